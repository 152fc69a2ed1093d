/*
 * Builds the Coil image loader from the context it is given, with memory and disk caches, software
 * bitmaps, a 100 ms crossfade and two added components.
 */
package unnamed

import android.content.Context
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import okhttp3.OkHttpClient

/**
 * Creates and configures the Coil ImageLoader.
 */
class ImageLoaderFactory(private val context: Context) : coil.ImageLoaderFactory {

    /**
     * Builds a new ImageLoader with the configured settings.
     *
     * @return Configured ImageLoader instance
     */
    override fun newImageLoader(): ImageLoader {
        // Hardware bitmaps are turned off, so decoded images stay in ordinary memory where their
        // pixels can be read.
        return ImageLoader.Builder(context)
            .memoryCache {
                MemoryCache.Builder(context)
                    .build()
            }
            .allowHardware(false)
            .crossfade(100)
            .okHttpClient { OkHttpClient() }
            .diskCache {
                // The disk cache sits under the app's cache directory, which the system may clear.
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("image_cache"))
                    .build()
            }
            .components {
                add(e1a())
                add(d3l())
            }
            .build()
    }
}
