/*
 * Copies MainActivity's routing fields from its current Intent extras, keeping a field's present
 * value when its extra is absent; ARouter.inject calls it from onCreate and onNewIntent.
 */
package com.solvotor.shortvideo.module.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solvotor.shortvideo.StringDecoder

class `MainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MainActivity
    // The field's current value is the default, both for getIntExtra and through the elvis
    // operator for strings, so an intent without the extra leaves that field unchanged.
    substitute.tabId = substitute.intent.getIntExtra(StringDecoder.decode(""), substitute.tabId)
    substitute.tabIndex = substitute.intent.getIntExtra(StringDecoder.decode(""), substitute.tabIndex)
    substitute.tabName = substitute.intent.getStringExtra(StringDecoder.decode("")) ?: substitute.tabName
    substitute.type = substitute.intent.getIntExtra(StringDecoder.decode(""), substitute.type)
    substitute.optValue = substitute.intent.getStringExtra(StringDecoder.decode("")) ?: substitute.optValue
    substitute.mainType = substitute.intent.getStringExtra(StringDecoder.decode("")) ?: substitute.mainType
  }
}
