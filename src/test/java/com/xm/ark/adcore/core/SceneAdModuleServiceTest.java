package com.xm.ark.adcore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.solvotor.shortvideo.scenead.SceneAdInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SdkBootstrap;

@RunWith(RobolectricTestRunner.class)
public class SceneAdModuleServiceTest {

    /** The ad SDK's start, as YourApplication.onCreate runs it (YourApplication is not in the manifest yet). */
    @Before
    public void startSdk() {
        SdkBootstrap.init(RuntimeEnvironment.getApplication(), new SceneAdInitializer());
    }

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
