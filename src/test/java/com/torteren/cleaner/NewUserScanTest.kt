/*
 * Runs the new-user scan screen against the storage CleanerTestSupport makes, answers its storage
 * prompt as the user would, and waits until its status text shows. When access is granted, the
 * scan sums the junk of every folder. Its start button then hands off to JunkScanActivity, whose
 * clean button hands off to JunkCleanActivity, which deletes the junk. When access is denied, the
 * screen shows a size in MB and goes straight to JunkCleanActivity with is_real false, which
 * deletes nothing.
 */
package com.torteren.cleaner

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.obraren.base_clean.CleanEngine
import com.torteren.cleaner.assistant.module_junkclean.R
import com.torteren.cleaner.assistant.module_junkclean.activity.JunkCleanActivity
import com.torteren.cleaner.assistant.module_junkclean.activity.JunkScanActivity
import com.torteren.cleaner.assistant.module_junkclean.activity.NewUserScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The new-user junk scan with and without storage access, and the clean that follows it. */
@RunWith(RobolectricTestRunner::class)
class NewUserScanTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun openScan(grant: Boolean): NewUserScanActivity {
        val activity = Robolectric.buildActivity(NewUserScanActivity::class.java).setup().get()
        CleanerTestSupport.answerStoragePrompt(activity, grant)
        // waitFor sleeps and idles the looper in turns, so the scan's posted updates reach the
        // screen before the check.
        CleanerTestSupport.waitFor { activity.scanBinding.statusText.visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun grantedScanFindsTheJunkOfEveryFolderAndTheirTotal() {
        CleanerTestSupport.makeStorage()
        val scan = openScan(grant = true)
        // All four junk items: 1000 + 3000 + 5000 + 800 = 9800 bytes, and 9800/1024 ≈ 9.57, shown
        // as 9.6KB.
        assertEquals("9.6KB", scan.scanBinding.statusText.text.toString())
        assertEquals(View.GONE, scan.scanBinding.progressBar.visibility)
        // the storage root's three entries, each counted as the scan went through it
        assertEquals(3, scan.scanBinding.progressBar.max)
        assertEquals(3, scan.scanBinding.progressBar.progress)

        scan.scanBinding.startButton.performClick()
        assertTrue(scan.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(JunkScanActivity::class.java.name, next.component!!.className)
        assertEquals("新手流程", next.getStringExtra("from"))
        val result = Robolectric.buildActivity(JunkScanActivity::class.java, next).setup().get()
        assertEquals("9.6KB", result.findViewById<TextView>(R.id.junk_total).text.toString())
        // Each list line starts with the item's name followed by two spaces. substringBefore keeps
        // only the name, and sorting makes the comparison independent of order.
        val listed = result.findViewById<TextView>(R.id.junk_list).text.lines().map { it.substringBefore("  ") }
        assertEquals(CleanerTestSupport.JUNK, listed.sorted())
    }

    @Test
    fun cleanDeletesTheJunkAndLeavesTheOtherFiles() {
        val storage = CleanerTestSupport.makeStorage()
        openScan(grant = true)
        // This result screen gets no intent; it shows the scan that openScan left in CleanEngine.
        val result = Robolectric.buildActivity(JunkScanActivity::class.java).setup().get()

        result.findViewById<View>(R.id.junk_clean).performClick()
        assertTrue(result.isFinishing)
        val next = shadowOf(result).nextStartedActivity
        val clean = Robolectric.buildActivity(JunkCleanActivity::class.java, next).setup().get()
        val status = clean.findViewById<TextView>(R.id.clean_status)
        CleanerTestSupport.waitFor { status.text.startsWith("Cleaned") }

        assertEquals("Cleaned 9.6KB", status.text.toString())
        assertEquals(listOf("notes.txt", "photo.jpg"), CleanerTestSupport.names(storage))
        assertTrue(CleanEngine.getJunkItemsCopy().isEmpty())
    }

    @Test
    fun deniedStorageRunsTheOwnScanAndCleansNothing() {
        val storage = CleanerTestSupport.makeStorage()
        val scan = openScan(grant = false)
        assertTrue(scan.scanBinding.statusText.text.endsWith("MB"))

        scan.scanBinding.startButton.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(JunkCleanActivity::class.java.name, next.component!!.className)
        // The default of true makes the check fail if the extra is missing.
        assertFalse(next.getBooleanExtra("is_real", true))
        val clean = Robolectric.buildActivity(JunkCleanActivity::class.java, next).setup().get()
        assertEquals("Done", clean.findViewById<TextView>(R.id.clean_status).text.toString())
        // makeStorage wrote six files, so all six remaining means the denied path deleted nothing.
        assertEquals(6, CleanerTestSupport.names(storage).size)
    }
}
