/*
 * Pools bitmaps in an LRU cache built from the size argument and, alongside it, in sets grouped by
 * dimensions; add updates both under the instance lock.
 */
package unnamed

import android.graphics.Bitmap
import androidx.annotation.VisibleForTesting

public class BitmapPool(size: Int) {

    private val cache: SizedLruCache

    private val bitmapsBySize: MutableMap<String, MutableSet<Bitmap>> = mutableMapOf()

    companion object {
        @VisibleForTesting
        fun sizeKey(width: Int, height: Int) = "$width-$height"
    }

    init {
        cache = SizedLruCache(this, size)
    }

    @Synchronized
    public fun add(bitmap: Bitmap) {
        if (bitmap.isRecycled) return
        val key = sizeKey(bitmap.width, bitmap.height)
        cache.put(bitmap, bitmap)
        val buckets = bitmapsBySize
        buckets[key]
            ?.apply { add(bitmap) }
            ?: buckets.put(key, mutableSetOf(bitmap))
    }
}
