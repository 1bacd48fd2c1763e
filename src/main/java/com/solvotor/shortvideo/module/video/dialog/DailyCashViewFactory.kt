/*
 * Makes each view a ViewSwitcher asks for: a centered TextView of 14 sp, with a color parsed from
 * a decoded string.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import com.solvotor.shortvideo.StringDecoder

class DailyCashViewFactory(private val dialog: DailyCashDialog) : ViewSwitcher.ViewFactory {
    override fun makeView(): View {
        val textView = TextView(dialog.context)
        textView.textSize = 14f
        textView.gravity = Gravity.CENTER
        // Color.parseColor throws IllegalArgumentException if the decoded value is not a valid
        // color.
        textView.setTextColor(Color.parseColor(StringDecoder.decode("")))
        return textView
    }
}
