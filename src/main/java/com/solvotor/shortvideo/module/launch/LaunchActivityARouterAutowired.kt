/*
 * Copies LaunchActivity's two routed extras from its intent into outSide and fromOutPage when
 * ARouter.inject is called on the activity.
 */
package com.solvotor.shortvideo.module.launch

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solvotor.shortvideo.StringDecoder

class `LaunchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LaunchActivity
    // A missing extra sets outSide to null, which replaces its "" default.
    substitute.outSide = substitute.intent.getStringExtra(StringDecoder.decode(""))
    // The current fromOutPage value (0 by default) is used when the extra is absent.
    substitute.fromOutPage = substitute.intent.getIntExtra(StringDecoder.decode(""), substitute.fromOutPage)
  }
}
