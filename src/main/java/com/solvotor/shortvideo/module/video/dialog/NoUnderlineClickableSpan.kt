/*
 * ClickableSpan with no click action that draws its text in a decoded color, without underline or
 * shadow.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.solvotor.shortvideo.StringDecoder

class NoUnderlineClickableSpan : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        // These settings run after super, so the color and underline set here override the ones
        // super applies.
        super.updateDrawState(ds)
        ds.color = Color.parseColor(StringDecoder.decode(""))
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }


    override fun onClick(widget: View) {}
}
