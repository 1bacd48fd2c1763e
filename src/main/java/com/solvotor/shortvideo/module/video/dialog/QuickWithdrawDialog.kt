/*
 * Builds a dialog from a fixed layout and applies the shared window setup. It cannot be cancelled
 * by the back key or by touching outside. Its button closes it through
 * QuickWithdrawDismissListener.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.solvotor.shortvideo.R
import unnamed.InputUtils

class QuickWithdrawDialog(context: Context) : DialogHelper.BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.elredex.server.ctscensus.R.layout.cv)
        InputUtils.configureWindow(this.context, window)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_btn).setOnClickListener(QuickWithdrawDismissListener(this))
    }

    companion object {
        const val FLAG = 0
    }
}
