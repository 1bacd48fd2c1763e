package com.obraren.tool.utils;

import com.tools.base.utils.SpUtils;

/**
 * Switches of the reward dialogs: whether the new-user cash dialog shows its close button, and
 * whether its agreement link opens the other agreement page. Kept in the settings store; both off
 * until something sets them.
 */
public final class AppConfig {

    public static final String KEY_CAN_CLOSE = "config_can_close";
    public static final String KEY_ALT_AGREEMENT = "config_alt_agreement";

    private AppConfig() {
    }

    public static boolean canClose() {
        return SpUtils.getBoolean(KEY_CAN_CLOSE, false);
    }

    public static boolean useAltAgreement() {
        return SpUtils.getBoolean(KEY_ALT_AGREEMENT, false);
    }
}
