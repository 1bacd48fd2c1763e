package com.solvotor.shortvideo.module.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The main screen's pages: one fragment per tab; the shown one gets the user-visible hint, which
 * the tab fragments (the video feed among them) follow.
 */
@Suppress("DEPRECATION")
class MainSectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {
    private var fragments: List<Fragment> = emptyList()

    fun setFragments(fragments: List<Fragment>?) {
        this.fragments = fragments ?: emptyList()
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
