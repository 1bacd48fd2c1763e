/*
 * When a category label is tapped, moves the image fragment's ViewPager2 to the same position and
 * has the fragment highlight that label.
 */
package com.solvotor.shortvideo.module.fake

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.solvotor.shortvideo.R

class ImgLabelClickListener(private val imgFragment: QudiandianImgFrg) : QudiandianLabelAdapter.OnItemClickListener {
    override fun onItemClick(position: Int, bean: WallPaperCategoryBean) {
        val viewPage =
            imgFragment.view?.findViewById<View>(R.id.viewPage) as ViewPager2
        viewPage.currentItem = position
        imgFragment.selectLabel(position)
    }
}
