/*
 * Clickable span that draws its text in a decoded colour with no underline or shadow. A tap only
 * records a Sensors click event.
 */
package com.solvotor.shortvideo.module.main.other

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solvotor.shortvideo.StringDecoder

class ClickableLinkSpan2 internal constructor() : ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    /**
     * Called whenever the text is drawn. Turning the underline off overrides ClickableSpan's
     * default link styling.
     */
    override fun updateDrawState(ds: TextPaint) {
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // colour string.
        ds.color = Color.parseColor(StringDecoder.decode(""))
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }
}
