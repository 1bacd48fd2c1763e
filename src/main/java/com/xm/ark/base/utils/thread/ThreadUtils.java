package com.xm.ark.base.utils.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Runs tasks on the main thread or on the one global work thread, now or after a delay.
 */
public final class ThreadUtils {

    private static Handler workHandler;

    private ThreadUtils() {
    }

    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    private static synchronized Handler workHandler() {
        if (workHandler == null) {
            HandlerThread thread = new HandlerThread("global-work");
            thread.start();
            workHandler = new Handler(thread.getLooper());
        }
        return workHandler;
    }

    /** Runs the task at once when called on the main thread, else posts it there. */
    public static void runInUIThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler().post(task);
        }
    }

    public static void runInUIThreadDelayed(Runnable task, long delayMillis) {
        mainHandler().postDelayed(task, delayMillis);
    }

    public static void runInGlobalWorkThread(Runnable task) {
        workHandler().post(task);
    }

    public static void runInGlobalWorkThreadDelay(Runnable task, long delayMillis) {
        workHandler().postDelayed(task, delayMillis);
    }
}
