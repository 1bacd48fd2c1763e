/*
 * Checks whether a widget provider has any placed instances and asks the launcher to pin a new
 * one. Both calls find the provider through a ComponentName built from the given class.
 * requestPinWidget does nothing unless the device runs Android 8.0 or later and the launcher
 * reports pin support.
 */
package com.solvotor.shortvideo.widget.widgetprovider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.solvotor.shortvideo.StringDecoder
import kotlin.jvm.JvmStatic
import unnamed.DeviceCheck

object AppWidgetHelper {

    @JvmStatic
    public fun <T> hasWidgetInstances(context: Context, providerClass: Class<T>): Boolean {
        // getAppWidgetIds returns an empty array when no host shows this provider, so false means
        // no instance is placed anywhere.
        val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, providerClass))
        return appWidgetIds.isNotEmpty()
    }

    @JvmStatic
    public fun requestPinWidget(context: Context?, providerClass: Class<*>) {
        // Either check returning true stops the request before any system pin dialog can appear.
        if (DeviceCheck.isBlocked() || DeviceCheck.isExcluded()) {
            return
        }

        // 判断当前手机系统版本大于等于 8.0才能添加桌面小部件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 获取AppWidgetManager实例，以便获取已安装的部件，以及更新小部件。
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // 判断是否支持请求固定部件
            if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported) {
                // 创建你想添加的小部件的对象
                val provider = ComponentName(context, providerClass)
                // 同时要实例一个Bundle对象
                val extras = Bundle()
                // 添加到AppWidgetManager请求固定到桌面
                appWidgetManager.requestPinAppWidget(
                    provider, extras, PendingIntent.getBroadcast(
                        context, 0,
                        Intent(context, providerClass).apply {
                            // This broadcast goes back to providerClass once the user confirms the
                            // pin; request code 0 with FLAG_UPDATE_CURRENT keeps one PendingIntent
                            // per provider class.
                            action = StringDecoder.decode("")
                        }, PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
        }
    }
}
