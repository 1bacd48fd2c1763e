/*
 * Turns the server's reply to a commodity-list request into the module's callbacks. It reads a
 * JSON array under a key from StringDecoder.decode and passes it to the success listener, or
 * reports a CommonResp with code -1 to the error listener.
 */
package com.xm.ark.support.functions.innerbuy;

import com.android.volley.Response;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CallBackListener;
import com.xm.ark.base.services.function.common.CommonResp;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CommodityListListener implements Response.Listener {
    public final CallBackListener listener;
    public final CallBackErrorListener errorListener;

    public CommodityListListener(CallBackListener listener, CallBackErrorListener errorListener) {
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public final void onResponse(Object response) {
        CallBackListener listener = this.listener;
        CallBackErrorListener errorListener = this.errorListener;
        JSONArray array = ((JSONObject) response).optJSONArray(StringDecoder.decode(""));
        if (array != null) {
            listener.onSuccess(array);
        } else {
            errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
