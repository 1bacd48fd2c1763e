package com.obraren.sceneadsdk.adcore.core;

/**
 * Stand-in for the ad SDK's report that NewUserCashDialogV3 sends after a withdrawal was
 * authorised. The SDK is not here, so the report goes nowhere and the app's own flow goes on.
 */
public final class AdCoreUtils {
    private AdCoreUtils() {
    }

    public static void report(String type, String value) {
    }
}
