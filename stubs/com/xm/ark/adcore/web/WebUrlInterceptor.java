package com.xm.ark.adcore.web;

import android.content.Context;

/**
 * Stand-in for the ad SDK's WebView URL interceptor (an ad service, not served): the SDK would
 * take the links that are its own ads; this one takes none, so the page loads them itself.
 */
public final class WebUrlInterceptor {
    private WebUrlInterceptor() {
    }

    public static boolean interceptUrl(Context context, String url) {
        return false;
    }
}
