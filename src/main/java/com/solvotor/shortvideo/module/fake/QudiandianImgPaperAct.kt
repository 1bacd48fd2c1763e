/*
 * Shows one image for the route /main/ImgdetailPage. initView first has ARouter fill imgUrl from
 * the intent. If imgUrl is empty, the activity closes. Otherwise Glide loads the intent extra into
 * paperImage, and a tap on the image goes to PaperActivityCloseClickListener.
 */
package com.solvotor.shortvideo.module.fake

import android.view.LayoutInflater

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.databinding.ActivityQudiandianImgPaperBinding
import com.obraren.tool.base.activity.AbstractActivity

import kotlin.jvm.JvmField

@Route(path = "/main/ImgdetailPage")
class QudiandianImgPaperAct : AbstractActivity<ActivityQudiandianImgPaperBinding>() {
    @Autowired(name = "imgUrl")
    @JvmField
    var imgUrl: String? = ""

    override fun createBinding(inflater: LayoutInflater): ActivityQudiandianImgPaperBinding {
        return ActivityQudiandianImgPaperBinding.inflate(inflater)
    }

    override fun initView() {
        // This must run before the check, because imgUrl starts as the empty string.
        ARouter.getInstance().inject(this)

        // If injection leaves imgUrl null, null != "" is still true, so the load branch runs
        // rather than finish().
        if (imgUrl != "") {
            Glide.with(this)
                .load(intent.getStringExtra(StringDecoder.decode("")))
                .into(binding.paperImage)
        } else {
            finish()
        }
        // The listener is attached even on the path that has already called finish().
        binding.paperImage.setOnClickListener(PaperActivityCloseClickListener(this))
    }

    override fun initData() {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
