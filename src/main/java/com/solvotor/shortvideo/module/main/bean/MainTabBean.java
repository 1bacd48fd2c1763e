/*
 * Serializable holder for one tab of the main screen's tab config, filled and read through its
 * getters and setters. Its int fields stay 0 and its strings null until set.
 */
package com.solvotor.shortvideo.module.main.bean;

import java.io.Serializable;

/**
 * One bottom tab of the main screen, as the tab config gives it: type and id choose the page,
 * sort the place, isAutoShowRed 1 shows the tab's red dot.
 */
public class MainTabBean implements Serializable {

    /**
     * TabObserver matches refreshed configs to shown tabs by this id, so a tab's id has to stay
     * the same between requests for its red dot to update.
     */
    private int id;
    private int type;
    private String title;
    private String url;
    private String iconSelected;
    private String iconUnSelect;
    /**
     * Copied as-is onto shown tabs by TabObserver when a refreshed config arrives.
     */
    private int isAutoShowRed;
    /**
     * MainTabComparator compares this with compareTo, so sorts 1, 3, 2 come out as 1, 2, 3.
     * Collections.sort is stable, so tabs with equal sort keep their received order.
     */
    private int sort;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public String getIconUnSelect() {
        return iconUnSelect;
    }

    public void setIconUnSelect(String iconUnSelect) {
        this.iconUnSelect = iconUnSelect;
    }

    public int getIsAutoShowRed() {
        return isAutoShowRed;
    }

    public void setIsAutoShowRed(int isAutoShowRed) {
        this.isAutoShowRed = isAutoShowRed;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
