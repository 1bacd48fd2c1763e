/*
 * Builds a dialog from a fixed layout and applies the shared window setup. A tap on its button
 * closes it through BrushDismissListener.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.solvotor.shortvideo.R
import unnamed.InputUtils

class BrushDialog(context: Context) : DialogHelper.BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.elredex.server.ctscensus.R.layout.c5)
        InputUtils.configureWindow(this.context, window)

        // Passing this lets the listener dismiss this exact dialog.
        findViewById<TextView>(R.id.tv_btn).setOnClickListener(BrushDismissListener(this))
    }

    companion object {
        const val FLAG = 0
    }
}
