/*
 * Drives the dialog's pb_progress bar from a ValueAnimator by copying each frame's animated value
 * into the bar's progress.
 */
package com.solvotor.shortvideo.module.main.other

import android.animation.ValueAnimator
import android.widget.ProgressBar
import com.solvotor.shortvideo.R

class CashPacketProgressListener(val dialog: CashPacketV3Dialog) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progressBar = dialog.findViewById<ProgressBar>(R.id.pb_progress)
        val animatedValue = animator.animatedValue
        // The cast assumes an Int-valued animator such as ValueAnimator.ofInt; a Float value would
        // throw ClassCastException here.
        progressBar.progress = animatedValue as Int
    }
}
