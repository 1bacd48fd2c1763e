/*
 * Counts arrivals for a love-video result dialog. Each animation end removes its image and posts
 * an event with 2. The fifth end on the dialog's shared count resets it, posts the dialog's type,
 * dismisses the dialog and stops both animators. Each start shows a toast only if the dialog is
 * not yet marked rewarded, then navigates through ARouter with an int extra of 11.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.xm.ark.base.utils.toast.ToastUtils
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.core.bus.EventBus

class LoveVideoAnimatorListener(
    private val layout: RelativeLayout,
    private val imageView: ImageView,
    private val dialog: DialogHelper.LoveVideoResultDialog,
    private val animator: ValueAnimator,
    private val animatorSet: AnimatorSet
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        layout.removeView(imageView)
        EventBus.post(StringDecoder.decode(""), 2)
        dialog.count++
        if (dialog.count == 5) {
            layout.removeAllViews()
            dialog.count = 0
            EventBus.post(StringDecoder.decode(""), dialog.type)
            dialog.dismiss()
            animator.removeAllListeners()
            animator.cancel()
            animatorSet.removeAllListeners()
            animatorSet.cancel()
        }
    }

    override fun onAnimationStart(animation: Animator?) {
        super.onAnimationStart(animation)
        // isRewarded is set after this check, so the toast appears once per dialog, while
        // navigation happens on every start.
        if (!dialog.isRewarded) {
            ToastUtils.show(StringDecoder.decode(""))
        }
        dialog.isRewarded = true
        ARouter.getInstance().build(StringDecoder.decode(""))
            .withInt(StringDecoder.decode(""), 11).navigation()
    }

}
