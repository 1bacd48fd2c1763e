/*
 * Click handler for the logout entry: when the account is already logged out it only shows a
 * toast, otherwise it logs the account out through AccountHelper, and the click is tracked either
 * way.
 */
package com.solvotor.shortvideo.module.mine

import android.app.Activity
import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.xm.ark.adcore.core.AccountHelper
import com.xm.ark.base.utils.toast.ToastUtils
import com.solvotor.shortvideo.StringDecoder

class MineLoginListener(@JvmField val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (AccountHelper.isLoggedOut()) {
            ToastUtils.showSingleToast(activity, StringDecoder.decode(""))
        } else {
            AccountHelper.logout(activity)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
