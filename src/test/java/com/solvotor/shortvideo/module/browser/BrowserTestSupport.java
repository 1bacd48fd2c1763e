package com.solvotor.shortvideo.module.browser;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvotor.shortvideo.StringDecoder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** What the browser and wallpaper tests share: the host, the text zoom, the looper. */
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
