/*
 * Turns a protocol string into an ACTION_VIEW intent, and the system chooses the activity that
 * opens it.
 */
package com.xm.ark.adcore.core.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 按跳转协议打开页面：协议是一个地址，交给能打开它的页面
 */
public final class LaunchHelper {

    private LaunchHelper() {
    }

    public static void launch(Context context, String protocol) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(protocol));
        // A non-activity context has no task to start into, so Android requires NEW_TASK there;
        // without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
