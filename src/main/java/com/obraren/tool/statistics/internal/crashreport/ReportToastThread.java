/*
 * Shows a long toast on its own thread. Its text is a string resource id read from the reporter's
 * stored attributes under a decoded key.
 */
package com.obraren.tool.statistics.internal.crashreport;

import android.os.Looper;
import android.widget.Toast;

import com.solvotor.shortvideo.StringDecoder;

class ReportToastThread extends Thread {
    final CrashReporter reporter;

    ReportToastThread(CrashReporter reporter) {
        this.reporter = reporter;

    }

    public void run() {
        // prepare gives this thread the Looper a toast needs, and loop keeps it running to deliver
        // the toast.
        Looper.prepare();
        Toast toast = Toast.makeText(CrashReporter.access$6200(this.reporter),
                CrashReporter.access$4900(this.reporter).getInt(StringDecoder.decode("")), Toast.LENGTH_LONG);
        toast.show();
        Looper.loop();
    }
}
