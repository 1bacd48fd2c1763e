/*
 * On click, launches the setting activity through FunctionEntrance with a new SettingBean built
 * for each click, then reports the clicked view to SensorsDataAutoTrackHelper.
 */
package com.solvotor.shortvideo.module.mine

import android.app.Activity
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.xm.ark.support.functions.FunctionEntrance
import com.xm.ark.support.functions.setting.SettingBean

class SettingClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        FunctionEntrance.launchSettingActivity(activity, SettingBean())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
