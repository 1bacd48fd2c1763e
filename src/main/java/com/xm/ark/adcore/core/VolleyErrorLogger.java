/*
 * A single shared Volley ErrorListener, created in the static initialiser behind a private
 * constructor. On each error it reads AdCoreSdk.errorCode and builds a string from a decoded
 * prefix and the error's networkResponse.
 */
package com.xm.ark.adcore.core;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvotor.shortvideo.StringDecoder;

import unnamed.CommonUtils;

public final class VolleyErrorLogger implements Response.ErrorListener {

    public static final VolleyErrorLogger instance;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int errorCode = AdCoreSdk.errorCode;
        // networkResponse can be null for errors with no HTTP reply; StringBuilder.append then
        // writes null instead of throwing.
        CommonUtils.createBuilder("")
                .append(StringDecoder.decode(""))
                .append(volleyError.networkResponse)
                .toString();
    }

    static {
        instance = new VolleyErrorLogger();
    }

    private VolleyErrorLogger() {
    }
}
