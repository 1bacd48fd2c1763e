/*
 * On click, shows a toast with a decoded message through ToastUtils.showSingleToast when
 * AccountHelper reports the account as logged out, and otherwise calls AccountHelper.logout with
 * the activity; in both cases the click is reported afterwards.
 */
package com.solvotor.shortvideo.module.mine

import android.app.Activity
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.xm.ark.adcore.core.AccountHelper
import com.xm.ark.base.utils.toast.ToastUtils
import com.solvotor.shortvideo.StringDecoder

class AccountCheckClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (AccountHelper.isLoggedOut()) {
            val message: String = StringDecoder.decode("")
            ToastUtils.showSingleToast(activity, message)
        } else {
            AccountHelper.logout(activity)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
