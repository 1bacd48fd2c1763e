/*
 * Scans external storage for .log and .apk files and for a fixed set of SDK cache folders, keeps
 * them as selectable JunkItem entries, and later deletes the selected ones. startScan and
 * startClean each run on a GlobalScope IO coroutine and share one status flag, so either call is
 * ignored while that flag reads 11. The scan fills junkItems and reports progress through
 * scanListeners. The UI then toggles selection, and startClean walks the selected items, paces its
 * callbacks with a delay and empties the list at the end.
 */
package com.obraren.base_clean

import android.os.Environment
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CleanListenerHub
import unnamed.ScanListenerHub

object CleanEngine {
    private var totalCount = 0
    private var scannedCount = 0
    /**
     * Copy-on-write, so the UI thread can iterate or snapshot the list while the IO coroutine
     * appends to it during a scan.
     */
    private val junkItems = CopyOnWriteArrayList<JunkItem>()
    /**
     * Written from the IO coroutines and read by the public start methods on the caller's thread;
     * it holds 11 while a scan or clean runs and 10 once a run ends.
     */
    @Volatile
    private var status = 10
    private var cleanJob: Job? = null
    private var scanJob: Job? = null
    private val scanListeners = ScanListenerHub()
    private val cleanListeners = CleanListenerHub()
    private val sizeStats = SizeStats()

    interface ScanListener {
        fun onSizeChanged(totalSize: Long)
        fun onFileScanned(scannedCount: Int, totalCount: Int, path: String, cumulativeSize: Long)
        fun onScanFinished()
    }

    fun addScanListener(listener: ScanListener) { scanListeners.addListener(listener) }
    fun removeScanListener(listener: ScanListener) { scanListeners.removeListener(listener) }

    interface CleanListener {
        fun onCleanStarted()
        fun onJunkCleaned(index: Int, total: Int, item: JunkItem, cumulativeCleaned: Long)
        fun onCleanFinished(totalCleaned: Long)
    }

    fun addCleanListener(listener: CleanListener) { cleanListeners.addListener(listener) }
    fun removeCleanListener(listener: CleanListener) { cleanListeners.removeListener(listener) }

    // 已知 SDK 缓存目录 → 广告垃圾名称
    private val adPaths: MutableMap<String, String> = mutableMapOf<String, String>().apply {
        // Keys are full absolute paths matched exactly against entry paths in scanChildren, and
        // each value becomes the JunkItem name.
        val sdRoot = Environment.getExternalStorageDirectory()
        put("$sdRoot/.UTSystemConfig","ali")
        put("$sdRoot/.tbs","tbs")
        put("$sdRoot/Android/obj/.um","um")
        put("$sdRoot/.msflogs","msf")

    }

    /**
     * The new list holds the same JunkItem objects, so selection flags changed later through
     * selectByType or selectByPath also show up in snapshots already handed out.
     */
    fun getJunkItemsCopy(): List<JunkItem> {
        val list: MutableList<JunkItem> = mutableListOf()
        list += junkItems
        return list // 浅复制，安全快照
    }

    fun selectByType(type: JunkType, selected: Boolean) {
        junkItems.forEach { if (it.type == type) it.selected = selected }
    }

    /**
     * Every item with an equal path is updated, so duplicate entries stay in step.
     */
    fun selectByPath(path: String, selected: Boolean) {
        junkItems.forEach { if (it.path == path) it.selected = selected }
    }

    /**
     * Only the first item with that path is checked, and an unknown path yields false.
     */
    fun isPathSelected(path: String): Boolean {
        return junkItems.firstOrNull { it.path == path }?.selected == true
    }

    @DelicateCoroutinesApi
    fun startScan(deep: Int) {
        // startClean sets the same flag, so a scan also cannot start while a clean is running.
        if (status == 11) return          // 已在扫描，防重复

        scanJob = GlobalScope.launch(Dispatchers.IO) {
            // With unmounted storage the job ends before status changes or any listener is
            // notified, so neither the started nor the finished callback fires.
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) return@launch
            status = 11      // SCANNING
            junkItems.clear()

            // 通知扫描开始
            withContext(Dispatchers.Main) {

                scanListeners.notifyScanStarted()
            }

            totalCount = 0
            scannedCount = 0
            // Total is the storage root's entry count plus the entries of Android/data.
            totalCount = countRootEntries()

            // deep counts directory levels listed: with deep 1 only entries directly under the
            // storage root are examined, and subfolders are recursed with depth 0, which returns
            // at once.
            scanFrom(Environment.getExternalStorageDirectory(), deep)
            status = 10      // IDLE
            withContext(Dispatchers.Main) {

                scanListeners.notifyScanFinished(getSizeStats().totalSize())
            }
        }
    }

    @DelicateCoroutinesApi
    fun startClean() {
        if (status == 11) return

        cleanJob = GlobalScope.launch(Dispatchers.IO) {
            status = 11          // CLEANING
            withContext(Dispatchers.Main) {

                cleanListeners.notifyCleanStarted()
            }

            // Only selected items are deleted; unselected items stay on disk.
            val list = junkItems.filter { it.selected }
            var cleaned = 0L
            // 动态计算延迟时间（总清理时长不超过 5 秒）
            val delayTime = when {
                list.size <= 1  -> 2000L
                list.size <= 3  -> 1500L
                list.size <= 5  -> 1000L
                list.size <= 10 -> 500L
                list.size <= 20 -> 100L
                list.size <= 30 -> 50L
                else -> 0L               // 超过 30 个垃圾文件，无需延迟
            }
            // Each listener call comes before its item is deleted, and cleaned already includes
            // that item's size.
            list.forEachIndexed { idx, item ->
                cleaned += item.size
                delay(delayTime)

                // 通知单文件清理完成
                withContext(Dispatchers.Main) {

                    cleanListeners.notifyJunkCleaned(idx + 1, list.size, item, cleaned)
                }
                FileUtils.deleteFile(File(item.path))
            }
            // This also drops the unselected items that were kept, so the list is empty after every
            // clean.
            junkItems.clear()           // 真正清扫完再清空

            delay(1000L)   // 额外延迟 1 秒
            status = 10      // IDLE
            // 通知全部清理完成
            withContext(Dispatchers.Main) {

                // cleaned is the sum of the selected items' recorded sizes, not bytes measured on
                // disk afterwards.
                cleanListeners.notifyCleanFinished(cleaned)
            }
        }
    }

    fun getSizeStats(): SizeStats {
        return sizeStats
    }

    private fun scanFrom(start: File, maxDepth: Int) {
        scanChildren(start, maxDepth)
    }

    /**
     * Only the .log and .apk suffixes are matched, case-sensitively; any other file is ignored.
     */
    private fun addJunkFile(file: File) {
        val path = file.absolutePath
        when {

            path.endsWith(".log") -> junkItems += JunkItem(
                JunkType.JUNK_TYPE_LOG,
                file.name,
                path,
                file.length().takeIf { it != 0L } ?: 1L,  // ← 0 B 也显示 1 B
                ""
            )
            path.endsWith(".apk") -> junkItems += JunkItem(
                JunkType.JUNK_TYPE_APK,
                file.name,
                path,
                file.length().takeIf { it != 0L } ?: 1L,
                ""
            )
        }
    }
    /**
     * An unreadable or missing directory contributes 0 to the count.
     */
    private fun countRootEntries(): Int {
        val root = Environment.getExternalStorageDirectory()
        val depth1 = root.listFiles()?.size ?: 0
        val depth2 = File("$root/Android/data")
            .takeIf { it.exists() }?.listFiles()?.size ?: 0
        return (depth1 +  depth2)
    }

    /**
     * A regular file passed in is classified directly, and a directory that cannot be listed is
     * skipped without notice.
     */
    private fun scanChildren(dir: File, maxDepth: Int) {
        if (maxDepth == 0) return

        if (dir.isFile) {
            addJunkFile(dir)
            return
        }
        val entries = dir.listFiles() ?: return
        for (entry in entries) {
            val fullPath = entry.absolutePath
            // Only entries directly under the storage root advance scannedCount, which matches the
            // depth1 part of countRootEntries.
            if (dir.absolutePath==Environment.getExternalStorageDirectory().absolutePath) {
                scannedCount++
            }

            // Fires on the IO thread for every listed entry, including those skipped below,
            // whereas the start and finish notices switch to Main.
            scanListeners.notifyFileScanned(scannedCount, totalCount, fullPath, sizeStats.totalSize())
            // Because of the trailing slash, the Android folder itself is still recursed into, but
            // every entry inside it is reported and then skipped.
            if (fullPath.startsWith("${Environment.getExternalStorageDirectory()}/Android/")) continue
            when {
                entry.isFile -> addJunkFile(entry)
                // A matched ad folder is taken whole, with its size from FileUtils.getSize and a
                // result of 0 stored as 1, and it is not descended into.
                adPaths.keys.contains(fullPath) -> {
                    val name = adPaths[fullPath]?: continue
                    val size = FileUtils.getSize(entry)
                    junkItems += JunkItem(
                        JunkType.JUNK_TYPE_AD,
                        name,
                        fullPath,
                        if (size != 0L) size else 1L,
                        ""
                    )
                }

                else -> scanChildren(entry, maxDepth - 1)
            }
        }
    }

}
