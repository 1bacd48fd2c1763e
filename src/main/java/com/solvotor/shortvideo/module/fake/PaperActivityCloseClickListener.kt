/*
 * Closes the paper activity when tapped, then reports the click to the analytics helper.
 */
package com.solvotor.shortvideo.module.fake

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PaperActivityCloseClickListener(private val paperActivity: QudiandianImgPaperAct): View.OnClickListener {
    override fun onClick(v: View) {
        paperActivity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
