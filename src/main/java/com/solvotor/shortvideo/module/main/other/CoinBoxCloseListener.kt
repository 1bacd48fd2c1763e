/*
 * Click handler that reports a coin box close event with three decoded strings and a null fourth
 * argument, then finishes CoinBoxActivity and tracks the click.
 */
package com.solvotor.shortvideo.module.main.other

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.StringDecoder
import unnamed.EventTracker

/**
 * 金币宝箱页面的点击事件：上报后关闭页面
 */
class CoinBoxCloseListener(val activity: CoinBoxActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.reportCoinBoxClose(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            null
        )
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
