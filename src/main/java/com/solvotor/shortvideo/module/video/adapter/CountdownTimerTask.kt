/*
 * Moves each java.util.Timer tick onto the UI thread by posting a new CountdownUpdater with the
 * same adapter, timer, package and holder references.
 */
package com.solvotor.shortvideo.module.video.adapter

import com.xm.ark.base.utils.thread.ThreadUtils
import com.solvotor.shortvideo.module.video.bean.TabRedPackListBean
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class CountdownTimerTask(
    private val adapter: DialogDailyCashAdapter,
    private val timerRef: Ref.ObjectRef<Timer>,
    private val packageRef: Ref.ObjectRef<TabRedPackListBean.PackageListBean>,
    private val holder: DialogDailyCashAdapter.viewHolder
) : TimerTask() {

    override fun run() {
        // The Timer thread may not touch views, so all countdown work runs in the posted updater.
        ThreadUtils.runInUIThread(CountdownUpdater(adapter, timerRef, packageRef, holder))
    }
}
