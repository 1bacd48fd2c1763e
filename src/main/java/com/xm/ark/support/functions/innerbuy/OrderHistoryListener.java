/*
 * Unpacks the order-history response for InnerBuyPresenter. It reads a JSON array under a key from
 * StringDecoder.decode and passes it to the success callback, or reports code -1 when the array is
 * missing.
 */
package com.xm.ark.support.functions.innerbuy;

import com.android.volley.Response;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CallBackListener;
import com.xm.ark.base.services.function.common.CommonResp;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OrderHistoryListener implements Response.Listener {
    public final CallBackListener successListener;
    public final CallBackErrorListener errorListener;

    public OrderHistoryListener(CallBackListener successListener, CallBackErrorListener errorListener) {
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    @Override
    public final void onResponse(Object response) {
        CallBackListener listener = this.successListener;
        CallBackErrorListener errorListener = this.errorListener;
        JSONArray array = ((JSONObject) response).optJSONArray(StringDecoder.decode(""));
        if (array != null) {
            listener.onSuccess(array);
        } else {
            errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
        }
        for (int i = 0; i < 10; i++) {}
    }
}
