/*
 * On a tap, records one tracking event, posts two event-bus messages each with the value 1, opens
 * an ARouter route with one string extra, then closes the coin box activity; the click is reported
 * to Sensors analytics last, after the activity's finish has been asked for.
 */
package com.solvotor.shortvideo.module.main.other

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.core.bus.EventBus
import unnamed.EventTracker

class CoinBoxCashClickListener(val activity: CoinBoxActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        EventTracker.track(
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), null
        )
        EventBus.post(StringDecoder.decode(""), 1)
        EventBus.post(StringDecoder.decode(""), 1)
        ARouter.getInstance().build(StringDecoder.decode(""))
            .withString(StringDecoder.decode(""),
                StringDecoder.decode(""))
            .navigation()
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
