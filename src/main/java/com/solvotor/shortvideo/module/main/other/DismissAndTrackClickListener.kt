/*
 * Click listener that sends a custom analytics event carrying one property, then dismisses the
 * NewUserCashDialogV3 and records the view click with the auto-track helper.
 */
package com.solvotor.shortvideo.module.main.other

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.StringDecoder
import org.json.JSONException
import org.json.JSONObject

class DismissAndTrackClickListener(val dialog: NewUserCashDialogV3) : View.OnClickListener {
    override fun onClick(view: View) {
        val eventValue = StringDecoder.decode("")
        try {
            val properties = JSONObject()
            properties.put(StringDecoder.decode(""), eventValue)
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Dismissal runs after the tracking attempt, whether or not the event was sent.
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
