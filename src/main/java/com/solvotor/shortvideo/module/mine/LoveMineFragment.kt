/*
 * Shows the app's name and version code in a settings-style fragment and wires each row of its
 * layout to a click handler. initView does this wiring only when the context is an Activity,
 * because every listener takes one. The push row is the only one handled in this class: a click
 * flips the stored push flag and redraws the switch icon from PushSettings. The icon is drawn once
 * in initView and again after each toggle, and only these two calls keep the icon in step with the
 * flag.
 */
package com.solvotor.shortvideo.module.mine

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tools.base.utils.PushSettings
import com.tools.base.utils.SpUtils
import com.solvotor.shortvideo.R
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.databinding.FragmentLoveMineBinding
import com.obraren.tool.base.fragment.AbstractFragment

class LoveMineFragment : AbstractFragment<FragmentLoveMineBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentLoveMineBinding? {
        return FragmentLoveMineBinding.inflate(inflater, viewGroup, false)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    protected override fun initView() {
        (requireView().findViewById<View>(R.id.tv_name) as TextView).text = AppUtils.getAppName()
        // The version text is a decoded prefix followed by the numeric version code; for example,
        // a code of 12 gives that prefix plus "12".
        val version: String = StringDecoder.decode("") + AppUtils.getAppVersionCode()
        (requireView().findViewById<View>(R.id.tv_version) as TextView).text = version

        // The as? cast yields null for a non-Activity context, and also for a detached fragment
        // whose context is null; in that case no row gets a listener and the push icon keeps its
        // layout image.
        val activity = context as? Activity
        if (activity != null) {
            val btnFeedback: LinearLayout =
                requireView().findViewById<View>(R.id.setting_feedback) as LinearLayout
            val btnLogout: LinearLayout =
                requireView().findViewById<View>(R.id.setting_logout) as LinearLayout
            btnFeedback.setOnClickListener(
                LoveMineFeedbackListener(
                    activity
                )
            )

            btnLogout.setOnClickListener(
                AccountCheckClickListener(
                    activity
                )
            )

            val btnAgreement: LinearLayout =
                requireView().findViewById<View>(R.id.setting_agreement) as LinearLayout
            btnAgreement.setOnClickListener(
                AgreementClickListener(
                    activity
                )
            )

            val btnPrivacy: LinearLayout =
                requireView().findViewById<View>(R.id.setting_privbacy) as LinearLayout
            btnPrivacy.setOnClickListener(
                PrivacyPolicyClickListener(
                    activity
                )
            )

            val btnAbout: LinearLayout =
                requireView().findViewById<View>(R.id.setting_about) as LinearLayout
            btnAbout.setOnClickListener(
                LoveMineAboutListener(
                    this@LoveMineFragment, activity
                )
            )
            val btnPushToggle: LinearLayout =
                requireView().findViewById<View>(R.id.setting_push) as LinearLayout
            // Draws the initial icon before the click listener is set, so the row matches the
            // stored flag when it is first shown.
            updatePushSwitchIcon()

            btnPushToggle.setOnClickListener(View.OnClickListener { v: View ->
                onPushToggleClick(
                    this@LoveMineFragment,
                    v
                )
            })

        }
    }

    private fun updatePushSwitchIcon() {
        // Picks the on drawable when push is enabled and the off drawable otherwise, both taken
        // from the ctscensus R class rather than this app's R.
        val switchState: Pair<Int, Boolean> =
            if (PushSettings.isPushEnabled) Pair<Int, Boolean>(
                com.elredex.server.ctscensus.R.drawable.ic_love_push_switch_on,
                false
            ) else Pair<Int, Boolean>(com.elredex.server.ctscensus.R.drawable.ic_love_push_switch_off, true)
        val icon: ImageView =
            requireView().findViewById<View>(R.id.push_notify_switch_iv) as ImageView
        icon.setImageResource(switchState.first)
    }

    protected override fun initData() {}

    companion object {
        /**
         * Negates the current flag and stores it under PushSettings.PUSH_KEY, so a flag of true
         * writes false. The icon is then redrawn by reading isPushEnabled again, and the click is
         * tracked last.
         */
        private fun onPushToggleClick(fragment: LoveMineFragment, view: View) {
            val enabled = !PushSettings.isPushEnabled
            SpUtils.putBoolean(PushSettings.PUSH_KEY, enabled)
            fragment.updatePushSwitchIcon()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }
}
