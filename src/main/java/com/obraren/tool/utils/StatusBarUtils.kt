package com.obraren.tool.utils

import android.app.Activity
import com.blankj.utilcode.util.BarUtils

/** Status bar of a full-screen page: transparent, with dark or light icons. */
object StatusBarUtils {
    @JvmStatic
    fun setTransparentStatusBar(activity: Activity, darkIcons: Boolean) {
        BarUtils.transparentStatusBar(activity)
        BarUtils.setStatusBarLightMode(activity, darkIcons)
    }
}
