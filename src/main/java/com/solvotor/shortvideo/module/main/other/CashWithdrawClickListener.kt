/*
 * Handles a tap in the circle withdraw dialog. It logs the coin amount, then chooses by balance,
 * network and login state whether to request a withdrawal, start login or just close. A balance of
 * 3000 or more takes the withdraw path, and anything below that dismisses the dialog. Logged-in
 * users go straight to VideoModel.requestWithdraw, and logged-out users go through UserFlowHelper.
 * Both callbacks share callbackRef. Every path ends with exactly one Sensors click-tracking call.
 */
package com.solvotor.shortvideo.module.main.other

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tools.base.utils.UserFlowHelper
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.module.video.model.VideoModel
import com.obraren.tool.network.response.IResponse
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import unnamed.DeviceCheck
import unnamed.EventTracker
import unnamed.InputUtils
import unnamed.LoginStateHelper

/**
 * 圆形的提现列表的点击事件
 */
class CashWithdrawClickListener(
    val dialog: CircleClickDialog,
    val callbackRef: Ref.ObjectRef<IResponse<*>?>
) : View.OnClickListener {

    override fun onClick(view: View) {
        EventTracker.updateAmount(dialog.goldCoins.toString(), StringDecoder.decode(""))
        // Threshold in coins: 2999 falls to the else branch and only closes the dialog, while 3000
        // enters the withdraw flow.
        if (dialog.goldCoins >= 3000) {
            // isRewardReady only picks which click event is reported, and both cases continue to
            // the network check.
            if (dialog.isRewardReady) {
                EventTracker.reportWithdrawClick(StringDecoder.decode(""))
            } else {
                EventTracker.reportClickNotLogin(StringDecoder.decode(""))
            }
            // With no connection, the dialog's listener is invoked instead of any request. The
            // click is tracked here because the early return skips the final tracking call.
            if (!InputUtils.isNetworkConnected(dialog.context)) {
                val listener = dialog.listener
                if (listener != null) {
                    listener.onClick()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            if (LoginStateHelper.isLoggedIn()) {
                // Sends the coin count plus the fixed arguments 0 and 4. The result arrives in
                // WithdrawRequestCallback, which holds callbackRef and the dialog.
                VideoModel.requestWithdraw(
                    dialog.goldCoins,
                    WithdrawRequestCallback(callbackRef, dialog),
                    0,
                    4
                )
            } else {
                // A matching device type only sets the UserFlowHelper flag and starts no login
                // flow.
                if (DeviceCheck.getDeviceType() == StringDecoder.decode("")) {
                    dialog.context
                    UserFlowHelper.setFlag(true)
                } else {
                    EventTracker.reportLoginStart()
                    val event = StringDecoder.decode("")
                    // A JSONException here is only printed, so the login flow still launches.
                    try {
                        val properties = JSONObject()
                        properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
                        properties.put(StringDecoder.decode(""), event)
                        SensorsDataAPI.sharedInstance()
                            .track(StringDecoder.decode(""), properties)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The login flow reports back to WithdrawSuccessCallback, built with the same
                    // dialog and callbackRef.
                    UserFlowHelper.launch(dialog.context, WithdrawSuccessCallback(dialog, callbackRef))
                }
            }
        } else {
            if (dialog.isRewardReady) {
                EventTracker.reportWithdrawClick(StringDecoder.decode(""))
            }
            // Below the threshold no request is made and the dialog just closes.
            dialog.dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
