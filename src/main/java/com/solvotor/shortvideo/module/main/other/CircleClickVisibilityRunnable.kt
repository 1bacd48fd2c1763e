/*
 * Runnable that sets the visibility of NewUserCashDialogV3's iv_circle_click_show image from the
 * translationY captured when it was created.
 */
package com.solvotor.shortvideo.module.main.other

import android.view.View
import android.widget.ImageView
import com.solvotor.shortvideo.R

class CircleClickVisibilityRunnable(
    val translationY: Float,
    val dialog: NewUserCashDialogV3
) : Runnable {
    override fun run() {
        // Only an exact -20f shows the image; any other offset, such as 0f or -19.9f, hides it and
        // frees its layout space.
        if (translationY == -20f) {
            dialog.findViewById<ImageView>(R.id.iv_circle_click_show).visibility = View.VISIBLE
        } else {
            dialog.findViewById<ImageView>(R.id.iv_circle_click_show).visibility = View.GONE
        }
    }
}
