package unnamed;

/**
 * A page to open in the browser tab's WebView, sent on the bus by tiles, quick links and search.
 * With replaceFragment the tab's home content is put back fresh under the page.
 */
public class LoadRequest {
    public final String url;
    public final boolean replaceFragment;
    public final int tabId;

    public LoadRequest(String url, boolean replaceFragment, int tabId) {
        this.url = url;
        this.replaceFragment = replaceFragment;
        this.tabId = tabId;
    }
}
