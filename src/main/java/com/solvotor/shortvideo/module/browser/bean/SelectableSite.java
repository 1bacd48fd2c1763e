package com.solvotor.shortvideo.module.browser.bean;

/** A site that LoveVideoFastAddAct offers; added once it is a tile of the home grid. */
public class SelectableSite {
    private final String title;
    private final String url;
    private boolean added;

    public SelectableSite(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }
}
