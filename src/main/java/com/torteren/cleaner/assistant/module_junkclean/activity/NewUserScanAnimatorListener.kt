/*
 * Starts the scan when the new-user scan animation ends, and plays the clean animation at the same
 * time. For a real scan, it registers the activity's view model with CleanEngine and starts an
 * engine scan; otherwise it runs the view model's simulated scan.
 */
package com.torteren.cleaner.assistant.module_junkclean.activity

import android.animation.Animator

import com.obraren.base_clean.CleanEngine

class NewUserScanAnimatorListener(private val activity: NewUserScanActivity, private val real: Boolean) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        activity.scanBinding.cleanAnimation.playAnimation()
        if (real) {
            CleanEngine.addScanListener(activity.viewModel)
            CleanEngine.startScan(4)
        } else {
            activity.viewModel.startSimulatedScan()
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

}
