package com.solvotor.shortvideo.widget.receive

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.solvotor.shortvideo.widget.widgetprovider.AppWidgetHelper
import com.solvotor.shortvideo.widget.widgetprovider.RedPacketDouble1x1

/**
 * Refreshes the red-packet widget when the user comes back to the device (screen on, unlocked),
 * if it is on the home screen.
 */
object WidgetReceive {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (AppWidgetHelper.hasWidgetInstances(context, RedPacketDouble1x1::class.java)) {
                RedPacketDouble1x1.updateWidget(context)
            }
        }
    }

    @JvmStatic
    fun register(application: Application) {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        application.registerReceiver(receiver, filter)
    }
}
