/*
 * A single instance is fed by the application: attachBaseContext stores the context, onCreate
 * registers the instance for activity callbacks, and the started and stopped callbacks move one
 * counter whose step from 0 to 1 fires the listeners.
 */
package com.tools.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the application from its first context on: keeps the base context and, once the
 * application is created, counts its started activities; each time the app comes to the
 * foreground (no activity started, then one) the app-start listeners run.
 */
public final class AppLifecycleHelper implements Application.ActivityLifecycleCallbacks {

    private static final AppLifecycleHelper INSTANCE = new AppLifecycleHelper();

    private Context baseContext;
    private Application application;
    private int startedActivities;
    private final List<Runnable> appStartListeners = new ArrayList<>();

    private AppLifecycleHelper() {
    }

    public static AppLifecycleHelper getInstance() {
        return INSTANCE;
    }

    public void attachBaseContext(Context base) {
        baseContext = base;
    }

    /**
     * Calling again moves the registration to the new application and clears the count and every
     * listener, so listeners must be added after this call.
     */
    public void onCreate(Application app) {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        application = app;
        startedActivities = 0;
        appStartListeners.clear();
        app.registerActivityLifecycleCallbacks(this);
    }

    public void addAppStartListener(Runnable listener) {
        appStartListeners.add(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the old count: A starts (0 to 1, listeners run), B starts (1 to
        // 2), both stop (back to 0), and the next start runs them again.
        if (startedActivities++ == 0) {
            // Iterates a copy, so a listener that adds another listener does not break the loop;
            // the new one first runs at the next foreground.
            for (Runnable listener : new ArrayList<>(appStartListeners)) {
                listener.run();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
