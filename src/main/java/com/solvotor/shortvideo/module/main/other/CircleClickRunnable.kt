/*
 * Runnable that toggles the circle-click hint image in ProgressDialogV2 based on the translationY
 * it was created with.
 */
package com.solvotor.shortvideo.module.main.other

import android.view.View
import android.widget.ImageView
import com.solvotor.shortvideo.R

/**
 * 根据传入的值显示或隐藏圆形点击提示图
 */
class CircleClickRunnable(
    val translationY: Float,
    val dialog: ProgressDialogV2
) : Runnable {
    override fun run() {
        // Exact float comparison: -20.0 makes the image VISIBLE, while -19.99, 0 or any other
        // value sets it to GONE.
        if (translationY == -20.0f) {
            dialog.findViewById<ImageView>(R.id.iv_circle_click_show)
                .visibility = View.VISIBLE
        } else {
            dialog.findViewById<ImageView>(R.id.iv_circle_click_show)
                .visibility = View.GONE
        }
    }
}
