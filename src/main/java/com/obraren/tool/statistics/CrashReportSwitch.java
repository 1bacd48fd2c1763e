/*
 * Turns crash reporting on or off from a boolean in the app's default shared preferences. install
 * registers a listener on those preferences, keeps it in a static field, and reads the flag once,
 * defaulting to enabled. When the flag is on, enableCrashReporting sets the CrashReporter
 * singleton to notification mode with icon and string resources, then calls init and start. Later
 * changes to the same key either run that setup again or call disable on the reporter.
 */
package com.obraren.tool.statistics;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.solvotor.shortvideo.StringDecoder;
import com.obraren.tool.statistics.internal.crashreport.CrashLog;
import com.obraren.tool.statistics.internal.crashreport.CrashReporter;
import com.obraren.tool.statistics.internal.crashreport.ReportingInteractionMode;

public class CrashReportSwitch implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String LOG_TAG = StringDecoder.decode("");
    /**
     * Bundle keys under which enableCrashReporting stores the notification's icon and string
     * resource ids for the reporter.
     */
    public static final String KEY_SMALL_ICON = StringDecoder.decode("");
    public static final String KEY_TICKER_TEXT = StringDecoder.decode("");
    public static final String KEY_TITLE = StringDecoder.decode("");
    public static final String KEY_TEXT = StringDecoder.decode("");

    /**
     * Bundle keys for the dialog icon, title and text resource ids, which go into the same bundle
     * as the notification keys.
     */
    public static final String KEY_DIALOG_ICON = StringDecoder.decode("");
    public static final String KEY_DIALOG_TITLE = StringDecoder.decode("");
    public static final String KEY_DIALOG_TEXT = StringDecoder.decode("");

    // SharedPreferences 只弱引用监听器，这里强引用住已安装的监听器
    private static CrashReportSwitch installed;

    /**
     * install fills in both fields before it registers the listener, so the change callback can
     * read preferences.
     */
    private Context context = null;
    SharedPreferences preferences = null;

    /**
     * Preference key of the on/off flag; install and onSharedPreferenceChanged both read it with a
     * default of true.
     */
    private static final String PREF_KEY_ENABLED;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        PREF_KEY_ENABLED = StringDecoder.decode("");
    }

    public static void install(Context context) {
        CrashReportSwitch listener = new CrashReportSwitch();
        listener.context = context;
        listener.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        listener.preferences.registerOnSharedPreferenceChangeListener(listener);
        installed = listener;

        boolean enabled;
        // A missing value counts as enabled; a stored value of another type makes getBoolean throw
        // ClassCastException, which is treated as disabled.
        try {
            enabled = listener.preferences.getBoolean(PREF_KEY_ENABLED, true);
        }
        catch (Exception e) {
            enabled = false;
        }
        if (enabled) {
            listener.enableCrashReporting();
        }
        else {
            CrashLog.debug(LOG_TAG, StringDecoder.decode("")
                    + listener.context.getPackageName() + StringDecoder.decode(""));
        }
    }

    private void enableCrashReporting() {
        CrashLog.debug(LOG_TAG, StringDecoder.decode("") + context.getPackageName()
                + StringDecoder.decode(""));
        // The mode and resources are set on the singleton before init and start are called with
        // the application context.
        CrashReporter crashReporter = CrashReporter.getInstance();
        buildUri();
        ReportingInteractionMode reportingInteractionMode = ReportingInteractionMode.NOTIFICATION;
        crashReporter.setReportingInteractionMode(reportingInteractionMode);

        Bundle attributes = new Bundle();
        attributes.putInt(KEY_SMALL_ICON, android.R.drawable.stat_notify_error);
        attributes.putInt(KEY_TICKER_TEXT, R.string.crash_notif_ticker_text);
        attributes.putInt(KEY_TITLE, R.string.crash_notif_title);
        attributes.putInt(KEY_TEXT, R.string.crash_notif_text);

        attributes.putInt(KEY_DIALOG_ICON, android.R.drawable.ic_dialog_info);
        attributes.putInt(KEY_DIALOG_TITLE, R.string.crash_dialog_title);
        attributes.putInt(KEY_DIALOG_TEXT, R.string.crash_dialog_text);
        crashReporter.setCrashResources(attributes);

        crashReporter.init(context.getApplicationContext());
        crashReporter.start();
    }

    public Uri buildUri() {
        // Joins three decoded pieces and parses them as one URI string.
        Uri uri=Uri.parse(StringDecoder.decode("")+StringDecoder.decode("")+StringDecoder.decode(""));
        return uri;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to any other key are ignored.
        if (PREF_KEY_ENABLED.equals(key)) {
            boolean enabled;
            try {
                // Reads through the stored preferences with the same default and fallback as
                // install; turning the flag back on runs the whole setup again, including init and
                // start.
                enabled = this.preferences.getBoolean(PREF_KEY_ENABLED, true);
            }
            catch (Exception e) {
                enabled = false;
            }

            if (enabled) {
                enableCrashReporting();
            }
            else {
                CrashReporter.getInstance().disable();
            }
        }
    }

}
