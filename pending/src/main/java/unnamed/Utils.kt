package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import com.obdavex.mva.core.R
import java.io.Closeable
import okhttp3.Headers

object Utils {

    val EMPTY_HEADERS = Headers.Builder().build()

    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) {
        }
    }

    /**
     * Get the mimetype by only looking at the URI's file extension.
     */
    fun getMimeType(mimeTypeMap: MimeTypeMap, url: String?): String? {
        if (url.isNullOrBlank()) return null

        // The fragment is cut first, then the query, so "a/b.png?x=1#y" gives "png". A last
        // segment with no dot gives an empty extension.
        val withoutFragment = url.substringBefore('#')
        val withoutQuery = withoutFragment.substringBefore('?')
        val extension = withoutQuery.substringAfterLast('/').substringAfterLast('.', "")
        return mimeTypeMap.getMimeTypeFromExtension(extension)
    }

    fun getRequestManager(view: View): AttachLifecycleListener {
        // Check if there's an existing request manager
        val existingListener = view.getTag(R.id.coil_request_manager)
        // The fast path reads the tag without taking the lock.
        return if (existingListener is AttachLifecycleListener) {
            existingListener
        } else {
            synchronized(view) {
                // Double-check we didn't lose a race condition.
                val doubleCheckListener = view.getTag(R.id.coil_request_manager)
                if (doubleCheckListener is AttachLifecycleListener) {
                    doubleCheckListener
                } else {
                    // Create a new request manager if it doesn't exist.
                    AttachLifecycleListener(view).apply {
                        // The listener is registered and stored in the tag under the same lock, so
                        // each view gets at most one.
                        view.addOnAttachStateChangeListener(this)
                        view.setTag(R.id.coil_request_manager, this)
                    }
                }
            }
        }
    }

    /** Return 'true' if this [Uri] points into the app's assets. */
    fun isAssetUri(uri: Uri): Boolean {
        return uri.scheme == "file" &&
            uri.pathSegments.firstOrNull() == "android_asset"
    }

    /** Get the desired dimension size for the given [RequestScale]. */
    fun getDimension(
        services: CoreServices,
        scale: RequestScale
    ): Int {
        // A ScreenBitmapPool supplies its own px, which takes precedence over the scale.
        if (services is ScreenBitmapPool) return services.px
        return when (scale) {
            // FILL and FIT map to the extreme Int values, not to pixel sizes.
            RequestScale.FILL -> Int.MIN_VALUE
            RequestScale.FIT -> Int.MAX_VALUE
        }
    }

    val ALLOWED_CONFIGS =
        arrayOf(
            Bitmap.Config.ARGB_8888,
            Bitmap.Config.RGBA_F16,
        )

    val HARDWARE_CONFIG = Bitmap.Config.HARDWARE
}
