package com.obraren.sceneadsdk.base.wx;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.solvotor.shortvideo.StringHelper;
import com.obraren.sceneadsdk.base.BaseApplicationProxy;
import com.xm.ark.base.utils.log.LogUtils;

import org.json.JSONObject;

/**
 * 描述：微信绑定信息管理类
 */
public class WxBindManager {

    private boolean mIsWxBind;
    private final WxBindNetController mNetController;
    private static WxBindManager sInstance;

    public WxBindManager(Context context) {
        mNetController = new WxBindNetController(context);
        mIsWxBind = false;
    }

    public static WxBindManager getInstance() {
        if (sInstance == null) {
            sInstance = new WxBindManager(BaseApplicationProxy.getContext());
        }
        return sInstance;
    }

    public boolean isWxBind() {
        return mIsWxBind;
    }

    private void handleBindResponse(final Response.Listener<WxBindResult> listener, JSONObject response) {
        LogUtils.logi(null, StringHelper.decode("") + response);
        WxBindResult wxUserInfo = JSON.parseObject(response.toString(), WxBindResult.class);
        if (wxUserInfo != null && wxUserInfo.getCode() == 0) {
            wxUserInfo.setSuccess(true);
            mIsWxBind = true;
        }
        if (listener != null) {
            listener.onResponse(wxUserInfo);
        }
    }

    public void bindWeChatInfoToAccount(final WxUserInfo wxUserInfo, final Response.Listener<WxBindResult> listener) {
        if (wxUserInfo == null) {
            if (listener != null) {
                WxBindResult wxUserInfo2 = new WxBindResult();
                wxUserInfo2.setCode(-1);
                wxUserInfo2.setMsg(StringHelper.decode(""));
                wxUserInfo2.setSuccess(false);
                listener.onResponse(wxUserInfo2);
            }
            return;
        }

        if (mIsWxBind) {
            if (listener != null) {
                WxBindResult wxUserInfo2 = new WxBindResult();
                wxUserInfo2.setCode(-1);
                wxUserInfo2.setMsg(StringHelper.decode(""));
                wxUserInfo2.setSuccess(false);
                listener.onResponse(wxUserInfo2);
            }
            return;
        }

        mNetController.bindWx(wxUserInfo.getIconUrl(), wxUserInfo.getNickName(), wxUserInfo.getOpenId(), wxUserInfo.getUnionId(),
                response -> {
                    handleBindResponse(listener, response);
                },
                error -> {
                    if (listener != null) {
                        WxBindResult wxUserInfo1 = new WxBindResult();
                        wxUserInfo1.setSuccess(false);
                        if (error.networkResponse != null) {
                            wxUserInfo1.setCode(error.networkResponse.statusCode);
                        }
                        if (wxUserInfo1.getCode() == 0) {
                            wxUserInfo1.setCode(-1);
                        }
                        wxUserInfo1.setMsg(error.getMessage());
                        listener.onResponse(wxUserInfo1);
                    }

                    LogUtils.loge(null, StringHelper.decode("") + error.getMessage());
                });
    }
}
