package com.tools.base.utils;

import com.xm.ark.base.utils.log.LogUtils;

/**
 * The app's one-argument debug log, written through the SDK's log.
 */
public final class LogUtils2 {

    private LogUtils2() {
    }

    public static void log(String msg) {
        LogUtils.logi("app", msg);
    }
}
