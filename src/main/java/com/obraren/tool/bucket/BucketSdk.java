package com.obraren.tool.bucket;

import android.app.Application;

/**
 * Holds the application and its {@link BucketConfig} from the start of the process on; the
 * helpers of the base SDK read both here. Tests point the server domain at their own server by
 * giving a config of their own.
 */
public final class BucketSdk {

    private static Application application;
    private static BucketConfig config;

    private BucketSdk() {
    }

    public static void init(Application app, BucketConfig bucketConfig) {
        application = app;
        config = bucketConfig;
    }

    public static Application getApplication() {
        return application;
    }

    public static BucketConfig getConfig() {
        return config;
    }
}
