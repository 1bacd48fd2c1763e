/*
 * Acts only when the shared frame animator ends: it strips the animator's listeners and queues one
 * widget redraw three seconds later.
 */
package com.solvotor.shortvideo.widget.widgetprovider

import android.animation.Animator
import android.content.Context
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.utils.HandlerUtils

class RedPacketAnimListener(private val context: Context) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {}

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationRepeat(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        // updateWidget adds a new listener pair on every start, so without this removal each frame
        // would push several updates.
        RedPacketDouble1x1.animator.removeAllUpdateListeners()
        RedPacketDouble1x1.animator.removeAllListeners()
        // 动画结束后延迟再次刷新小部件
        if (RedPacketDouble1x1.pendingRunnable == null) {
            RedPacketDouble1x1.pendingRunnable = DelayedRefreshRunnable(context)
            HandlerUtils.postDelayed(RedPacketDouble1x1.pendingRunnable, 3000)
        }
    }
}
