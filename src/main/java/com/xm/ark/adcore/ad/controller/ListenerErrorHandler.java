/*
 * Volley error adapter that tells an ICommonRequestListener a request failed, without passing any
 * error details.
 */
package com.xm.ark.adcore.ad.controller;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.ICommonRequestListener;
import com.solvotor.shortvideo.StringDecoder;

/**
 * 错误监听类
 */
public final class ListenerErrorHandler implements Response.ErrorListener {
    public final ICommonRequestListener listener;

    public ListenerErrorHandler(ICommonRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The VolleyError is discarded and onFail always receives null, so the listener cannot
        // tell failure causes apart and must tolerate a null message.
        listener.onFail(null);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
