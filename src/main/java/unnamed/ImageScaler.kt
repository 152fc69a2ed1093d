/*
 * Shrinks an image file to a maximum width, applies its EXIF rotation and writes the result as a
 * new JPEG. The file is decoded once to check its width, again for bounds only, and a third time
 * with a sample size. The sampled bitmap is then drawn scaled onto a canvas of the target size,
 * rotated, and compressed into the app's external pictures folder.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Environment
import android.widget.Toast
import androidx.exifinterface.media.ExifInterface
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

object ImageScaler {

    /**
     * Returns the original path when the file cannot be decoded, is no wider than maxWidth, or
     * yields a null canvas bitmap; returns "" after a memory or EXIF failure; otherwise returns
     * the new file's path.
     */
    @Throws(FileNotFoundException::class)
    fun scaleAndSaveImage(appContext: MVApplication, imagePath: String, maxWidth: Float): String {
        val file = File(imagePath)
        val originalBitmap = BitmapFactory.decodeFile(file.absolutePath)

        // No need to scale image if it's less than this
        if (originalBitmap == null || originalBitmap.width <= maxWidth) {
            return imagePath
        }

        var bitmap: Bitmap? = null
        val filePath = file.absolutePath
        if (filePath.isNotEmpty()) {
            val bmOptions = BitmapFactory.Options()
            bmOptions.inJustDecodeBounds = true
            bitmap = BitmapFactory.decodeFile(filePath, bmOptions)
            val photoHeight = bmOptions.outHeight
            val photoWidth = bmOptions.outWidth

            // Example: a 4000x3000 photo with maxWidth 1000 gives maxHeight 750, newRatio about
            // 1.33 and photoRatio 1.0. That takes the first branch: newWidth = 750 / 3000 * 4000 =
            // 1000 and newHeight = 750.
            val photoRatio = (photoWidth / photoHeight).toFloat()
            val maxHeight = maxWidth * photoHeight / photoWidth
            val newRatio = maxWidth / maxHeight
            var newHeight = photoHeight
            var newWidth = photoWidth

            if (photoHeight > maxHeight || photoWidth > maxWidth) {
                if (photoRatio < newRatio) {
                    newWidth = (maxHeight / photoHeight * photoWidth).toInt()
                    newHeight = maxHeight.toInt()
                } else if (photoRatio > newRatio) {
                    newHeight = (maxWidth / photoWidth * photoHeight).toInt()
                    newWidth = maxWidth.toInt()
                } else {
                    newHeight = maxHeight.toInt()
                    newWidth = maxWidth.toInt()
                }
            }

            var scaleFactor = 1

            if (photoHeight > newHeight || photoWidth > newWidth) {
                // For the 4000x3000 example both ratios round to 4, so the sample size starts at
                // 4.
                val heightRatio = Math.round(photoHeight.toFloat() / newHeight)
                val widthRatio = Math.round(photoWidth.toFloat() / newWidth)

                scaleFactor = if (heightRatio < widthRatio) heightRatio else widthRatio
            }

            // Grow the sample size until the decoded pixel count is at most twice the target area
            var len = 0.0f + photoWidth * photoHeight
            val inputWidth = newWidth * 2
            val inputHeight = newHeight
            // For the example, 12,000,000 / 16 = 750,000 is not above 2000 * 750 = 1,500,000, so
            // the factor stays 4 and the decoded bitmap is about 1000x750.
            while (len / (scaleFactor * scaleFactor) > inputWidth * inputHeight) {
                scaleFactor++
            }
            bmOptions.inSampleSize = scaleFactor

            bmOptions.inJustDecodeBounds = false
            bmOptions.inTempStorage = ByteArray(16 * 1024)
            try {
                bitmap = BitmapFactory.decodeFile(filePath, bmOptions)
            } catch (e: OutOfMemoryError) {
                Toast.makeText(appContext,
                    appContext.resources.getString(R.string.memory_full_error_message),
                    Toast.LENGTH_LONG).show()
                e.printStackTrace()
                return ""
            }

            val scaledBitmap: Bitmap? = try {
                Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
            } catch (e: OutOfMemoryError) {
                Toast.makeText(appContext,
                    appContext.resources.getString(R.string.memory_full_error_message),
                    Toast.LENGTH_LONG).show()
                e.printStackTrace()
                return ""
            }

            // After a full decode, outWidth and outHeight describe the sampled bitmap, so these
            // ratios map what was actually decoded onto the target size.
            val ratioX = newWidth.toFloat() / bmOptions.outWidth
            val ratioY = newHeight.toFloat() / bmOptions.outHeight
            val middleX = newWidth / 2.0f
            val middleY = newHeight / 2.0f

            val scaleMatrix = Matrix()
            // Scaling about the canvas centre, with the bitmap drawn centred on that point, fits
            // the sampled image into the newWidth x newHeight canvas.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
            if (scaledBitmap == null) {
                return filePath
            }
            val canvas = Canvas(scaledBitmap)
            canvas.setMatrix(scaleMatrix)
            val aaPaint = Paint(Paint.FILTER_BITMAP_FLAG)
            aaPaint.isAntiAlias = true
            canvas.drawBitmap(
                bitmap!!,
                middleX - bitmap.width / 2,
                middleY - bitmap.height / 2,
                aaPaint
            )

            var rotatedBitmap: Bitmap? = null
            try {
                val exif = ExifInterface(filePath)
                val orientation: Int = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )

                val mtx = Matrix()
                // Only the three rotation orientations change the matrix; flipped, normal or
                // undefined values keep the identity, so the copy is unrotated.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_270 -> mtx.postRotate(270f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> mtx.postRotate(180f)
                    ExifInterface.ORIENTATION_ROTATE_90 -> mtx.postRotate(90f)
                }

                rotatedBitmap = scaledBitmap.run { Bitmap.createBitmap(this, 0, 0, width, height, mtx, true) }
            } catch (e: Throwable) {
                Toast.makeText(appContext,
                    appContext.resources.getString(R.string.memory_full_error_message),
                    Toast.LENGTH_LONG).show()
                e.printStackTrace()
                return ""
            }

            //Prepare file to save
            val directory = File(appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AppImages")
            if (!directory.exists()) {
                directory.mkdirs()
            }

            // Create a file location to save the image
            val imgName = System.currentTimeMillis().toString() + ".jpg"
            val path = directory.absolutePath + "/" + imgName

            // Prepare the file output stream
            val fOut = FileOutputStream(path)

            // Actually save the image
            val compressionQuality = 80
            try {
                rotatedBitmap?.compress(Bitmap.CompressFormat.JPEG, compressionQuality, fOut)
                return path
            } catch (e: FileNotFoundException) {
                Toast.makeText(appContext,
                    appContext.resources.getString(R.string.memory_full_error_message),
                    Toast.LENGTH_LONG).show()
                e.printStackTrace()
            } finally {
                // The stream is closed on every path out of the try, including the successful
                // return.
                fOut.close()
            }
        }
        return ""
    }
}
