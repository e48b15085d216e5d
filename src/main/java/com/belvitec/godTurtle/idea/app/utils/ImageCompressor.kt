package com.belvitec.godTurtle.idea.app.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks a picked picture for upload: at most [MAX_SIDE] px a side, JPEG, quality lowered until
 * the file is under [MAX_BYTES]. The original file is left as it is.
 */
class ImageCompressor {

    /** The path of the compressed copy in the cache dir; the given path if it can't be read. */
    fun compressImage(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return path
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return path
        val out = File(Utils.getApp().cacheDir, "compressed_" + System.currentTimeMillis() + ".jpg")
        var quality = 90
        do {
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            quality -= 10
        } while (out.length() > MAX_BYTES && quality > 10)
        bitmap.recycle()
        return out.absolutePath
    }

    companion object {
        val instance = ImageCompressor()
        private const val MAX_SIDE = 1280
        private const val MAX_BYTES = 800 * 1024L
    }
}
