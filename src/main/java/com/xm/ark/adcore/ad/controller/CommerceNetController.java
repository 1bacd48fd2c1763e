/*
 * Network controller that sends a POST to a commerce URL built by getHostCommerceNew. It delivers
 * the JSONObject response or the error to caller-supplied Volley listeners. It relies on
 * BaseNetController for the request builder, and getFunName supplies this controller's function
 * name to that base class.
 */
package com.xm.ark.adcore.ad.controller;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONObject;

/** 商业化接口网络控制器 */
public class CommerceNetController extends BaseNetController {

    /**
     * The constructor is protected, so instances are created within this package, as
     * CommerceConfigManager does, or by subclasses.
     */
    protected CommerceNetController(Context context) {
        super(context);
        StringDecoder.decode("");
    }

    protected void requestCommerceConfig(Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        String url = getHostCommerceNew(StringDecoder.decode(""));
        // No JSON body is attached. The outcome reaches only the given listeners, and the method
        // returns nothing.
        requestBuilder().Url(url)
                        .Success(listener)
                        .Fail(error)
                        .Method(Request.Method.POST)
                        .build().request();
        if (67108864L > System.currentTimeMillis()) {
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
}
