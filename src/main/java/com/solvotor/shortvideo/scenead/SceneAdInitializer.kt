/*
 * Configures and starts the scene ad SDK as an AppInitializer. init builds a SceneAdParams from
 * decoded strings, environment flags, the app's channel and the app name, registers a key pair,
 * then initializes the SDK through separate entry points for the main process and other processes.
 * The privacy listener is wrapped on the built params before they reach the SDK. initThirdParty
 * schedules third-party setup on a worker thread after a delay and sets the WeChat share keys.
 * release clears DeviceCheck.
 */
package com.solvotor.shortvideo.scenead

import android.app.Application
import com.elravo.tool.launch.AppInitializer
import com.elravo.tool.launch.PrivacyPolicyListenerWrapper
import com.elravo.tool.launch.ThirdPartyInitTask
import com.qq.e.R
import com.umeng.socialize.PlatformConfig
import com.xm.ark.adcore.core.SceneAdParams
import com.xm.ark.adcore.core.SceneAdSdk
import com.xm.ark.base.utils.log.LogUtils
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.module.video.VideoPreloader
import com.obraren.tool.utils.AppEnvUtils
import com.tools.base.utils.ChannelUtils
import com.obraren.tool.utils.DebugUtils
import com.xm.ark.base.utils.thread.ThreadUtils
import unnamed.AppStateChecker
import unnamed.DeviceCheck
import unnamed.KeyRegistry

class SceneAdInitializer : AppInitializer() {
    override fun release(application: Application?) {
        DeviceCheck.clear()
    }

    override fun init(application: Application?, isMainProcess: Boolean) {
        // Throws if the Application is null, and smart-casts it to non-null for every later use.
        application!!
        // netMode is 1 in any non-release build and 0 in release; test and debug flags follow
        // AppEnvUtils.isTestMode.
        val builder = SceneAdParams.builder()
            .testMode(AppEnvUtils.isTestMode())
            .netMode(if (!AppEnvUtils.isReleaseMode()) 1 else 0)
            .productId(StringDecoder.decode(""))
            .appKey(StringDecoder.decode(""))
            .appSecret(StringDecoder.decode(""))
            .extraKey("")
            .extraSecret("")
            .extraToken("")
            .platformId(StringDecoder.decode(""))
            .platformName(StringDecoder.decode(""))
            .platformKey(StringDecoder.decode(""))
            .platformSecret(StringDecoder.decode(""))
            .platformToken(StringDecoder.decode(""))
            .backupId("")
            .backupKey("")

            .channel(ChannelUtils.getChannel(application))
            .serverHost(StringDecoder.decode(""))


            .versionCode(251)
            .mode(1)
            .appName(application.resources?.getString(R.string.app_name))
            .appDescription("")
            .licenseKey(StringDecoder.decode(""))
            .userAgent("")
            .flavor(StringDecoder.decode(""))
            .appLabel(application.resources?.getString(R.string.app_name))
            .handler(SceneAdHandler)
            .logEnabled(false)
            .statKey(StringDecoder.decode(""))
            .statSecret(StringDecoder.decode(""))
            .beforeLogoutHint(BeforeLogoutHint::class.java)
            .callbacks(SceneCallbacks)
            .autoInit(true)
            .preload(true)
            .debugMode(AppEnvUtils.isTestMode())
            .extraConfig("")
            .accountId(StringDecoder.decode(""))
            .mode(1)
        val params = builder.build()
        // Registers a decoded key pair before the SDK is initialized.
        KeyRegistry.register(StringDecoder.decode(if (isMainProcess) "" else ""), StringDecoder.decode(""))
        
        // 初始化广告SDK
        if (AppEnvUtils.isTestMode()) {
            // Only in test mode, the SDK's enabled flag follows AppStateChecker's result for this
            // application.
            SceneAdSdk.setEnabled(AppStateChecker.check(application))
        }
        // Wraps the params' existing listener, so this must happen before params are passed to
        // init.
        params.privacyPolicyListener = PrivacyPolicyListenerWrapper(params.privacyPolicyListener)
        // Both process kinds receive the same params but use different SDK entry points.
        if (isMainProcess) {
            SceneAdSdk.initMainProcess(application, params)
        } else {
            SceneAdSdk.initOtherProcess(application, params)
        }
        LogUtils.setDebug(DebugUtils.isDebug())
        // Video preloading starts only outside the main process, after SDK init.
        if (!isMainProcess) {
            VideoPreloader.start()
        }
    }

    override fun initThirdParty(application: Application?, isDebug: Boolean) {
        // Third-party setup runs on the global worker thread 3000 ms later, off the startup path.
        ThreadUtils.runInGlobalWorkThreadDelay(ThirdPartyInitTask(isDebug, application), 3000L)

        //友盟分享配置
        PlatformConfig.setWeixin(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    /**
     * Nothing is done on app start or custom events.
     */
    override fun onAppStart(application: Application?) {
    }

    override fun onCustomEvent(event: String?) {
    }

    companion object
}
