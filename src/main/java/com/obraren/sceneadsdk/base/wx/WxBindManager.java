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
        WxBindResult bindResult = JSON.parseObject(response.toString(), WxBindResult.class);
        if (bindResult != null && bindResult.getCode() == 0) {
            bindResult.setSuccess(true);
            mIsWxBind = true;
        }
        if (listener != null) {
            listener.onResponse(bindResult);
        }
    }

    public void bindWeChatInfoToAccount(final WxUserInfo wxUserInfo, final Response.Listener<WxBindResult> listener) {
        if (wxUserInfo == null) {
            if (listener != null) {
                WxBindResult bindResult = new WxBindResult();
                bindResult.setCode(-1);
                bindResult.setMsg(StringHelper.decode(""));
                bindResult.setSuccess(false);
                listener.onResponse(bindResult);
            }
            return;
        }

        if (mIsWxBind) {
            if (listener != null) {
                WxBindResult bindResult = new WxBindResult();
                bindResult.setCode(-1);
                bindResult.setMsg(StringHelper.decode(""));
                bindResult.setSuccess(false);
                listener.onResponse(bindResult);
            }
            return;
        }

        mNetController.bindWx(wxUserInfo.getIconUrl(), wxUserInfo.getNickName(), wxUserInfo.getOpenId(), wxUserInfo.getUnionId(),
                response -> {
                    handleBindResponse(listener, response);
                },
                error -> {
                    if (listener != null) {
                        WxBindResult bindResult = new WxBindResult();
                        bindResult.setSuccess(false);
                        if (error.networkResponse != null) {
                            bindResult.setCode(error.networkResponse.statusCode);
                        }
                        if (bindResult.getCode() == 0) {
                            bindResult.setCode(-1);
                        }
                        bindResult.setMsg(error.getMessage());
                        listener.onResponse(bindResult);
                    }

                    LogUtils.loge(null, StringHelper.decode("") + error.getMessage());
                });
    }
}
