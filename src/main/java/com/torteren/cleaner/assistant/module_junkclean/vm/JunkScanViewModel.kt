package com.torteren.cleaner.assistant.module_junkclean.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ConvertUtils
import com.obraren.base_clean.CleanEngine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * State of the new-user scan: progress while it runs (type 0), then the junk size found (type 1).
 * A real scan reports through CleanEngine; without storage access the view model runs its own
 * scan, which touches no file.
 */
class JunkScanViewModel : ViewModel(), CleanEngine.ScanListener {

    data class ScanStatus(val type: Int, val max: Int, val progress: Int, val sizeText: String)

    private val scanStatus = MutableLiveData<ScanStatus>()

    @Volatile
    private var totalSize = 0L

    @Volatile
    private var max = 0

    fun getScanStatus(): LiveData<ScanStatus> = scanStatus

    override fun onSizeChanged(totalSize: Long) {
        this.totalSize = totalSize
    }

    // Called on the scanning thread.
    override fun onFileScanned(scannedCount: Int, totalCount: Int, path: String, cumulativeSize: Long) {
        max = totalCount
        totalSize = cumulativeSize
        scanStatus.postValue(ScanStatus(0, totalCount, scannedCount, sizeText(cumulativeSize)))
    }

    override fun onScanFinished() {
        scanStatus.postValue(ScanStatus(1, max, max, sizeText(totalSize)))
    }

    /** Runs the progress bar to its end and reports a junk size of 100 to 600 MB. */
    fun startSimulatedScan() {
        viewModelScope.launch {
            for (step in 1..SIMULATED_STEPS) {
                delay(SIMULATED_STEP_MILLIS)
                scanStatus.value = ScanStatus(0, SIMULATED_STEPS, step, "")
            }
            max = SIMULATED_STEPS
            totalSize = Random.nextLong(100L, 600L) * 1024 * 1024
            onScanFinished()
        }
    }

    override fun onCleared() {
        CleanEngine.removeScanListener(this)
    }

    private fun sizeText(size: Long): String = ConvertUtils.byte2FitMemorySize(size, 1)

    private companion object {
        const val SIMULATED_STEPS = 100
        const val SIMULATED_STEP_MILLIS = 30L
    }
}
