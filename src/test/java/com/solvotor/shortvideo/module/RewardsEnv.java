package com.solvotor.shortvideo.module;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.obraren.tool.bucket.BucketConfig;
import com.obraren.tool.bucket.BucketSdk;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockWebServer;

/** What the process start sets up for the coin screens and reward dialogs, with the server at a test's own. */
public final class RewardsEnv {

    private RewardsEnv() {
    }

    public static Application start(MockWebServer server) {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        BucketSdk.init(app, new BucketConfig.Builder().commonDomain(server.url("/").toString()).build());
        Utils.init(app);
        ARouter.init(app);
        return app;
    }
}
