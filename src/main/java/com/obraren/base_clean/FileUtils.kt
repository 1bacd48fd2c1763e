package com.obraren.base_clean

import java.io.File

object FileUtils {

    /** Deletes a file, or a directory with everything in it. */
    @JvmStatic
    fun deleteFile(file: File): Boolean {
        return file.deleteRecursively()
    }

    /** Size in bytes of a file, or of everything under a directory. */
    @JvmStatic
    fun getSize(file: File): Long {
        return file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }
}
