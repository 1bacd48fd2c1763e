/*
 * Callback for the new-user lottery reward request. On failure it shows a toast and closes the
 * dialog only while the network is available. On success it clears RewardCache's requesting flag,
 * stores the received gold ingot, sets a boolean preference and closes the dialog.
 */
package com.solvotor.shortvideo.module.main.other

import com.blankj.utilcode.util.ToastUtils
import com.tools.base.utils.SpUtils
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.module.bean.NewReward
import com.obraren.tool.network.response.IResponse
import com.obraren.tool.utils.NetworkStateHelper
import unnamed.RewardCache

/**
 * 新手引导抽奖领奖接口的回调
 */
class LotteryRewardResponseHandler internal constructor(private val dialog: NewUserGuideLotteryDialog) :
    IResponse<NewReward> {
    override fun onFailure(errorCode: String?, errorMessage: String?) {
        ToastUtils.showShort(StringDecoder.decode(""))
        // With no network the dialog stays open after the toast.
        if (NetworkStateHelper.isNetworkAvailable()) {
            dialog.dismiss()
        }
    }

    override fun onSuccess(data: NewReward?) {
        val reward = data as NewReward?
        RewardCache.isRequesting = false
        val receivedGoldIngot = reward?.receivedGoldIngot
        RewardCache.goldIngot = receivedGoldIngot!!
        SpUtils.putBoolean(StringDecoder.decode(""), true)
        dialog.dismiss()
    }
}
