/*
 * Shows a coin total passed in by the router and two styled tip texts. ARouter fills coin from the
 * "mCoin" extra when initView calls inject. After that, initView tracks an event, writes the coin
 * text, builds two spannable strings with coloured ranges, and wires the close and cash buttons.
 * The spans only change how their ranges are drawn because their onClick bodies are empty.
 */
package com.solvotor.shortvideo.module.main.other

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.InputUtils
import com.solvotor.shortvideo.R
import com.solvotor.shortvideo.StringHelper
import com.solvotor.shortvideo.databinding.ActivityCoinBoxBinding
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.core.bus.EventBus

import kotlin.jvm.JvmField

import unnamed.EventTracker

@Route(path = "/login/CoinBoxActivity")
class CoinBoxActivity: AbstractActivity<ActivityCoinBoxBinding>() {

     /**
      * ARouter writes this field directly under the key "mCoin". It stays 0 until inject runs.
      */
     @JvmField
     @Autowired(name = "mCoin")
     var  coin = 0

     override fun initData() {

     }

     override fun createBinding(inflate: LayoutInflater): ActivityCoinBoxBinding {
          return ActivityCoinBoxBinding.inflate(inflate)
     }

     override fun initView() {
          // Must run before showCoinAmount, or coin is still 0 when the texts are written.
          ARouter.getInstance().inject(this)
          InputUtils.setSystemBarStyle(this, false)
          EventTracker.trackEvent(StringHelper.decrypt(""), StringHelper.decrypt(""), StringHelper.decrypt(""), null)
          showCoinAmount()
          var descSpan = SpannableStringBuilder(StringHelper.decrypt(""))
          // The span covers characters 7 to 10, since the end index is exclusive. The text needs
          // at least 11 characters or setSpan throws.
          descSpan.setSpan(FirstClickSpan(), 7, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
          binding.tvSpanTip.text = descSpan
          var privacySpan = SpannableStringBuilder(StringHelper.decrypt(""))
          // The two ranges are characters 1 to 3 and 6 to 10, so the text also needs at least 11
          // characters.
          privacySpan.setSpan(ThirdClickSpan() ,1,4,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
          privacySpan.setSpan(SecondClickSpan(), 6, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
          binding.tvSpanDesc.text = privacySpan

          findViewById<ImageView>(R.id.iv_circle_close).setOnClickListener(CoinBoxCloseListener(this))
          findViewById<TextView>(R.id.tv_cash).setOnClickListener(CoinBoxCashClickListener(this))

     }

     fun refreshData() {

     }
     /**
      * 显示金币
      */
     private fun showCoinAmount() {
          val unitsText = StringHelper.decrypt("")
          // tv_tip is set only for a positive count. With zero or a negative count it keeps its
          // layout text.
          if (coin > 0) {
               // Float division, so 25000 coins gives 2.5.
               val units = coin / 10000.0f
               findViewById<TextView>(R.id.tv_tip).text =  "" + String.format(StringHelper.decrypt(""), units) + ""
          }
          // tv_coin is always set: the prefix text followed by the raw count, not the divided
          // value.
          findViewById<TextView>(R.id.tv_coin).text = unitsText + coin
     }

     /**
      * Drawing only: colour from Color.parseColor, which throws on an unparseable string, with no
      * underline and no shadow.
      */
     class FirstClickSpan : ClickableSpan() {
          override fun onClick(widget: View) {
          }

          override fun updateDrawState(ds: TextPaint) {
               ds.color = Color.parseColor(StringHelper.decrypt(""))
               ds.isUnderlineText = false
               ds.clearShadowLayer()
          }
     }

     class ThirdClickSpan : ClickableSpan() {
          override fun onClick(widget: View) {
          }

          override fun updateDrawState(ds: TextPaint) {
               ds.color = Color.parseColor(StringHelper.decrypt(""))
               ds.isUnderlineText = false
               ds.clearShadowLayer()
          }
     }

     class SecondClickSpan : ClickableSpan() {
          override fun onClick(widget: View) {
          }

          override fun updateDrawState(ds: TextPaint) {
               ds.color =  Color.parseColor(StringHelper.decrypt(""))
               ds.isUnderlineText = false
               ds.clearShadowLayer()
          }
     }
     /**
      * super is not called, so the default back handling that would finish the activity never
      * runs.
      */
     override fun onBackPressed() {

     }

}
