/*
 * Converts a failed Volley order request into a CommonResp with CommonResp.dealByVolleyError and
 * passes it to the caller's error listener. InnerBuyPresenter uses it for the order request, so
 * network failures there reach the same callback as payment failures.
 */
package com.xm.ark.support.functions.innerbuy;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CommonResp;
import com.solvotor.shortvideo.StringDecoder;

public final class OrderErrorListener implements Response.ErrorListener {
    public final CallBackErrorListener errorListener;

    public OrderErrorListener(CallBackErrorListener listener) {
        this.errorListener = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        CommonResp commonError = CommonResp.dealByVolleyError(error);
        this.errorListener.onError(commonError);
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
