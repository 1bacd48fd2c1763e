/*
 * Reads the last scan's results from CleanEngine once, in onCreate: the copied junk list and the
 * size total. It shows the total and one line per item, name then size. The text is not refreshed
 * afterwards. A click on the clean view goes to JunkScanCleanClickListener, which gets this
 * activity.
 */
package com.torteren.cleaner.assistant.module_junkclean.activity

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.obraren.base_clean.CleanEngine
import com.torteren.cleaner.assistant.module_junkclean.R

/**
 * The junk the last scan found, file by file, with its total and the clean button.
 */
@Route(path = "/junk/scanActivity")
class JunkScanActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.junk_activity_scan)
        val items = CleanEngine.getJunkItemsCopy()
        findViewById<TextView>(R.id.junk_total).text =
            ConvertUtils.byte2FitMemorySize(CleanEngine.getSizeStats().totalSize(), 1)
        // Each item becomes one line with two spaces between name and size. An empty list leaves
        // the text empty.
        findViewById<TextView>(R.id.junk_list).text = items.joinToString("\n") {
            it.name + "  " + ConvertUtils.byte2FitMemorySize(it.sizeInBytes(), 1)
        }
        findViewById<TextView>(R.id.junk_clean).setOnClickListener(JunkScanCleanClickListener(this))
    }
}
