package unnamed

import android.content.Context

/** Device facts for the About page's info panel. */
object DeviceInfoHelper {
    @JvmStatic
    fun getIdentifier(context: Context): String {
        return DeviceCheck.getDeviceId()
    }

    /** The screen: size in pixels and density. */
    @JvmStatic
    fun getDescription(context: Context): String {
        val metrics = context.resources.displayMetrics
        return metrics.widthPixels.toString() + "x" + metrics.heightPixels + " px, " + metrics.densityDpi + " dpi"
    }
}
