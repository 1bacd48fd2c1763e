/*
 * Network controller that sends POST requests to four endpoints and reports each reply through
 * caller-supplied Volley listeners. Every URL is built the same way by getNewUrl, from the
 * commerce host, the function name from getFunName() and a per-endpoint path. requestInfo and
 * requestConfig send no body. bindWx sends one object with four fields, and submitParams sends an
 * array of key/value objects. Each method only queues the request, and the result arrives later in
 * the listener or the error listener.
 */
package com.xm.ark.coin.controller;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;
import com.solvotor.shortvideo.StringDecoder;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoinApiController extends BaseNetController {

    /**
     * Endpoint paths are resolved once, when the class loads, and getNewUrl appends them after the
     * host and function name.
     */
    private static final String bindWxPath = StringDecoder.decode("");
    private static final String userInfoPath = StringDecoder.decode("");
    private static final String coinPath = StringDecoder.decode("");
    private static final String batchPath = StringDecoder.decode("");

    /**
     * Protected, so instances come from a subclass or from code in this package.
     */
    protected CoinApiController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        // The function name is the middle URL segment, shared by every request of this controller.
        String funName = StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return funName;
    }

    @Override
    protected String getNewUrl(String path) {
        // Every request method passes its path through here, so changing the host or function name
        // moves all four endpoints at once.
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), getFunName(), path);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return url;
    }

    public void requestInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Posts with a null JSON body; the listener gets the response as a JSONObject and failures
        // go to errorListener.
        requestBuilder()
                .Url(getNewUrl(userInfoPath))
                .Json(null)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST).build().request();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void requestConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Same request shape as requestInfo, aimed at coinPath instead.
        requestBuilder()
                .Url(getNewUrl(coinPath))
                .Json(null)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST).build().request();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void bindWx(String userId, String authCode, String sPackage, String activeID, Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener) {
        // A failing put is only printed, and the request still goes out with whatever fields were
        // set before the failure.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(""), userId);
            jSONObject.put(StringDecoder.decode(""), authCode);
            jSONObject.put(StringDecoder.decode(""), sPackage);
            jSONObject.put(StringDecoder.decode(""), activeID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestBuilder()
                .Url(getNewUrl(bindWxPath))
                .Json(jSONObject)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST).build().request();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void submitParams(final Map<String, String> map, Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // Each map entry becomes its own object with a key field and a value field, so a map of
        // two entries yields an array of two objects, in the map's entrySet order; a null map
        // throws NullPointerException before any request is made.
        JSONArray jSONArray = new JSONArray();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(StringDecoder.decode(""), entry.getKey());
                jSONObject.put(StringDecoder.decode(""), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jSONArray.put(jSONObject);
        }
        // JsonArray is used instead of Json, so the body is the array itself; an empty map sends
        // an empty array.
        requestBuilder().Url(getNewUrl(batchPath)).JsonArray(jSONArray)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build()
                .request();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
