/*
 * Each review-state event overwrites the fragment's active field; the latest event wins, and
 * nothing else in the fragment is touched.
 */
package com.solvotor.shortvideo.module.browser;

import androidx.lifecycle.Observer;

import com.solvotor.shortvideo.module.browser.bean.ReviewStateEvent;

/** Keeps whether the browser tab is active. */
class ReviewStateObserver implements Observer<ReviewStateEvent> {
    final ReviewHomeFragment fragment;
    ReviewStateObserver(ReviewHomeFragment owner) {
        fragment = owner;
    }

    @Override
    public void onChanged(ReviewStateEvent event) {
        fragment.active = event.active;
    }
}
