package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** The active network, for the About page's info panel. */
object NetworkInfoHelper {
    @JvmStatic
    fun getInfo(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.typeName ?: "none"
    }
}
