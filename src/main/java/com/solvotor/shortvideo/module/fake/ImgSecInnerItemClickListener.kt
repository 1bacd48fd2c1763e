package com.solvotor.shortvideo.module.fake

import com.alibaba.android.arouter.launcher.ARouter
import com.solvotor.shortvideo.StringDecoder

class ImgSecInnerItemClickListener(private val fragment: QudiandianImgSecInnerFrg): QudiandianImgListAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        QudiandianImgSecInnerFrg.getRecords(fragment).size
        if(QudiandianImgSecInnerFrg.getAdapter(fragment)?.records != null) {
            if (QudiandianImgSecInnerFrg.getAdapter(fragment)?.records?.size!! > 0) {
                // Navigate with the clicked record's source URL
                ARouter.getInstance()
                    .build(StringDecoder.decode(""))
                    .withString(
                        StringDecoder.decode(""),
                        QudiandianImgSecInnerFrg.getAdapter(fragment)?.records?.let {
                            it[position]
                        }?.sourceUrl
                    )
                    .navigation()
            }
        }
    }
}
