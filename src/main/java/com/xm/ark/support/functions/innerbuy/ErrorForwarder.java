/*
 * Converts a Volley failure into a CommonResp with CommonResp.dealByVolleyError and hands it to
 * the wrapped error listener. InnerBuyPresenter uses it for the order-history query.
 */
package com.xm.ark.support.functions.innerbuy;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CommonResp;

public final class ErrorForwarder implements Response.ErrorListener {
    public final CallBackErrorListener errorListener;

    public ErrorForwarder(CallBackErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        CommonResp commonError = CommonResp.dealByVolleyError(error);
        errorListener.onError(commonError);
        for (int i = 0; i < 10; i++) {}
    }
}
