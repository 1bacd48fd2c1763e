/*
 * Account and settings fragment that sizes a status bar spacer, sets the title bar text, hides the
 * back button, and wires the login, feedback, logout, agreement, privacy, about and push rows to
 * click handlers. Login state comes from LoginStateHelper and is shown by updateWechatLoginText,
 * which runs in initView, after each login click and in every onResume. The push flag is stored in
 * SpUtils under PushSettings.PUSH_KEY and mirrored by updatePushSwitchIcon. A DeviceCheck flag
 * decides which of the login and push rows is visible.
 */
package com.solvotor.shortvideo.module.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tools.base.utils.PushSettings
import com.tools.base.utils.SpUtils
import com.solvotor.shortvideo.R
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.databinding.FragmentMineBinding
import com.solvotor.shortvideo.module.login.LoginActivity
import com.obraren.tool.base.fragment.AbstractFragment
import java.lang.reflect.Field
import unnamed.DeviceCheck
import unnamed.LoginStateHelper

class MineFragment : AbstractFragment<FragmentMineBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineBinding? {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    protected override fun initView() {
        val context: Context? = this.context
        if (context != null) {
            val statusBarView: View = binding.statusBarView
            val layoutParams: ViewGroup.LayoutParams? = statusBarView.layoutParams

            var statusBarHeight: Int
            try {
                // The spacer height is read by reflection. A class and a field named by decoded
                // strings are looked up, the field's value on a new instance is parsed as a
                // resource id, and that id is resolved with getDimensionPixelSize.
                val dimenClass = Class.forName(StringDecoder.decode(""))
                val dimens = dimenClass.newInstance()
                val field: Field = dimenClass.getField(StringDecoder.decode(""))
                val resId = field[dimens].toString().toInt()
                statusBarHeight = context.resources.getDimensionPixelSize(resId)
            } catch (e: Exception) {
                // Any failure in the lookup, such as a missing class or field or a non-numeric
                // value, falls back to a height of 0, so the spacer collapses instead of initView
                // throwing.
                statusBarHeight = 0
                e.printStackTrace()
            }

            // Without layout params the spacer keeps its height from the layout; the params are
            // assigned back so that the new height takes effect.
            if (layoutParams != null) {
                layoutParams.height = statusBarHeight
                statusBarView.layoutParams = layoutParams
            }
        }

        val tvTitle: TextView = requireView().findViewById<View>(R.id.title_bar)
            .findViewById<View>(com.xm.ark.kuaishoucore.R.id.tv_title) as TextView
        tvTitle.text = StringDecoder.decode("")

        val btnBack = requireView().findViewById<View>(R.id.title_bar)
            .findViewById<View>(com.elredex.server.ctscensus.R.id.ll_back) as LinearLayout
        btnBack.visibility = View.GONE

        val btnLogin: LinearLayout =
            requireView().findViewById<View>(R.id.activity_wechat_login) as LinearLayout
        btnLogin.setOnClickListener(View.OnClickListener { v: View -> onLoginClick(this@MineFragment, v) })
        // Sets the login row text once here; onResume repeats this so the text reflects a login
        // finished in LoginActivity.
        updateWechatLoginText()

        // The DeviceCheck flag shows exactly one of the login row and the push row.
        if (DeviceCheck.isReviewMode()) {
            btnLogin.visibility = View.GONE
            requireView().findViewById<View>(R.id.setting_push).visibility = View.VISIBLE
        } else {
            btnLogin.visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.setting_push).visibility = View.GONE
        }

        // Uses the non-null local context. If it is not an Activity, none of the rows below get
        // listeners and the push icon is not drawn.
        val activity = context as? Activity
        if (activity != null) {
            val btnFeedback: LinearLayout =
                requireView().findViewById<View>(R.id.setting_feedback) as LinearLayout
            val btnLogout: LinearLayout =
                requireView().findViewById<View>(R.id.setting_logout) as LinearLayout
            btnFeedback.setOnClickListener(MineFeedbackListener(activity))

            btnLogout.setOnClickListener(MineLoginListener(activity))

            val btnAgreement: LinearLayout =
                requireView().findViewById<View>(R.id.setting_agreement) as LinearLayout
            btnAgreement.setOnClickListener(MineAgreementListener(activity))

            val btnPrivacy: LinearLayout =
                requireView().findViewById<View>(R.id.setting_privbacy) as LinearLayout
            btnPrivacy.setOnClickListener(PrivacyPolicyClickListener(activity))

            val btnAbout: LinearLayout =
                requireView().findViewById<View>(R.id.setting_about) as LinearLayout
            btnAbout.setOnClickListener(AboutClickListener(this@MineFragment, activity))
            val btnPushToggle: LinearLayout =
                requireView().findViewById<View>(R.id.setting_push) as LinearLayout
            updatePushSwitchIcon()
            btnPushToggle.setOnClickListener(View.OnClickListener { v: View ->
                onPushToggleClick(
                    this@MineFragment,
                    v
                )
            })
        }
    }

    private fun updatePushSwitchIcon() {
        val switchState: Pair<Int, Boolean> =
            if (PushSettings.isPushEnabled) Pair<Int, Boolean>(
                com.elredex.server.ctscensus.R.drawable.ic_push_switch_on,
                false
            ) else Pair<Int, Boolean>(com.elredex.server.ctscensus.R.drawable.ic_push_switch_off, true)
        val icon: ImageView =
            requireView().findViewById<View>(R.id.push_notify_switch_iv) as ImageView
        icon.setImageResource(switchState.first)
    }

    /**
     * Both branches set the same TextView: one decoded text when logged in and another when logged
     * out.
     */
    private fun updateWechatLoginText() {
        if (LoginStateHelper.isLoggedIn()) {
            (requireView().findViewById<View>(R.id.tv_wechat_login) as TextView).text =
                StringDecoder.decode("")
        } else {
            (requireView().findViewById<View>(R.id.tv_wechat_login) as TextView).text =
                StringDecoder.decode("")
        }
    }

    protected override fun initData() {}

    /**
     * Refreshes the login text each time the fragment resumes, which covers logins that finish in
     * LoginActivity after onLoginClick has returned.
     */
    override fun onResume() {
        super.onResume()
        updateWechatLoginText()
    }

    companion object {
        /**
         * Logs out when logged in and otherwise opens LoginActivity. The text refresh right after
         * shows only a logout, because startActivity returns before any login completes.
         */
        private fun onLoginClick(fragment: MineFragment, view: View) {
            if (LoginStateHelper.isLoggedIn()) {
                LoginStateHelper.logout()
            } else {
                fragment
                    .startActivity(Intent(fragment.context, LoginActivity::class.java))
            }
            fragment.updateWechatLoginText()

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Works the same way as the toggle in LoveMineFragment: the negated flag is stored, so
         * true becomes false, and the icon is redrawn from isPushEnabled.
         */
        private fun onPushToggleClick(fragment: MineFragment, view: View) {
            val enabled = !PushSettings.isPushEnabled
            SpUtils.putBoolean(PushSettings.PUSH_KEY, enabled)
            fragment.updatePushSwitchIcon()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }
}
