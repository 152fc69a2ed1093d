/*
 * Handles the Uri returned by a media picker. In mode 0 it checks the MIME type. A video is
 * resolved to a path, measured, and compressed into a cache file on a background thread. An image
 * goes straight to helper.onImageSelected. Any other mode treats the pick as an image. A null Uri,
 * an unhandled type or an unresolved path ends handling without any callback. The compressor is
 * stored in helper.pendingRequest, and its listener is built from the helper and the cache file.
 */
package unnamed

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size
import androidx.activity.result.ActivityResultCallback
import java.util.concurrent.Executors

internal class MediaPickResultHandler(
    val helper: MediaPickerHelper,
    val mode: Int,
) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(uri: Uri?) {
        if (mode == 0) {
            if (uri == null) return
            val string = helper.activity.contentResolver
                .getType(uri)
            if (string != null && string.startsWith("video/", false)) {
                val fileFromUri = helper.resolveMediaPath(uri, "video")
                if (fileFromUri == null) return
                val mediaMetadataRetriever = MediaMetadataRetriever()
                mediaMetadataRetriever.setDataSource(fileFromUri)
                val integer = Integer.valueOf(
                    mediaMetadataRetriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
                    )
                )
                val integer2 = Integer.valueOf(
                    mediaMetadataRetriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
                    )
                )
                // A missing or non-numeric rotation counts as 0.
                val integerOrNull: Int? = mediaMetadataRetriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION
                )?.toIntOrNull() ?: 0
                mediaMetadataRetriever.release()
                // Scale the video to a height of 576 px; for 90/270 degree rotations the stored sides are swapped
                val width = if (integerOrNull == 0 || integerOrNull == 180) {
                    // A 1920x1080 video at rotation 0 gives 1920/1080*576 = 1024 px wide. At
                    // rotation 90 it gives 576/(1920/1080) = 324 px.
                    integer.toFloat() / integer2.toFloat() * 576
                } else {
                    576 / (integer.toFloat() / integer2.toFloat())
                }
                val size = Size(width.toInt(), 576)
                val cacheFile = helper.createCacheFile(fileFromUri.hashCode(), "video")
                // startCompressing runs on the calling thread before the background work is
                // queued.
                helper.startCompressing.invoke()
                val videoCompressor = VideoCompressor(
                    fileFromUri,
                    cacheFile.path
                )
                videoCompressor.size = Size(size.width, size.height)
                videoCompressor.listener = MultiPurposeHolder(
                    helper, cacheFile, 2)
                // Start compressing on a single background thread unless a task is already running
                if (videoCompressor.pendingTask == null) {
                    if (videoCompressor.executor == null) {
                        videoCompressor.executor = Executors.newSingleThreadExecutor()
                    }
                    videoCompressor.executor!!.execute(SwitchRunnable(videoCompressor, 16))
                }
                // This assignment follows the start step, so pendingRequest is set only after
                // compression has been queued or was already pending.
                helper.pendingRequest = videoCompressor
                return
            }
            // Reached only for non-video types. A null type or a non-image type is dropped.
            if (string == null || !string.startsWith("image/", false)) {
                return
            }
            val fileFromUri2 = helper.resolveMediaPath(uri, "image")
            if (fileFromUri2 == null) return
            val mediaPickedCallback = helper.onImageSelected
            mediaPickedCallback.invoke(fileFromUri2)
        } else {
            // Outside mode 0 no MIME check is made, so any picked Uri is resolved as an image.
            if (uri == null) return
            val imageMediaPath = helper.resolveMediaPath(uri, "image")
            if (imageMediaPath == null) return
            val mediaPickedCallback2 = helper.onImageSelected
            mediaPickedCallback2.invoke(imageMediaPath)
        }
    }
}
