package com.elravo.tool.launch

import android.app.Application

/**
 * A part of the app set up at process start, through the hooks unnamed.SdkBootstrap calls: init
 * and initThirdParty at start, onAppStart each time the app comes to the foreground, onCustomEvent
 * for an event the app sends it, release when the part is let go.
 */
abstract class AppInitializer {

    abstract fun init(application: Application?, isMainProcess: Boolean)

    abstract fun initThirdParty(application: Application?, isDebug: Boolean)

    abstract fun onAppStart(application: Application?)

    abstract fun onCustomEvent(event: String?)

    abstract fun release(application: Application?)
}
