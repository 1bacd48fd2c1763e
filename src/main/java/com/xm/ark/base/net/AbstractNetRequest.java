/*
 * Base for requests sent through a Volley RequestQueue. A subclass builder collects the URL, body,
 * listeners and retry policy, and its build creates the request, whose constructor copies every
 * builder field. request() then builds the header JSON, picks the body, asks the subclass's
 * createRequest for a Volley Request and enqueues it. T is the concrete request type and U the
 * response type passed to the success listener.
 */
package com.xm.ark.base.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.solvotor.shortvideo.StringHelper;
import com.obraren.sceneadsdk.base.utils.TimeCompat;
import com.xm.ark.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求的抽象实现
 */
public abstract class AbstractNetRequest<T extends AbstractNetRequest<T, U>, U> {

    protected static final String TAG = StringHelper.getString("");

    protected JSONObject mRequestData;

    @NonNull
    protected String mRequestUrl;

    protected JSONArray mRequestArray;

    protected Response.Listener<U> mListener;

    protected Response.ErrorListener mErrorListener;

    protected Context mContext;
    protected int mSuccessCode;

    protected DefaultRetryPolicy mDefaultRetryPolicy;

    protected RequestQueue mRequestQueue;

    protected int mMethod;

    /**
     * Fields are assigned by reference, so mutating the JSONObject or JSONArray passed to the
     * builder after build also changes this request's mRequestData or mRequestArray.
     */
    protected AbstractNetRequest(AbstractNetRequest.AbstractNetRequestBuilder<T, U> builder){
        this.mRequestData = builder.mRequestData;
        this.mRequestArray = builder.mRequestArray;
        this.mRequestUrl = builder.mRequestUrl;
        this.mListener = builder.mListener;
        this.mErrorListener = builder.mErrorListener;
        this.mContext = builder.mContext;
        this.mDefaultRetryPolicy = builder.mDefaultRetryPolicy;
        this.mRequestQueue = builder.mRequestQueue;
        this.mMethod = builder.mMethod;
        this.mSuccessCode = builder.mSuccessCode;
    }

    /**
     * 获取头文件组成的json字符串
     * @param iscrypt 是否加密
     * @throws JSONException
     */
    protected String transformHearer(boolean iscrypt) throws JSONException {
        // 设置头文件
        JSONObject pheadJson =  NetSeverUtils.getPheadJson(mContext);
        // A current timestamp is added before encoding, so it is part of the input that the
        // encoded value is computed from.
        pheadJson.put(StringHelper.getString(""), TimeCompat.currentTimeMillis());

        String authHeadValue = "";

        if (iscrypt) {
            authHeadValue = EncodeUtils.encodeEncrypted(pheadJson);
        } else {
            authHeadValue = EncodeUtils.encodeUnencrypted(pheadJson);
        }

        // The encoded value is stored back into the same header object after encoding, so it is
        // not part of its own input.
        pheadJson.put(StringHelper.getString(""), authHeadValue);

        SecureVerifier.SecureVerifyAdHead(pheadJson);
        return pheadJson.toString();
    }

    /**
     * 获取请求体json
     */
    protected JSONObject transformJson() {
        JSONObject bodyJson = null;
        // A non-empty array wins over the object; a null or empty array falls back to
        // mRequestData, which may itself be null.
        if (mRequestArray != null && mRequestArray.length() > 0){
            bodyJson = NetSeverUtils.getParamJsonArray(mRequestArray);
        } else {
            bodyJson = NetSeverUtils.getParamJsonObject(mRequestData);
        }

        return bodyJson;
    }

    public final void request() {
        try {
            // request() always passes false here, so the header is encoded with encodeUnencrypted.
            String head = transformHearer(false);
            JSONObject bodyJson = transformJson();
            Request<?> request = createRequest(head , bodyJson);
            mRequestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建网络请求
     * @return 网络请求
     */
    protected abstract Request<?> createRequest(String head , JSONObject bodyJson);

    /**
     * Setters return the builder so calls chain; unless set, mSuccessCode stays 0 and mRequestUrl
     * stays null.
     */
    public static abstract class AbstractNetRequestBuilder<T extends AbstractNetRequest<T, U>, U> {

        protected JSONObject mRequestData;

        protected JSONArray mRequestArray;

        protected int mMethod;

        protected String mRequestUrl;

        protected Response.Listener<U> mListener;

        protected Response.ErrorListener mErrorListener;

        protected Context mContext;

        protected DefaultRetryPolicy mDefaultRetryPolicy;

        protected int mSuccessCode;

        protected RequestQueue mRequestQueue;

        protected AbstractNetRequestBuilder(Context context , RequestQueue requestQueue) {
            this.mContext = context;
            // POST is the default until Method() changes it, though a subclass still picks the
            // method it actually sends in createRequest.
            this.mMethod = Request.Method.POST;
            this.mRequestQueue = requestQueue;
        }

        public AbstractNetRequestBuilder<T, U> Json(JSONObject requestData) {
            mRequestData = requestData;
            return this;
        }

        public AbstractNetRequestBuilder<T, U> JsonArray(JSONArray requestArray) {
            mRequestArray = requestArray;
            return this;
        }

        public AbstractNetRequestBuilder<T, U> Method(int method) {
            mMethod = method;
            return this;
        }

        public AbstractNetRequestBuilder<T, U> Url(String requestUrl) {
            mRequestUrl = requestUrl;
            return this;
        }

        public AbstractNetRequestBuilder<T, U> Success(Response.Listener<U> listener) {
            mListener = listener;
            return this;
        }

        public AbstractNetRequestBuilder<T, U> SuccessCode(int successCode) {
            mSuccessCode = successCode;
            return this;
        }

        public AbstractNetRequestBuilder<T, U> Fail(Response.ErrorListener errorListener) {
            mErrorListener = errorListener;
            return this;
        }

        public AbstractNetRequestBuilder<T, U> retryPolicy(DefaultRetryPolicy defaultRetryPolicy) {
            mDefaultRetryPolicy = defaultRetryPolicy;
            return this;
        }

        /**
         * Concrete builders return their own request type T, which lets them check required fields
         * before construction.
         */
        public abstract T build();

    }

}
