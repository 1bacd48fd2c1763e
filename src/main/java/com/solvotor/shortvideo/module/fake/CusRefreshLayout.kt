package com.solvotor.shortvideo.module.fake

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.elredex.server.ctscensus.R
import com.scwang.smartrefresh.layout.api.RefreshHeader

/** The wallpaper grid's refresh header: a line of text above the grid while it refreshes. */
class CusRefreshLayout(context: Context?) : TextView(context), RefreshHeader {
    init {
        gravity = Gravity.CENTER
        minHeight = resources.getDimensionPixelSize(R.dimen.wallpaper_refresh_height)
        setText(R.string.wallpaper_refreshing)
    }

    override fun getView(): View = this
}
