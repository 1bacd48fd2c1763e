package com.solvotor.shortvideo.module.browser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.Utils;
import com.obraren.tool.bucket.BucketConfig;
import com.obraren.tool.bucket.BucketSdk;
import com.solvotor.shortvideo.StringDecoder;
import com.solvotor.shortvideo.application.BasicAppInitializer;
import com.solvotor.shortvideo.module.launch.LaunchRoutes;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteRegistry;

/** What the browser and wallpaper tests share: the process start's parts, the host, the looper. */
public final class BrowserTestSupport {
    private static final List<ActivityController<?>> HOSTS = new ArrayList<>();

    private BrowserTestSupport() {
    }

    /** A plain host activity, closed by {@link #closeHosts()}. */
    public static BrowserHostActivity host() {
        ActivityController<BrowserHostActivity> controller = Robolectric.buildActivity(BrowserHostActivity.class).setup();
        HOSTS.add(controller);
        return controller.get();
    }

    /** Closes the hosts, so that their screens stop listening to the app's bus. */
    public static void closeHosts() {
        for (ActivityController<?> controller : HOSTS) {
            controller.pause().stop().destroy();
        }
        HOSTS.clear();
    }

    /** The parts of the process start these screens use (YourApplication is not the test's application yet). */
    public static void startProcess(String serverUrl) {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        BucketSdk.init(app, new BucketConfig.Builder().commonDomain(serverUrl).build());
        new BasicAppInitializer(app).initialize();
        RouteRegistry.register(LaunchRoutes.create());
    }

    /**
     * The browser page reads its text zoom from the device's settings (key and default are hidden
     * strings, HomeFragment.java:287): stored as a settings page would have it.
     */
    public static void storeTextZoom() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(StringDecoder.decode(""), "100").commit();
    }

    /** The tab fragment in a plain host, with its arguments, as MainActivity's pager shows it. */
    public static ReviewHomeFragment showTab(Bundle args) {
        BrowserHostActivity host = host();
        ReviewHomeFragment tab = new ReviewHomeFragment();
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(BrowserHostActivity.CONTAINER, tab).commitNow();
        idle();
        return tab;
    }

    /** The tab id alone under its hidden key, as HomeFragment hands it on to the home content. */
    public static Bundle idArgs(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), id);
        return bundle;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the work thread and the network answer, then runs what they posted to the main thread. */
    public static void settle() {
        for (int i = 0; i < 40; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
