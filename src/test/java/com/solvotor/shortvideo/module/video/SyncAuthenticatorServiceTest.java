/*
 * Checks how SyncAuthenticatorService is declared and bound. The authenticator action, limited to
 * the app's own package, must resolve to that service. Binding with the same intent must return a
 * binder whose interface descriptor is the account authenticator's.
 */
package com.solvotor.shortvideo.module.video;

import static org.junit.Assert.assertEquals;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyncAuthenticatorServiceTest {

    /** The account framework finds the service by its action and binds it for the authenticator. */
    @Test
    public void boundForTheAuthenticatorAction() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so a matching service in another package
        // cannot satisfy the check.
        Intent intent = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.getPackageName());
        ResolveInfo resolved = app.getPackageManager().resolveService(intent, 0);
        assertEquals(SyncAuthenticatorService.class.getName(), resolved.serviceInfo.name);

        IBinder binder = Robolectric.buildService(SyncAuthenticatorService.class, intent).create().get().onBind(intent);
        assertEquals("android.accounts.IAccountAuthenticator", binder.getInterfaceDescriptor());
    }
}
