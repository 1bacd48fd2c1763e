package com.obraren.sceneadsdk.base.wx;

import com.alibaba.fastjson.JSON;
import com.solvotor.shortvideo.StringHelper;
import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.obraren.sceneadsdk.base.services.ModuleService;
import com.xm.ark.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.base.web.CompletionHandlerWrapper;

/**
 * 默认的微信登录处理流程
 */
public class DefaultWxLoginListener implements IWxLoginResultCallback {

    private final CompletionHandlerWrapper mCompletionHandler;

    public DefaultWxLoginListener(CompletionHandlerWrapper completionHandler) {
        mCompletionHandler = completionHandler;
    }

    @Override
    public void onLoginSuccess(WxUserInfo wxUserInfo) {
        //没有设置微信登录回调时不绑定
        if (ModuleService.getService(IModuleSceneAdService.class).getWxLoginCallback() == null) {
            return;
        }

        if (wxUserInfo == null) {
            return;
        }

        WxBindManager.getInstance().bindWeChatInfoToAccount(wxUserInfo, wxBindResult -> sendResult(wxBindResult));
    }

    @Override
    public void onLoginFail(String errMsg) {
        LogUtils.loge(null, StringHelper.decode("") + errMsg);
        if (mCompletionHandler != null) {
            WxBindResult bindResult = new WxBindResult();
            bindResult.setSuccess(false);
            bindResult.setCode(-1);
            bindResult.setMsg(errMsg);
            bindResult.setData(null);

            mCompletionHandler.complete(JSON.toJSONString(bindResult));
        }
    }

    /**
     * 发送绑定结果
     * @param bindResult 绑定的结果
     */
    private void sendResult(WxBindResult bindResult) {
        if (mCompletionHandler != null) {
            mCompletionHandler.complete(JSON.toJSONString(bindResult));
        }
    }
}
