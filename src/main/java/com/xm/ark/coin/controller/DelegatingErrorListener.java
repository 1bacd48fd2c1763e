/*
 * Wraps one Volley error listener and forwards each VolleyError to it unchanged.
 */
package com.xm.ark.coin.controller;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvotor.shortvideo.StringDecoder;

public final class DelegatingErrorListener implements Response.ErrorListener {
    public final Response.ErrorListener errorListener;

    /**
     * The wrapped listener may be null, and onErrorResponse checks for that on every call.
     */
    public DelegatingErrorListener(Response.ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int bindStatus = UserBindManager.bindStatus;
        StringDecoder.decode("");
        StringDecoder.decode("");
        volleyError.getMessage();
        // If the wrapped listener is null, the error vanishes without any event or log.
        if (this.errorListener != null) {
            this.errorListener.onErrorResponse(volleyError);
        }
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
