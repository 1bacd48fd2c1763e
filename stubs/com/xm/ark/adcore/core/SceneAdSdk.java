package com.xm.ark.adcore.core;

import android.app.Application;

import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;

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
        registerServices(app);
    }

    public static void initOtherProcess(Application app, SceneAdParams adParams) {
        application = app;
        params = adParams;
        mainProcess = false;
        registerServices(app);
    }

    public static Application getApplication() {
        return application;
    }

    public static SceneAdParams getParams() {
        return params;
    }

    /** The SDK's module service, registered at init for the modules that ask ModuleService for it. */
    private static void registerServices(Application app) {
        SceneAdModuleService service = new SceneAdModuleService();
        service.init(app);
        ModuleService.register(IModuleSceneAdService.class, service);
    }
}
