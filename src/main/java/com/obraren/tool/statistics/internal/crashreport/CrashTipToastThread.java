/*
 * Shows a long toast with the crash tip string on its own thread, using the context taken from the
 * reporter.
 */
package com.obraren.tool.statistics.internal.crashreport;

import android.os.Looper;
import android.widget.Toast;

import com.obraren.tool.statistics.R;

class CrashTipToastThread extends Thread {
    final CrashReporter reporter;

    CrashTipToastThread(CrashReporter reporter) {
        this.reporter = reporter;
    }

    public void run() {
        // A toast needs a thread with a Looper; loop then keeps this thread processing messages so
        // the toast can appear.
        Looper.prepare();
        Toast toast = Toast.makeText(CrashReporter.access$6200(this.reporter), R.string.crash_tip, Toast.LENGTH_LONG);
        toast.show();
        Looper.loop();
    }
}
