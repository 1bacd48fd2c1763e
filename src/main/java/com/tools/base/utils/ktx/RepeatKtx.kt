package com.tools.base.utils.ktx

import android.os.Handler
import android.os.Looper

/**
 * Runs [action] [times] times on the main thread, [delayTime] ms apart (the first at once), then
 * [onEnd] after the last one.
 */
fun repeatWithDelay(times: Int, action: () -> Unit, onEnd: () -> Unit, delayTime: Long) {
    val handler = Handler(Looper.getMainLooper())
    for (i in 0 until times) {
        handler.postDelayed({
            action()
            if (i == times - 1) {
                onEnd()
            }
        }, delayTime * i)
    }
}
