/*
 * Click handler that opens AboutActivity from the hosting fragment, using the passed activity as
 * the intent's context, and then reports the click to Sensors Data auto-tracking.
 */
package com.solvotor.shortvideo.module.mine

import android.app.Activity
import android.content.Intent
import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.module.setting.AboutActivity

class LoveMineAboutListener(@JvmField val fragment: LoveMineFragment, @JvmField val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(Intent(activity, AboutActivity::class.java))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
