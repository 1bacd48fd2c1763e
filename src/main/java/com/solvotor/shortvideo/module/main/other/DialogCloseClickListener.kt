/*
 * Click handler that asks PermissionDialogHelper to request a permission with the circle dialog's
 * context. It picks the branch by NetworkStateHelper connectivity, then records the click.
 */
package com.solvotor.shortvideo.module.main.other

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.utils.NetworkStateHelper
import unnamed.PermissionDialogHelper

/**
 * 圆形现金的点击事件
 */
class DialogCloseClickListener(val dialog: CircleClickDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Connectivity is checked at tap time, not when the listener is created.
        if (NetworkStateHelper.isConnected()) {
            PermissionDialogHelper.requestPermission(
                dialog.context,
                StringDecoder.decode(""),
                true,
                false,
                ""
            )
        } else {
            PermissionDialogHelper.requestPermission(
                dialog.context,
                StringDecoder.decode(""),
                true,
                false,
                ""
            )
        }
        // Runs after either branch, so both online and offline taps are recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
