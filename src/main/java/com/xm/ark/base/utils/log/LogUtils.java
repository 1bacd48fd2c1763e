/*
 * Logging is off until setDebug(true). Each level writes the message only while it is on.
 */
package com.xm.ark.base.utils.log;

import android.util.Log;

/**
 * The SDK's log: written to logcat while logging is on (the debug setting).
 */
public final class LogUtils {

    /**
     * Defaults to false, so nothing is logged before setDebug is called.
     */
    private static boolean debug;

    private LogUtils() {
    }

    public static void setDebug(boolean value) {
        debug = value;
    }

    public static boolean isLogEnable() {
        return debug;
    }

    public static void logv(String tag, String msg) {
        if (debug) {
            // String.valueOf writes a null message as the text "null".
            Log.v(tag(tag), String.valueOf(msg));
        }
    }

    public static void logi(String tag, String msg) {
        if (debug) {
            Log.i(tag(tag), String.valueOf(msg));
        }
    }

    public static void loge(String tag, String msg) {
        if (debug) {
            Log.e(tag(tag), String.valueOf(msg));
        }
    }

    private static String tag(String tag) {
        // A null or empty tag falls back to "xmark".
        return tag == null || tag.isEmpty() ? "xmark" : tag;
    }
}
