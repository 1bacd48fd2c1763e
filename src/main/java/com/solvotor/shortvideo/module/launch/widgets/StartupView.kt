/*
 * A plain view whose fade-in also gates leaving the launch screen. play starts an 800 ms alpha
 * animation from transparent to opaque and keeps its animator. finishLaunch fires the callback at
 * once when no animator is held; otherwise it records a pending finish, which the animator's end
 * listener completes. The callback is read only when the finish happens, so it may be set any time
 * before then.
 */
package com.solvotor.shortvideo.module.launch.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The launch screen's startup animation: [play] fades the view in; [finishLaunch] calls the
 * [FinishCallback] at once, or when the animation has run to its end if it still plays.
 */
class StartupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface FinishCallback {
        fun onFinish()
    }

    private var finishCallback: FinishCallback? = null
    private var animator: Animator? = null
    private var finishPending = false

    fun setFinishCallback(callback: FinishCallback) {
        finishCallback = callback
    }

    fun play() {
        animator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).apply {
            duration = DURATION
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Cleared before the pending check, so a finishLaunch after the fade fires at
                    // once. A cancelled animator also reaches onAnimationEnd and counts as ended
                    // here.
                    animator = null
                    if (finishPending) {
                        finish()
                    }
                }
            })
            start()
        }
    }

    fun finishLaunch() {
        // Without play, animator stays null and the callback fires immediately. Calling
        // finishLaunch twice during the fade still gives one callback, because the end listener
        // runs finish once.
        if (animator == null) {
            finish()
        } else {
            finishPending = true
        }
    }

    private fun finish() {
        finishPending = false
        finishCallback?.onFinish()
    }

    companion object {
        private const val DURATION = 800L
    }
}
