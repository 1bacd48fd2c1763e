/*
 * Handles integer progress values from the bus by syncing the title from the fragment's webView
 * and driving the progress bar. Values above 80 count as finished: the bar resets to 0, the
 * refresh button replaces the stop button, and the current page is refreshed.
 */
package com.solvotor.shortvideo.module.browser;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.solvotor.shortvideo.databinding.FragmentReviewHomeBinding;

class ReviewProgressObserver implements Observer {
    final ReviewHomeFragment fragment;
    ReviewProgressObserver(ReviewHomeFragment owner) {
        fragment = owner;
    }

    @Override
    public void onChanged(Object o) {
        Integer progress = (Integer) o;
        if (!TextUtils.equals(((FragmentReviewHomeBinding) fragment.binding).titleText.getText(), fragment.webView.getTitle())) {
            ((FragmentReviewHomeBinding) fragment.binding).titleText.setText(fragment.webView.getTitle());
        }
        // The threshold is strict: 80 is still drawn as progress, while 81 resets the bar to 0.
        if (progress > 80) {
            ((FragmentReviewHomeBinding) fragment.binding).progressBar.setProgress(0);
            ((FragmentReviewHomeBinding) fragment.binding).refreshButton.setVisibility(View.VISIBLE);
            ((FragmentReviewHomeBinding) fragment.binding).stopButton.setVisibility(View.INVISIBLE);
            // refreshCurrentPage checks the title again after the check made above, and also
            // updates the current page's visibility.
            fragment.refreshCurrentPage();
        } else {
            ((FragmentReviewHomeBinding) fragment.binding).progressBar.setProgress(progress);
        }
    }
}
