/*
 * Animator update listener that writes an integer counting from startValue to endValue into a
 * TextView.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.widget.TextView

class IntTextAnimatorUpdateListener(
    private val startValue: Int,
    private val endValue: Int,
    private val textView: TextView
) : ValueAnimator.AnimatorUpdateListener {
    private val evaluator = IntEvaluator()
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedFraction = animation.animatedFraction
        // IntEvaluator truncates start+fraction*(end-start); for example, fraction 0.5 between 0
        // and 7 gives 3.
        val integer = evaluator.evaluate(animatedFraction, startValue, endValue)
        textView.text = integer.toString()
    }
}
