/*
 * Volley success listener that parses a JSON response into a PreLoadBean with fastjson. It reports
 * onSuccess with the bean, or onFail when parsing yields null.
 */
package com.xm.ark.adcore.ad.controller;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.xm.ark.adcore.ad.data.PreLoadBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONObject;

/**
 * 解析预拉取数据
 */
public final class PreLoadResponseListener implements Response.Listener {
    public final ICommonRequestListener listener;

    public PreLoadResponseListener(ICommonRequestListener listener) {
        this.listener = listener;
    }

    /**
     * Because this is a raw Listener, the response arrives as Object and is cast to org.json
     * JSONObject. Any other type throws ClassCastException, and neither that nor a parse exception
     * is caught here.
     */
    @Override
    public final void onResponse(Object jsonObject) {
        // 解析预拉取数据
        PreLoadBean preLoadBean = JSON.parseObject(((JSONObject) jsonObject).toString(), PreLoadBean.class);
        // 解析预拉取数据成功
        if (preLoadBean != null) {
            // The listener receives the parsed bean itself, typed only as what onSuccess accepts.
            listener.onSuccess(preLoadBean);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        } else {
            // Only a null parse result leads here. The failure message is a fixed string, not
            // details of the response.
            listener.onFail(StringDecoder.decode(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }
}
