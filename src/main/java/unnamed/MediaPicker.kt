package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.obdavex.mva.core.utils.CrashLogger
import java.io.File

/**
 * Gallery image picker. The launcher is registered at construction, so the picker must be made
 * before the activity is started. A picked image is copied to the cache directory and its path is
 * handed to [onImageSelectedAction].
 */
class MediaPicker(val activity: FragmentActivity) {

  var onImageSelectedAction: ((String) -> Unit)? = null

  val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
    activity.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
      uri?.let { copyToCache(it) }?.let { path -> onImageSelectedAction?.invoke(path) }
    }

  private fun copyToCache(uri: Uri): String? = try {
    val file = File(activity.cacheDir, "picked_image_${System.currentTimeMillis()}")
    activity.contentResolver.openInputStream(uri)?.use { input ->
      file.outputStream().use { output -> input.copyTo(output) }
      file.absolutePath
    }
  } catch (e: Exception) {
    CrashLogger.logAndPrintException(e)
    null
  }
}
