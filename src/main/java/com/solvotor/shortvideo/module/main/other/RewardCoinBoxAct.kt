/*
 * Shows a coin-reward screen reached through an ARouter route, with its text taken from injected
 * extras. initView injects the fields, sets the bar style, tracks an event, fills the labels and
 * styles parts of the two tip texts with color spans. Back presses are ignored, so the screen
 * closes only through onCloseClick or onNavigateClick; both track an event and finish, and the
 * second also posts a bus event and opens another route.
 */
package com.solvotor.shortvideo.module.main.other

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tools.base.utils.LogUtils2
import unnamed.InputUtils
import com.solvotor.shortvideo.StringHelper
import com.solvotor.shortvideo.databinding.ActivityRewardCoinBoxBinding
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.core.bus.EventBus

import kotlin.jvm.JvmField

import unnamed.EventTracker

/**
 * desc:宝箱领取金币dialog
 */
@Route(path = "/login/RewardCoinBoxActivity")
class RewardCoinBoxAct : AbstractActivity<ActivityRewardCoinBoxBinding>() {

    /**
     * ARouter fills this from the "mStringCoin" extra during inject; before that it holds the
     * empty default.
     */
    @Autowired(name = "mStringCoin")
    @JvmField
    var coinText: String = ""

    /**
     * Injected from the "mCoin" extra and keeps 0 unless injection sets it.
     */
    @Autowired(name = "mCoin")
    @JvmField
    var coin: Int = 0

    override fun createBinding(inflater: LayoutInflater): ActivityRewardCoinBoxBinding {
        return ActivityRewardCoinBoxBinding.inflate(inflater)
    }

    override fun initData() {

    }

    override fun initView() {
        // Injection must run before coinText is read below, or tvExtra would show the default.
        ARouter.getInstance().inject(this)
        LogUtils2.log(StringHelper.text(""))
        InputUtils.setSystemBarStyle(this, false)
        //埋点
        EventTracker.track(StringHelper.text(""))

        binding.tvExtra.text = coinText
        val adTip: SpannableStringBuilder = SpannableStringBuilder(StringHelper.text(""))
        val firstLinkSpan: ClickableSpan = FirstLinkSpan()
        // The span covers characters 7 through 10; with INCLUSIVE_EXCLUSIVE, text inserted at its
        // start joins the span and text at its end does not.
        adTip.setSpan(firstLinkSpan, 7, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvAdTip.text = adTip
        val cashTip: SpannableStringBuilder = SpannableStringBuilder(StringHelper.text(""))
        val thirdLinkSpan: ClickableSpan = ThirdLinkSpan()
        // Covers characters 1 through 3, leaving a gap before the second span at 6 through 10.
        cashTip.setSpan(thirdLinkSpan, 1, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val secondLinkSpan: ClickableSpan = SecondLinkSpan()
        cashTip.setSpan(secondLinkSpan, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvCashTip.text = cashTip
        binding.ivIcon.setOnClickListener{
            onCloseClick()
        }

        binding.llCash.setOnClickListener{
            onNavigateClick()
        }
    }

    /**
     * 跳转按钮点击
     */
    fun onNavigateClick() {
        // Posts value 1 on the bus, opens the route with one string extra, then finishes so this
        // screen leaves the back stack.
        EventBus.post(StringHelper.text(""), 1)
        EventTracker.track(StringHelper.text(""))
        ARouter.getInstance().build(StringHelper.text(""))
                .withString(StringHelper.text(""), StringHelper.text(""))
                .navigation()
        finish()
    }

    fun onCloseClick() {
        EventTracker.track(StringHelper.text(""))
        finish()
    }

    class FirstLinkSpan : ClickableSpan() {
        /**
         * super is not called, so the default link styling is replaced: only this parsed color
         * applies, with underline and shadow removed.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor(StringHelper.text(""))
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }

        override fun onClick(widget: View) {}
    }

    class SecondLinkSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor(StringHelper.text(""))
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }

        override fun onClick(widget: View) {}
    }

    class ThirdLinkSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor(StringHelper.text(""))
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }

        override fun onClick(widget: View) {}
    }

    /**
     * Left empty so back does nothing.
     */
    override fun onBackPressed() {}
}
