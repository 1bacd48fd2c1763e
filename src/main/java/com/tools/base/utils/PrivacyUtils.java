package com.tools.base.utils;

/**
 * Whether the user agreed to the privacy policy (signing in counts as agreeing), kept in the
 * settings store.
 */
public final class PrivacyUtils {

    private static final String KEY_AGREED = "privacy_agreed";

    private PrivacyUtils() {
    }

    public static boolean isPrivacyAgreed() {
        return SpUtils.getBoolean(KEY_AGREED, false);
    }

    public static void setPrivacyAgreed(boolean agreed) {
        SpUtils.putBoolean(KEY_AGREED, agreed);
    }
}
