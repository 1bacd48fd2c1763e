/*
 * Shows a non-cancelable dialog with a seconds counter driven by a java.util.Timer. A background
 * task fires every 1000 ms, posts a UI update and decrements secondsLeft, and dismisses the dialog
 * once the count is 1 or lower. Detaching from the window cancels the timer so it stops firing.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.elredex.server.ctscensus.R
import com.xm.ark.base.utils.thread.ThreadUtils
import unnamed.InputUtils
import java.util.Timer
import java.util.TimerTask
import com.solvotor.shortvideo.R as AppR

/**
 * 倒计时弹窗，剩余秒数到 1 时自动关闭
 */
class CountdownDialog(context: Context, seconds: Int) : DialogHelper.BaseDialog(context) {

    var timer: Timer? = null
    var secondsLeft: Int = seconds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cd)
        InputUtils.setupWindow(context, window)
        setCancelable(false)
        val tvSecondNum = findViewById<TextView>(AppR.id.tv_second_num)
        tvSecondNum.text = secondsLeft.toString()
        timer = Timer()
        // The first run comes after 1 ms. For example, with seconds=3 the first tick posts an
        // update and goes 3→2, the second goes 2→1, and the third dismisses.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (secondsLeft <= 1) {
                    dismiss()
                    timer?.cancel()
                    timer = null
                } else {
                    ThreadUtils.runInUIThread(SecondNumUpdater(this@CountdownDialog))
                    secondsLeft--
                }
            }
        }, 1, 1000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (null != timer) {
            timer?.cancel()
            timer = null
        }
    }

}
