/*
 * Refresh header for SmartRefreshLayout: a centred spinner inside a FrameLayout padded top and
 * bottom. The spinner stays in the layout but is hidden until the refresh animation starts, and is
 * hidden again when it finishes. CusLoadMoreLayout reuses this class as its load-more footer.
 */
package com.solvotor.shortvideo.module.fake

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * The refresh header of the wallpaper grid: a spinner that turns while the refresh runs.
 */
open class CusRefreshLayout(context: Context?) : FrameLayout(context), RefreshHeader {

    private val spinner = ProgressBar(context)

    init {
        // 12dp turned into pixels: at density 3.0 this gives 36px above and below the spinner.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        // INVISIBLE rather than GONE keeps the spinner's space, so the header's height does not
        // change when it appears.
        spinner.visibility = View.INVISIBLE
        addView(spinner, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun getView(): View = this

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        spinner.visibility = View.VISIBLE
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        spinner.visibility = View.INVISIBLE
        // The returned value is the delay in milliseconds before the refresh layout closes; 0
        // closes it at once.
        return 0
    }
}
