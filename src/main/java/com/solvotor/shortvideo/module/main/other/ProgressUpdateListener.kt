/*
 * Feeds each frame of a ValueAnimator into the pb_progress bar of a ProgressDialogV2.
 */
package com.solvotor.shortvideo.module.main.other

import android.animation.ValueAnimator
import android.widget.ProgressBar
import com.solvotor.shortvideo.R

class ProgressUpdateListener(val dialog: ProgressDialogV2) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The bar is looked up again on every frame, and the Int cast below needs an Int-valued
        // animator or it throws ClassCastException.
        val progressBar = dialog.findViewById<ProgressBar>(R.id.pb_progress)
        val animatedValue = animation.animatedValue
        progressBar.progress = animatedValue as Int
    }
}
