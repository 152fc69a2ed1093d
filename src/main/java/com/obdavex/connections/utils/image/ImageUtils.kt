package com.obdavex.connections.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

object ImageUtils {

  /**
   * Writes a JPEG copy of the image at filePath, scaled down to maxWidth when wider, into the
   * cache directory and returns its path. Returns "" when the file can't be decoded.
   */
  fun compressImage(context: Context, filePath: String, maxWidth: Float): String {
    val bitmap = BitmapFactory.decodeFile(filePath) ?: return ""
    val scaled = if (maxWidth > 0 && bitmap.width > maxWidth) {
      val height = (bitmap.height * (maxWidth / bitmap.width)).toInt()
      Bitmap.createScaledBitmap(bitmap, maxWidth.toInt(), height, true)
    } else bitmap
    val target = File(context.cacheDir, "compressed_" + System.currentTimeMillis() + ".jpg")
    FileOutputStream(target).use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    return target.absolutePath
  }
}
