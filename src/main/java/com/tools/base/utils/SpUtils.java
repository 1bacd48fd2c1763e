package com.tools.base.utils;

import com.obraren.tool.utils.MmkvUtils;

/**
 * The app's key-value settings, kept in the shared store of {@link MmkvUtils}.
 */
public final class SpUtils {

    private SpUtils() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return MmkvUtils.getBool(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        MmkvUtils.putBool(key, value);
    }

    public static String getString(String key, String defValue) {
        return MmkvUtils.getStringWithDefault(key, defValue);
    }

    public static void putString(String key, String value) {
        MmkvUtils.putString(key, value);
    }

    public static void putInt(String key, int value) {
        MmkvUtils.putInt(key, value);
    }
}
