/*
 * Back-arrow handler for the about screen: it finishes the activity, then reports the click to
 * auto-tracking.
 */
package com.solvotor.shortvideo.module.setting

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AboutBackListener(@JvmField val activity: AboutActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
