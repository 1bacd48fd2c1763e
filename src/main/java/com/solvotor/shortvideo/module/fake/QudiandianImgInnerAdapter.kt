/*
 * Feeds a ViewPager2 with one QudiandianImgSecInnerFrg per entry in titleList. Each page gets its
 * category id, the adapter's type, its position and its category name through an argument Bundle.
 * The page count equals titleList.size.
 */
package com.solvotor.shortvideo.module.fake

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvotor.shortvideo.StringDecoder

/**
 * 壁纸内部二级页面adapter
 */
class QudiandianImgInnerAdapter(
    private val type: Int,
    private val titleList: List<WallPaperCategoryBean>,
    fragment: Fragment
) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {

        // The position lies within 0 until getItemCount, so the indexing stays in range as long as
        // titleList keeps its size.
        val id = titleList[position].id
        val name = titleList[position].name
        val fragment = QudiandianImgSecInnerFrg()
        val bundle = Bundle()
        // The child fragment must read these arguments with the same decoded keys.
        bundle.putInt(StringDecoder.decode(""), id)
        bundle.putInt(StringDecoder.decode(""), type)
        bundle.putInt(StringDecoder.decode(""), position)
        bundle.putString(StringDecoder.decode(""), name)
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int {
        return titleList.size
    }

    fun getType() = type
}
