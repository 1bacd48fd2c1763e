package com.heytap.msp.push;

import android.content.Context;
import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * Stand-in for the Heytap (OPPO) push SDK's {@code HeytapPushManager} (not served): the two calls
 * LaunchActivity makes. There is no push service here, so registering does nothing.
 */
public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static void register(Context context, String appKey, String appSecret,
            ICallBackResultService callback) {
    }

    public static void requestNotificationPermission() {
    }
}
