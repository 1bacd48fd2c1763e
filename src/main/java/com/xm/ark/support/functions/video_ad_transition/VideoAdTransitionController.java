/*
 * Runs a video ad transition from one shared instance: showTransitionIfNeed throttles calls, opens
 * a WatchAdDelegateDialog and loads an AdWorker whose listener is a TransitionAdListener bound to
 * this controller and the activity. The ad is shown later through showAdRunnable, which ShowAdTask
 * runs with an activity. Cleanup goes through dismissRunnable. Each accepted call overwrites the
 * fields, so only one transition is tracked at a time.
 */
package com.xm.ark.support.functions.video_ad_transition;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.support.functions.jindou_pendant.view.WatchAdDelegateDialog;
import com.xm.ark.support.functions.video_ad_transition.data.VideoAdTransitionBean;
import com.solvotor.shortvideo.StringDecoder;

import java.lang.ref.WeakReference;

/**
 * description : 视频广告转场管理类
 */
public class VideoAdTransitionController {
    /**
     * Set by each accepted showTransitionIfNeed call and cleared in releaseResources right after
     * it is called, so it fires at most once per transition.
     */
    private TransitionDismissListener dismissListener;

    public interface TransitionDismissListener {
        void dismiss();
    }


    private AdWorker adWorker;
    SceneAdRequest adRequest;
    boolean adPending = false;
    long lastShowTime;
    private WatchAdDelegateDialog watchAdDialog;

    private static volatile VideoAdTransitionController sInstance;

    private VideoAdTransitionController() {
    }

    /**
     * Double-checked locking: the volatile field and the second null check under the class lock
     * mean only one instance is created, even when threads race on the first call.
     */
    public static VideoAdTransitionController getIns() {
        if (sInstance == null) {
            synchronized (VideoAdTransitionController.class) {
                if (sInstance == null) {
                    sInstance = new VideoAdTransitionController();
                }
            }
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return sInstance;
    }

    /**
     * Uses whichever adWorker is current when it runs; the show is skipped if there is no worker
     * or the weakly held activity has been collected.
     */
    final RunnableWithContext showAdRunnable = new RunnableWithContext() {
        @Override
        public void run() {
            if (adWorker != null && mActivityWeakReference.get() != null) {
                adWorker.show(mActivityWeakReference.get());
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    };

    /**
     * A single shared instance, so the same Runnable is posted for every delayed or immediate
     * cleanup.
     */
    Runnable dismissRunnable = this::releaseResources;


    public void showTransitionIfNeed(Context context, VideoAdTransitionBean transitionBean, TransitionDismissListener dismissListener) {
        // Calls within 2000 ms of the last accepted one are ignored; e.g. accepted at 1000, a call
        // at 2500 (diff 1500) returns, while one at 3000 (diff 2000) proceeds.
        if (System.currentTimeMillis() - lastShowTime < 2000) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return;
        }
        lastShowTime = System.currentTimeMillis();
        adPending = false;
        this.dismissListener = dismissListener;
        if (context instanceof Activity) {
            watchAdDialog = new WatchAdDelegateDialog(context);
            if (!TextUtils.isEmpty(transitionBean.getAdId())) {
                Activity activity = (Activity) context;
                this.adRequest = transitionBean.getAdRequest();
                adWorker = new AdWorker(activity, adRequest, null, null);
                adWorker.setAdListener(new TransitionAdListener(this, activity));

                adWorker.load();
            } else {
                // adId为空，延迟关闭
                ThreadUtils.runInUIThreadDelayed(dismissRunnable, 2000);
            }

            String watchAdText = StringDecoder.decode("");
            // The branch depends on comparing decoded strings; the first two cases show the
            // dialog, and isEmpty on a literal empty string is true, so the tips are always
            // replaced before showing.
            if (TextUtils.equals(watchAdText, StringDecoder.decode(""))) {
                if (TextUtils.isEmpty("")) {
                    transitionBean.setTips(StringDecoder.decode(""));
                }
                watchAdDialog.show(transitionBean);
            } else if (TextUtils.equals(watchAdText, StringDecoder.decode(""))) {
                if (TextUtils.isEmpty("")) {
                    transitionBean.setTips(StringDecoder.decode(""));
                }
                watchAdDialog.show(transitionBean);
            } else {
                // Here no dialog is shown: with an ad id the ad is marked pending, and without one
                // cleanup is posted at once.
                if (!TextUtils.isEmpty(transitionBean.getAdId())) {
                    adPending = true;
                } else {
                    ThreadUtils.runInUIThreadDelayed(dismissRunnable, 0);
                }
            }
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
            // A non-Activity context can host neither dialog nor ad, so cleanup is posted
            // immediately and the listener is still notified.
            ThreadUtils.runInUIThreadDelayed(dismissRunnable, 0);
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }


    private void releaseResources() {
        if (watchAdDialog != null) {
            watchAdDialog.dismiss();
            watchAdDialog = null;
        }
        if (dismissListener != null) {
            dismissListener.dismiss();
            dismissListener = null;
        }
        // The worker is destroyed, but the field keeps its reference.
        if (adWorker != null) {
            adWorker.destroy();
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    abstract static class RunnableWithContext implements Runnable {
        protected WeakReference<Activity> mActivityWeakReference;

        private RunnableWithContext() {
        }

        /**
         * Stores the activity weakly, then runs synchronously on the caller's thread.
         */
        protected void runWithContext(Activity context) {
            mActivityWeakReference = new WeakReference<>(context);
            run();
        }
    }
}
