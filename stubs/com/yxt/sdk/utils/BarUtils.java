package com.yxt.sdk.utils;

import android.app.Activity;

/**
 * Stand-in for the vendor SDK's {@code com.yxt.sdk.utils.BarUtils} (not served): the three calls
 * MainActivity makes, handed on to utilcode's {@link com.blankj.utilcode.util.BarUtils}, which
 * has the same signatures.
 */
public final class BarUtils {
    private BarUtils() {
    }

    public static void setNavBarVisibility(Activity activity, boolean isVisible) {
        com.blankj.utilcode.util.BarUtils.setNavBarVisibility(activity, isVisible);
    }

    public static void setStatusBarVisibility(Activity activity, boolean isVisible) {
        com.blankj.utilcode.util.BarUtils.setStatusBarVisibility(activity, isVisible);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(activity, color);
    }
}
