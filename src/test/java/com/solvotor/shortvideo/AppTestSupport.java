package com.solvotor.shortvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.obraren.tool.bucket.BucketConfig;
import com.obraren.tool.bucket.BucketSdk;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;

/** What the areas' tests share: the server domain at a test's own server, tab arguments, a wait. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Points the app's server domain (the start sets a hidden one) at the test's server. */
    public static Application useServer(MockWebServer server) {
        Application app = RuntimeEnvironment.getApplication();
        BucketSdk.init(app, new BucketConfig.Builder().commonDomain(server.url("/").toString()).build());
        return app;
    }

    /** Around each test: the test's server started, the server domain pointed at it; then shut down. */
    public static TestRule serverDomain(MockWebServer server) {
        return RuleChain.outerRule(server).around(new ExternalResource() {
            @Override
            protected void before() {
                useServer(server);
            }
        });
    }

    /** The arguments MainActivity gives a tab fragment: its id, url and title (MainActivity.kt:317-319). */
    public static Bundle tabArguments(int id, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), id);
        bundle.putString(StringDecoder.decode(""), url);
        bundle.putString(StringDecoder.decode(""), title);
        return bundle;
    }

    /** Runs the main looper, letting other threads work, until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
