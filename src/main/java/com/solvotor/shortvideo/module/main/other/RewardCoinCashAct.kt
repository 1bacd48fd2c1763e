/*
 * Shows a withdrawal confirmation screen for a coin reward. ARouter fills the withdraw id, coin
 * count and amount text from the launching intent. initView then shows the amount, styles the tip
 * texts and wires the clicks. The cash button asks RewardCoinCashVM to apply the withdrawal,
 * sending the user through login first if needed. initData watches the view model's cashLiveData
 * and closes the screen when it emits.
 */
package com.solvotor.shortvideo.module.main.other

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.tools.base.utils.LogUtils2
import unnamed.LoginStateHelper
import com.tools.base.utils.PrivacyUtils
import unnamed.InputUtils
import com.solvotor.shortvideo.StringHelper
import com.solvotor.shortvideo.databinding.ActivityRewardCoinBoxBinding
import com.obraren.tool.base.activity.AbstractActivity
import com.solvotor.shortvideo.module.main.model.RewardCoinCashVM
import com.solvotor.shortvideo.module.video.dialog.NoUnderlineClickableSpan
import com.obraren.sceneadsdk.adcore.core.LoginReporter
import kotlin.jvm.JvmField
import unnamed.EventTracker

/**
 * Route path that other modules pass to ARouter to open this screen; the withdrawId, mCoin and
 * mStringCoin extras are copied in by the generated injector.
 */
@Route(path = "/login/RewardCoinCashActivity")
class RewardCoinCashAct : AbstractActivity<ActivityRewardCoinBoxBinding>() {
    private val viewModel: RewardCoinCashVM by viewModels()

    //提现id
    @Autowired(name = "withdrawId")
    @JvmField
    var withdrawId: Long = 0

    //提现金币数量
    @Autowired(name = "mCoin")
    @JvmField
    var coin: Int = 0

    //提现金额
    @Autowired(name = "mStringCoin")
    @JvmField
    var stringCoin: String = ""

    override fun initView() {
        // Must run before the binding block below, since it fills stringCoin and withdrawId from
        // the intent; without it they keep their declared defaults.
        ARouter.getInstance().inject(this)
        LogUtils2.log(StringHelper.decode(""))
        InputUtils.setSystemBarStyle(this, false)
        // 埋点
        EventTracker.track(StringHelper.decode(""))

        binding.apply {
            tvExtra.text = stringCoin
            // The span covers characters 7 through 10 (end index 11 is exclusive), so the decoded
            // tip text must be at least 11 characters long or setSpan throws.
            SpannableStringBuilder(StringHelper.decode("")).also { span ->
                span.setSpan(NoUnderlineClickableSpan(), 7, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tvAdTip.text = span
            }
            // Two styled ranges, characters 1 to 3 and 6 to 10; neither span's onClick does
            // anything, so they only change how the text is drawn.
            SpannableStringBuilder(StringHelper.decode("")).also { span ->
                span.setSpan(LinkSpanColored(), 1, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                span.setSpan(LinkSpanPlain(), 6, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tvCashTip.text = span
            }
            // The close icon is the screen's way out, since back presses are ignored below.
            ivIcon.setOnClickListener {
                EventTracker.track(StringHelper.decode(""))
                finish()
            }

            llCash.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // 防止连续点击，1.5秒后恢复
                    llCash.isClickable = false
                    //判断是否登录
                    if (LoginStateHelper.isLoggedIn()) {
                        // Already logged in: request the withdrawal right away with the injected
                        // id and amount text; coin is not sent.
                        viewModel.applyWithdraw(withdrawId, stringCoin)
                    } else {
                        // The callback runs when the login flow ends; on success it makes the same
                        // withdraw call as the logged-in branch.
                        LoginStateHelper.requireLogin(this@RewardCoinCashAct) { success, errMsg ->
                            if (success) {
                                // A successful login is taken as agreement to the privacy terms,
                                // so the flag is set if it is still unset.
                                if (!PrivacyUtils.isPrivacyAgreed()) {
                                    PrivacyUtils.setPrivacyAgreed(true)
                                }
                                viewModel.applyWithdraw(withdrawId, stringCoin)
                                //adsdk自建登陆数据
                                LoginReporter.reportLogin(
                                    StringHelper.decode(""),
                                    StringHelper.decode("")
                                )
                            } else {
                                // On login failure no withdrawal is requested; a failure event and
                                // a short toast are the only results.
                                EventTracker.trackFailure(StringHelper.decode(""))
                                ToastUtils.showShort(StringHelper.decode(""))
                            }
                        }
                    }
                    // The re-enable timer starts as soon as the click is handled, not when login
                    // or the withdrawal finishes. A second tap is therefore possible after 1500 ms
                    // even while login is still open.
                    llCash.postDelayed({
                        llCash.isClickable = true
                    }, 1500)
                }
            })
        }
    }

    fun onReady() {}
    /**
     * Left empty so the back key does not close this screen; only ivIcon's click or a successful
     * withdrawal finish it.
     */
    override fun onBackPressed() {
    }

    override fun initData() {
        // The emitted value is ignored: any value reaching cashLiveData while the activity is at
        // least started finishes it.
        viewModel.cashLiveData.observe(this) {
            //提现成功
            finish()
        }
    }

    override fun createBinding(inflater: LayoutInflater): ActivityRewardCoinBoxBinding {
        return ActivityRewardCoinBoxBinding.inflate(inflater)
    }

    /**
     * Used only for styling: the span draws its range in a decoded color with no underline or
     * shadow, and tapping it does nothing.
     */
    internal class LinkSpanPlain : ClickableSpan() {
        override fun onClick(widget: View) {
            // 不需要在这里执行特定的代码
        }

        override fun updateDrawState(ds: TextPaint) {
            // 设置颜色
            ds.color = Color.parseColor(StringHelper.decode(""))
            // 关闭下划线
            ds.isUnderlineText = false
            // 去掉阴影
            ds.clearShadowLayer()
        }
    }

    /**
     * Styled like LinkSpanPlain but with its own decoded color; applied to the first range of
     * tvCashTip.
     */
    internal class LinkSpanColored : ClickableSpan() {
        override fun onClick(widget: View) {
            // 不需要在这里执行特定的代码
        }

        override fun updateDrawState(ds: TextPaint) {
            // 设置颜色
            ds.color = Color.parseColor(StringHelper.decode(""))
            // 关闭下划线
            ds.isUnderlineText = false
            // 去掉阴影
            ds.clearShadowLayer()
        }
    }

}
