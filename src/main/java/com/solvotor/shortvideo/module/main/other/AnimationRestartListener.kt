package com.solvotor.shortvideo.module.main.other

import android.animation.Animator

class AnimationRestartListener internal constructor(internal val host: DialogAnimationHelper) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) {
        DialogAnimationHelper.onAnimationCycle(host)
    }

    override fun onAnimationStart(animation: Animator?) {
        DialogAnimationHelper.onAnimationCycle(host)
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
    }
}
