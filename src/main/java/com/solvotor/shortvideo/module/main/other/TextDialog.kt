/*
 * Non-cancelable dialog that shows the given text and dismisses itself 5000 ms after creation
 * through a delayed UI-thread task.
 */
package com.solvotor.shortvideo.module.main.other

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.elredex.server.ctscensus.R
import com.xm.ark.base.utils.thread.ThreadUtils
import com.solvotor.shortvideo.module.video.dialog.DialogHelper
import unnamed.InputUtils

/**
 * 弹窗提示文字 5s 的倒计时
 */
class TextDialog(context: Context, text: String) :
    DialogHelper.BaseDialog(context) {
    private var messageView: TextView? = null
    private val message = text

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jk)
        messageView = findViewById(R.id.arc)
        // The text is set only if the layout contains the arc view.
        if (messageView != null) {
            messageView!!.text = message
        }
        InputUtils.setupWindow(context, window)
        // Back presses and outside taps cannot close it, so the delayed dismiss below closes it
        // unless other code does.
        setCancelable(false)
        // The delay is scheduled in onCreate, so the 5 s countdown begins when the dialog is first
        // created.
        ThreadUtils.runInUIThreadDelayed({
            dismiss()
        }, 5000)
    }
}
