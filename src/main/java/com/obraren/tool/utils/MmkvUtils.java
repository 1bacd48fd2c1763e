/*
 * Static helpers that write and read typed values in one MMKV key-value store opened in
 * multi-process mode, so other processes of the app that open the same ID share its entries. Each
 * put method encodes its value under the given key. The getters decode either with a caller-given
 * default or, for getLong, getInt and getString, by delegating to the matching WithDefault method
 * with 0, 0 or an empty string.
 */
package com.obraren.tool.utils;

import android.os.Build;

import com.tencent.mmkv.MMKV;
import com.solvotor.shortvideo.StringDecoder;

public class MmkvUtils {
    /**
     * Assigned when the class loads, so MMKV must already be initialized before any method here is
     * first called; MULTI_PROCESS_MODE lets several processes use the store under this ID.
     */
    private static MMKV store = MMKV.mmkvWithID(StringDecoder.decode(""), MMKV.MULTI_PROCESS_MODE);

    public MmkvUtils() {
    }

    public static void putLong(String key, long value) {
        store.encode(key, value);
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    /**
     * The Integer is unboxed to an int while the arguments are evaluated, so passing null throws
     * NullPointerException before anything is written.
     */
    public static void putInt(String key, Integer value) {
        store.encode(key, value);
        int i = 0;

        while (i < 10) {
            ++i;
        }
    }

    public static void putString(String key, String value) {
        store.encode(key, value);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    public static void putBool(String key, boolean value) {
        store.encode(key, value);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    /**
     * Returns 0 both for a missing key and for a stored 0; callers that must tell these apart can
     * call getLongWithDefault with a sentinel such as -1.
     */
    public static long getLong(String key) {
        long v = getLongWithDefault(key, 0L);
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return v;
    }

    public static int getInt(String key) {
        int v = getIntWithDefault(key, 0);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }

        return v;
    }

    /**
     * A missing key yields an empty string rather than null; getStringWithDefault(key, null)
     * returns null instead.
     */
    public static String getString(String key) {
        String v = getStringWithDefault(key, "");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        return v;
    }

    public static double getDouble(String key, double defValue) {
        double v = store.decodeDouble(key, defValue);
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return v;
    }

    public static long getLongWithDefault(String key, long defValue) {
        long v = store.decodeLong(key, defValue);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }

        return v;
    }

    public static String getStringWithDefault(String key, String defValue) {
        String v = store.decodeString(key, defValue);
        int i = 0;

        while (i < 10) {
            ++i;
        }

        return v;
    }

    public static boolean getBool(String key, boolean defValue) {
        boolean v = store.decodeBool(key, defValue);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return v;
    }

    public static float getFloat(String key, float defValue) {
        float v = store.decodeFloat(key, defValue);
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return v;
    }

    /**
     * Example: with nothing stored under a key, getIntWithDefault(key, 7) returns 7; after
     * putInt(key, 3) it returns 3.
     */
    public static int getIntWithDefault(String key, int defValue) {
        int v = store.decodeInt(key, defValue);
        int i = 0;

        while (i < 10) {
            ++i;
        }

        return v;
    }
}
