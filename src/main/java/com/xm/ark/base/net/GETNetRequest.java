/*
 * Concrete request that issues a Volley GET for a string response. requestBuilder takes the queue
 * from NetWorker and returns a private builder whose build refuses a null URL. When request()
 * runs, createRequest wraps the listeners so each outcome is first logged, when logging is
 * enabled, with method, URL, request data and header, and is then forwarded to the caller's
 * listener.
 */
package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.solvotor.shortvideo.StringHelper;
import com.xm.ark.base.utils.log.LogUtils;

import org.json.JSONObject;

public final class GETNetRequest extends AbstractNetRequest<GETNetRequest, String> {

    protected GETNetRequest(AbstractNetRequest.AbstractNetRequestBuilder<GETNetRequest, String> builder){
        super(builder);
    }
    /**
     * Private, so callers reach it only through requestBuilder, which supplies the context and the
     * queue.
     */
    private static class GETNetBuilder extends AbstractNetRequest.AbstractNetRequestBuilder<GETNetRequest, String> {

        protected GETNetBuilder(Context context , RequestQueue requestQueue) {
            super(context , requestQueue);
        }

        @Override
        public GETNetRequest build() {
            // Only the URL is checked; a missing listener is tolerated because delivery checks for
            // null.
            if (mRequestUrl == null) {
                throw new IllegalArgumentException(StringHelper.getString(""));
            }
            return new GETNetRequest(this);
        }
    }

    private void deliverSuccess(String head, String response) {

        if (LogUtils.isLogEnable()) {
            LogUtils.logv(StringHelper.getString(""), StringHelper.getString(""));
            LogUtils.logv(StringHelper.getString(""), StringHelper.getString(""));
            // The logged method is mMethod from the builder, which can differ from the GET that
            // createRequest actually sends.
            LogUtils.logv(StringHelper.getString(""), StringHelper.getString("") + mMethod);
            LogUtils.logv(StringHelper.getString(""), StringHelper.getString("") + mRequestUrl);
            LogUtils.logv(StringHelper.getString(""), StringHelper.getString("") + (mRequestData != null ? mRequestData.toString() : ""));
            LogUtils.logv(StringHelper.getString(""), StringHelper.getString("") + head);

            LogUtils.logv(StringHelper.getString(""), StringHelper.getString("") + (response != null ? response.toString() : ""));
            LogUtils.logv(StringHelper.getString(""), StringHelper.getString(""));
        }

        // With no success listener set, the response is only logged and then dropped.
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    private void deliverError(String head, VolleyError error) {

        if (LogUtils.isLogEnable()) {
            LogUtils.logv(StringHelper.getString(""), StringHelper.getString(""));
            LogUtils.logv(StringHelper.getString(""), StringHelper.getString(""));
            LogUtils.logv(StringHelper.getString(""), StringHelper.getString("") + mMethod);
            LogUtils.logv(StringHelper.getString(""), StringHelper.getString("") + mRequestUrl);
            LogUtils.logv(StringHelper.getString(""), StringHelper.getString("") + (mRequestData != null ? mRequestData.toString() : ""));
            LogUtils.logv(StringHelper.getString(""), StringHelper.getString("") + head);
            // A null error logs an empty message and is still passed on to the error listener.
            LogUtils.logv(StringHelper.getString(""), StringHelper.getString("") + (error != null ? error.getMessage() : ""));
            LogUtils.logv(StringHelper.getString(""), StringHelper.getString(""));
        }

        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
    }

    /**
     * 通过builder完成GETNetRequest对象的创建
     *
     * @param context 创建GETNetRequest时需要提供context
     * @return 返回一个基于GETNetRequest的build
     */
    public static AbstractNetRequest.AbstractNetRequestBuilder<GETNetRequest, String> requestBuilder(Context context) {
        // The queue is fetched once per builder and stored in it, then handed to the request so
        // that request() can enqueue on it.
        RequestQueue requestQueue = NetWorker.getRequestQueue(context);
        return new GETNetBuilder(context , requestQueue);
    }

    @Override
    protected Request<?> createRequest(String head , JSONObject bodyJson) {
        // The lambdas capture the header string, which is used only in the log output; the
        // StringRequest itself carries neither it nor bodyJson.
        Response.Listener<String> successListener = response -> deliverSuccess(head, response);
        Response.ErrorListener errorListener = error -> deliverError(head, error);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, mRequestUrl, successListener, errorListener);
        // Without a policy set on the builder, the StringRequest keeps Volley's own default retry
        // policy.
        if (mDefaultRetryPolicy != null) {
            stringRequest.setRetryPolicy(mDefaultRetryPolicy);
        }
        return stringRequest;
    }
}
