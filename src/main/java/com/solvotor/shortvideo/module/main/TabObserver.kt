package com.solvotor.shortvideo.module.main

import androidx.lifecycle.Observer
import com.solvotor.shortvideo.R
import com.solvotor.shortvideo.module.main.bean.MainTabBean
import com.solvotor.shortvideo.module.main.view.MainTabView

/**
 * Applies a refreshed tab config to the tabs on screen: each shown tab takes the red-dot state
 * the server now gives it, and the tab bar is drawn again.
 */
class TabObserver(private val model: MainViewModel, private val activity: MainActivity) : Observer<MutableList<MainTabBean>> {

    override fun onChanged(refreshed: MutableList<MainTabBean>) {
        val tabs = model.getTabList().value
        if (tabs.isNullOrEmpty()) {
            return
        }
        for (tab in tabs) {
            val fresh = refreshed.firstOrNull { it.id == tab.id } ?: continue
            tab.isAutoShowRed = fresh.isAutoShowRed
        }
        activity.findViewById<MainTabView>(R.id.tab_view).setTabs(tabs)
    }
}
