/*
 * Holds a minimum Android log priority, chosen once from a decoded setting string, and answers
 * whether a given priority reaches it.
 */
package com.obraren.tool.statistics.internal.crashreport;

import android.util.Log;

import com.solvotor.shortvideo.StringDecoder;

class LogLevel {
    // Above every log priority, so nothing is enabled unless a level is configured.
    private int level = 100;

    LogLevel() {
        synchronized (this) {
            String logLevel = StringDecoder.decode("");
            // A null setting, or one that matches none of the decoded names, leaves the level at
            // 100, so isEnabled then rejects every priority.
            if (logLevel == null) {
            } else if (logLevel.equals(StringDecoder.decode(""))) {
                this.level = Log.ASSERT;
            } else if (logLevel.equals(StringDecoder.decode(""))) {
                this.level = Log.ERROR;
            } else if (logLevel.equals(StringDecoder.decode(""))) {
                this.level = Log.WARN;
            } else if (logLevel.equals(StringDecoder.decode(""))) {
                this.level = Log.INFO;
            } else if (logLevel.equals(StringDecoder.decode(""))) {
                this.level = Log.DEBUG;
            } else if (logLevel.equals(StringDecoder.decode(""))) {
                this.level = Log.VERBOSE;
            }
        }
    }

    /**
     * A priority is enabled when it is at or above the level. With ERROR (6) set, ERROR and ASSERT
     * (7) pass while DEBUG (3) fails.
     */
    final boolean isEnabled(int logLevel) {
        return logLevel >= this.level;
    }
}
