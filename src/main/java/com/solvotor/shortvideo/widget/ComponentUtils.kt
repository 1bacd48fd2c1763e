/*
 * Switches one component of this app on or off in the package manager without killing the app's
 * process.
 */
package com.solvotor.shortvideo.widget

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

/**
 * 显示或隐藏应用的组件（小部件的 provider）
 */
object ComponentUtils {

    @JvmStatic
    fun setComponentEnabled(context: Context, componentName: ComponentName, enabled: Boolean) {
        // An explicit state is always written, so this call never restores the manifest's default
        // state.
        val state = if (enabled) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }
        context.packageManager.setComponentEnabledSetting(componentName, state, PackageManager.DONT_KILL_APP)
    }
}
