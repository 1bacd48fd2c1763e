package com.tools.base.utils;

import android.content.Context;

import unnamed.LoginStateHelper;

/**
 * Stand-in for the WeChat binding and authorisation of withdrawals (NewUserCashDialogV3). WeChat
 * is a sign-in service with no client here: it binds nothing, and an authorisation succeeds only
 * for an account a test's own call signed in (LoginStateHelper.login).
 */
public final class WithdrawUtils {

    /** Told whether the authorisation succeeded, and whether all of the award may be withdrawn. */
    public interface Callback {
        void onResult(boolean isSuccess, boolean isAllAward);
    }

    private WithdrawUtils() {
    }

    /** Opens WeChat's binding page: WeChat is not here, so nothing opens. */
    public static void open(Context context, boolean withdrawAfterBind) {
    }

    public static void request(Context context, Callback callback) {
        callback.onResult(LoginStateHelper.isLoggedIn(), false);
    }
}
