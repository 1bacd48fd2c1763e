package com.solvotor.shortvideo.module.video.model

import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.module.video.bean.WithDrawApplyBean
import com.solvotor.shortvideo.module.video.bean.WithDrawGoldBean
import com.obraren.tool.network.NetworkHelper
import com.obraren.tool.network.response.IResponse

/**
 * The withdraw requests to the app's server; the answers come to the callbacks on the main thread.
 */
object WithdrawModel {

    /** Applies for the withdrawal of the given id. */
    fun requestWithdrawApply(callback: IResponse<WithDrawApplyBean>, withdrawId: Long) {
        NetworkHelper.newRequest(NetworkHelper.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), withdrawId)
            .enqueue(callback)
    }

    /** Withdraws the gold the account has collected. */
    fun requestWithdrawGold(callback: IResponse<WithDrawGoldBean>) {
        NetworkHelper.newRequest(NetworkHelper.buildUrl(StringDecoder.decode("")))
            .enqueue(callback)
    }
}
