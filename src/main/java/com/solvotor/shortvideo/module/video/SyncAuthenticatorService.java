/*
 * Android service whose binder comes from an AccountAuthenticator created in onCreate.
 */
package com.solvotor.shortvideo.module.video;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Sync authentication service
 */
public class SyncAuthenticatorService extends Service {
    private AccountAuthenticator authenticator;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Android calls onCreate before onBind, so authenticator is set by the time a client
        // binds.
        return authenticator.getIBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new AccountAuthenticator(this);
    }
}
