/*
 * Lazily builds one shared coil ImageLoader. A compare-and-set loop makes concurrent callers
 * settle on the same instance without locking.
 */
package unnamed

import android.content.Context
import coil3.ImageLoader
import java.util.concurrent.atomic.AtomicReference

object ImageLoaderHolder {
    /**
     * Holds null, a finished ImageLoader, or an AppImageLoaderFactory that is used to build one.
     */
    val imageLoaderRef = AtomicReference<Any?>(null)

    fun getImageLoader(context: Context): ImageLoader {
        imageLoaderRef.get().let { existing ->
            if (existing is ImageLoader) return existing
        }

        var created: ImageLoader? = null

        while (true) {
            val existing = imageLoaderRef.get()
            if (existing is ImageLoader) return existing

            if (created == null) {
                val appContext = context.applicationContext

                // Builds the loader from the stored factory first, then from the application
                // context if it implements the factory, then from the default factory. The loader
                // is built at most once per call.
                created =
                    (existing as? AppImageLoaderFactory)?.newImageLoader(appContext)
                        ?: (appContext as? AppImageLoaderFactory)?.newImageLoader(appContext)
                                ?: DefaultImageLoaderFactory.instance.newImageLoader(appContext)
            }

            // If another thread changed the reference, the loop retries. It then returns the
            // winner's loader or reuses the loader this call already built.
            if (imageLoaderRef.compareAndSet(existing, created)) return created!!
        }
    }
}
