/*
 * Builds debug, info and error messages only when the static LogLevel, set once, accepts the
 * call's Android priority. buildMessage assembles the text from a decoded prefix, optional source
 * details and the tag. stackTraceOf wraps the platform's stack trace formatter.
 */
package com.obraren.tool.statistics.internal.crashreport;

import android.util.Log;

import com.solvotor.shortvideo.StringDecoder;

public final class CrashLog {
    private static LogLevel logLevel;

    static {
        StringDecoder.decode("");
        logLevel = new LogLevel();
    }

    public static final void info(final String logTag, final String info, final Object source) {
        if (logLevel.isEnabled(android.util.Log.INFO)) {
            String message = buildMessage(logTag, source);
        }
    }

    public static final void debug(final String logTag, final String info) {
        if (logLevel.isEnabled(android.util.Log.DEBUG)) {
            String message = buildMessage(logTag, null);
        }
    }

    public static final void errorWithThrowable(final String logTag, final String info, Throwable throwable) {
        if (logLevel.isEnabled(android.util.Log.ERROR)) {
            String message = buildMessage(logTag, null);
        }
    }

    /**
     * Prefixes the message with the source's class name and the calling method's name.
     */
    private static final String buildMessage(String message, Object source) {
        // Starts with a decoded prefix. With a source, it appends the source's class name and,
        // from stack index 2, the method that called info or error: frame 0 is this method and
        // frame 1 is that wrapper. Then it appends the tag passed in. Any exception stops the
        // appending and returns what was built so far.
        String className = StringDecoder.decode("");
        try {
            if (source != null) {
                className = className + source.getClass().getName();
                className = className + StringDecoder.decode("");
                className = className + new Exception().getStackTrace()[2].getMethodName();
                className = className + StringDecoder.decode("");
            }
            className = className + message;
        }
        catch (Exception e) {
        }
        return className;
    }

    public static final void error(final String logTag, final String info, final Object source) {
        if (logLevel.isEnabled(android.util.Log.ERROR)) {
            String message = buildMessage(logTag, source);
        }
    }

    public static final String stackTraceOf(final Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

}
