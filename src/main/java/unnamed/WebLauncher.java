package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obraren.tool.web.WebPageActivity;

/**
 * Opens a web page in the app's {@link WebPageActivity}. showTitle shows a bar with the title
 * and a close button; fullScreen hides the status bar; with backThroughHistory, back first goes
 * back through the pages opened inside it.
 */
public final class WebLauncher {

    private WebLauncher() {
    }

    public static void openUrl(Context context, String url, boolean showTitle, boolean fullScreen,
                               String title, boolean backThroughHistory) {
        Intent intent = new Intent(context, WebPageActivity.class)
                .putExtra(WebPageActivity.EXTRA_URL, url)
                .putExtra(WebPageActivity.EXTRA_TITLE, title)
                .putExtra(WebPageActivity.EXTRA_SHOW_TITLE, showTitle)
                .putExtra(WebPageActivity.EXTRA_FULL_SCREEN, fullScreen)
                .putExtra(WebPageActivity.EXTRA_BACK_THROUGH_HISTORY, backThroughHistory);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The page with back going through its history. */
    public static void openUrl(Context context, String url, boolean showTitle, boolean fullScreen, String title) {
        openUrl(context, url, showTitle, fullScreen, title, true);
    }

    public static void openUrlFromActivity(Activity activity, String url, boolean showTitle, boolean fullScreen,
                                           String title, boolean backThroughHistory) {
        openUrl(activity, url, showTitle, fullScreen, title, backThroughHistory);
    }

    /** A page shown over the activity, with or without its title bar. */
    public static void show(Activity activity, String url, boolean showTitle, String title) {
        openUrl(activity, url, showTitle, false, title);
    }
}
