package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings

/** Device facts for the About page's info panel. */
object DeviceInfoHelper {
    @JvmStatic
    fun getIdentifier(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    @JvmStatic
    fun getDescription(context: Context): String {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE +
            " (" + Build.VERSION.SDK_INT + ")"
    }
}
