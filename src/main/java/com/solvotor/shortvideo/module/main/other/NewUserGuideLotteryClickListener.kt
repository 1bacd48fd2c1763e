/*
 * Handles a click in the new-user lottery dialog. It reports an event to EventTracker, sends an
 * event with one JSON property to SensorsDataAPI, then requests a built URL. The response goes to
 * a LotteryRequestCallback bound to the same dialog.
 */
package com.solvotor.shortvideo.module.main.other

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.network.NetworkHelper
import org.json.JSONException
import org.json.JSONObject
import unnamed.EventTracker

class NewUserGuideLotteryClickListener(private val dialog: NewUserGuideLotteryDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        EventTracker.report(StringDecoder.decode(""))
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""))
            SensorsDataAPI.sharedInstance()
                .track(StringDecoder.decode(""), jsonObject)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
        // This is reached even when building the tracking JSON failed, because that exception is
        // only logged; the callback keeps the dialog so it can deliver the result to it.
        val callback = LotteryRequestCallback(dialog)
        NetworkHelper.newRequest(NetworkHelper.buildUrl(StringDecoder.decode("")))
            .enqueue(callback)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
