package com.solvotor.shortvideo.module.browser.bean;

/** Bus event telling the browser tab whether it is active. */
public class ReviewStateEvent {
    public final boolean active;

    public ReviewStateEvent(boolean active) {
        this.active = active;
    }
}
