package com.obraren.tool.utils;

/**
 * The server environment the app works against: the test one in a debug build, else release.
 */
public final class AppEnvUtils {

    private AppEnvUtils() {
    }

    public static boolean isTestMode() {
        return DebugUtils.isDebug();
    }

    public static boolean isReleaseMode() {
        return !isTestMode();
    }
}
