package com.xm.ark.support.functions;

import android.app.Activity;

import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.functions.setting.SettingBean;

import unnamed.WebLauncher;

/**
 * Stand-in for the maker's ad SDK built-in pages (not served). The user agreement and the
 * privacy policy open in the app's web page screen at the addresses the SDK's module service
 * gives (none while no service is registered); the SDK's own feedback and settings screens are
 * not here, so asking for them opens nothing.
 */
public final class FunctionEntrance {

    private FunctionEntrance() {
    }

    public static void launchAgreementPage(Activity activity) {
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        WebLauncher.openUrl(activity, service == null ? null : service.getAgreementPageUrl(),
                true, false, null);
    }

    public static void launchPolicyPage(Activity activity) {
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        WebLauncher.openUrl(activity, service == null ? null : service.getPolicyPageUrl(),
                true, false, null);
    }

    public static void launchUserFeedBackActivity(Activity activity) {
    }

    public static void launchSettingActivity(Activity activity, SettingBean settingBean) {
    }
}
