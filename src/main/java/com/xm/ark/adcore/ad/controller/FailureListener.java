/*
 * Volley error adapter that reports any request error to an ICommonRequestListener as onFail,
 * passing the error's message text.
 */
package com.xm.ark.adcore.ad.controller;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.ICommonRequestListener;
import com.solvotor.shortvideo.StringDecoder;

/**
 * 失败回调监听类
 */
public final class FailureListener implements Response.ErrorListener {
    public final ICommonRequestListener listener;

    public FailureListener(ICommonRequestListener requestListener) {
        this.listener = requestListener;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Throwable.getMessage can return null, so onFail must accept a null message.
        listener.onFail(volleyError.getMessage());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
