/*
 * BaseNetController subclass that builds its request URLs from NetSeverUtils host 3, its own
 * function name and the requested path.
 */
package com.xm.ark.adcore.ad.controller;

import android.content.Context;

import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;
import com.solvotor.shortvideo.StringDecoder;

public class GlobalConfigNetController extends BaseNetController {
    static {
        StringDecoder.decode("");
    }

    public GlobalConfigNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        String funName = StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return funName;
    }

    @Override
    protected String getNewUrl(String path) {
        // getFunName is called again on every URL build. Host, function name and path are passed
        // to getUrl in that order.
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHost3(), getFunName(), path);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return url;
    }
}
