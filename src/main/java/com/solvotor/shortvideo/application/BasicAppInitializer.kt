/*
 * Sets up ARouter for a process, turning on its logging and debug mode first when DebugUtils
 * reports a debug build.
 */
package com.solvotor.shortvideo.application

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.tool.utils.DebugUtils

/**
 * 初始化控制类
 */
open class BasicAppInitializer(application: Application) :
    AppContextHolder(application) {
    open fun initialize() {
        if (DebugUtils.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(application)
    }
}
