/*
 * Subclasses give a service name. URLs are built as host, then that name, then the path, through
 * NetSeverUtils.getUrl. requestBuilder starts a JSON request on the shared queue with the stored
 * context.
 */
package com.xm.ark.base.net;

import android.content.Context;

import org.json.JSONObject;

/**
 * 网络控制器的基类：拼接口地址，发起普通 Json 请求
 */
public abstract class BaseNetController {

    protected Context mContext;

    protected BaseNetController(Context context) {
        mContext = context;
    }

    /**
     * 服务名，接口地址的一段
     */
    protected abstract String getFunName();

    /**
     * Defaults to the commerce host; a subclass can override this to use another.
     */
    protected String getNewUrl(String path) {
        return getHostCommerceNew(path);
    }

    protected String getHostCommerceNew(String path) {
        return NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), getFunName(), path);
    }

    protected String getHostXmsensors(String path) {
        return NetSeverUtils.getUrl(NetSeverUtils.getHostXmsensors(), getFunName(), path);
    }

    protected AbstractNetRequest.AbstractNetRequestBuilder<NetRequest, JSONObject> requestBuilder() {
        return NetRequest.requestBuilder(mContext);
    }
}
