/*
 * Reads no data from the settings screen's result: createIntent keeps the application context, and
 * parseResult uses it to ask AppOpsManager whether this app's uid holds the usage-stats op.
 */
package com.torteren.cleaner.assistant.cleaner_home

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the system's usage-access settings; the result is whether this app may now read the usage
 * records.
 */
class AccessToUsageRecordsResultContract : ActivityResultContract<String, Boolean>() {

    private var context: Context? = null

    override fun createIntent(context: Context, input: String?): Intent {
        this.context = context.applicationContext
        return Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Without an earlier createIntent on this instance there is no context, and the answer is
        // false.
        val appContext = context ?: return false
        val appOps = appContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            appContext.packageName
        )
        // Only MODE_ALLOWED counts; MODE_DEFAULT or MODE_IGNORED gives false.
        return mode == AppOpsManager.MODE_ALLOWED
    }
}
