/*
 * Handles the tap on the new-user lottery result dialog. It updates the EventTracker status and
 * sends a Sensors event with one property. Then it loads a Lottie file into red_packet_anim,
 * attaches a LotteryAnimationListener and starts playback.
 */
package com.solvotor.shortvideo.module.main.other

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.R
import com.solvotor.shortvideo.StringDecoder
import org.json.JSONException
import org.json.JSONObject
import unnamed.EventTracker

/**
 * 抽奖结果弹窗的点击事件：上报后播放红包动画
 */
class LotteryResultClickListener(val dialog: NewUserLotteryResultDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.updateStatus(StringDecoder.decode(""))
        val count = EventTracker.eventCount
        // A JSONException from building the properties is only printed, so the animation still
        // plays.
        try {
            val properties = JSONObject()
            properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
            SensorsDataAPI.sharedInstance()
                .track(StringDecoder.decode(""), properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val redPacketAnim =
            dialog.findViewById<LottieAnimationView>(R.id.red_packet_anim)
        // The animation file must be set before playAnimation. Each lookup below uses the same
        // view id, so all calls act on this one view.
        redPacketAnim.setAnimation(StringDecoder.decode(""))
        dialog.findViewById<LottieAnimationView>(R.id.red_packet_anim)
            .addAnimatorListener(LotteryAnimationListener(dialog))
        // Playback starts only after the listener is attached, so the listener receives the
        // animation's start.
        dialog.findViewById<LottieAnimationView>(R.id.red_packet_anim).playAnimation()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
