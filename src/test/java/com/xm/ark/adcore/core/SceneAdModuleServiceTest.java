package com.xm.ark.adcore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SceneAdModuleServiceTest {

    /** The About page asks ModuleService for the SDK's service, which the SDK's start registered. */
    @Test
    public void aboutPageFindsTheSdkVersion() {
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);

        assertTrue(service instanceof SceneAdModuleService);
        assertEquals(22834, service.getSDKVersionCode());
        // the version name is a hidden string
        assertEquals("", service.getSDKVersionName());
    }

    /** With no device id from the SDK, the service answers the Android ID. */
    @Test
    public void deviceIdFallsBackToTheAndroidId() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");

        assertEquals("a1b2c3", ModuleService.getService(IModuleSceneAdService.class).getDeviceId());
    }
}
