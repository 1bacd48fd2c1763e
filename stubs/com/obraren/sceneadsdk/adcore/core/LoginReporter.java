package com.obraren.sceneadsdk.adcore.core;

/**
 * Stand-in for the ad SDK's login report (RewardCoinCashAct calls it):
 * after a sign-in the app tells the ad SDK that the user logged in. The SDK is not here, so the
 * report goes nowhere and the app's own flow goes on.
 */
public final class LoginReporter {
    private LoginReporter() {
    }

    public static void reportLogin(String type, String value) {
    }
}
