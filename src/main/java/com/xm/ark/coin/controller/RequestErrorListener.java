/*
 * Adapts a Volley failure to the ICommonRequestListener used by fetchUserInfoAsync. It hands only
 * the error's message, together with the stored listener, to NetRequestNotify.error.
 */
package com.xm.ark.coin.controller;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetRequestNotify;
import com.solvotor.shortvideo.StringDecoder;

public final class RequestErrorListener implements Response.ErrorListener {
    public final ICommonRequestListener requestListener;

    public RequestErrorListener(ICommonRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // No null check is made here, so handling of a null listener is left to NetRequestNotify.
        NetRequestNotify.error(this.requestListener, volleyError.getMessage());
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
