/*
 * On click, opens the agreement page through FunctionEntrance with the stored activity, then
 * passes the clicked view to SensorsDataAutoTrackHelper for tracking.
 */
package com.solvotor.shortvideo.module.mine

import android.app.Activity
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.xm.ark.support.functions.FunctionEntrance

class AgreementClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        FunctionEntrance.launchAgreementPage(activity)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
