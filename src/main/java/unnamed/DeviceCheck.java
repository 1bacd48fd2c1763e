package unnamed;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.obraren.tool.bucket.BucketConfig;
import com.obraren.tool.bucket.BucketSdk;
import com.obraren.tool.utils.AppEnvUtils;
import com.tools.base.utils.SpUtils;
import com.xm.ark.base.utils.device.Machine;

import java.util.UUID;

/**
 * What the app knows about this device: its id, its type and summary, and the modes that
 * change what the app shows (review, restricted, widgets off, blocked, excluded). The modes are
 * kept in the settings store; none is on until something sets it.
 */
public final class DeviceCheck {

    private static final String KEY_DEVICE_ID = "device_check_id";
    private static final String KEY_REVIEW = "device_check_review";
    private static final String KEY_RESTRICTED = "device_check_restricted";
    private static final String KEY_WIDGET_DISABLED = "device_check_widget_disabled";
    private static final String KEY_BLOCKED = "device_check_blocked";
    private static final String KEY_EXCLUDED = "device_check_excluded";

    private DeviceCheck() {
    }

    /** The Android id, or an id made once for this install when the system gives none. */
    public static String getDeviceId() {
        String id = Machine.getAndroidId(BucketSdk.getApplication());
        if (TextUtils.isEmpty(id)) {
            id = SpUtils.getString(KEY_DEVICE_ID, "");
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString();
                SpUtils.putString(KEY_DEVICE_ID, id);
            }
        }
        return id;
    }

    public static boolean isDebugDevice() {
        BucketConfig config = BucketSdk.getConfig();
        return config != null && config.isDebugDevice();
    }

    public static boolean isTestDevice() {
        return AppEnvUtils.isTestMode();
    }

    public static boolean isReviewMode() {
        return SpUtils.getBoolean(KEY_REVIEW, false);
    }

    public static boolean isRestricted() {
        return SpUtils.getBoolean(KEY_RESTRICTED, false);
    }

    public static boolean isWidgetDisabled() {
        return SpUtils.getBoolean(KEY_WIDGET_DISABLED, false);
    }

    public static boolean isBlocked() {
        return SpUtils.getBoolean(KEY_BLOCKED, false);
    }

    public static boolean isExcluded() {
        return SpUtils.getBoolean(KEY_EXCLUDED, false);
    }

    /** Turns every mode off again. */
    public static void clear() {
        SpUtils.putBoolean(KEY_REVIEW, false);
        SpUtils.putBoolean(KEY_RESTRICTED, false);
        SpUtils.putBoolean(KEY_WIDGET_DISABLED, false);
        SpUtils.putBoolean(KEY_BLOCKED, false);
        SpUtils.putBoolean(KEY_EXCLUDED, false);
    }

    /** "tablet" on a screen at least 600dp wide at its narrowest, else "phone". */
    public static String getDeviceType() {
        Application app = BucketSdk.getApplication();
        Configuration configuration = app == null ? null : app.getResources().getConfiguration();
        return configuration != null && configuration.smallestScreenWidthDp >= 600 ? "tablet" : "phone";
    }

    /** Maker, model and Android version, as the About page shows them. */
    public static String getSummary() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + "), " + getDeviceType() + ", id " + getDeviceId();
    }
}
