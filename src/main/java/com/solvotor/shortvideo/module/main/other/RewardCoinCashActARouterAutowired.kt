/*
 * Copies the launch intent's extras into RewardCoinCashAct's autowired fields when ARouter.inject
 * is called on it; if an extra is missing, its field keeps its current value.
 */
package com.solvotor.shortvideo.module.main.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solvotor.shortvideo.StringHelper

class `RewardCoinCashAct$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject is given any other object.
        val substitute = target as RewardCoinCashAct
        substitute.let {
            it.coin = it.intent.getIntExtra(StringHelper.decode(""), it.coin)
            it.stringCoin =
                it.intent.getStringExtra(StringHelper.decode("")) ?: it.stringCoin
            it.withdrawId = it.intent.getLongExtra(StringHelper.decode(""), it.withdrawId)
        }
    }
}
