package com.torteren.cleaner.assistant.module_junkclean.activity

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ConvertUtils
import com.obraren.base_clean.CleanEngine
import com.obraren.base_clean.JunkItem
import com.torteren.cleaner.assistant.module_junkclean.R

/**
 * Cleans the junk of the last scan and shows how far it is. With "is_real" false (the scan was the
 * view model's own, without storage access) there are no files to delete.
 */
class JunkCleanActivity : AppCompatActivity(), CleanEngine.CleanListener {

    private lateinit var statusView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.junk_activity_clean)
        statusView = findViewById(R.id.clean_status)
        if (intent.getBooleanExtra("is_real", true)) {
            CleanEngine.addCleanListener(this)
            CleanEngine.startClean()
        } else {
            statusView.setText(R.string.cleaner_done)
        }
    }

    override fun onCleanStarted() {
        statusView.setText(R.string.cleaner_cleaning)
    }

    override fun onJunkCleaned(index: Int, total: Int, item: JunkItem, cumulativeCleaned: Long) {
        statusView.text = getString(R.string.cleaner_cleaning) + " " + index + "/" + total
    }

    override fun onCleanFinished(totalCleaned: Long) {
        statusView.text = getString(R.string.cleaner_cleaned, ConvertUtils.byte2FitMemorySize(totalCleaned, 1))
    }

    override fun onDestroy() {
        CleanEngine.removeCleanListener(this)
        super.onDestroy()
    }
}
