/*
 * Runnable that shows or hides the CircleClickDialogAlt's iv_circle_click_show image based on the
 * translationY captured at construction.
 */
package com.solvotor.shortvideo.module.main.other

import android.view.View
import android.widget.ImageView
import com.solvotor.shortvideo.R

class CircleClickVisibilityAction(val translationY: Float, val dialog: CircleClickDialogAlt) : Runnable {
    override fun run() {
        // This is an exact float match: -20f sets VISIBLE, and any other value, even -19.9f, sets
        // GONE.
        if (translationY == -20f) {
            dialog.findViewById<ImageView>(R.id.iv_circle_click_show).visibility = View.VISIBLE
        } else {
            dialog.findViewById<ImageView>(R.id.iv_circle_click_show).visibility = View.GONE
        }
    }
}
