/*
 * Process entry point. attachBaseContext initializes MMKV and builds the bucket SDK configuration.
 * onCreate then stores the singleton, starts the ad SDK, and picks an initializer by process name
 * and runs it. It finishes with setup limited to the main process, such as login and broadcast
 * registration. Code elsewhere reaches the application through getInstance, so it depends on
 * onCreate having run.
 */
package com.solvotor.shortvideo.application

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.blankj.utilcode.util.Utils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.mmkv.MMKV
import com.tools.base.utils.AppLifecycleHelper
import com.tools.base.utils.ChannelUtils
import com.xm.ark.base.utils.device.AppUtils
import com.xm.ark.support.R
import com.solvotor.shortvideo.AppConfig
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.module.broadcastreceiver.BroadcastRegistrar
import com.solvotor.shortvideo.module.launch.LaunchActivity
import com.solvotor.shortvideo.module.login.LoginManager
import com.solvotor.shortvideo.scenead.SceneAdInitializer
import com.obraren.tool.bucket.BucketConfig
import com.obraren.tool.bucket.BucketSdk
import unnamed.DeviceCheck
import unnamed.SdkBootstrap

/**
 * 功能:应用的application类，进程的入口的管理类
 **/
class YourApplication : MultiDexApplication() {
    companion object {
        const val DEFAULT_INT: Int = 0

        /**
         * Null until onCreate assigns it, including throughout attachBaseContext.
         */
        private var instance: YourApplication? = null

        /**
         * 获取应用的Context
         * 可能为null
         */
        @JvmStatic
        fun getInstanceUnchecked(): YourApplication? {
            return instance
        }

        /**
         * Throws UninitializedPropertyAccessException instead of returning null, so a call made
         * before onCreate fails at once.
         */
        @JvmStatic
        fun getInstance(): YourApplication {
            return getInstanceUnchecked()
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property " + StringDecoder.decode("") + " has not been initialized"
                )
        }

        private var appInitializer: AppContextHolder? = null
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MMKV.initialize(base)

        // True when the channel equals a decoded value; it feeds checkDeviceInProduct, while
        // debugDevice is fixed to false below.
        val checkDebugDevice = ChannelUtils.getChannel(base) == StringDecoder.decode("")

        val builder = BucketConfig.Builder()
        builder.channelId(StringDecoder.decode(""))
        builder.debugDevice(false)
        builder.versionCode(AppConfig.VERSION_CODE.toString())
        builder.qqGroup(StringDecoder.decode(""))
        builder.qqiAppKey(StringDecoder.decode(""))
        builder.qqiAppId(StringDecoder.decode(""))
        builder.wxAppId(StringDecoder.decode(""))
        builder.taToken(StringDecoder.decode(""))
        builder.wxiAppId(StringDecoder.decode(""))
        builder.beiAnAppId("")
        builder.beiAnProjectId("")
        builder.beiAnChannel("")
        builder.logIcon(R.mipmap.ic_launcher)
        builder.csjAppId(StringDecoder.decode(""))
        builder.channelToken(StringDecoder.decode(""))
        builder.kuaiShouAppId("")
        builder.adCommonChannel("")
        builder.taskIdAdRatio("")
        builder.taskShowFullProcess("")
        builder.adDomain(StringDecoder.decode(""))
        builder.commonDomain(StringDecoder.decode(""))
        builder.openActivityClass(LaunchActivity::class.java)
        builder.isOversea(true)
        builder.checkDeviceInProduct(checkDebugDevice)
        builder.appInfoDebugDomain(StringDecoder.decode(""))
        builder.appInfoReleaseDomain(StringDecoder.decode(""))
        builder.getuiAppId(StringDecoder.decode(""))
        val config = builder.build()
        // Runs in attachBaseContext, which precedes onCreate, so the SDK is configured before any
        // other startup code in this class.
        BucketSdk.init(this, config)
        AppLifecycleHelper.getInstance().attachBaseContext(base)
    }

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        // Assigned before the initializers run because MainAppInitializer and Utils.init call
        // getInstance, which would throw while this is null.
        instance = this
        AppLifecycleHelper.getInstance().onCreate(this)

        /**
         * 初始化广告
         */
        SdkBootstrap.init(this, SceneAdInitializer())

        var initializer: BasicAppInitializer

        val curProcessName = AppUtils.getCurProcessName(
            applicationContext
        )
        // A process whose name equals the package name is the main process; any other process, or
        // an empty name, gets only the base initializer.
        if (!TextUtils.isEmpty(curProcessName)) {
            if (curProcessName == packageName) {
                // 主进程
                initializer = MainAppInitializer(this)
            } else {
                // 其余进程
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // From Android P a WebView data directory cannot be shared between processes,
                    // so each non-main process uses its own name as the suffix.
                    WebView.setDataDirectorySuffix(curProcessName)
                }
                initializer = BasicAppInitializer(this)
            }
        } else {
            initializer = BasicAppInitializer(this)
        }

        appInitializer = initializer

        initializer.initialize()

        // Sets ClassicsHeader as the default refresh header for SmartRefreshLayout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }

        val processName = AppUtils.getCurProcessName(
            baseContext
        )
        val deviceId: String = DeviceCheck.getDeviceId()
        // Login is checked only when all three hold: a non-empty device id, a device that is not a
        // debug device, and the main process.
        if (deviceId.isNotEmpty() && !DeviceCheck.isDebugDevice() && processName == packageName) {
            // 登录
            LoginManager.instance.checkLogin()
        }
        if (processName == packageName) {
            BroadcastRegistrar.register()
        }

        // Utils is left uninitialized on test devices.
        if (!DeviceCheck.isTestDevice()) {
            Utils.init(getInstance());
        }
    }

    /**
     * Java-friendly alias that delegates to the companion getInstance and throws the same way
     * before onCreate.
     */
    object ApplicationAccessor {
        @JvmStatic
        fun getInstance(): YourApplication {
            return YourApplication.getInstance()
        }
    }
}
