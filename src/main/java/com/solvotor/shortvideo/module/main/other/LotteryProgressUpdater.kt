/*
 * Copies the animator's current value into the dialog's pb_progress bar each time it runs; the
 * animator must produce Int values, or the cast throws.
 */
package com.solvotor.shortvideo.module.main.other

import android.animation.ValueAnimator
import android.view.View
import android.widget.ProgressBar
import com.solvotor.shortvideo.R

class LotteryProgressUpdater constructor(private val dialog: LotteryProgressDialog, private val animator: ValueAnimator) :
    Runnable {
    override fun run() {
        (dialog.findViewById<View>(R.id.pb_progress) as ProgressBar).progress =
            animator.animatedValue as Int
    }
}
