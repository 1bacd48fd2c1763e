/*
 * Handles the end of one image animation in a result dialog: it removes that image, posts an event
 * with 1, and adds to the dialog's shared arrivedCount. The tenth arrival clears the layout, posts
 * resultType, resets the counter, dismisses the dialog and stops both animators.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.core.bus.EventBus

class BothResultAnimatorListener(
    private val layout: RelativeLayout,
    private val imageView: ImageView,
    private val dialog: DialogHelper.BothResultDialog,
    private val resultType: Int,
    private val animator: ValueAnimator,
    private val animatorSet: AnimatorSet
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        layout.removeView(imageView)
        EventBus.post(StringDecoder.decode(""), 1)
        // The counter lives on the dialog, so every listener sharing that dialog adds to it; for
        // example, nine earlier ends plus this one reach 10.
        dialog.arrivedCount++
        if (dialog.arrivedCount == 10) {
            layout.removeAllViews()
            EventBus.post(StringDecoder.decode(""), resultType)
            dialog.arrivedCount = 0
            dialog.dismiss()
            // Listeners are dropped before cancel() so that cancelling does not call them back.
            animator.removeAllListeners()
            animator.cancel()
            animatorSet.removeAllListeners()
            animatorSet.cancel()
        }
    }

    override fun onAnimationStart(animation: Animator?) {
        super.onAnimationStart(animation)
    }

}
