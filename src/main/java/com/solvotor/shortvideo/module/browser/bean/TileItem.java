package com.solvotor.shortvideo.module.browser.bean;

/** One tile of the browser home grid: a site to open. */
public class TileItem {
    private final String title;
    private final String url;

    public TileItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
