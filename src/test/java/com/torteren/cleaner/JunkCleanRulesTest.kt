/*
 * Scans the storage that CleanerTestSupport makes, changes the selection in CleanEngine, and
 * checks what the result and clean screens do with it. scan registers a listener, starts the scan,
 * waits for onScanFinished and then removes the listener, so listeners do not pile up across
 * tests. Deselecting one file keeps it on disk and out of the cleaned size. Deselecting every type
 * makes the clean button toast and start nothing.
 */
package com.torteren.cleaner

import android.view.View
import com.obraren.base_clean.CleanEngine
import com.obraren.base_clean.JunkType
import com.torteren.cleaner.assistant.module_junkclean.R
import com.torteren.cleaner.assistant.module_junkclean.activity.JunkCleanActivity
import com.torteren.cleaner.assistant.module_junkclean.activity.JunkScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Which found items the clean button and the clean leave alone. */
@RunWith(RobolectricTestRunner::class)
class JunkCleanRulesTest {

    private fun scan(): File {
        val storage = CleanerTestSupport.makeStorage()
        var finished = false
        val listener = object : CleanEngine.ScanListener {
            override fun onSizeChanged(totalSize: Long) {}
            override fun onFileScanned(scannedCount: Int, totalCount: Int, path: String, cumulativeSize: Long) {}
            override fun onScanFinished() { finished = true }
        }
        CleanEngine.addScanListener(listener)
        CleanEngine.startScan(4)
        CleanerTestSupport.waitFor { finished }
        CleanEngine.removeScanListener(listener)
        return storage
    }

    @Test
    fun anUnselectedItemStaysOnDisk() {
        val storage = scan()
        CleanEngine.selectByPath(File(storage, "DCIM/game.apk").absolutePath, false)
        val result = Robolectric.buildActivity(JunkScanActivity::class.java).setup().get()
        result.findViewById<View>(R.id.junk_clean).performClick()
        val clean = Robolectric.buildActivity(JunkCleanActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        val status = clean.findViewById<android.widget.TextView>(R.id.clean_status)
        CleanerTestSupport.waitFor { status.text.startsWith("Cleaned") }

        // Without game.apk's 5000 bytes, app.log 1000, old.log 3000 and .tbs/core.dat 800 make
        // 4800 bytes. 4800/1024 ≈ 4.69, which shows as 4.7KB.
        assertEquals("Cleaned 4.7KB", status.text.toString())
        // game.apk stays beside the two files the scan never counted as junk, while both logs and
        // the .tbs folder's file are deleted.
        assertEquals(listOf("game.apk", "notes.txt", "photo.jpg"), CleanerTestSupport.names(storage))
    }

    @Test
    fun nothingToCleanWhenNoItemIsSelected() {
        scan()
        // These three types together cover every item found in this storage: the logs, the apk and
        // the .tbs folder.
        CleanEngine.selectByType(JunkType.JUNK_TYPE_LOG, false)
        CleanEngine.selectByType(JunkType.JUNK_TYPE_APK, false)
        CleanEngine.selectByType(JunkType.JUNK_TYPE_AD, false)
        val result = Robolectric.buildActivity(JunkScanActivity::class.java).setup().get()
        result.findViewById<View>(R.id.junk_clean).performClick()

        assertEquals("Nothing to clean", ShadowToast.getTextOfLatestToast())
        assertFalse(result.isFinishing)
        assertNull(shadowOf(result).nextStartedActivity)
    }
}
