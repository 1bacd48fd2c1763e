/*
 * Process-wide singleton that owns one CommerceNetController built from the application context
 * and forwards commerce config requests to it. getInstance creates the instance lazily with
 * double-checked locking on a volatile field. The Context passed to any later call is ignored.
 * Results arrive only through the Volley success and error listeners passed to
 * requestCommerceConfig.
 */
package com.xm.ark.adcore.ad.controller;

import android.content.Context;
import android.os.Build;

import com.android.volley.Response;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONObject;

public class CommerceConfigManager {
    private static volatile CommerceConfigManager instance;
    private final CommerceNetController commerceController;

    static {
        StringDecoder.decode("");
    }

    private CommerceConfigManager(Context context) {
        // Taking the application context keeps this long-lived singleton from holding on to the
        // caller's Activity or other short-lived context.
        commerceController = new CommerceNetController(context.getApplicationContext());
    }

    public static CommerceConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CommerceConfigManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new CommerceConfigManager(context);
                }
            }
        }
        CommerceConfigManager manager = instance;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return manager;
    }

    /**
     * 发起商业化接口请求
     */
    public void requestCommerceConfig(Response.Listener<JSONObject> listener,
                                      Response.ErrorListener errorListener) {
        commerceController.requestCommerceConfig(listener, errorListener);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
