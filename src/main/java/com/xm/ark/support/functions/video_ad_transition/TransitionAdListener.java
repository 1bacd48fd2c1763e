/*
 * Reacts to the transition ad's lifecycle on behalf of a VideoAdTransitionController. A loaded ad
 * is shown at once or after a delay, a failure or a close dismisses the transition, and a finished
 * reward asks JindouFloatController for the reward through a TransitionRewardListener. All the
 * state it reads (adPending, lastShowTime and the two runnables) lives on the shared controller.
 */
package com.xm.ark.support.functions.video_ad_transition;

import android.app.Activity;
import android.os.Build;
import android.widget.Toast;

import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.functions.jindou_pendant.controller.JindouFloatController;
import com.solvotor.shortvideo.StringDecoder;

class TransitionAdListener extends SimpleAdListener {
    final VideoAdTransitionController controller;
    final Activity activity;

    TransitionAdListener(VideoAdTransitionController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // When the controller is already waiting to show, the ad goes up now through its show
        // runnable.
        if (controller.adPending) {
            controller.showAdRunnable.runWithContext(this.activity);
        } else {
            // The delay is whatever remains of 2000 ms since controller.lastShowTime: an ad shown
            // 500 ms ago gives a delay of 1500 ms.
            ThreadUtils.runInUIThreadDelayed(new ShowAdTask(this, this.activity), 2000L - (System.currentTimeMillis() - controller.lastShowTime));
        }

        if (System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    @Override
    public void onAdFailed(String message) {
        // Tells the user with a short toast, then takes the same dismiss path that onAdClosed
        // takes.
        ToastUtils.makeText(this.activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        controller.dismissRunnable.run();
    }

    @Override
    public void onAdClosed() {
        controller.dismissRunnable.run();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    @Override
    public void onRewardFinish() {
        JindouFloatController.getInstance().requestReward(new TransitionRewardListener(controller));

        if (System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        if (System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }

    }
}
