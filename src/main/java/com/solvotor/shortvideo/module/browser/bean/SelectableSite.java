package com.solvotor.shortvideo.module.browser.bean;

/** A site that LoveVideoFastAddAct offers; added once it is a tile of the home grid. */
public class SelectableSite extends TileItem {
    private boolean added;

    public SelectableSite(String title, String url) {
        super(title, url);
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }
}
