package com.solvotor.shortvideo.module.mine

import android.app.Activity
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.xm.ark.adcore.core.ooOO0o
import com.xm.ark.base.utils.toast.ToastUtils
import com.solvotor.shortvideo.StringDecoder

class AccountCheckClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ooOO0o.o0o00O00()) {
            val message: String = StringDecoder.decode("")
            ToastUtils.showSingleToast(activity, message)
        } else {
            ooOO0o.ooo0oOo(activity)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
