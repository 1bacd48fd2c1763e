package com.xm.ark.adcore.core;

import android.app.Application;

/**
 * Stand-in for the maker's ad SDK entry (not served; an ad service). Init keeps the application
 * and the parameters and loads no ad network; whether ads are enabled is kept as set.
 */
public class SceneAdSdk {

    private static Application application;
    private static SceneAdParams params;
    private static boolean enabled = true;
    private static boolean mainProcess;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void initMainProcess(Application app, SceneAdParams adParams) {
        application = app;
        params = adParams;
        mainProcess = true;
    }

    public static void initOtherProcess(Application app, SceneAdParams adParams) {
        application = app;
        params = adParams;
        mainProcess = false;
    }
}
