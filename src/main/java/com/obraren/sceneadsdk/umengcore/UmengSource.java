/*
 * Plugs the Umeng SDK into the ad-source framework. It reports a source type and version, and init
 * sets up UMConfigure with the key and secret from SceneAdParams. init also copies the app's log
 * switch into Umeng's logging, sets the push resource package, and finally reports success through
 * initSucceed.
 */
package com.obraren.sceneadsdk.umengcore;

import android.content.Context;

import androidx.annotation.Keep;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.common.impl.JUTrack;
import com.solvotor.shortvideo.StringHelper;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.xm.ark.base.utils.log.LogUtils;

/**
 * 友盟管理类
 */
@Keep
public class UmengSource extends AdSource {

    @Override
    public String getSourceType() {
        return StringHelper.decode("");
    }

    @Override
    public int getVersionCode() {
        // The version code comes from this module's BuildConfig, while the version name is a
        // separately decoded string.
        return BuildConfig.VERSION_CODE;
    }

    @Override
    public String getVersionName() {
        return StringHelper.decode("");
    }

    @Override
    public void init(Context context, SceneAdParams params) {
        UMConfigure.init(context, params.getUmAppKey(), null, UMConfigure.DEVICE_TYPE_PHONE, params.getUmAppSecret());
        // Umeng logging follows LogUtils, so turning app logs on also turns on UMConfigure and
        // JUTrack debug output.
        boolean isDebug = LogUtils.isLogEnable();
        UMConfigure.setLogEnabled(isDebug);
        JUTrack.DEBUG = isDebug;

        // 设置推送资源包
        PushAgent.getInstance(context).setResourcePackageName(params.getAppPackageName());

        // initSucceed runs only if every call above returns without throwing. Nothing here checks
        // the result of UMConfigure.init.
        initSucceed();
    }
}
