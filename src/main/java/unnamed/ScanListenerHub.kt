package unnamed

import com.obraren.base_clean.CleanEngine
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands CleanEngine's scan events to every registered listener. File notices come from the scanning
 * thread, so the list is safe to walk while listeners come and go.
 */
class ScanListenerHub {
    private val listeners = CopyOnWriteArrayList<CleanEngine.ScanListener>()

    fun addListener(listener: CleanEngine.ScanListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: CleanEngine.ScanListener) {
        listeners.remove(listener)
    }

    /** The listener interface has no start callback, so there is nothing to tell yet. */
    fun notifyScanStarted() {
    }

    fun notifyFileScanned(scannedCount: Int, totalCount: Int, path: String, cumulativeSize: Long) {
        for (listener in listeners) {
            listener.onFileScanned(scannedCount, totalCount, path, cumulativeSize)
        }
    }

    /** Gives each listener the final size, then the end of the scan. */
    fun notifyScanFinished(totalSize: Long) {
        for (listener in listeners) {
            listener.onSizeChanged(totalSize)
            listener.onScanFinished()
        }
    }
}
