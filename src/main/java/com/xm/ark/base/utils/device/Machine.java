/*
 * Reads device identifiers from the system settings.
 */
package com.xm.ark.base.utils.device;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备信息
 */
public final class Machine {

    private Machine() {
    }

    public static String getAndroidId(Context context) {
        // A null context yields null instead of throwing.
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
