/*
 * Controller with two separate paths for event data. postToSensors wraps the given JSONObject
 * under a single key in a new object and POSTs it to a URL from getHostXmsensors, reporting
 * through caller-supplied Volley listeners. saveEvent skips this controller's request builder and
 * hands the event name and properties straight to StatisticsTracker.trackEvent. getFunName
 * supplies the function name BaseNetController expects.
 */
package com.xm.ark.adcore.ad.controller;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StatisticsTracker;

/** 神策网络控制器 */
public class SensorsNetController extends BaseNetController {

    private final String key = StringDecoder.decode("");

    /**
     * The constructor is protected, so instances are created within this package or by subclasses.
     */
    protected SensorsNetController(Context context) {
        super(context);
    }

    protected void postToSensors(JSONObject jsonObject, Response.Listener<JSONObject> listener,
                                 Response.ErrorListener error) {
        String url = getHostXmsensors(StringDecoder.decode(""));
        try {
            // A fresh wrapper is built on each call, so the caller's JSONObject ends up nested one
            // level down rather than being sent as the top-level body.
            JSONObject input = new JSONObject();
            input.put(StringDecoder.decode(""), jsonObject);
            requestBuilder().Url(url)
                    .Json(input)
                    .Success(listener)
                    .Fail(error)
                    .Method(Request.Method.POST)
                    .build().request();
        } catch (JSONException e) {
            // If put throws JSONException, only the stack trace is printed. No request is sent, so
            // neither listener is ever called.
            e.printStackTrace();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    protected String getFunName() {
        String funName = StringDecoder.decode("");
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return funName;
    }

    /**
     * 记录事件
     * @param eventName 事件名称
     * @param jsonObject 事件属性
     */
    public void saveEvent(String eventName, JSONObject jsonObject) {
        // The event name and properties are passed through unchanged. The tracker is static, so
        // this call does not depend on the controller's context.
        StatisticsTracker.trackEvent(eventName, jsonObject);
        for (int i = 0; i < 10; i++) {
        }
    }
}
