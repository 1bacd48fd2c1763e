/*
 * Shows the about screen with a version line, back, agreement and privacy links, and a hidden
 * device and SDK info panel. Tapping the app name counts tapCountdown down from 8, and once it
 * reaches 0 the next tap fills and shows the app_info view. Tapping that view copies its text
 * through AboutCopyInfoListener. Each click handler reports to Sensors Data, and onNewIntent
 * forwards new intents to push auto-tracking.
 */
package com.solvotor.shortvideo.module.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.elredex.server.ctscensus.R
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.xm.ark.base.services.IModuleSceneAdService
import com.xm.ark.base.services.ModuleService
import com.solvotor.shortvideo.R.id
import com.solvotor.shortvideo.StringDecoder
import unnamed.DeviceCheck
import unnamed.DeviceInfoHelper
import unnamed.NetworkInfoHelper

class AboutActivity : Activity() {
    companion object {
        @JvmField
        val DEFAULT_STATE: Int = 0
    }

    /**
     * Taps left before the info panel opens. It is only lowered and never reset, so once it
     * reaches 0 every later tap rebuilds the panel. Example: taps 1 to 8 lower it from 8 to 0, and
     * tap 9 shows the panel.
     */
    private var tapCountdown: Int = 8
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a2)
        //display version no.
        val versionNo = findViewById<TextView>(id.about_app_version)
        // The decoded text is used as a format pattern, with the version name as its only
        // argument.
        versionNo.text = String.format(StringDecoder.decode(""), AppUtils.getAppVersionName())

        //set up back arrow
        findViewById<View>(id.about_back).setOnClickListener(AboutBackListener(this))
        findViewById<View>(id.about_proto).setOnClickListener(AboutAgreementListener(this))
        findViewById<View>(id.about_privacy).setOnClickListener(AboutPolicyListener(this))
        // repeated taps on the app name count down until the app info is revealed
        findViewById<View>(id.about_app_name).setOnClickListener { v: View ->
            if (tapCountdown == 0) {
                findViewById<View>(id.app_info).visibility = View.VISIBLE
                val iModuleSceneAdService = ModuleService.getService(IModuleSceneAdService::class.java)
                // The pattern receives five values in this order: device identifier, device
                // description, check summary, network info and the ad SDK version name.
                findViewById<TextView>(id.app_info).text = String.format(
                    StringDecoder.decode(""),
                    DeviceInfoHelper.getIdentifier(this@AboutActivity),
                    DeviceInfoHelper.getDescription(this@AboutActivity),
                    DeviceCheck.getSummary(),
                    NetworkInfoHelper.getInfo(this@AboutActivity),
                    iModuleSceneAdService.getSDKVersionName()
                )
            } else {
                --tapCountdown
                // Because the check runs after the decrement, only the last four taps before the
                // panel opens show a toast, with counts 3, 2, 1 and 0.
                if (tapCountdown <= 3) {
                    ToastUtils.showShort(String.format(StringDecoder.decode(""), tapCountdown))
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        val textViewAppInfo = findViewById<TextView>(id.app_info)
        textViewAppInfo.setOnClickListener(
            AboutCopyInfoListener(this)
        )
    }

    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }



}
