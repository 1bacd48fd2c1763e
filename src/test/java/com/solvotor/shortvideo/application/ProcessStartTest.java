package com.solvotor.shortvideo.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elravo.tool.launch.AppInitializer;
import com.obraren.tool.bucket.BucketConfig;
import com.obraren.tool.bucket.BucketSdk;
import com.obraren.tool.router.Router;
import com.solvotor.shortvideo.module.login.LoginManager;
import com.solvotor.shortvideo.scenead.SceneAdInitializer;
import com.tencent.mmkv.MMKV;
import com.tools.base.utils.AppLifecycleHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoginStateHelper;
import unnamed.SdkBootstrap;

/**
 * The parts of the process start that are in the build, in the order YourApplication runs them
 * (YourApplication itself joins the build with LaunchActivity, which it names).
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessStartTest {

    private Application app;

    @Before
    public void attachBaseContext() {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        BucketSdk.init(app, new BucketConfig.Builder().commonDomain("").build());
        AppLifecycleHelper.getInstance().attachBaseContext(app);
    }

    @Test
    public void adSdkRouterAndLoginCheckStart() {
        AppLifecycleHelper.getInstance().onCreate(app);
        List<Boolean> appStarts = new ArrayList<>();
        SceneAdInitializer sceneAd = new SceneAdInitializer();
        SdkBootstrap.init(app, new AppInitializer() {
            @Override
            public void init(Application application, boolean isMainProcess) {
                assertTrue(isMainProcess);
                sceneAd.init(application, isMainProcess);
            }

            @Override
            public void initThirdParty(Application application, boolean isDebug) {
                sceneAd.initThirdParty(application, isDebug);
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
        new BasicAppInitializer(app).initialize();
        LoginManager.getInstance().checkLogin();

        // ARouter found its own services on the host and can inject
        assertNotNull(ARouter.getInstance().navigation(AutowiredService.class));
        // the sign-in stand-in signs no one in
        assertFalse(LoginManager.getState().getValue().isLoggedIn());
        assertEquals("", Router.instance().provider().userId());
        // coming to the foreground is the ad SDK's app start
        Robolectric.buildActivity(android.app.Activity.class).setup();
        assertEquals(1, appStarts.size());
        assertTrue(appStarts.get(0));
    }

    @Test
    public void aTestsOwnLoginIsWhatSignsIn() {
        List<String> answers = new ArrayList<>();
        LoginStateHelper.requireLogin(null, (success, errMsg) -> answers.add(success + " " + errMsg));
        LoginStateHelper.login("u1", "t1");
        assertTrue(LoginManager.getState().getValue().isLoggedIn());
        LoginStateHelper.requireLogin(null, (success, errMsg) -> answers.add(success + " " + errMsg));
        assertEquals("t1", Router.instance().provider().token());
        LoginStateHelper.logout();
        assertFalse(LoginManager.getState().getValue().isLoggedIn());
        assertEquals("[false not logged in, true null]", answers.toString());
    }
}
