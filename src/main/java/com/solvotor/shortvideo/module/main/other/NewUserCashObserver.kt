/*
 * LiveData observer for the new-user cash dialog. It wraps the received value as a serializable
 * NewUserCashBean in a Bundle, posts it on EventBus, then finishes the dialog activity.
 */
package com.solvotor.shortvideo.module.main.other

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.module.main.bean.NewUserCashBean
import com.obraren.tool.core.bus.EventBus

/**
 * 新用户现金的弹窗
 */
class NewUserCashObserver(val dialog: NewUserCashDialogV2) :
    Observer<Any?> {
    override fun onChanged(newUserCashBean: Any?) {
        val activity: Activity = dialog
        // A value of any other type throws ClassCastException, while null passes and is stored as
        // null.
        val bean = newUserCashBean as NewUserCashBean?
        val bundle = Bundle()
        bundle.putSerializable(StringDecoder.decode(""), bean)
        EventBus.post(StringDecoder.decode(""), bundle)
        activity.finish()
    }
}
