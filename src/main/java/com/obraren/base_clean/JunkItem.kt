package com.obraren.base_clean

/**
 * One junk file or directory found by the scan. It starts selected; a selected item is deleted by
 * the clean, an unselected one is kept (excluded from the clean).
 */
data class JunkItem(
    val type: JunkType,
    val name: String,
    val path: String,
    val size: Long,
    val extra: String
) {
    var selected = true

    fun isExcluded(): Boolean = !selected

    fun sizeInBytes(): Long = size
}
