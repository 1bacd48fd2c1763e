package com.solvotor.shortvideo.module.browser.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elredex.server.ctscensus.R
import com.xm.ark.content.base.info.InfoData

/** The hot list of the search page: the titles of the content SDK's items. */
class SearchHotAdapter : BaseQuickAdapter<InfoData, BaseViewHolder>(R.layout.f4, null) {
    override fun convert(helper: BaseViewHolder, item: InfoData) {
        helper.setText(R.id.tv_title, item.title)
    }
}
