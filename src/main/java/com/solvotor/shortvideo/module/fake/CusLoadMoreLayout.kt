package com.solvotor.shortvideo.module.fake

import android.content.Context

import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * The load-more footer of the wallpaper grid: the same spinner as its refresh header, below the
 * grid while the next page loads.
 */
class CusLoadMoreLayout(context: Context?) : CusRefreshLayout(context), RefreshFooter {

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) =
        super<CusRefreshLayout>.onStartAnimator(refreshLayout, height, maxDragHeight)

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int =
        super<CusRefreshLayout>.onFinish(refreshLayout, success)
}
