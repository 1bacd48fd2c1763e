/*
 * Runs one countdown tick on the UI thread for a daily-cash list item. It stops the shared timer
 * if the adapter reports it is released. Once expireSecond is zero or below, it stops the timer
 * and switches the item to its expired look. Otherwise it takes one second off and shows the time
 * left.
 */
package com.solvotor.shortvideo.module.video.adapter

import android.view.View
import com.elredex.server.ctscensus.R
import com.tools.base.utils.DateTimeUtils
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.module.video.bean.TabRedPackListBean
import kotlin.jvm.internal.Ref
import unnamed.CommonUtils
import java.text.SimpleDateFormat
import java.util.Timer

class CountdownUpdater(
    val adapter: DialogDailyCashAdapter,
    val timerRef: Ref.ObjectRef<Timer>,
    val packageRef: Ref.ObjectRef<TabRedPackListBean.PackageListBean>,
    val holder: DialogDailyCashAdapter.viewHolder
) : Runnable {

    override fun run() {
        if (adapter.isReleased()) {
            // Cancel the timer
            timerRef.element.cancel()
            // Returning here leaves the views untouched after release.
            return
        }

        // The package is read through the shared reference on every tick, so each tick counts down
        // whatever package the reference currently holds.
        val pkg = packageRef.element
        if (pkg.expireSecond <= 0) {
            // Cancel timer and update the hint view
            timerRef.element.cancel()
            // Cancelling first means no further tick can decrement below zero or overwrite this
            // expired state.
            holder.statusView()?.text = StringDecoder.decode("")
            holder.statusView()?.setBackgroundResource(R.mipmap.bi)
            holder.countdownView()?.visibility = View.GONE
            return
        }

        // Update the timer view
        holder.countdownView()?.let { timerView ->
            pkg.expireSecond--
            val time = CommonUtils.formatTime(
                (pkg.expireSecond * 1000).toLong(),
                SimpleDateFormat(DateTimeUtils.FormatTimeType.mmss_en.formateString)
            )
            // With expireSecond at 90, this tick leaves 89 and formats 89000 ms. The decrement is
            // skipped when the holder has no countdown view.
            timerView.text = time + StringDecoder.decode("")
        }
    }
}
