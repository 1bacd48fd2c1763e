/*
 * Sends JSON requests whose body is encoded with EncodeUtils and whose response body is decoded.
 * The decoded JSON is then unwrapped: its code field is compared with a success code of 0, and on
 * a match the payload string is reparsed into the JSONObject given to the listener. Any other code
 * becomes a StarbabaServerError with that code and message. requestBuilder returns a
 * SecurityBuilder on the shared NetWorker queue. createRequest wires logging callbacks around the
 * caller's listeners and applies a 30-second default retry policy when the builder set none.
 */
package com.xm.ark.base.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.solvotor.shortvideo.StringHelper;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.encode.EncodeUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于强制加密传输后端接口请求
 */

public final class SecurityNetRequest extends AbstractNetRequest<SecurityNetRequest, JSONObject> {

    protected SecurityNetRequest(AbstractNetRequestBuilder<SecurityNetRequest, JSONObject> builder) {
        super(builder);
        // Sets the success code to 0 for this request type; the inner request compares each
        // response's code field against it.
        mSuccessCode = SecurityJsonObjectRequest.STATUS_SUCCESS;
    }

    /**
     * Logs the request and response when logging is enabled, then forwards the response to the
     * caller's listener. With no listener, the response is dropped.
     */
    private void notifySuccess(String tempHeader, JSONObject response) {
        if (LogUtils.isLogEnable()) {
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve(""));
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve(""));
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve("") + mMethod);
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve("") + mRequestUrl);
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve("") + (mRequestData != null ? mRequestData.toString() : ""));
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve("") + tempHeader);
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve("") + (response != null ? response.toString() : ""));
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve(""));
        }
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    /**
     * Mirrors notifySuccess for failures, logging only the error message.
     */
    private void notifyError(String tempHeader, VolleyError error) {
        if (LogUtils.isLogEnable()) {
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve(""));
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve(""));
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve("") + mMethod);
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve("") + mRequestUrl);
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve("") + (mRequestData != null ? mRequestData.toString() : ""));
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve("") + tempHeader);
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve("") + (error != null ? error.getMessage() : ""));
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve(""));
        }
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
    }

    public static AbstractNetRequestBuilder<SecurityNetRequest, JSONObject> requestBuilder(Context context) {
        final RequestQueue requestQueue = NetWorker.getRequestQueue(context);
        return new SecurityBuilder(context, requestQueue);
    }

    @Override
    protected Request<?> createRequest(String tempHeader, JSONObject data) {
        // The lambdas capture tempHeader so each callback logs the header that this particular
        // request was sent with.
        Response.Listener<JSONObject> successListener = response -> notifySuccess(tempHeader, response);
        Response.ErrorListener errorListener = error -> notifyError(tempHeader, error);
        SecurityJsonObjectRequest request = new SecurityJsonObjectRequest(mMethod, mRequestUrl, data, tempHeader, successListener, errorListener, mSuccessCode);
        // A builder-supplied policy wins. Otherwise the first attempt times out at 30 s and one
        // retry is allowed; with multiplier 1.0, Volley adds the current timeout to itself, so the
        // retry waits 60 s.
        if (mDefaultRetryPolicy != null) {
            request.setRetryPolicy(mDefaultRetryPolicy);
        } else {
            // 默认请求时间为30s
            request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
        }

        if (LogUtils.isLogEnable()) {
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve(""));
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve(""));
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve("") + mMethod);
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve("") + mRequestUrl);
            // Only the log prefers the array; the request body above is always built from data.
            if (mRequestArray != null) {
                LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve("") + mRequestArray.toString());
            } else {
                LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve("") + (mRequestData != null ? mRequestData.toString() : ""));
            }

            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve("") + tempHeader);
            LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve(""));
        }
        return request;
    }

    /**
     * Carries its body as an encoded string and parses responses in two stages.
     * parseNetworkResponse decodes the raw bytes, and deliverResponse checks the code field and
     * passes only the payload string on. The listener lambda in the constructor then turns that
     * string into a JSONObject.
     */
    private static class SecurityJsonObjectRequest extends JsonRequest<String> {

        public static final int STATUS_SUCCESS = 0;

        private int mSuccessCode = STATUS_SUCCESS;

        /**
         * 头部信息
         */
        private String mHeaderStr;

        public SecurityJsonObjectRequest(int method, String url, JSONObject requestBody, String headerStr,
                                         Response.Listener<JSONObject> listener, Response.ErrorListener errorListener,
                                         int successCode) {
            // requestBody must be non-null, since toString is called on it before encoding.
            super(method,
                    url,
                    EncodeUtils.encode(requestBody.toString()), // 加密请求数据
                    responseStr -> {
                        // Receives the unwrapped payload. If the payload is not a JSON object, for
                        // example an empty string from a missing field, the JSONException goes to
                        // the error listener instead.
                        if (listener != null) {
                            try {
                                listener.onResponse(new JSONObject(responseStr));
                            } catch (JSONException e) {
                                errorListener.onErrorResponse(new VolleyError(e));
                            }
                        }
                    }, errorListener);

            // Encodes the body a second time, only so the encoded form can be logged.
            if (LogUtils.isLogEnable()) {
                LogUtils.logv(StringHelper.resolve(""), StringHelper.resolve("") + EncodeUtils.encode(requestBody.toString()));
            }
            
            mSuccessCode = successCode;
            mHeaderStr = headerStr;
            // 过滤请求头中的指定字段
            try {
                // If the header string is valid JSON containing the resolved field, that field is
                // removed and the JSON is reserialized. A string that fails to parse is kept
                // unchanged by the empty catch.
                final JSONObject header = new JSONObject(headerStr);
                if (header.has(StringHelper.resolve(""))) {
                    header.remove(StringHelper.resolve(""));
                    mHeaderStr = header.toString();
                }
            } catch (JSONException e) {
            }
        }

        @Override
        public String getBodyContentType() {
            // Overrides the content type that JsonRequest would otherwise report.
            return StringHelper.resolve("");
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // The whole header JSON goes out as the value of one header. An empty string falls
            // back to Volley's default headers instead.
            if (!TextUtils.isEmpty(mHeaderStr)) {
                Map<String, String> map = new HashMap<>();
                map.put(StringHelper.resolve(""), mHeaderStr);
                return map;
            } else {
                return super.getHeaders();
            }
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
            try {
                // The raw bytes become a String in the platform default charset before decoding.
                // Any exception from either step is returned as a ParseError, which Volley routes
                // to the error listener.
                return Response.success(
                        EncodeUtils.decode(new String(networkResponse.data)),// 解密响应数据
                        HttpHeaderParser.parseCacheHeaders(networkResponse));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }

        @Override
        protected void deliverResponse(String response) {
            // 服务器默认 success 返回码为 0
            LogUtils.logi(StringHelper.resolve(""), StringHelper.resolve("") + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optInt returns 0 when the code field is absent, so with the default success code
                // of 0 a response lacking that field counts as success. A code of 5, for instance,
                // takes the error branch instead.
                int errorCode = jsonObject.optInt(StringHelper.resolve(""));
                if (errorCode == mSuccessCode) {
                    super.deliverResponse(jsonObject.optString(StringHelper.resolve("")));
                } else {
                    // The message field becomes the server error's message and may be empty when
                    // absent.
                    String msg = jsonObject.optString(StringHelper.resolve(""));
                    StarbabaServerError error = new StarbabaServerError();
                    error.setErrorCode(errorCode);
                    error.setMessage(msg);
                    deliverError(error);
                }

            } catch (Exception e) {
                if (LogUtils.isLogEnable()) {
                    e.printStackTrace();
                }
                // The ParseError is given the original exception's stack trace so the logs point
                // at the failing parse.
                ParseError volleyError = new ParseError(e);
                volleyError.setStackTrace(e.getStackTrace());
                deliverError(volleyError);
            }
        }
    }

    private static class SecurityBuilder extends AbstractNetRequestBuilder<SecurityNetRequest, JSONObject> {

        protected SecurityBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        @Override
        public SecurityNetRequest build() {

            // Missing data defaults to an empty JSON object, so the inner request's toString call
            // has a body to encode. A missing URL fails at build time rather than when the request
            // is sent.
            if (mRequestData == null) {
                mRequestData = new JSONObject();
            }

            if (mRequestUrl == null) {
                throw new IllegalArgumentException(StringHelper.resolve(""));
            }

            return new SecurityNetRequest(this);
        }
    }
}
