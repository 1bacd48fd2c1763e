/*
 * A Runnable that passes its activity to the controller's showAdRunnable, reached through the
 * listener, so the loaded transition ad is shown on that activity.
 */
package com.xm.ark.support.functions.video_ad_transition;

import android.app.Activity;

public final class ShowAdTask implements Runnable {
   public final TransitionAdListener adListener;
   public final Activity activity;

   @Override
   public final void run() {
      adListener.controller.showAdRunnable.runWithContext(activity);
   }

   public ShowAdTask(TransitionAdListener adListener, Activity activity) {
      this.adListener = adListener;
      this.activity = activity;
   }
}
