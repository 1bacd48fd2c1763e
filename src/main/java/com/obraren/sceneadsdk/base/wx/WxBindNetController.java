package com.obraren.sceneadsdk.base.wx;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.solvotor.shortvideo.StringHelper;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.obraren.sceneadsdk.base.net.NetSeverUtils;

import org.json.JSONObject;

public class WxBindNetController extends BaseNetController {

    private static final String API_BIND = StringHelper.decode("");

    protected WxBindNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        return StringHelper.decode("");
    }

    @Override
    protected String getUrl(String apiName, String host) {
        return NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), apiName, host);
    }

    public void bindWx(String iconUrl, String nickName, String openid, String unionid, Response.Listener<JSONObject> onSuccess,
                       Response.ErrorListener error)
    {
        JSONObject params = new JSONObject();
        try {
            params.put(StringHelper.decode(""), iconUrl);
            params.put(StringHelper.decode(""), nickName);
            params.put(StringHelper.decode(""), openid);
            params.put(StringHelper.decode(""), unionid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestBuilder()
                .Url(getUrl(API_BIND))
                .Json(params)
                .Success(onSuccess)
                .Fail(error)
                .Method(Request.Method.POST)
                .build()
                .request();
    }
}
