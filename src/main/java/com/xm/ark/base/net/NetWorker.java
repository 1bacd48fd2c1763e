/*
 * Lazily creates one queue and returns it to every later caller.
 */
package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * 网络请求队列的持有者，整个进程共用一个 Volley 请求队列
 */
public final class NetWorker {

    private static volatile RequestQueue sRequestQueue;

    private NetWorker() {
    }

    public static RequestQueue getRequestQueue(Context context) {
        // Double-checked locking: the volatile field lets callers skip the lock once the queue
        // exists. The second check stops two threads from each creating a queue.
        if (sRequestQueue == null) {
            synchronized (NetWorker.class) {
                if (sRequestQueue == null) {
                    // The application context keeps the long-lived queue from holding an activity.
                    // Only the first caller's context is used.
                    sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
                }
            }
        }
        return sRequestQueue;
    }
}
