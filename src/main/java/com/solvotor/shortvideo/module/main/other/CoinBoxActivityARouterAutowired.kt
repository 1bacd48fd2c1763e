package com.solvotor.shortvideo.module.main.other

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills CoinBoxActivity's @Autowired extras when it calls ARouter's inject (ARouter finds this
 * class by its name).
 */
class `CoinBoxActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as CoinBoxActivity
        substitute.coin = substitute.intent.getIntExtra("mCoin", substitute.coin)
    }
}
