package com.solvotor.shortvideo.module.broadcastreceiver

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.obraren.tool.core.bus.EventBus
import com.obraren.tool.utils.NetworkStateHelper
import com.obraren.tool.bucket.BucketSdk

/**
 * Registers the main process's receiver of network changes: each change posts whether the device
 * is connected on the app's bus (key [KEY_NETWORK_CONNECTED], a Boolean).
 */
object BroadcastRegistrar {

    const val KEY_NETWORK_CONNECTED = "network_connected"

    /** The application the receiver is registered with: the launch screen asks again after the process start. */
    private var registeredWith: Application? = null

    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            EventBus.post(KEY_NETWORK_CONNECTED, NetworkStateHelper.isConnected(context))
        }
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun register() {
        val app = BucketSdk.getApplication()
        if (app === registeredWith) return
        registeredWith = app
        app.registerReceiver(
            networkReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }
}
