/*
 * Built through requestBuilder, which takes the process-wide Volley queue from NetWorker.
 * createRequest turns this request into a StarbabaJsonObjectRequest. The request carries the
 * method, URL, body, header string and success code, and its response and error listeners hold
 * this request and the header.
 */
package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import org.json.JSONObject;

/**
 * 普通的 Json 请求，应答为星巴巴通用返回结构
 */
public final class NetRequest extends AbstractNetRequest<NetRequest, JSONObject> {

    protected NetRequest(AbstractNetRequestBuilder<NetRequest, JSONObject> builder) {
        super(builder);
    }

    public static AbstractNetRequestBuilder<NetRequest, JSONObject> requestBuilder(Context context) {
        RequestQueue requestQueue = NetWorker.getRequestQueue(context);
        return new NetBuilder(context, requestQueue);
    }

    @Override
    protected Request<?> createRequest(String head, JSONObject bodyJson) {
        StarbabaJsonObjectRequest request = new StarbabaJsonObjectRequest(mMethod, mRequestUrl, bodyJson, head,
                new NetRequestResponseListener(this, head), new NetRequestErrorListener(this, head), mSuccessCode);
        // A policy set on the builder wins. Otherwise the default gives a 30 s timeout, at most
        // one retry and a backoff multiplier of 1.0.
        if (mDefaultRetryPolicy != null) {
            request.setRetryPolicy(mDefaultRetryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
        }
        return request;
    }

    private static class NetBuilder extends AbstractNetRequestBuilder<NetRequest, JSONObject> {

        protected NetBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        @Override
        public NetRequest build() {
            // Fails at build time when no URL was set, not when the request is sent.
            if (mRequestUrl == null) {
                throw new IllegalArgumentException("url == null");
            }
            return new NetRequest(this);
        }
    }
}
