/*
 * Forwards each animator start and each repeat to AnimationOwner.restart with the stored owner, so
 * the owner is called once per cycle.
 */
package com.solvotor.shortvideo.module.main.other

import android.animation.Animator

/**
 * 动画开始和重复时通知 [AnimationOwner]
 */
class AnimationRestartListener2 internal constructor(private val mOwner: AnimationOwner) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {
        AnimationOwner.restart(mOwner)
    }

    override fun onAnimationStart(animation: Animator?) {
        AnimationOwner.restart(mOwner)
    }

    /**
     * End and cancel are no-ops, so stopping the animator triggers no restart call.
     */
    override fun onAnimationEnd(animation: Animator?) {}
    override fun onAnimationCancel(animation: Animator?) {}
}
