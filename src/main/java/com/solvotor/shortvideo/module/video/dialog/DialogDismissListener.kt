/*
 * Dismisses the TypedResultDialog passed in when the view is tapped, then hands the click to
 * Sensors Data tracking.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DialogDismissListener(private val dialog: TypedResultDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
