/*
 * Shows the circle-click image only when a finger swing ended at offset -20. Any other offset,
 * such as 20, hides it.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.view.View
import android.widget.ImageView
import com.solvotor.shortvideo.R

class CircleClickVisibilityUpdater(private val offset: Float, private val dialog: NewUserPacketDialog) : Runnable {
    override fun run() {
        if (offset == -20f) {
            dialog.findViewById<ImageView>(R.id.iv_circle_click_show).visibility = View.VISIBLE
        } else {
            dialog.findViewById<ImageView>(R.id.iv_circle_click_show).visibility = View.GONE
        }
    }
}
