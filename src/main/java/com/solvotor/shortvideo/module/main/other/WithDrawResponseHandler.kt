/*
 * Callback for the withdraw request made from DialogAnimationHelper. Failure reports two
 * EventTracker events, and success shows WithDrawResultDialog with the formatted amount. Both
 * paths post the amount on EventBus and dismiss the dialog.
 */
package com.solvotor.shortvideo.module.main.other

import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.module.video.bean.WithDrawGoldBean
import com.solvotor.shortvideo.module.video.dialog.WithDrawResultDialog
import com.obraren.tool.core.bus.EventBus
import com.obraren.tool.network.response.IResponse
import kotlin.jvm.internal.Ref
import java.text.DecimalFormat
import unnamed.EventTracker

/**
 * 提现接口的回调
 */
class WithDrawResponseHandler internal constructor(
    private val formatterRef: Ref.ObjectRef<DecimalFormat>,
    private val dialog: DialogAnimationHelper
) : IResponse<WithDrawGoldBean> {
    override fun onFailure(errorCode: String?, errorMessage: String?) {
        EventTracker.reportWithdrawFailed(StringDecoder.decode(""))
        EventTracker.reportWithdrawError(StringDecoder.decode(""))
        // Posted on both paths, so subscribers get the amount whether the withdrawal succeeded or
        // failed.
        EventBus.postValue(StringDecoder.decode(""), dialog.amount)
        dialog.dismiss()
    }

    /**
     * The amount is divided by 10000 as a float, formatted with the DecimalFormat held in
     * formatterRef, and given a decoded suffix. For example, an amount of 5000 gives 0.5 before
     * formatting.
     */
    override fun onSuccess(data: WithDrawGoldBean?) {
        val bean = data as WithDrawGoldBean?
        WithDrawResultDialog.show(
            formatterRef.element.format(
                dialog.amount.toFloat() / 10000
            ) + StringDecoder.decode("")
        )
        EventBus.postValue(StringDecoder.decode(""), dialog.amount)
        dialog.dismiss()
    }
}
