package com.obraren.tool.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.obraren.tool.bucket.BucketSdk;

/**
 * Whether this is a debug build: the application is debuggable.
 */
public final class DebugUtils {

    private DebugUtils() {
    }

    public static boolean isDebug() {
        Application app = BucketSdk.getApplication();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
