/*
 * Runs one widget redraw, then frees pendingRunnable so the next refresh can be queued.
 */
package com.solvotor.shortvideo.widget.widgetprovider

import android.content.Context

class DelayedRefreshRunnable(val context: Context) : Runnable {
    override fun run() {
        RedPacketDouble1x1.updateWidget(context)
        RedPacketDouble1x1.pendingRunnable = null
    }
}
