/*
 * Handles the clean button on the junk scan screen. It sums the sizes of CleanEngine's
 * non-excluded junk items. If any bytes are selected, it opens JunkCleanActivity and closes the
 * scan screen; otherwise it shows a toast. The click is reported to the analytics helper in both
 * cases.
 */
package com.torteren.cleaner.assistant.module_junkclean.activity

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.torteren.cleaner.assistant.module_junkclean.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.obraren.base_clean.CleanEngine

import java.util.Objects

class JunkScanCleanClickListener(private val activity: JunkScanActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Throws NullPointerException before any navigation when the engine has no size
        // statistics.
        Objects.requireNonNull(CleanEngine.getSizeStats())
        // Only non-excluded items count. With no items, or all of them excluded, selectedSize stays 0
        // and the toast shows instead.
        var selectedSize = 0L
        for (item in CleanEngine.getJunkItemsCopy()) {
            if (item.isExcluded()) {
                continue
            }
            selectedSize += item.sizeInBytes()
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (selectedSize != 0L) {
            activity.startActivity(Intent(activity, JunkCleanActivity::class.java))
            activity.finish()
        } else {
            Toast.makeText(activity, R.string.junk_can_not_clean, Toast.LENGTH_LONG)
                .show()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
