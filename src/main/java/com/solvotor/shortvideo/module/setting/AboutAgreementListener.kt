/*
 * Click handler for the about screen's agreement link: it opens the agreement page via
 * FunctionEntrance, then reports the click to Sensors Data auto-tracking.
 */
package com.solvotor.shortvideo.module.setting

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.xm.ark.support.functions.FunctionEntrance

class AboutAgreementListener(@JvmField val activity: AboutActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        FunctionEntrance.launchAgreementPage(activity)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
