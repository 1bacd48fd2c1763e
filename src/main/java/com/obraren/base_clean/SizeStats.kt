package com.obraren.base_clean

/**
 * Size of the junk found so far: the sum of the items the engine holds.
 */
class SizeStats {
    fun totalSize(): Long {
        var total = 0L
        for (item in CleanEngine.getJunkItemsCopy()) {
            total += item.size
        }
        return total
    }
}
