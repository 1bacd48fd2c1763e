package com.obraren.base_clean

/**
 * One junk file or directory found by the scan. An item whose selected flag is set is kept (excluded
 * from the clean); the others are deleted.
 */
data class JunkItem(
    val type: JunkType,
    val name: String,
    val path: String,
    val size: Long,
    val extra: String
) {
    var selected = false

    fun isExcluded(): Boolean = selected

    fun sizeInBytes(): Long = size
}
