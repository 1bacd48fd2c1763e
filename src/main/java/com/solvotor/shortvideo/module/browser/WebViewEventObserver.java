package com.solvotor.shortvideo.module.browser;

import android.webkit.WebView;

import androidx.lifecycle.Observer;

/** The WebView a page made (HomeFragment posts it) becomes the tab's current one. */
class WebViewEventObserver implements Observer<WebView> {
    final ReviewHomeFragment fragment;
    WebViewEventObserver(ReviewHomeFragment owner) {
        fragment = owner;
    }

    @Override
    public void onChanged(WebView webView) {
        fragment.webView = webView;
    }
}
