package com.solvotor.shortvideo.module.mine

import android.app.Activity
import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.xm.ark.adcore.core.ooOO0o
import com.xm.ark.base.utils.toast.ToastUtils
import com.solvotor.shortvideo.StringDecoder

class MineLoginListener(@JvmField val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ooOO0o.o0o00O00()) {
            ToastUtils.showSingleToast(activity, StringDecoder.decode(""))
        } else {
            ooOO0o.ooo0oOo(activity)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
