package com.solvotor.shortvideo.module.video.dialog

import android.animation.ValueAnimator
import android.view.View

/**
 * Moves a view from a start point to an end point along a curve (the reward icons flying to the
 * balance in DialogHelper's result dialogs).
 */
object FlyAnimatorHelper {

    fun createFlyAnimator(view: View, startX: Int, startY: Int, endX: Int, endY: Int): ValueAnimator {
        // control point of the quadratic curve: above the higher of the two points
        val controlX = (startX + endX) / 2f
        val controlY = minOf(startY, endY) - 200f
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { animation ->
            val t = animation.animatedValue as Float
            val u = 1 - t
            view.x = u * u * startX + 2 * u * t * controlX + t * t * endX
            view.y = u * u * startY + 2 * u * t * controlY + t * t * endY
        }
        return animator
    }
}
