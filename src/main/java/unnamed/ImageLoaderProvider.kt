package unnamed

import android.content.Context
import coil3.ImageLoader
import coil3.imageLoader

/**
 * The app's Coil image loader for a context.
 */
object ImageLoaderProvider {
  fun get(context: Context): ImageLoader = context.imageLoader
}
