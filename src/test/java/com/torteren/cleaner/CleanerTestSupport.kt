package com.torteren.cleaner

import android.os.Environment
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/** Storage with one folder of junk and other files, and a wait that runs the main looper. */
object CleanerTestSupport {

    fun makeStorage(): File {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory()
        root.listFiles()?.forEach { it.deleteRecursively() }
        val folder = File(root, "Download")
        File(folder, "logs").mkdirs()
        File(folder, "app.log").writeText("x".repeat(1000))
        File(folder, "logs/old.log").writeText("y".repeat(3000))
        File(folder, "game.apk").writeBytes(ByteArray(5000))
        File(folder, "notes.txt").writeText("keep me")
        File(folder, "photo.jpg").writeBytes(ByteArray(200))
        return folder
    }

    fun waitFor(seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
