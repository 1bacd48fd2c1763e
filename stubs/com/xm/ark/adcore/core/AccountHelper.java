package com.xm.ark.adcore.core;

import android.app.Activity;

import unnamed.LoginStateHelper;

/**
 * Stand-in for the maker's ad SDK account helper (not served; a sign-in service), used by the
 * "log out" rows of the mine tabs and the settings page.
 * The account is the app's login state, which no sign-in sets here (only a test's own
 * LoginStateHelper.login), so it answers "logged out" until then; logging out clears it.
 */
public final class AccountHelper {

    private AccountHelper() {
    }

    /** Whether the account is logged out. */
    public static boolean isLoggedOut() {
        return !LoginStateHelper.isLoggedIn();
    }

    /** Logs the account out. */
    public static void logout(Activity activity) {
        LoginStateHelper.logout();
    }
}
