package com.belvitec.godTurtle.idea.app.utils

import android.content.Context
import java.io.File
import java.text.DecimalFormat

/**
 * Size and clearing of the app's own files and caches (the settings screen's "clear cache").
 */
object CacheFileUtils {

    /** Empties the cache dirs and the files dir; databases and preferences stay. */
    fun clearAll(context: Context) {
        deleteContents(context.cacheDir)
        context.externalCacheDir?.let { deleteContents(it) }
        deleteContents(context.filesDir)
    }

    /** Total size in bytes of the files under [dir]. */
    fun getFolderSize(dir: File?): Double {
        if (dir == null || !dir.exists()) return 0.0
        if (dir.isFile) return dir.length().toDouble()
        return dir.listFiles()?.sumOf { getFolderSize(it) } ?: 0.0
    }

    /** A byte count as text: "0K", "12.5KB", "3.2MB", "1.05GB". */
    fun formatSize(size: Double): String {
        val kb = size / 1024
        if (kb < 1) return "0K"
        val format = DecimalFormat("0.##")
        val mb = kb / 1024
        if (mb < 1) return format.format(kb) + "KB"
        val gb = mb / 1024
        if (gb < 1) return format.format(mb) + "MB"
        return format.format(gb) + "GB"
    }

    private fun deleteContents(dir: File) {
        dir.listFiles()?.forEach { if (it.isDirectory) it.deleteRecursively() else it.delete() }
    }
}
