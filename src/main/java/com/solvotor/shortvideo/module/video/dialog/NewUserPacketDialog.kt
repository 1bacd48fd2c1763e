/*
 * Shows a new-user packet dialog that cannot be cancelled. On creation it puts a random number
 * into the tip, counts a ticker from 100 to 200 over two seconds, and starts an endless pulse on
 * the button. Each swingFinger call moves the finger image alternately to -20 and 20, and the end
 * of each swing updates the circle-click image.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.xm.ark.base.utils.thread.ThreadUtils
import com.solvotor.shortvideo.R
import com.solvotor.shortvideo.StringDecoder
import unnamed.InputUtils
import kotlin.random.Random

class NewUserPacketDialog(context: Context) : DialogHelper.BaseDialog(context) {

    /**
     * Sets which side the next swingFinger call goes to. It starts true, so the first swing goes
     * to -20.
     */
    @Volatile
    private var swingLeft = true

    private fun animateFinger(offset: Float) {
        val animatorSet = AnimatorSet()
        // Both animators move the finger image to the same end value over 350 ms, each on its own
        // decoded property.
        val animator1: ValueAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_finger_anim), StringDecoder.decode(""), offset)
        animator1.duration = 350
        val animator2: ValueAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_finger_anim), StringDecoder.decode(""), offset)
        animator2.duration = 350

        animator2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Only animator2 has this listener, so the circle image updates once per swing, posted
            // to the UI thread.
            override fun onAnimationEnd(animation: Animator) {
                ThreadUtils.runInUIThread(CircleClickVisibilityUpdater(offset, this@NewUserPacketDialog))
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.playTogether(animator1, animator2)
        animatorSet.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.elredex.server.ctscensus.R.layout.cp)
        InputUtils.configureWindow(this.context, window)
        setCancelable(false)
        // The upper bound is exclusive, so num is from 90 to 99.
        val num = Random.nextInt(90, 100)
        findViewById<TextView>(R.id.tv_tips).text = StringDecoder.decode("") + num + StringDecoder.decode("")
        val mTickerView = findViewById<TextView>(R.id.tickerView)
        val animator = ValueAnimator.ofInt(100, 200)
        animator.addUpdateListener(IntTextAnimatorUpdateListener(100, 200, mTickerView))
        animator.duration = 2000
        animator.start()
        findViewById<TextView>(R.id.tv_btn).setOnClickListener(NewUserPacketDismissListener(this))
        findViewById<ImageView>(R.id.iv_light).setOnClickListener(NewUserPacketClickListener(this))

        // The set is kept in the field so onDetachedFromWindow can stop its infinite repeats. The
        // field's null initializer runs at construction, before onCreate.
        animatorSet = AnimatorSet()
        val animator3: ValueAnimator = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.tv_btn), StringDecoder.decode(""), 1f, 1.1f)
        animator3.repeatCount = ObjectAnimator.INFINITE
        animator3.duration = 350
        animator3.repeatMode = ObjectAnimator.REVERSE
        val animator4: ValueAnimator = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.tv_btn), StringDecoder.decode(""), 1f, 1.1f)
        animator4.repeatCount = ObjectAnimator.INFINITE
        animator4.duration = 350
        animator4.repeatMode = ObjectAnimator.REVERSE

        animator4.addListener(NewUserPacketAnimListener(this))
        animatorSet?.playTogether(animator3, animator4)
        animatorSet?.start()
    }

    private var animatorSet: AnimatorSet? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling and clearing here stops the endless button pulse once the dialog leaves the
        // window.
        animatorSet?.pause()
        animatorSet?.cancel()
        animatorSet = null
    }

    companion object {
        const val FLAG = 0

        // Swings the finger to the other side on each call
        @JvmStatic
        fun swingFinger(dialog: NewUserPacketDialog) {
            if (dialog.swingLeft) {
                dialog.animateFinger(-20f)
            } else {
                dialog.animateFinger(20f)
            }
            // The flag toggles after the swing, so the sequence is -20, 20, -20 and so on.
            dialog.swingLeft = !dialog.swingLeft
        }
    }
}
