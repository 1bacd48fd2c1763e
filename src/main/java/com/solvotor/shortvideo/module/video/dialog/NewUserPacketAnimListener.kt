/*
 * Animator listener that calls NewUserPacketDialog.swingFinger on start and on each repeat, but
 * only while the dialog is still showing; end and cancel do nothing.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.animation.Animator

class NewUserPacketAnimListener(
    private val dialog: NewUserPacketDialog
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {
        if (dialog.isShowing) {
            NewUserPacketDialog.swingFinger(dialog)
        }
    }

    override fun onAnimationEnd(animation: Animator?) {

    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationStart(animation: Animator?) {
        if (dialog.isShowing) {
            NewUserPacketDialog.swingFinger(dialog)
        }
    }
}
