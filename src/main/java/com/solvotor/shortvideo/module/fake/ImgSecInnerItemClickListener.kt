/*
 * Turns a tap on a grid item into a routed navigation. The clicked record's source URL is read
 * from the fragment's adapter and passed as a string extra to an ARouter path. Nothing happens
 * when the adapter or its record list is null or empty.
 */
package com.solvotor.shortvideo.module.fake

import com.alibaba.android.arouter.launcher.ARouter
import com.solvotor.shortvideo.StringDecoder

class ImgSecInnerItemClickListener(private val fragment: QudiandianImgSecInnerFrg): QudiandianImgListAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        fragment.records.size
        if(fragment.adapter?.records != null) {
            if (fragment.adapter?.records?.size!! > 0) {
                // Navigate with the clicked record's source URL
                ARouter.getInstance()
                    .build(StringDecoder.decode(""))
                    .withString(
                        StringDecoder.decode(""),
                        fragment.adapter?.records?.let {
                            // position indexes the adapter's list directly, so it must fall within
                            // 0 to size minus 1.
                            it[position]
                        }?.sourceUrl
                    )
                    .navigation()
            }
        }
    }
}
