package com.obraren.sceneadsdk.base.utils;

/**
 * 请求时间戳所用的时钟
 */
public final class TimeCompat {

    private TimeCompat() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
