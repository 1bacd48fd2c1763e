/*
 * Fans out one clean run's start, its per-item progress and its finish to the listeners in the
 * order they registered.
 */
package unnamed

import com.obraren.base_clean.CleanEngine
import com.obraren.base_clean.JunkItem
import java.util.concurrent.CopyOnWriteArrayList

/** Hands CleanEngine's clean events to every registered listener. */
class CleanListenerHub {
    /**
     * The list is copy-on-write, so each notify walks a snapshot: a listener added or removed
     * during a notify takes effect from the next one.
     */
    private val listeners = CopyOnWriteArrayList<CleanEngine.CleanListener>()

    fun addListener(listener: CleanEngine.CleanListener) {
        // A listener registered twice still gets each event only once.
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: CleanEngine.CleanListener) {
        listeners.remove(listener)
    }

    fun notifyCleanStarted() {
        for (listener in listeners) {
            listener.onCleanStarted()
        }
    }

    fun notifyJunkCleaned(index: Int, total: Int, item: JunkItem, cumulativeCleaned: Long) {
        for (listener in listeners) {
            listener.onJunkCleaned(index, total, item, cumulativeCleaned)
        }
    }

    fun notifyCleanFinished(totalCleaned: Long) {
        for (listener in listeners) {
            listener.onCleanFinished(totalCleaned)
        }
    }
}
