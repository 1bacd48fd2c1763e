package com.obraren.tool.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obraren.tool.bucket.BucketSdk;

/**
 * Whether the device has a connected network.
 */
public final class NetworkStateHelper {

    private NetworkStateHelper() {
    }

    public static boolean isConnected() {
        return isConnected(BucketSdk.getApplication());
    }

    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
