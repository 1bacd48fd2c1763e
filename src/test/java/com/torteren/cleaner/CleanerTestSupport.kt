package com.torteren.cleaner

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/** Storage with one folder of junk and other files, the storage prompt, and a wait that runs the main looper. */
object CleanerTestSupport {

    /** The names the scan should find in the folder that [makeStorage] makes. */
    val JUNK = listOf("app.log", "game.apk", "old.log")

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

    fun names(folder: File): List<String> =
        folder.walkTopDown().filter { it.isFile }.map { it.name }.sorted().toList()

    /** Answers the storage prompt that the activity asked for, as the user would. */
    fun answerStoragePrompt(activity: Activity, grant: Boolean) {
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        if (grant) {
            shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        }
        activity.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result }
        )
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
