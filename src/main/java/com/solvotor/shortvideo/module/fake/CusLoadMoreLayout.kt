package com.solvotor.shortvideo.module.fake

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.elredex.server.ctscensus.R
import com.scwang.smartrefresh.layout.api.RefreshFooter

/** The wallpaper grid's load-more footer: a line of text below the grid while it loads. */
class CusLoadMoreLayout(context: Context?) : TextView(context), RefreshFooter {
    init {
        gravity = Gravity.CENTER
        minHeight = resources.getDimensionPixelSize(R.dimen.wallpaper_refresh_height)
        setText(R.string.wallpaper_loading)
    }

    override fun getView(): View = this
}
