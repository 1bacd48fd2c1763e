/*
 * Sends the start and every repeat of an animator to NewUserCashDialogV3.onAnimationCycle for the
 * held dialog, so the per-cycle step runs on the first pass and on each loop.
 */
package com.solvotor.shortvideo.module.main.other

import android.animation.Animator

class AnimationRestartListener internal constructor(internal val host: NewUserCashDialogV3) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) {
        NewUserCashDialogV3.onAnimationCycle(host)
    }

    override fun onAnimationStart(animation: Animator?) {
        NewUserCashDialogV3.onAnimationCycle(host)
    }

    /**
     * Cancel and end do nothing, so stopping the animator triggers no extra cycle step.
     */
    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
    }
}
