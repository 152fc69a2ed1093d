/*
 * Manages the app's offline content in four folders under the internal files directory: lesson
 * files, lesson cover images, meditation images and meditation downloads. Downloads run as
 * separate IO coroutines that write bytes to disk and publish throttled progress into one shared
 * MutableStateFlow supplied by the caller. openFileOffline finds a finished download by rebuilding
 * its name with the same downloadExtension rule that downloadFileAsync used, so the two must stay
 * in step. Other helpers report disk usage, open files through ACTION_VIEW intents, load bitmaps
 * with Coil, and delete whole folders.
 */
package com.obdavex.mva.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.DownloadProgress
import com.obdavex.mva.core.models.DownloadTask
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import coil3.Image
import coil3.ImageLoader.Builder as ImageLoaderBuilder
import coil3.request.ImageRequest.Builder as ImageRequestBuilder
import coil3.target.Target as ImageTarget
import com.obdavex.mva.core.extensions.SnackBarType as MessageType
import unnamed.AppUtils.getActivity
import coil3.toBitmap
import com.obdavex.mva.core.extensions.showSnackBar as showActivitySnackbar

object FileUtils {

  /**
   * Free bytes on the data partition are the count of available blocks times the block size.
   */
  fun getFreeInternalStorageSpace(): Long {
    val stat = StatFs(Environment.getDataDirectory().path)
    val availableBlocks = stat.availableBlocksLong
    val blockSize = stat.blockSizeLong
    return availableBlocks * blockSize
  }

  fun formatFileSize(fileSizeBytes: Long): String {
    if (fileSizeBytes <= 0) return "0 B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    // Picks the 1024-based unit by magnitude, e.g. 1536 gives log10(1536)/log10(1024) ≈ 1.06,
    // truncated to 1, so 1536 / 1024 prints "1.5 KB"; the decimal separator follows the default
    // locale.
    val digitGroups =
      (log10(fileSizeBytes.toDouble()) / log10(1024.0)).toInt()
    return String.format(
      "%.1f %s",
      fileSizeBytes / 1024.0.pow(digitGroups.toDouble()),
      units[digitGroups]
    )
  }

  fun getFilesFromDownloads(
    context: Context,
    fileNameType: List<Pair<String, String>>
  ): List<File> {
    val files = arrayListOf<File>()
    // Builds one LESSON_DOWNLOADS path per (name, MIME type) pair, in input order, without
    // checking that the file exists; an empty or unmapped MIME type yields a name with no
    // extension.
    fileNameType.forEach {
      val directory = File(context.filesDir, "LESSON_DOWNLOADS")
      val extension = if (it.second.isEmpty()) "" else
        MimeTypeMap.getSingleton().getExtensionFromMimeType(it.second)?.let { ext -> ".$ext" } ?: ""
      files.add(File(directory, "${it.first}$extension"))
    }
    return files
  }

  fun getDownloadsDirectorySize(context: Context): Long {
    var size = 0L

    // These are the four download folders; a missing folder adds 0 to the total.
    val directoriesToCheck = listOf(
      File(context.filesDir, "MEDITATION_DOWNLOADS"),
      File(context.filesDir, "MEDITATION_ASSET_IMAGES"),
      File(context.filesDir, "LESSON_DOWNLOADS"),
      File(context.filesDir, "LESSON_ASSET_IMAGES")
    )

    directoriesToCheck.forEach { rootFolder ->
      size += getDirectorySize(rootFolder)
    }
    return size
  }

  /**
   * Recurses into subfolders; when listFiles returns null (not a directory or unreadable), that
   * folder counts as 0.
   */
  private fun getDirectorySize(directory: File): Long {
    var size = 0L
    if (directory.exists()) {
      val files = directory.listFiles()
      files?.forEach { file ->
        size += if (file.isDirectory) {
          getDirectorySize(file)
        } else {
          file.length()
        }
      }
    }
    return size
  }

  fun getImageFromDownloads(context: Context, fileName: String, isLesson: Boolean = false): File{
    // Only builds the path; callers must check exists() themselves.
    val directory = if (isLesson) File(context.filesDir, "LESSON_ASSET_IMAGES") else File(context.filesDir, "MEDITATION_ASSET_IMAGES")
    return File(directory, fileName)
  }

  /**
   * Returns the lesson cover image file from the LESSON_ASSET_IMAGES directory if it exists.
   * @param context The Android context
   * @param fileBaseName The base file name (without extension)
   * @return The File object if found, null otherwise
   */
  fun getLessonCoverImageFile(context: Context, fileBaseName: String): File? {
    val directory = File(context.filesDir, "LESSON_ASSET_IMAGES")
    if (!directory.exists()) return null

    // .jpg is checked before .jpeg, so if both exist the .jpg file is returned.
    val jpgFile = File(directory, "$fileBaseName.jpg")
    if (jpgFile.exists()) return jpgFile

    val jpegFile = File(directory, "$fileBaseName.jpeg")
    if (jpegFile.exists()) return jpegFile

    return null
  }

  /**
   * Convert a File to a Bitmap by decoding the file content.
   * Returns null if the file is null or cannot be decoded.
   */
  fun getBitmapFromFile(file: File?): Bitmap? {
    return file?.let {
      val stream = it.absolutePath
      BitmapFactory.decodeFile(stream)
    }
  }

  fun getBitmapFromURL(
    context: Context,
    model: Any?,
    placeHolderResId: Int,
    bitmap: (Bitmap?) -> Unit
  ): Any {
    // The bitmap arrives later through the callback: success converts the Coil image, error passes
    // null. The placeholder is used only if building or enqueueing throws. The returned value is
    // whatever enqueue returns, or Unit from the catch. A new ImageLoader is built on every call.
    return try {
      val loader = ImageLoaderBuilder(context).build()
      val requestBuilder = ImageRequestBuilder(context)
      requestBuilder.data(model)
      requestBuilder.target(object : ImageTarget {
        override fun onStart(placeholder: Image?) {}

        override fun onError(error: Image?) {
          bitmap.invoke(null)
        }

        override fun onSuccess(result: Image) {
          bitmap.invoke(result.toBitmap())
        }
      })
      loader.enqueue(requestBuilder.build())
    } catch (_: Exception) {
      bitmap.invoke(ContextCompat.getDrawable(context, placeHolderResId)?.toBitmap())
    }
  }

  fun openFile(context: Context, url: String?, type: String?) {
    try {
      val intent = Intent(Intent.ACTION_VIEW)
      // A null or empty type falls back to application/pdf.
      val mimeType = type?.takeIf { it.isNotEmpty() } ?: "application/pdf"
      intent.setDataAndType(Uri.parse(url), mimeType)
      intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
      context.startActivity(intent)
    }  catch (e: Throwable) {
      // Retries with the URI alone and no type so any viewer may claim it, ignoring a second
      // failure. The missing-reader message is shown whether or not that retry launched.
      val intent = Intent(Intent.ACTION_VIEW)
      intent.setData(Uri.parse(url))
      intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
      try { context.startActivity(intent) } catch (_: Exception) {}
      showMissingReaderMessage(context)
      e.printStackTrace()
    }
  }

  private fun showMissingReaderMessage(context: Context) {
    val message: String = context.getString(R.string.error_missing_pdf_reader)
    // The snackbar appears only when getActivity resolves an Activity from the context; otherwise
    // nothing is shown.
    val activity: Activity? = getActivity(context)
    if (activity != null) {
      activity.showActivitySnackbar(
        MessageType.General,
        -1,
        message,
        null,
        null,
        "",
      )
    }
  }

  fun openFileOffline(
    context: Context,
    fileName: String,
    contentType: String,
    fileUrl: String
  ) {
    try {
      val downloadsFolder = File(context.filesDir, "LESSON_DOWNLOADS")
      // The same name that downloadFileAsync gave the file, e.g. "notes.pdf?token=abc" gives ".pdf".
      val file = File(downloadsFolder, "$fileName${downloadExtension(contentType, fileUrl)}")
      // The authority must match the FileProvider declared as packageName + ".provider", or
      // getUriForFile throws and the catch below reports it.
      val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
      val intent = Intent(Intent.ACTION_VIEW)
      intent.setDataAndType(uri, contentType)
      // Grants the receiving app read access to the content URI, since it cannot open a file in
      // this app's private storage directly.
      intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
      context.startActivity(intent)
    } catch (error: Exception) {
      error.toString()
      // Any failure here, such as no matching viewer, is reported to the user as a missing reader.
      showMissingReaderMessage(context)
    }
  }

  fun saveImageToDownloads(context: Context, bitmap: Bitmap?, fileName: String) {
    val directory = File(context.filesDir, "MEDITATION_ASSET_IMAGES")
    if (!directory.exists()) {
      directory.mkdirs()
    }
    val imageFile = File(directory, fileName)
    // The stream is opened before the null check, so a null bitmap still creates or truncates the
    // file to zero bytes. The output is always JPEG at quality 100, whatever extension fileName
    // has.
    FileOutputStream(imageFile).use { out ->
      bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
    }
  }

  fun deleteCoverImage(context: Context, filePath: String) {
    // The name is resolved inside LESSON_ASSET_IMAGES, because isLesson is true.
    val imageFile = getImageFromDownloads(context, filePath, true)
    if (imageFile.exists()) {
      imageFile.delete()
    }
  }

  fun downloadFilesInParallel(
    context: Context,
    downloadTasks: List<DownloadTask>,
    progressFlow: MutableStateFlow<DownloadProgress>
  ) {
    // Launches one coroutine per task and returns at once, giving the caller no handle to wait on
    // or cancel. Each task learns its index and the total, but all of them write the same
    // StateFlow, so a collector sees whichever task emitted last.
    downloadTasks.mapIndexed { index, task ->
      downloadFileAsync(
        context = context,
        fileUrl = task.fileUrl,
        fileName = task.fileName,
        contentType = task.contentType,
        directoryName = task.directoryName,
        taskIndex = index,
        totalTasks = downloadTasks.size,
        progressFlow = progressFlow,
      )
    }
  }

  /**
   * A known MIME type wins: "application/pdf" gives ".pdf". Otherwise the URL up to "?token" is
   * used, so ".../notes.pdf?token=abc" gives ".pdf". An empty contentType always gives no
   * extension, whatever the URL.
   */
  private fun downloadExtension(contentType: String, fileUrl: String): String =
    if (contentType.isNotEmpty()) {
      MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)?.let { ".$it" }
        ?: fileUrl.substringBefore("?token").substringAfterLast('.', "")
          .takeIf { it.isNotEmpty() }
          ?.let { ".$it" }
          ?: ""
    } else ""

  private fun downloadFileAsync(
    context: Context,
    fileUrl: String,
    fileName: String,
    contentType: String,
    directoryName: String,
    taskIndex: Int,
    totalTasks: Int,
    progressFlow: MutableStateFlow<DownloadProgress>
  ) {
    // A fresh scope is created for each file and is not tied to any lifecycle.
    CoroutineScope(Dispatchers.IO).launch {
      try {
        val extension = downloadExtension(contentType, fileUrl)
        val directory = File(context.filesDir, directoryName)
        if (!directory.exists()) {
          directory.mkdirs()
        }
        val file = File(directory, "$fileName$extension")
        val connection = URL(fileUrl).openConnection() as HttpURLConnection
        try {
          connection.requestMethod = "GET"
          connection.doOutput = false
          connection.connect()
          // For any status other than 200, no file is written and no progress is emitted.
          if (connection.responseCode == HttpURLConnection.HTTP_OK) {
            val totalBytes = connection.contentLength.toLong()
            var downloadedBytes = 0L
            connection.inputStream.use { inputStream ->
              file.outputStream().use { outputStream ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var bytesRead: Int
                var lastEmitTime = System.currentTimeMillis()
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                  outputStream.write(buffer, 0, bytesRead)
                  downloadedBytes += bytesRead
                  val currentTime = System.currentTimeMillis()
                  // Emit progress at most every 500 ms
                  if (currentTime - lastEmitTime >= 500) {
                    // Percent of this task's bytes, e.g. 250,000 of 1,000,000 bytes gives 25.
                    val currentProgress = ((downloadedBytes / totalBytes.toFloat()) * 100).toInt()
                    progressFlow.value =
                      DownloadProgress(taskIndex, totalTasks, currentProgress, downloadedBytes, totalBytes)
                    lastEmitTime = currentTime
                  }
                }
              }
            }
            // The final 100 emission carries this task's own byte counts.
            progressFlow.value = DownloadProgress(taskIndex, totalTasks, 100, downloadedBytes, totalBytes)
          }
        } finally {
          connection.disconnect()
        }
      } catch (e: Exception) {
        // Failures are only printed: no progress is emitted for this task, and a partly written
        // file stays on disk.
        e.printStackTrace()
      }
    }
  }

  fun nukeExoPlayerDownloadData(context: Context) {
    // Removes only MEDITATION_DOWNLOADS. nukeDownloadAssets clears the other three folders, so
    // together the two cover every folder counted by getDownloadsDirectorySize.
    val databaseFolder = File(context.filesDir, "MEDITATION_DOWNLOADS")
    if (databaseFolder.exists()) {
      databaseFolder.deleteRecursively()
    }
  }

  fun nukeDownloadAssets(context: Context) {
    val directories = listOf(
      File(context.filesDir, "MEDITATION_ASSET_IMAGES"),
      File(context.filesDir, "LESSON_ASSET_IMAGES"),
      File(context.filesDir, "LESSON_DOWNLOADS"),
    )
    directories.forEach { directory ->
      if (directory.exists()) {
        directory.deleteRecursively()
      }
    }
  }

  fun findLessonCoverImageByQuestId(context: Context, questId: Long): File? {
    val directory = File(context.filesDir, "LESSON_ASSET_IMAGES")
    if (!directory.exists()) return null

    // Look for files that end with "_{questId}.jpg" or "_{questId}.jpeg"
    val jpgSuffix = "_$questId.jpg"
    val jpegSuffix = "_$questId.jpeg"
    
    // Returns the first match in listFiles order, which is unspecified, so with several matches
    // any one of them may be returned.
    directory.listFiles()?.forEach { file ->
      if (file.isFile && (file.name.endsWith(jpgSuffix) || file.name.endsWith(jpegSuffix))) {
        return file
      }
    }
    return null
  }
}
