package com.solvotor.shortvideo.module.main.other

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills RewardCoinBoxAct's @Autowired extras when it calls ARouter's inject (ARouter finds this
 * class by its name).
 */
class `RewardCoinBoxAct$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as RewardCoinBoxAct
        substitute.coinText = substitute.intent.getStringExtra("mStringCoin") ?: substitute.coinText
        substitute.coin = substitute.intent.getIntExtra("mCoin", substitute.coin)
    }
}
