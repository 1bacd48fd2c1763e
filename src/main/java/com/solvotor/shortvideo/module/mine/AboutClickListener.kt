/*
 * On click, opens AboutActivity from the given fragment and then reports the click to
 * SensorsDataAutoTrackHelper; the activity serves only as the Intent's context.
 */
package com.solvotor.shortvideo.module.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.module.setting.AboutActivity

class AboutClickListener(private val fragment: MineFragment, private val activity: Activity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.startActivity(Intent(activity, AboutActivity::class.java))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
