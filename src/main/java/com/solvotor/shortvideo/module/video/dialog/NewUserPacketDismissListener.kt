/*
 * Dismisses the given NewUserPacketDialog when its view is tapped, then passes the click to
 * Sensors Data tracking.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NewUserPacketDismissListener(private val dialog: NewUserPacketDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
