package com.obraren.sceneadsdk.base.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.solvotor.shortvideo.StringHelper;
import com.xm.ark.base.net.StarbabaJsonObjectRequest;
import com.xm.ark.base.utils.FileUtil;

import java.util.Map;

import org.json.JSONObject;

public class StarbabaJsonObjectGzipRequest extends StarbabaJsonObjectRequest {
    /**
     * Creates a new request.
     *
     * @param method        the HTTP method to use
     * @param url           URL to fetch the JSON at
     * @param requestBody   A {@link JSONObject} to post with the request
     * @param headerStr     header content of the request
     * @param listener      Listener to receive the JSON response
     * @param errorListener Error listener
     */
    public StarbabaJsonObjectGzipRequest(int method, String url, JSONObject requestBody, String headerStr, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, headerStr, listener, errorListener);
    }

    @Override
    public byte[] getBody() {
        byte[] body = super.getBody();
        return FileUtil.getGZIPBytes(body);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();
        headers.put(StringHelper.resolve(""), StringHelper.resolve(""));
        return headers;
    }

    /**
     * Creates a new request.
     *
     * @param method        the HTTP method to use
     * @param url           URL to fetch the JSON at
     * @param requestBody   A {@link JSONObject} to post with the request
     * @param headerStr     header content of the request
     * @param listener      Listener to receive the JSON response
     * @param errorListener Error listener
     * @param successCode   response code treated as success
     */
    public StarbabaJsonObjectGzipRequest(int method, String url, JSONObject requestBody, String headerStr, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int successCode) {
        super(method, url, requestBody, headerStr, listener, errorListener, successCode);
    }
}
