/*
 * Volley error listener that stores a success listener next to an error listener. When a request
 * fails, it hands the VolleyError to the error listener if one was supplied.
 */
package com.xm.ark.coin.controller;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvotor.shortvideo.StringDecoder;

public final class ChainedResponseListener implements Response.ErrorListener {
    public final Response.ErrorListener failListener;
    public final Response.Listener successListener;

    public ChainedResponseListener(Response.Listener listener, Response.ErrorListener errorListener) {
        this.successListener = listener;
        this.failListener = errorListener;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int bindStatus = UserBindManager.bindStatus;
        // With a null failListener the error is swallowed, and nothing else is notified.
        if (this.failListener != null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            volleyError.getMessage();
            this.failListener.onErrorResponse(volleyError);
        }
        for (int i = 0; i < 10; i++) {
        }
    }
}
