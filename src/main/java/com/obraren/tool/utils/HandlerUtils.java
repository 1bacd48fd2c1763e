package com.obraren.tool.utils;

import com.xm.ark.base.utils.thread.ThreadUtils;

/**
 * Posts work for later: a runnable to the main thread after a delay, a task to the work thread.
 */
public final class HandlerUtils {

    private HandlerUtils() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            ThreadUtils.runInUIThreadDelayed(runnable, delayMillis);
        }
    }

    public static void runTask(Runnable task) {
        ThreadUtils.runInGlobalWorkThread(task);
    }
}
