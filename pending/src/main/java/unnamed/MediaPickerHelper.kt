/*
 * Copies media picked through the Android photo picker into the external cache and returns the
 * path of the copy. resolveMediaPath checks video length first, then opens the URI and passes the
 * stream to writeStreamToCache, which gets its target from createCacheFile.
 */
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class MediaPickerHelper(val activity: FragmentActivity) {

    /**
     * registerForActivityResult runs in a property initializer, so the helper must be created
     * before the activity reaches STARTED, or the call throws IllegalStateException.
     */
    val imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> = activity.registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(), MediaPickResultHandler(this, 0)
    )

    val videoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> = activity.registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(), MediaPickResultHandler(this, 1)
    )

    var onMediaPicked: ((MediaRequest) -> Unit)? = null
    var pendingRequest: MediaRequest? = null
    /**
     * These callbacks must be assigned before use; for example, an unset showVideoDuration throws
     * UninitializedPropertyAccessException on the first accepted video.
     */
    lateinit var onImageSelected: MediaCallback
    lateinit var onVideoSelected: MediaCallback
    lateinit var imageErrorCallback: PickerCallback
    lateinit var videoErrorCallback: PickerCallback
    lateinit var showVideoDuration: MediaCallback

    fun resolveMediaPath(uri: Uri, mediaType: String): String? {
        val context: Context = activity
        var mediaPath: String? = null

        if (mediaType == "video") {
            val retriever = MediaMetadataRetriever()
            val duration = try {
                retriever.setDataSource(context, uri)
                retriever.setDataSource(context, uri)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            } catch (e: RuntimeException) {
                return null
            } finally {
                retriever.release()
            }

            // Videos of five minutes or longer are rejected
            if (duration != null && duration.toLong() / (1000 * 60) >= 5) {
                // Duration is in milliseconds and whole minutes are compared: 299999 ms gives 4
                // and passes, while 300000 ms gives 5, shows the toast and returns null.
                Toast.makeText(
                    context,
                    context.getString(2132020345),
                    Toast.LENGTH_LONG
                ).show()
                retriever.release()
                return null
            }

            // The callback receives whole seconds, so 125400 ms becomes 125.
            if (duration != null) showVideoDuration.invoke(duration.toLong() / 1000)
        }

        // A URI with a null authority is not copied and the method returns null; images come
        // straight to this step.
        if (uri.getAuthority() != null) {
            var inputStream: InputStream? = null
            try {
                inputStream = context.contentResolver.openInputStream(uri)
                // The URI hash code names the cache file, so picking the same URI again overwrites
                // the same file; open or copy failures are caught below and leave mediaPath null.
                val file = writeStreamToCache(inputStream, mediaType, uri.hashCode())
                mediaPath = file?.path
            } catch (e: FileNotFoundException) {
            } catch (e: IOException) {
            } finally {
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return mediaPath
    }

    fun createCacheFile(uriHashCode: Int, mediaType: String): File {
        return if (mediaType == "image") {
            // The type "image" gets the post_image_ prefix and .jpg suffix, and any other string
            // gets the video prefix and .mp4 suffix.
            File(activity.externalCacheDir, ComposeNodeHelper.e(uriHashCode, "post_image_", ".jpg"))
        } else {
            File(activity.externalCacheDir, ComposeNodeHelper.e(uriHashCode, "post_video_", ".mp4"))
        }
    }

    fun writeStreamToCache(
        inputStream: InputStream?,
        mediaType: String,
        uriHashCode: Int,
    ): File? {
        if (inputStream != null) {
            val buffer = ByteArray(8192)
            val cacheDir = activity.externalCacheDir

            cacheDir?.let { sd7.h(it) }

            val file = createCacheFile(uriHashCode, mediaType)
            val fileOutputStream = FileOutputStream(file)

            try {
                var bytesRead: Int
                // The copy runs in 8192-byte chunks until read returns -1; the input stream stays
                // open for the caller to close.
                while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                    fileOutputStream.write(buffer, 0, bytesRead)
                }

                fileOutputStream.flush()
            } finally {
                try {
                    // A failed close is only printed, so the method still returns the file.
                    fileOutputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            return file
        }

        // A null stream gives null, which resolveMediaPath reports as no path.
        return null
    }
}
