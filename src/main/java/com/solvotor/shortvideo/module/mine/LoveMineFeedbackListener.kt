/*
 * Click handler that opens the user feedback screen through FunctionEntrance for the held
 * activity, then records the click with Sensors Data auto-tracking.
 */
package com.solvotor.shortvideo.module.mine

import android.app.Activity
import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.xm.ark.support.functions.FunctionEntrance

class LoveMineFeedbackListener(@JvmField val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        FunctionEntrance.launchUserFeedBackActivity(activity)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
