/*
 * Drives the settings screen under Robolectric. It taps each row through MineTestSupport.tap,
 * checks the intent that tap started, and checks that the page's ARouter route resolves to this
 * activity. MineTestSupport.registerSdkPages runs before each test. The first test depends on its
 * order: the login and logout rows are tapped once while logged out and once after
 * LoginStateHelper.login. The close row is tapped last because it finishes the activity.
 */
package com.solvotor.shortvideo.module.setting;

import static com.solvotor.shortvideo.module.mine.MineTestSupport.AGREEMENT_URL;
import static com.solvotor.shortvideo.module.mine.MineTestSupport.POLICY_URL;
import static com.solvotor.shortvideo.module.mine.MineTestSupport.tap;
import static com.solvotor.shortvideo.module.mine.MineTestSupport.webPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elredex.server.ctscensus.R;
import com.solvotor.shortvideo.module.login.LoginActivity;
import com.solvotor.shortvideo.module.mine.MineTestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.LoginStateHelper;

/** The settings page started from its manifest entry; its rows call OnClick from the layout. */
@RunWith(RobolectricTestRunner.class)
public class SettingMineActivityTest {
    @Before
    public void registerSdkPages() {
        MineTestSupport.registerSdkPages();
    }

    @Test
    public void rowsOpenTheirPagesAndLogInOrOut() {
        SettingMineActivity settings = Robolectric.buildActivity(SettingMineActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_question).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_logout).getVisibility());

        assertEquals(AboutActivity.class.getName(), tap(settings, R.id.ak0).getComponent().getClassName());
        assertEquals(AGREEMENT_URL, webPage(tap(settings, R.id.ak1)));
        assertEquals(POLICY_URL, webPage(tap(settings, R.id.akj)));
        // tap gives null when the row starts no activity, which is what this row is expected to
        // do.
        assertNull(tap(settings, R.id.ak3));
        // the questions page's address is hidden
        assertEquals("", webPage(tap(settings, R.id.akl)));

        // Logged out, the auu row starts LoginActivity. Logged in, the same row starts nothing and
        // logs the user out instead.
        assertEquals(LoginActivity.class.getName(), tap(settings, R.id.auu).getComponent().getClassName());
        LoginStateHelper.login("user", "token");
        assertNull(tap(settings, R.id.auu));
        assertFalse(LoginStateHelper.isLoggedIn());

        // ShadowToast counts every toast shown in the test, so the count is read first. Only the
        // increase shows that akd toasts while logged out.
        int toasts = ShadowToast.shownToastCount();
        tap(settings, R.id.akd);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        LoginStateHelper.login("user", "token");
        tap(settings, R.id.akd);
        assertFalse(LoginStateHelper.isLoggedIn());

        // This row comes last because it finishes the activity, and no later tap could be checked
        // after that.
        tap(settings, R.id.ak2);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void itsRouteOpensIt() {
        Application app = RuntimeEnvironment.getApplication();
        // navigation(app) starts from the application context, so the started intent is read from
        // the application's shadow rather than from an activity's.
        ARouter.getInstance().build("/main/SettingPage").navigation(app);
        assertEquals(SettingMineActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
