/*
 * Shows full-screen reward dialogs in which small icons fly from a source view to a target view,
 * and reports progress over EventBus. BaseDialog sets up a transparent, immersive window and owns
 * a coroutine scope that is cancelled when the dialog leaves the window. LoveVideoResultDialog and
 * BothResultDialog both wait one second in that scope, then start several flights. Each flight
 * adds an ImageView to the root layout, plays a move animator from FlyAnimatorHelper alongside a
 * scale set, and removes the view in a listener when it ends. LoveVideoResultDialog counts
 * arrivals and dismisses itself on the fifth; both dialogs cancel their stored animator sets on
 * detach.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.tools.base.utils.LogUtils2
import com.tools.base.utils.ktx.repeatWithDelay
import com.solvotor.shortvideo.StringHelper
import com.obraren.tool.core.bus.EventBus

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DialogHelper {

    /**
     * Base for the result dialogs; its window is configured in the constructor, so subclasses only
     * inflate content and start animations in onCreate.
     */
    open class BaseDialog constructor(context: Context) :
        Dialog(context, com.solvotor.shortvideo.R.style.common_dialog_with_dim_false) {

        var resultCallback: ((Boolean) -> Unit)? = null
        var dismissCallback: ((Boolean) -> Unit)? = null
        /**
         * Main-thread scope shared with subclasses for delayed work; it is cancelled in
         * onDetachedFromWindow, so a pending delayed start never runs after the dialog is gone.
         */
        val scope = MainScope()

        init {
            // Runs during construction, before onCreate, so the full-screen size and transparent
            // background are already set when content is inflated.
            setupWindow()
        }

        private fun setupWindow() {
            window?.also { window ->
                window.setBackgroundDrawableResource(com.solvotor.shortvideo.R.color.transparent)
                window.attributes?.also { attr ->
                    attr.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                    attr.width = WindowManager.LayoutParams.MATCH_PARENT
                    attr.height = WindowManager.LayoutParams.MATCH_PARENT
                    attr.gravity = Gravity.CENTER
                    window.attributes = attr
                }
                window?.decorView?.also { view ->
                    view.minimumWidth = context.resources.displayMetrics.widthPixels

                    window.decorView?.setPadding(0, 0, 0, 0)
                }
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Posts 2 when the dialog is created; onDetachedFromWindow posts 1 under the same key,
            // so listeners can track whether a dialog is showing.
            EventBus.post(StringHelper.decode(""), 2)
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            EventBus.post(StringHelper.decode(""), 1)
            // Cancels any coroutine still waiting in delay, such as the one-second wait before
            // startAnim in the subclasses.
            scope.cancel()
        }

        override fun onStart() {
            super.onStart()
            // Reapplied on every start, because these visibility flags can be cleared while the
            // dialog is hidden.
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE
        }

        // The back key does not close the dialog
        override fun onBackPressed() {}

    }

    /**
     * Values for the type argument of BothResultDialog.flyToTarget, which choose the coin or the
     * gold source and target views.
     */
    const val TYPE_COIN = 1
    const val TYPE_GOLD = 2

    var mode = 0


    /**
     * Dialog that flies five copies of one icon into a single target; uiType 2 picks the gold icon
     * and gold target, and type is posted on EventBus once all five arrive.
     */
    class LoveVideoResultDialog constructor(
        val activity: Activity,
        val type: Int,
        val coinCount: Int,
        val uiType: Int
    ) :
        BaseDialog(activity) {

        private var redPacketView: ImageView? = null
        private var targetView: ImageView? = null
        private var goldTargetView: ImageView? = null
        private var bgView: FrameLayout? = null
        private var rootLayout: RelativeLayout? = null
        /**
         * Number of flights that have ended; it is incremented by LoveVideoAnimListener and reset
         * to 0 when it reaches five.
         */
        private var arrivedCount = 0
        /**
         * Every flight's set is kept here so onDetachedFromWindow can cancel flights that are
         * still running.
         */
        private val animatorSets = ArrayList<AnimatorSet>()
        /**
         * Set by the first flight's start, so the log call in LoveVideoAnimListener runs once per
         * dialog.
         */
        private var resultShown = false


        init {
            // Not cancelable, so the dialog closes only through the dismiss on the fifth arrival.
            setCancelable(false)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(com.solvotor.shortvideo.R.layout.dialog_love_video_red_packet_result)
            window?.setDimAmount(0f)

            redPacketView = findViewById(com.solvotor.shortvideo.R.id.drprt_view_red_packet)
            bgView = findViewById(com.solvotor.shortvideo.R.id.view_bg)
            targetView = findViewById(com.solvotor.shortvideo.R.id.view_target)
            goldTargetView = findViewById(com.solvotor.shortvideo.R.id.view_target_gold)
            rootLayout = findViewById(com.solvotor.shortvideo.R.id.dialog_root)
            if (uiType == 2) {//新手期金币
                redPacketView?.setImageResource(com.solvotor.shortvideo.R.mipmap.icon_newuser_result_gold)
            } else {
                redPacketView?.setImageResource(com.solvotor.shortvideo.R.mipmap.icon_love_video_result_packet)
            }
            // The count text is a decoded prefix followed by coinCount.
            findViewById<TextView>(com.solvotor.shortvideo.R.id.drprt_tv_count).text =
                StringHelper.decode("") + coinCount

            // Waits one second so the layout has been measured before startAnim reads view
            // positions on screen.
            scope.launch {
                delay(1000)
                startAnim()
            }
            // Navigates with an int extra of 11 as soon as content is set, before any animation
            // runs.
            ARouter.getInstance().build(StringHelper.decode(""))
                .withInt(
                    StringHelper.decode(""),
                    11
                ).navigation()
        }

        private fun startAnim() {
            // Returns without starting flights if the layout lacks the background, target or root
            // view.
            if (bgView == null || targetView == null || rootLayout == null) {
                return
            }
            // Calls repeatWithDelay with a count of five and a delayTime of 100; each call builds
            // a new icon view and launches its flight.
            repeatWithDelay(1 * 5, {
                val view = ImageView(activity)
                if (uiType == 2) {//新手期金币
                    view.setImageResource(com.solvotor.shortvideo.R.mipmap.icon_newuser_result_gold)
                } else {
                    view.setImageResource(com.solvotor.shortvideo.R.mipmap.icon_love_video_result_packet)
                }
                flyToTarget(view)
            }, {}, delayTime = 100)
        }


        /**
         * Computes start and end points from on-screen positions and animates one icon between
         * them; it returns quietly if any needed view is missing.
         */
        private fun flyToTarget(view: ImageView) {
            val start = bgView ?: return
            val root = rootLayout ?: return
            val target = if (uiType == 2) {
                goldTargetView
            } else {
                targetView
            }
            val targetTmp = target ?: return
            // The view is added before its flight starts, and LoveVideoAnimListener removes it
            // when the flight ends.
            root.addView(view)
            val startLocation = intArrayOf(0, 0)
            start.getLocationOnScreen(startLocation)
            val targetLocation = intArrayOf(0, 0)
            targetTmp.getLocationOnScreen(targetLocation)
            // Starts a quarter of the way into bgView; with bgView at (100, 400) and size 800x600,
            // the start is (300, 550).
            val startX = startLocation[0] + start.width / 4
            val startY = startLocation[1] + start.height / 4
            val endX = (targetLocation[0])
            // Ends one target height above the target's top; a target at (40, 80) with height 60
            // gives (40, 20).
            val endY = (targetLocation[1] - targetTmp.height)
            val animatorSet = AnimatorSet()
            animatorSets.add(animatorSet)
            val scaleSet = AnimatorSet()
            // Two float animators on the same view, each going 1 → 1.2 → 1 → 0.8 → 0.5 → 0.3, so
            // the icon swells briefly and then shrinks as it flies.
            scaleSet.playTogether(
                ObjectAnimator.ofFloat(
                    view,
                    StringHelper.decode(""),
                    1f,
                    1.2f,
                    1f,
                    0.8f,
                    0.5f,
                    0.3f,
                ),
                ObjectAnimator.ofFloat(
                    view,
                    StringHelper.decode(""),
                    1f,
                    1.2f,
                    1f,
                    0.8f,
                    0.5f,
                    0.3f,
                )
            )
            val alpha =
                FlyAnimatorHelper.createFlyAnimator(view, startX, startY, endX, endY)
            animatorSet.playTogether(alpha, scaleSet)
            // The set duration applies to every child animator, so each flight lasts 500 ms.
            animatorSet.duration = 500
            animatorSet.addListener(
                LoveVideoAnimListener(
                    root,
                    view,
                    this@LoveVideoResultDialog,
                    alpha,
                    scaleSet
                )
            )

            animatorSet.start()
        }

        /**
         * Per-flight listener that removes the flying view, posts one event per arrival and closes
         * the dialog after the fifth flight ends.
         */
        private class LoveVideoAnimListener constructor(
            private val layout: RelativeLayout,
            private val view: ImageView,
            private val dialog: LoveVideoResultDialog,
            private val alpha: ValueAnimator,
            private val scaleSet: AnimatorSet
        ) : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                if (!dialog.resultShown) {
                    LogUtils2.log(StringHelper.decode(""))
                }
                dialog.resultShown = true
                // Navigates with 11 on every flight start, not only the first.
                ARouter.getInstance().build(StringHelper.decode(""))
                    .withInt(
                        StringHelper.decode(""),
                        11
                    ).navigation()
            }

            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                layout.removeView(view)
                if (dialog.uiType == 2) {
                    // Posts 3 for the gold uiType and 2 otherwise, once for each arriving icon.
                    EventBus.post(StringHelper.decode(""), 3)
                } else {
                    EventBus.post(StringHelper.decode(""), 2)
                }

                dialog.arrivedCount++
                if (dialog.arrivedCount == 5) {
                    layout.removeAllViews()
                    dialog.arrivedCount = 0
                    EventBus.post(StringHelper.decode(""), dialog.type)
                    dialog.dismiss()
                    // Strips listeners before cancelling the finished flight's animators, so
                    // cancelling them starts no further callbacks.
                    alpha.removeAllListeners()
                    alpha.cancel()
                    scaleSet.removeAllListeners()
                    scaleSet.cancel()
                }
            }
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            // Cancels any flight still in progress when the window goes away, then drops its
            // listeners.
            for (set in animatorSets) {
                set.cancel()
                set.removeAllListeners()
            }
        }
    }

    /**
     * Dialog that shows coin and gold counts and flies five coin icons and five gold icons, each
     * batch to its own target.
     */
    class BothResultDialog constructor(
        val activity: Activity,
        val coinCount: Long,
        val goldCount: Long
    ) : BaseDialog(activity) {
        private var targetView: ImageView? = null
        private var goldTargetView: ImageView? = null
        private var bgView: FrameLayout? = null
        private var rootLayout: RelativeLayout? = null
        /**
         * Arrival counter; it is public and is passed to BothResultAnimatorListener along with the
         * dialog itself.
         */
        var arrivedCount = 0
        private val animatorSets = ArrayList<AnimatorSet>()
        private var redPacketView: View? = null
        private var goldView: View? = null
        private var coinCountView: TextView? = null
        private var goldCountView: TextView? = null

        init {
            setCancelable(false)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(com.solvotor.shortvideo.R.layout.dialog_red_packet_result_both_layout)
            window?.setDimAmount(0f)
            LogUtils2.log(StringHelper.decode(""))
            redPacketView = findViewById(com.solvotor.shortvideo.R.id.drprt_view_red_packet)
            goldView = findViewById(com.solvotor.shortvideo.R.id.gold_view_red_packet)
            bgView = findViewById(com.solvotor.shortvideo.R.id.view_bg)
            targetView = findViewById(com.solvotor.shortvideo.R.id.view_target)
            goldTargetView = findViewById(com.solvotor.shortvideo.R.id.view_target_gold)
            rootLayout = findViewById(com.solvotor.shortvideo.R.id.dialog_root)
            coinCountView = findViewById(com.elredex.server.ctscensus.R.id.lm)
            goldCountView = findViewById(com.solvotor.shortvideo.R.id.gold_tv_count)
            coinCountView?.text = "$coinCount"
            goldCountView?.text = "$goldCount"
            // Same one-second wait as LoveVideoResultDialog, and it is cancelled if the dialog
            // detaches first.
            scope.launch {
                delay(1 * 1000)
                startAnim()
            }
            ARouter.getInstance().build(StringHelper.decode(""))
                .withInt(
                    StringHelper.decode(""),
                    11
                ).navigation()
        }

        private fun startAnim() {
            // Two repeatWithDelay calls, each with a count of five and a delayTime of 200, one for
            // the coin icon and one for the gold icon.
            repeatWithDelay(1 * 5, {
                val view = ImageView(activity)
                view.setImageResource(com.solvotor.shortvideo.R.drawable.ic_dialog_result_icon)
                flyToTarget(view, TYPE_COIN)
            }, {}, delayTime = 200)
            repeatWithDelay(1 * 5, {
                val view = ImageView(activity)
                view.setImageResource(com.solvotor.shortvideo.R.mipmap.icon_newuser_result_gold)
                flyToTarget(view, TYPE_GOLD)
            }, {}, delayTime = 200)
            if (bgView == null || targetView == null || rootLayout == null) {
                return
            }

        }


        /**
         * Same flight as in LoveVideoResultDialog, but the start view and target are chosen by
         * type, and the start point is centered horizontally and lifted above the start view.
         */
        private fun flyToTarget(view: ImageView, type: Int) {
            val start: View? = bgView ?: return
            val root = rootLayout ?: return
            val target = if (type == TYPE_COIN) targetView else goldTargetView
            val targetTmp: ImageView? = target ?: return
            // TYPE_COIN starts from redPacketView; any other type starts from goldView.
            val startView = if (type == TYPE_COIN) redPacketView else goldView

            val startLocation = intArrayOf(0, 0)
            startView?.getLocationOnScreen(startLocation)
            val startWidth = startView?.width
            val startHeight = startView?.height
            // With redPacketView at (200, 500) and size 300x200, the start is (200 + 150, 500 −
            // 100), which is (350, 400).
            val startX = startLocation[0] + startWidth!! / 2
            val startY = startLocation[1] - startHeight!! / 2

            root.addView(view)
            val targetLocation = intArrayOf(0, 0)
            targetTmp!!.getLocationOnScreen(targetLocation)
            val endX = (targetLocation[0])
            val endY = (targetLocation[1] - targetTmp.height)

            val animatorSet = AnimatorSet()
            animatorSets.add(animatorSet)
            val scaleSet = AnimatorSet()
            scaleSet.playTogether(
                ObjectAnimator.ofFloat(
                    view,
                    StringHelper.decode(""),
                    1f,
                    1.2f,
                    1f,
                    0.8f,
                    0.5f,
                    0.3f,
                ),
                ObjectAnimator.ofFloat(
                    view,
                    StringHelper.decode(""),
                    1f,
                    1.2f,
                    1f,
                    0.8f,
                    0.5f,
                    0.3f,
                )
            )
            val alpha =
                FlyAnimatorHelper.createFlyAnimator(view, startX, startY, endX, endY)
            animatorSet.playTogether(alpha, scaleSet)
            // Flights here last 700 ms, slower than the 500 ms flights in LoveVideoResultDialog.
            animatorSet.duration = 700
            animatorSet.addListener(
                BothResultAnimatorListener(
                    root,
                    view,
                    this@BothResultDialog,
                    type,
                    alpha,
                    scaleSet
                )
            )
            animatorSet.start()
        }


        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            // Cancels and detaches every recorded flight when the dialog leaves the window.
            for (set in animatorSets) {
                set.cancel()
                set.removeAllListeners()
            }
        }
    }

}
