package com.torteren.cleaner

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** Storage with junk and other files in two folders and an ad folder, the storage prompt, and a wait that runs the main looper. */
object CleanerTestSupport {

    /** The names the scan should find in the storage that [makeStorage] makes. */
    val JUNK = listOf("app.log", "game.apk", "old.log", "tbs")

    /** One storage root for the whole run, as a device has: CleanEngine keeps the root it first saw for its ad folders. */
    private val storageRoot = Files.createTempDirectory("storage")

    fun makeStorage(): File {
        ShadowEnvironment.setExternalStorageDirectory(storageRoot)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory()
        root.listFiles()?.forEach { it.deleteRecursively() }
        val download = File(root, "Download")
        File(download, "logs").mkdirs()
        File(download, "app.log").writeText("x".repeat(1000))
        File(download, "logs/old.log").writeText("y".repeat(3000))
        File(download, "notes.txt").writeText("keep me")
        val dcim = File(root, "DCIM")
        dcim.mkdirs()
        File(dcim, "game.apk").writeBytes(ByteArray(5000))
        File(dcim, "photo.jpg").writeBytes(ByteArray(200))
        File(root, ".tbs").mkdirs()
        File(root, ".tbs/core.dat").writeBytes(ByteArray(800))
        return root
    }

    fun names(root: File): List<String> =
        root.walkTopDown().filter { it.isFile }.map { it.name }.sorted().toList()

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
