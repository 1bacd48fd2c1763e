/*
 * Click handler that only dismisses the withdraw-failure dialog and records the click through the
 * Sensors auto-track helper, reporting no custom event.
 */
package com.solvotor.shortvideo.module.main.other

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 现金红包提现失败弹窗的关闭点击事件
 */
class CashPacketWithDrawFailCloseListener(
    val dialog: CashPacketWithDrawFailDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
