package com.solvotor.shortvideo.module.browser.search

import com.xm.ark.content.base.info.InfoData
import com.xm.ark.content.base.info.InfoListener

/** The content SDK's hot items go to the search page's hot list. */
class HotInfoLoadListener(val fragment: SearchIndexFragment) : InfoListener {
    override fun onLoaded(items: List<InfoData>) {
        fragment.hotAdapter?.setNewData(items)
    }
}
