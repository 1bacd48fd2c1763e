package com.solvotor.shortvideo.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elravo.tool.launch.AppInitializer;
import com.solvotor.shortvideo.module.login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.SdkBootstrap;

/** The process start: YourApplication, the manifest's application, as Robolectric starts it for each test. */
@RunWith(RobolectricTestRunner.class)
public class ProcessStartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void adSdkRouterAndLoginCheckStart() {
        assertSame(app, YourApplication.getInstance());
        // ARouter found its own services on the host and can inject
        assertNotNull(ARouter.getInstance().navigation(AutowiredService.class));
        // the sign-in stand-in signs no one in
        assertFalse(LoginManager.getState().getValue().isLoggedIn());

        // an SDK's initializer, as the start hands the ad SDK's to SdkBootstrap: it is told this is
        // the main process, and coming to the foreground is its app start
        List<Boolean> appStarts = new ArrayList<>();
        SdkBootstrap.init(app, new AppInitializer() {
            @Override
            public void init(Application application, boolean isMainProcess) {
                assertTrue(isMainProcess);
            }

            @Override
            public void initThirdParty(Application application, boolean isDebug) {
            }

            @Override
            public void onAppStart(Application application) {
                appStarts.add(application == app);
            }

            @Override
            public void onCustomEvent(String event) {
            }

            @Override
            public void release(Application application) {
            }
        });
        Robolectric.buildActivity(android.app.Activity.class).setup();
        assertEquals(1, appStarts.size());
        assertTrue(appStarts.get(0));
    }
}
