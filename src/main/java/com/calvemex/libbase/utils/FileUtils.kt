package com.calvemex.libbase.utils

import java.io.File

object FileUtils {

    /**
     * Renames the file at [fromPath] to [toPath], replacing a file already there. False when the
     * source is missing or the rename fails.
     */
    @JvmStatic
    fun rename(fromPath: String, toPath: String): Boolean {
        val from = File(fromPath)
        if (!from.exists()) return false
        val to = File(toPath)
        if (to.exists() && !to.delete()) return false
        return from.renameTo(to)
    }
}
