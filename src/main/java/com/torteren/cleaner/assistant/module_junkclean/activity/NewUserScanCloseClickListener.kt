/*
 * Closes the new-user scan screen when the close button is tapped, then reports the click to the
 * analytics helper.
 */
package com.torteren.cleaner.assistant.module_junkclean.activity

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NewUserScanCloseClickListener constructor(private val activity: NewUserScanActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
