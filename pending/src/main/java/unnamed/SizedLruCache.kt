package unnamed

import android.graphics.Bitmap
import android.util.LruCache
import com.google.android.gms.common.internal.Preconditions

/**
 * LRU cache serving two owners: a bitmap pool (mode 0, sized by byte count) and a
 * media queue (mode 1, 20 entries) that records the ids of evicted items.
 */
class SizedLruCache : LruCache<Any, Any> {
    val mode: Int
    val owner: Any

    /**
     * maxSize is a byte count here, because sizeOf returns each bitmap's byte count.
     */
    constructor(pool: BitmapSizePool, maxSize: Int) : super(maxSize) {
        mode = 0
        owner = pool
    }

    /**
     * The default sizeOf counts each entry as 1, so this cache holds at most 20 items.
     */
    constructor(queue: MediaQueueHolder) : super(20) {
        mode = 1
        owner = queue
    }

    public override fun sizeOf(key: Any, value: Any): Int {
        when (mode) {
            0 -> return (value as Bitmap).getByteCount()
            else -> return super.sizeOf(key, value)
        }
    }

    public override fun entryRemoved(evicted: Boolean, key: Any, oldValue: Any, newValue: Any?) {
        when (mode) {
            0 -> {
                val bitmap = key as Bitmap
                // Only a removal (not a replacement) drops the bitmap from its size bucket.
                if (newValue == null) {
                    val key1 = BitmapSizePool.getSizeKey(bitmap.getWidth(), bitmap.getHeight())
                    val bitmaps = (owner as BitmapSizePool).bitmapsBySize.get(key1) as MutableSet<Bitmap>?
                    if (bitmaps != null) {
                        bitmaps.remove(bitmap)
                    }
                }
            }
            else -> {
                val itemId = key as Int
                // Only capacity evictions record the id. Explicit remove() calls and replacements
                // by put() do not.
                if (evicted) {
                    val evictedIds = (owner as MediaQueueHolder).evictedItemIds
                    // Throws if the holder has no id set, so an evicted id is never dropped
                    // silently.
                    Preconditions.checkNotNull(evictedIds)
                    evictedIds.add(itemId)
                }
            }
        }
    }
}
