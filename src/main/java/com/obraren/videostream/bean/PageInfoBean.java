/*
 * Serializable holder for a list of VideoBean records together with four int counters (current,
 * pages, size and total) and two boolean flags. Setters store their argument and getters return
 * the field, with no derivation or check between fields. For example, with total 45 and size 10,
 * pages stays whatever was set rather than becoming 5, and records may hold more or fewer than
 * size entries.
 */
package com.obraren.videostream.bean;

import android.os.Build;

import java.io.Serializable;
import java.util.List;

public class PageInfoBean implements Serializable {

    /**
     * The ints start at 0 and the two booleans at false, so an instance that was never filled
     * reads as all zeros and false.
     */
    private int current;
    private boolean hitCount;
    private int pages;
    /**
     * Stays null until setRecords is called, so callers iterating over getRecords must handle
     * null.
     */
    private List<VideoBean> records;
    private boolean searchCount;
    private int size;
    private int total;

    public int getCurrent() {
        int current = this.current;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * Both boolean getters use the is prefix, so their bean-style property names are hitCount and
     * searchCount.
     */
    public boolean isHitCount() {
        boolean hitCount = this.hitCount;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return hitCount;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    public int getPages() {
        int pages = this.pages;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    /**
     * Returns the stored list itself, so changes made through the returned list also change this
     * bean's records.
     */
    public List<VideoBean> getRecords() {
        List<VideoBean> records = this.records;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return records;
    }

    /**
     * Keeps the caller's list by reference instead of copying it. For Java serialization of the
     * bean to succeed, the list implementation and each element must be serializable; VideoBean
     * is.
     */
    public void setRecords(List<VideoBean> records) {
        this.records = records;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public boolean isSearchCount() {
        boolean searchCount = this.searchCount;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    public int getSize() {
        int size = this.size;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return size;
    }

    public void setSize(int size) {
        this.size = size;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public int getTotal() {
        int total = this.total;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return total;
    }

    public void setTotal(int total) {
        this.total = total;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }
}
