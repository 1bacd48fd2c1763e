/*
 * Asks for access to app usage records, then routes to the boost list screen. onCreate reads the
 * last prompt time from MMKV, and if under ten minutes have passed it routes and finishes at once.
 * Otherwise it shows RequestAppUsageDialog. The dialog's listener launches the usage-access
 * contract on agree, or routes and finishes on refusal. A granted result from the contract also
 * routes and finishes.
 */
package com.torteren.cleaner.assistant.cleaner_home.activity

import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torteren.cleaner.assistant.cleaner_home.AccessToUsageRecordsResultContract
import com.torteren.cleaner.assistant.cleaner_home.R
import com.torteren.cleaner.assistant.cleaner_home.dialog.RequestAppUsageDialog
import com.obraren.tool.utils.MmkvUtils

import unnamed.CacheKeys

@Route(path = "/home/appUsageActivity")
open class AppUsageRecordRequestActivity : AppCompatActivity() {

    private var requestDialog: RequestAppUsageDialog? = null
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_trans)
        // For example, a prompt five minutes ago gives 300000 ms, below the 600000 ms limit, so
        // the dialog is skipped.
        val lastRequestTime = MmkvUtils.getLong(CacheKeys.LAST_APP_USAGE_REQUEST_TIME)
        // Skip the request dialog if it was shown within the last ten minutes
        if (System.currentTimeMillis() - lastRequestTime < 10 * 60 * 1000L) {
            navigateToBoostList()
            finish()
            return
        }
        val dialog = RequestAppUsageDialog()
        requestDialog = dialog
        dialog.show(supportFragmentManager, "app_usage_dialog")
        dialog.listener = object : RequestAppUsageDialog.ResultListener {
            override fun onResult(agree: Boolean) {
                if (agree) {
                    permissionLauncher.launch("")
                } else {
                    navigateToBoostList()
                    finish()
                }
            }
        }
        // Registered in onCreate because AndroidX requires launchers to be registered before the
        // activity is started; the listener above only uses it after a click.
        permissionLauncher = registerForActivityResult(AccessToUsageRecordsResultContract()) {
            if (it) {
                navigateToBoostList()
                finish()
            }
        }
        // Stored when the dialog is shown, so the ten-minute window counts from the prompt rather
        // than from the answer.
        MmkvUtils.putLong(CacheKeys.LAST_APP_USAGE_REQUEST_TIME, System.currentTimeMillis())
    }

    private fun navigateToBoostList() {
        requestDialog?.dismissAllowingStateLoss()
        ARouter.getInstance().build("/boostUI/mainListActivity")
                .withString("from", "首页手机加速卡片入口")
                .navigation()
    }

}
