/*
 * Builds a non-cancelable cash reward dialog whose texts, images and bottom-button behaviour
 * depend on whether receiveGold reaches 3000. onCreate records exposure, fills the amount texts
 * from receiveGold divided by 10000, picks the style and wires the close icon, the agreement link
 * and the bottom button. At or above 3000 the button runs a withdrawal flow through WithdrawModel
 * and WithdrawUtils; below 3000 it only dismisses. A looping scale pulse on the bottom button
 * drives the finger animation through onAnimationCycle, and the pulse is cancelled when the window
 * detaches.
 */
package com.solvotor.shortvideo.module.main.other

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.tools.base.utils.FlagUtils
import com.tools.base.utils.LogUtils2
import com.tools.base.utils.SpUtils
import unnamed.InputUtils
import com.tools.base.utils.WithdrawUtils
import com.solvotor.shortvideo.R
import com.solvotor.shortvideo.StringHelper
import com.solvotor.shortvideo.module.video.bean.WithDrawGoldBean
import com.solvotor.shortvideo.module.video.dialog.CusToastUtils
import com.solvotor.shortvideo.module.video.dialog.DialogHelper
import com.solvotor.shortvideo.module.video.model.WithdrawModel
import com.obraren.sceneadsdk.adcore.core.AdCoreUtils
import com.xm.ark.base.utils.thread.ThreadUtils
import com.obraren.tool.core.bus.EventBus
import com.obraren.tool.network.response.IResponse
import com.obraren.tool.utils.AppConfig

import java.text.DecimalFormat

import unnamed.AccountState
import unnamed.EventTracker
import unnamed.WebLauncher
import unnamed.UserConfig

// 新用户提现弹窗 V3：按 receiveGold 是否达到 3000 显示两种样式，
// 带关闭按钮、协议点击、底部按钮呼吸动画 + 手指动画、标题分段染色。
class NewUserCashDialogV3(context: Context, var receiveGold: Int, var isNewUser: Boolean) :
    DialogHelper.BaseDialog(context) {

    /**
     * Loaded from SpUtils in onCreate and written back plus one only after the direct withdrawal
     * request succeeds.
     */
    var shownTimes: Int = 0
    // 手指动画方向标记，每次切换动画后取反
    @Volatile
    var fingerAtButton = true
    /**
     * Kept so onDetachedFromWindow can cancel it; its animators repeat infinitely and would not
     * stop on their own.
     */
    private var buttonPulse: AnimatorSet? = null

    init {
        // Runs in the initializer, so the window is configured before onCreate sets the content
        // view.
        InputUtils.configureWindow(context, this.window)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_new_user_cash_v3)
        // Falls back to 0 when nothing has been stored yet.
        shownTimes = SpUtils.getInt(StringHelper.decode(""), 0)
        // 曝光埋点
        if (isNewUser) {
            EventTracker.trackNewUserShow()
        } else if (receiveGold >= 3000) {
            EventTracker.trackShow(StringHelper.decode(""))
        } else {
            EventTracker.trackShow(StringHelper.decode(""))
        }

        // The icon is only ever made visible here; otherwise it keeps the layout's visibility,
        // although the click listener below is attached either way.
        if (AppConfig.canClose()) {
            findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
        }

        // 关闭按钮
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(DismissAndTrackClickListener(this))

        val df = DecimalFormat(StringHelper.decode(""))
        // The two checks are mutually exclusive, so exactly one text is set for the title number.
        if (receiveGold == 0) {
            findViewById<TextView>(R.id.tv_title_num).text = StringHelper.decode("")
        }
        if (receiveGold != 0) {
            // The amount is receiveGold as a fraction of 10000, e.g. 1500 gives 0.15 before the
            // DecimalFormat pattern is applied, followed by the raw receiveGold value.
            findViewById<TextView>(R.id.tv_title_num).text = StringHelper.decode("") + df.format(receiveGold.toFloat() / 10000) +
                    StringHelper.decode("") + receiveGold + StringHelper.decode("")
        }
        // Together with the empty onBackPressed, this leaves closing to the close icon and the
        // bottom-button flows.
        setCancelable(false)

        if (receiveGold >= 3000) {
            // 金额达到 3000 时的样式
            LogUtils2.log(StringHelper.decode(""))
            findViewById<TextView>(R.id.tv_cash_num).text = StringHelper.decode("")
        } else {
            EventTracker.trackAction(StringHelper.decode(""))
            // Same scaling as the title, e.g. 2000 gives 0.2 before formatting.
            findViewById<TextView>(R.id.tv_cash_num).text = df.format(receiveGold.toFloat() / 10000)
            // Span ranges are only computed for this below-3000 style.
            applyTitleSpans()
            findViewById<TextView>(R.id.tv_left_img).visibility = View.GONE
            findViewById<TextView>(R.id.tv_right_img).visibility = View.GONE
            findViewById<TextView>(R.id.tv_left_img_v2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_right_img_v2).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_bottom_btn).setBackgroundResource(R.mipmap.icon_new_user_cash_v3_nor_btn)
        }

        // 用户协议
        findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener {
            // Both branches pass the same flags; the URL argument is the part picked by the config
            // check.
            if (AppConfig.useAltAgreement()) {
                WebLauncher.openUrl(context, StringHelper.decode(""), true, false, "")
            } else {
                WebLauncher.openUrl(context, StringHelper.decode(""), true, false, "")
            }
        }

        // 底部按钮
        findViewById<LinearLayout>(R.id.ll_bottom_btn).setOnClickListener {
            // receiveGold is a public var and is read again at click time, so the branch reflects
            // its current value, not the value at creation.
            if (receiveGold >= 3000) {
                if (isNewUser) {
                    EventTracker.trackClick(StringHelper.decode(""))
                } else {
                    EventTracker.trackAction(StringHelper.decode(""))
                }
                // When withdrawal is allowed, the request goes out directly with no account-state
                // check or WithdrawUtils step.
                if (UserConfig.canWithdraw()) {
                    // 直接发起提现请求
                    WithdrawModel.requestWithdrawGold(object : IResponse<WithDrawGoldBean> {
                        override fun onSuccess(withDrawGoldBean: WithDrawGoldBean?) {
                            // This is the only path that persists the incremented shownTimes; the
                            // later request path does not write it.
                            SpUtils.putInt(StringHelper.decode(""), shownTimes + 1)
                            CusToastUtils.showLocalNotification()
                            dismiss()
                        }

                        override fun onFailure(errorCode: String?, errorMsg: String?) {
                            // The dialog is dismissed before the failure tracking and the EventBus
                            // post with value 1.
                            dismiss()
                            // 埋点：请求失败
                            EventTracker.trackResult(StringHelper.decode(""))
                            EventTracker.trackError(StringHelper.decode(""))
                            // 通过事件总线通知失败
                            EventBus.post(StringHelper.decode(""), 1)
                        }
                    })
                } else {
                    val bindWxState = AccountState.getState()
                    // On a match the WithdrawUtils screen is opened and nothing is tracked or
                    // requested here.
                    if (bindWxState == StringHelper.decode("")) {
                        WithdrawUtils.open(context, true)
                    } else {
                        EventTracker.trackRequestStart()
                        // The callback's isAllAward argument is not used; only isSuccess selects
                        // the branch.
                        WithdrawUtils.request(context) { isSuccess, isAllAward ->
                            EventTracker.trackRequestEnd()
                            if (isSuccess) {
                                // The flag is written at most once; an already marked state is
                                // left untouched.
                                if (!FlagUtils.isMarked()) {
                                    FlagUtils.setMarked(true)
                                }
                                WithdrawModel.requestWithdrawGold(object : IResponse<WithDrawGoldBean> {
                                    override fun onSuccess(withDrawGoldBean: WithDrawGoldBean?) {
                                        CusToastUtils.showLocalNotification()
                                        dismiss()
                                    }

                                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                                        dismiss()
                                        // 埋点：请求失败
                                        EventTracker.trackResult(StringHelper.decode(""))
                                        EventTracker.trackError(StringHelper.decode(""))
                                        // 通过事件总线通知失败
                                        EventBus.post(StringHelper.decode(""), 1)
                                    }
                                })
                                // Reported right after the request is dispatched, without waiting
                                // for its onSuccess or onFailure.
                                AdCoreUtils.report(StringHelper.decode(""), StringHelper.decode(""))
                            } else {
                                // On failure the dialog stays open, so the user can press the
                                // button again.
                                EventTracker.trackError(StringHelper.decode(""))
                                EventTracker.trackFail(StringHelper.decode(""))
                                ToastUtils.showShort(StringHelper.decode(""))
                            }
                        }
                    }
                }
            } else {
                // Only new users get a click event here; the dialog is dismissed in either case.
                if (isNewUser) {
                    EventTracker.trackClick(StringHelper.decode(""))
                }
                dismiss()
            }
        }

        startButtonPulse()
    }

    // 按方向标记在 -20 与 20 之间切换手指动画，并翻转标记。
    private fun toggleFingerAnimation() {
        // Starting with fingerAtButton true, the first call moves to -20 and clears the flag, the
        // next moves to 20 and sets it, and so on alternately.
        val goingToButton = !fingerAtButton
        animateFinger(if (goingToButton) 20f else -20f)
        fingerAtButton = goingToButton
    }

    /**
     * Both animators run together for 350 ms towards the same target value, and only the second
     * one carries the end listener.
     */
    private fun animateFinger(targetTranslationY: Float) {
        val moveUp = ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.iv_finger_anim),
            StringHelper.decode(""),
            targetTranslationY
        ).apply {
            duration = 350
        }
        val move = ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.iv_finger_anim),
            StringHelper.decode(""),
            targetTranslationY
        ).apply {
            duration = 350
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    val msg = StringHelper.decode("") + targetTranslationY
                    println(msg)
                    // Hands the reached target and this dialog to CircleClickVisibilityRunnable on
                    // the UI thread once the move finishes.
                    ThreadUtils.runInUIThread(CircleClickVisibilityRunnable(targetTranslationY, this@NewUserCashDialogV3))
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
        }
        AnimatorSet().apply {
            playTogether(moveUp, move)
            start()
        }
    }

    private fun startButtonPulse() {
        // Each animator scales from 1 to 1.1 and back every 350 ms, indefinitely, because of the
        // REVERSE repeat mode.
        buttonPulse = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.ll_bottom_btn), StringHelper.decode(""), 1f, 1.1f)
                    .apply {
                        repeatCount = ValueAnimator.INFINITE
                        duration = 350
                        repeatMode = ValueAnimator.REVERSE
                    },
                ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.ll_bottom_btn), StringHelper.decode(""), 1f, 1.1f)
                    .apply {
                        repeatCount = ValueAnimator.INFINITE
                        duration = 350
                        repeatMode = ValueAnimator.REVERSE
                        // Only the second animator has the listener, so each pulse cycle triggers
                        // one finger toggle rather than two.
                        addListener(AnimationRestartListener(this@NewUserCashDialogV3))
                    }
            )
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A null check covers a detach that happens before onCreate started the pulse.
        buttonPulse?.cancel()
    }

    // 屏蔽返回键
    override fun onBackPressed() {
    }

    companion object {
        // the button pulse's start and each repeat flip the finger animation
        @JvmStatic
        fun onAnimationCycle(host: NewUserCashDialogV3) {
            // Static entry point for the listener, which cannot call the private
            // toggleFingerAnimation itself.
            host.toggleFingerAnimation()
        }
    }

    private fun applyTitleSpans() {
        // Example: receiveGold 1000 gives 0.3 - 0.1 = 0.2; in this branch receiveGold is below
        // 3000, so the result stays positive for non-negative values.
        var num = 0.3f - (receiveGold.toFloat() / 10000)
        var df = DecimalFormat(StringHelper.decode(""))
        var numStr = df.format(num)
        val fullString = StringHelper.decode("") + numStr + ""
        val spannableString = SpannableStringBuilder(fullString)
        val titlePrefixSpan = ClickableLinkSpan()
        val titleAmountSpan = ClickableLinkSpan2()
        // Fixed offsets require fullString to be long enough; a shorter string makes setSpan throw
        // IndexOutOfBoundsException.
        spannableString.setSpan(titlePrefixSpan, 2, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The end offset grows with the formatted number, so a longer numStr widens the second
        // span.
        spannableString.setSpan(titleAmountSpan, 11, 12 + numStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_title).text = spannableString
    }

}
