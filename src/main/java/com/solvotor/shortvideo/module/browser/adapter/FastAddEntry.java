package com.solvotor.shortvideo.module.browser.adapter;

import com.solvotor.shortvideo.module.browser.bean.SelectableSite;
import com.solvotor.shortvideo.module.browser.bean.TileItem;

/** A tile made from a site of the fast-add list; removing it makes the site addable again. */
public class FastAddEntry extends TileItem {
    private final SelectableSite site;

    public FastAddEntry(SelectableSite site) {
        super(site.getTitle(), site.getUrl());
        this.site = site;
    }

    public SelectableSite getSite() {
        return site;
    }
}
