/*
 * BaseNetController subclass for position config requests that builds its URLs from NetSeverUtils
 * host 3, its own function name and the requested path.
 */
package com.xm.ark.adcore.ad.controller;

import android.content.Context;
import android.os.Build;

import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;
import com.solvotor.shortvideo.StringDecoder;

public class PositionConfigNetController extends BaseNetController {
    static {
        StringDecoder.decode("");
    }

    public PositionConfigNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        String funName = StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return funName;
    }

    @Override
    protected String getNewUrl(String path) {
        // The URL is assembled freshly on each call from host 3, the current getFunName result and
        // path, in the order getUrl receives them.
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHost3(), getFunName(), path);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return url;
    }
}
