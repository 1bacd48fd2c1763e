/*
 * Builds one equal-width tab item per bean in setTabs and keeps the tabs and a ViewPager in step
 * both ways: a tap moves the pager without animation, and the pager's page-selected callback
 * redraws every tab's selected state and icon. Call setupWithViewPager and setFragmentAdapter
 * before setTabs: the first selection reads the pager's current item (0 with no pager), and taps
 * do nothing while no adapter is set.
 */
package com.solvotor.shortvideo.module.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.solvotor.shortvideo.R
import com.solvotor.shortvideo.module.main.adapter.MainSectionsPagerAdapter
import com.solvotor.shortvideo.module.main.bean.MainTabBean

/**
 * The main screen's bottom tab bar: one item per [MainTabBean] (icon, title, red dot, tip); a tap
 * shows that tab's page in the pager, and the pager's page marks its tab selected.
 */
class MainTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * A copy of the list given to setTabs, so later changes to the caller's list do not reach it;
     * bean i belongs to child view i.
     */
    var mainTabBeanList: List<MainTabBean> = emptyList()
        private set

    private var viewPager: ViewPager? = null
    private var fragmentAdapter: MainSectionsPagerAdapter? = null

    init {
        orientation = HORIZONTAL
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                select(position)
            }
        })
    }

    fun setFragmentAdapter(adapter: MainSectionsPagerAdapter?) {
        fragmentAdapter = adapter
    }

    fun setTabs(tabs: List<MainTabBean>) {
        mainTabBeanList = ArrayList(tabs)
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        mainTabBeanList.forEachIndexed { index, bean ->
            val item = inflater.inflate(R.layout.main_tab_item, this, false)
            item.findViewById<TextView>(R.id.main_tab_title).text = bean.title
            // Only the value 1 shows the red dot; any other value hides it until setRedDot changes
            // it.
            item.findViewById<View>(R.id.main_tab_red_dot).visibility = if (bean.isAutoShowRed == 1) VISIBLE else GONE
            item.setOnClickListener {
                val adapter = fragmentAdapter
                // Taps beyond the adapter's pages are dropped: with four tabs and an adapter count
                // of 3, tapping the fourth tab leaves the pager where it is.
                if (adapter != null && index < adapter.count) {
                    viewPager?.setCurrentItem(index, false)
                }
            }
            addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        select(viewPager?.currentItem ?: 0)
    }

    fun getTabBean(position: Int): MainTabBean? = mainTabBeanList.getOrNull(position)

    fun setRedDot(position: Int, show: Boolean) {
        getChildAt(position)?.findViewById<View>(R.id.main_tab_red_dot)?.visibility = if (show) VISIBLE else GONE
    }

    fun setTipVisible(position: Int, visible: Boolean) {
        getChildAt(position)?.findViewById<View>(R.id.main_tab_tip)?.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Relies on setTabs having added exactly one child per bean; a position matching no tab, such
     * as -1, leaves every tab unselected.
     */
    private fun select(position: Int) {
        for (index in 0 until childCount) {
            val item = getChildAt(index)
            val selected = index == position
            item.isSelected = selected
            val bean = mainTabBeanList[index]
            Glide.with(this)
                .load(if (selected) bean.iconSelected else bean.iconUnSelect)
                .placeholder(R.drawable.main_tab_icon)
                .into(item.findViewById<ImageView>(R.id.main_tab_icon))
        }
    }
}
