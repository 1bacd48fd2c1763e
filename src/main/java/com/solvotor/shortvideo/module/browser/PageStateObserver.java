package com.solvotor.shortvideo.module.browser;

import androidx.lifecycle.Observer;

/** A page-state event: the tab shows the current page's state (visibility, title) again. */
class PageStateObserver implements Observer<Object> {
    final ReviewHomeFragment fragment;
    PageStateObserver(ReviewHomeFragment owner) {
        fragment = owner;
    }

    @Override
    public void onChanged(Object o) {
        fragment.refreshCurrentPage();
    }
}
