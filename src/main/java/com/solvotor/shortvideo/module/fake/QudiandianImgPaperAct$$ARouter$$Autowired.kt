package com.solvotor.shortvideo.module.fake

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solvotor.shortvideo.StringDecoder

// Fills the activity's routed fields from its intent extras; ARouter finds this class by name.
class `QudiandianImgPaperAct$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
      
  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: QudiandianImgPaperAct = `object` as QudiandianImgPaperAct
    substitute.imgUrl = substitute.getIntent().getStringExtra(StringDecoder.decode(""))
    
  }
}
