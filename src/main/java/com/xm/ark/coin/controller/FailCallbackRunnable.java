/*
 * Carries a RequestCallback and the VolleyError to the UI thread and, when run, passes only the
 * error's message to onFail.
 */
package com.xm.ark.coin.controller;

import com.android.volley.VolleyError;

import unnamed.RequestCallback;
import com.solvotor.shortvideo.StringDecoder;

public final class FailCallbackRunnable implements Runnable {
    public final RequestCallback callback;
    public final VolleyError error;

    public FailCallbackRunnable(RequestCallback requestCallback, VolleyError volleyError) {
        this.callback = requestCallback;
        this.error = volleyError;
    }

    @Override
    public final void run() {
        // The message can be null when the error has none, and onFail receives it as is.
        this.callback.onFail(error.getMessage());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
