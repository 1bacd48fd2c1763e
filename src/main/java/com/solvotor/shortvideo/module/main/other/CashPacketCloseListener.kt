/*
 * Click handler that reports a close event to EventTracker, dismisses the cash packet dialog, then
 * passes the view to the Sensors auto-track helper.
 */
package com.solvotor.shortvideo.module.main.other

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.StringDecoder
import unnamed.EventTracker

/**
 * 现金红包那边的弹窗，点击事件
 */
class CashPacketCloseListener(val dialog: CashPacketDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.reportCashPacketClose(StringDecoder.decode(""))
        dialog.dismiss()
        // Runs last, after the dialog is dismissed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
