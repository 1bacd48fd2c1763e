/*
 * Wraps a single scrolling child placed inside a ViewPager2. Drags along the pager's axis stay
 * with the child while it can still scroll that way; otherwise the pager may take them. On each
 * touch it finds the nearest ViewPager2 ancestor and toggles requestDisallowInterceptTouchEvent on
 * its own parent, based on gesture direction and the child's scroll room. The host never claims a
 * gesture itself: every branch returns the FrameLayout default. The down position is kept, so each
 * move is measured from where the finger first touched.
 */
package com.solvotor.shortvideo.module.fake

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Pixel distance a weighted move must exceed before any decision is made; it is read once at
     * construction.
     */
    private var touchSlop = 0
    private var lastTouchX: Float = 0f
    private var lastTouchY: Float = 0f

    /**
     * Only the first child is consulted. With no child, canScroll returns false, so the host falls
     * back to default handling.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Walks up the parent chain to the first ViewPager2. It is null when there is none, and the
     * host then acts like a plain FrameLayout.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) v = v.parent as? View
            return v as? ViewPager2
        }

    /**
     * Dragging the finger by a positive delta asks whether content can move toward the start,
     * hence the sign flip. For example, delta 12f gives direction -1, which checks scrolling left
     * or up. Any orientation other than the two constants throws.
     */
    private fun canScroll(@ViewPager2.Orientation orientation: Int, delta: Float): Boolean {
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val orientation: Int = parentViewPager?.orientation ?: return super.onInterceptTouchEvent(e)

        // Early return if child can't scroll in same direction as parent
        if (!canScroll(orientation, -1f) && !canScroll(orientation, 1f)) {
            return super.onInterceptTouchEvent(e)
        }

        // Handle touch events
        return when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = e.x
                lastTouchY = e.y
                // Blocking parents on down gives the child the first moves. The move branch
                // re-allows interception if the gesture is perpendicular or the child has no room
                // left.
                parent.requestDisallowInterceptTouchEvent(true) // Disable parent interception
                super.onInterceptTouchEvent(e)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - lastTouchX
                val dy = e.y - lastTouchY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // The pager's own axis is halved. For example, with a horizontal pager, dx 40 and
                // dy 30 give scaledDx 20 and scaledDy 30. scaledDy then wins, and the gesture is
                // treated as perpendicular.
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
                // While both weighted distances are within the slop, the disallow state set on
                // down stays unchanged.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        val delta = if (isVpHorizontal) dx else dy
                        // The sign of the raw delta since down picks which direction the child is
                        // asked about.
                        if (canScroll(orientation, delta)) {
                            // Child can scroll, disallow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                super.onInterceptTouchEvent(e)
            }
            else -> super.onInterceptTouchEvent(e)
        }
    }
}
