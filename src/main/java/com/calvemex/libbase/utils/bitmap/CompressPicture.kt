package com.calvemex.libbase.utils.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Makes the smaller JPEG copies of pictures that are uploaded.
 */
class CompressPicture private constructor() {

    /**
     * Writes a JPEG copy of the picture at [sourcePath] to [targetPath], scaled down (never up) to
     * fit within [maxWidth] x [maxHeight] pixels with its proportions kept. False when the source
     * cannot be read or the copy cannot be written.
     */
    fun compressWithBounds(targetPath: String, sourcePath: String, maxWidth: Number, maxHeight: Number): Boolean {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(sourcePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return false
        val maxW = maxWidth.toFloat()
        val maxH = maxHeight.toFloat()
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxW && bounds.outHeight / (sample * 2) >= maxH) {
            sample *= 2
        }
        val decoded = BitmapFactory.decodeFile(sourcePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return false
        val scale = minOf(1f, maxW / decoded.width, maxH / decoded.height)
        val output = if (scale < 1f) {
            Bitmap.createScaledBitmap(
                decoded,
                maxOf(1, (decoded.width * scale).toInt()),
                maxOf(1, (decoded.height * scale).toInt()),
                true
            )
        } else {
            decoded
        }
        val target = File(targetPath)
        target.parentFile?.mkdirs()
        return try {
            FileOutputStream(target).use { output.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        } catch (e: java.io.IOException) {
            false
        } finally {
            if (output !== decoded) output.recycle()
            decoded.recycle()
        }
    }

    companion object {
        private const val JPEG_QUALITY = 80

        private val shared: CompressPicture by lazy { CompressPicture() }

        @JvmStatic
        fun instance(): CompressPicture = shared
    }
}
