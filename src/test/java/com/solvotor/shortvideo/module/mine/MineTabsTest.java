/*
 * Tests the two "mine" tab fragments as MainActivity creates them, each added to a bare
 * FragmentActivity with its tab arguments. Before each test the SDK's module service is replaced
 * by a proxy that returns fixed agreement and policy addresses. Each row is tapped through
 * MineTestSupport.tap. The tests check the activity each tap starts, the web page address, toast
 * counts, login state and the push switch with its icon. The login state and push setting are kept
 * in helpers shared across the test.
 */
package com.solvotor.shortvideo.module.mine;

import static com.solvotor.shortvideo.AppTestSupport.tabArguments;
import static com.solvotor.shortvideo.module.mine.MineTestSupport.AGREEMENT_URL;
import static com.solvotor.shortvideo.module.mine.MineTestSupport.POLICY_URL;
import static com.solvotor.shortvideo.module.mine.MineTestSupport.show;
import static com.solvotor.shortvideo.module.mine.MineTestSupport.tap;
import static com.solvotor.shortvideo.module.mine.MineTestSupport.webPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.blankj.utilcode.util.AppUtils;
import com.elredex.server.ctscensus.R;
import com.solvotor.shortvideo.module.login.LoginActivity;
import com.solvotor.shortvideo.module.setting.AboutActivity;
import com.tools.base.utils.PushSettings;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import unnamed.LoginStateHelper;

/** The "mine" tabs as MainActivity makes them: tab id 101 (MineFragment) and 126 (LoveMineFragment). */
@RunWith(RobolectricTestRunner.class)
public class MineTabsTest {
    @Before
    public void registerSdkPages() {
        // Registers the proxy service so the agreement and policy rows resolve to AGREEMENT_URL
        // and POLICY_URL.
        MineTestSupport.registerSdkPages();
    }

    @Test
    public void mineTabRowsOpenTheirPagesAndLogInOrOut() {
        // Tab id 101 is the id MainActivity gives MineFragment.
        FragmentActivity host = show(new MineFragment(), tabArguments(101, null, "Mine"));
        // out of review mode the sign-in row shows and the push row does not
        assertEquals(View.VISIBLE, host.findViewById(R.id.activity_wechat_login).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.setting_push).getVisibility());

        // While logged out, the sign-in row opens the login screen.
        Intent login = tap(host, R.id.activity_wechat_login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // The feedback row starts no activity, so tap returns null.
        assertNull(tap(host, R.id.setting_feedback));
        // webPage reads the URL extra of the started WebPageActivity and returns a descriptive
        // text for any other screen, so a wrong screen fails the equality with a readable message.
        assertEquals(AGREEMENT_URL, webPage(tap(host, R.id.setting_agreement)));
        assertEquals(POLICY_URL, webPage(tap(host, R.id.setting_privbacy)));
        assertEquals(AboutActivity.class.getName(), tap(host, R.id.setting_about).getComponent().getClassName());

        // logging out while logged out only toasts; logged in, the logout row and the sign-in row log out
        int toasts = ShadowToast.shownToastCount();
        // Logging out while logged out starts nothing and shows one toast.
        assertNull(tap(host, R.id.setting_logout));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        LoginStateHelper.login("user", "token");
        // Logged in, the logout row clears the login state.
        tap(host, R.id.setting_logout);
        assertFalse(LoginStateHelper.isLoggedIn());
        LoginStateHelper.login("user", "token");
        // Logged in, the sign-in row logs out instead of opening the login screen.
        assertNull(tap(host, R.id.activity_wechat_login));
        assertFalse(LoginStateHelper.isLoggedIn());
    }

    @Test
    public void loveMineTabShowsTheAppAndSwitchesPush() {
        // Tab id 126 is the love-style mine tab.
        FragmentActivity host = show(new LoveMineFragment(), tabArguments(126, null, "Mine"));
        // The name row shows the app's name from resources.
        assertEquals(host.getString(R.string.app_name), ((TextView) host.findViewById(R.id.tv_name)).getText().toString());
        // a hidden prefix, then the version code
        assertEquals(String.valueOf(AppUtils.getAppVersionCode()),
                ((TextView) host.findViewById(R.id.tv_version)).getText().toString());

        ImageView pushIcon = host.findViewById(R.id.push_notify_switch_iv);
        // Push starts enabled, and the icon is the "on" drawable.
        assertTrue(PushSettings.INSTANCE.isPushEnabled());
        // getCreatedFromResId gives the resource the drawable was loaded from, which tells the on
        // and off icons apart.
        assertEquals(R.drawable.ic_love_push_switch_on, shadowOf(pushIcon.getDrawable()).getCreatedFromResId());
        // Each tap on the push row flips both the stored setting and the icon.
        tap(host, R.id.setting_push);
        assertFalse(PushSettings.INSTANCE.isPushEnabled());
        assertEquals(R.drawable.ic_love_push_switch_off, shadowOf(pushIcon.getDrawable()).getCreatedFromResId());
        // A second tap turns push back on, so the setting does not leak into other tests.
        tap(host, R.id.setting_push);
        assertTrue(PushSettings.INSTANCE.isPushEnabled());

        // The shared rows behave as in MineFragment: feedback opens nothing, and the links open
        // the proxy's addresses.
        assertNull(tap(host, R.id.setting_feedback));
        assertEquals(AGREEMENT_URL, webPage(tap(host, R.id.setting_agreement)));
        assertEquals(POLICY_URL, webPage(tap(host, R.id.setting_privbacy)));
        assertEquals(AboutActivity.class.getName(), tap(host, R.id.setting_about).getComponent().getClassName());
        LoginStateHelper.login("user", "token");
        // The logout row logs out here as well.
        tap(host, R.id.setting_logout);
        assertFalse(LoginStateHelper.isLoggedIn());
    }
}
