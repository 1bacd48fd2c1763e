package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.obraren.tool.bucket.BucketSdk;
import com.obraren.tool.utils.StatusBarUtils;

/**
 * Window and input helpers of the screens and dialogs: system bar style, dialog windows, the soft
 * keyboard and the version tag.
 */
public final class InputUtils {

    private InputUtils() {
    }

    /** Draws the activity under a transparent status bar, with dark icons when darkIcons is set. */
    public static void setSystemBarStyle(Activity activity, boolean darkIcons) {
        StatusBarUtils.setTransparentStatusBar(activity, darkIcons);
    }

    /** The same system bar style, set before a screen shows its content. */
    public static void configure(Activity activity, boolean darkIcons) {
        setSystemBarStyle(activity, darkIcons);
    }

    /** The app's version name: stored lists made by an older version are told apart by it. */
    public static String getVersionTag() {
        Context context = BucketSdk.getApplication();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void showSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** A dialog's window: transparent behind its own layout, as wide as the screen. */
    public static void setupWindow(Context context, Window window) {
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** A full-screen dialog's window: transparent and filling the screen. */
    public static void configureWindow(Context context, Window window) {
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
