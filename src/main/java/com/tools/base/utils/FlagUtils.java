package com.tools.base.utils;

/**
 * Marks that the account once authorised a withdrawal, kept in the settings store.
 */
public final class FlagUtils {

    private static final String KEY_MARKED = "withdraw_authorised";

    private FlagUtils() {
    }

    public static boolean isMarked() {
        return SpUtils.getBoolean(KEY_MARKED, false);
    }

    public static void setMarked(boolean marked) {
        SpUtils.putBoolean(KEY_MARKED, marked);
    }
}
