package com.obraren.tool.utils

import android.app.Activity
import com.blankj.utilcode.util.BarUtils

/** Status bar of a full-screen page: transparent, with dark or light icons. */
object oO0o000o {
    @JvmStatic
    fun oo0OOo(activity: Activity, darkIcons: Boolean) {
        BarUtils.transparentStatusBar(activity)
        BarUtils.setStatusBarLightMode(activity, darkIcons)
    }
}
