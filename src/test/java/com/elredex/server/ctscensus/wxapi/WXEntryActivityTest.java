/*
 * Checks that the WeChat callback activity is declared exported under the expected name, and that
 * started with a bare intent it finishes during its own setup.
 */
package com.elredex.server.ctscensus.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** WeChat starts its callback activity by name; with no sign-in result to hand on it closes. */
    @Test
    public void startedByWeChatClosesAtOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo info = app.getPackageManager().getActivityInfo(
                new android.content.ComponentName(app, WXEntryActivity.class), PackageManager.GET_META_DATA);
        assertTrue(info.exported);
        // The recorded name must be the app's package name followed by .wxapi.WXEntryActivity;
        // being exported is what lets another app start it by that name.
        assertEquals(app.getPackageName() + ".wxapi.WXEntryActivity", info.name);

        Intent intent = new Intent().setClassName(app, info.name);
        // setup takes the activity through create, start and resume; the intent carries no extras,
        // so finishing must already be under way when setup returns.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
