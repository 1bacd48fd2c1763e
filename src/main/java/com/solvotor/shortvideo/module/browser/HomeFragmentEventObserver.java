/*
 * Passes each LoadRequest received from the bus to the HomeFragment at the view pager's current
 * index, so only the visible page loads it; other pages are not touched.
 */
package com.solvotor.shortvideo.module.browser;

import androidx.lifecycle.Observer;

import com.solvotor.shortvideo.databinding.FragmentReviewHomeBinding;

import unnamed.LoadRequest;

class HomeFragmentEventObserver implements Observer {
    final ReviewHomeFragment fragment;
    HomeFragmentEventObserver(ReviewHomeFragment owner) {
        fragment = owner;
    }

    @Override
    public void onChanged(Object o) {
        LoadRequest request = (LoadRequest) o;
        fragment.homeFragments.get(((FragmentReviewHomeBinding) fragment.binding).viewPager.getCurrentItem()).loadRequest(request);
    }
}
