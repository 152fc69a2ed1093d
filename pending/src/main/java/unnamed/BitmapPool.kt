/*
 * Hands out bitmaps wrapped in BitmapLease objects, each tagged with the pool's baseId and a fresh
 * id that only grows. Only the first lease, taken while lastId is null, may take the single cached
 * reusableBitmap through obtainBitmap. Later leases get new bitmaps. acquire is synchronized;
 * obtainBitmap is not, and it empties the cache.
 */
package unnamed

import android.graphics.Bitmap

class BitmapPool {
    var reuseEnabled: Boolean = false
    var baseId: Long = 0L
    var nextId: Long = 0L
    var lastId: Long? = null
    var reusableBitmap: Bitmap? = null
    var forceArgb8888: Boolean = false

    @Synchronized
    fun acquire(width: Int, height: Int, requestedFormat: Bitmap.Config): BitmapLease? {
        // With reuse off, callers get null instead of a lease.
        if (!this.reuseEnabled) {
            return null
        }
        var format = requestedFormat
        // Only RGB_565 requests are upgraded; other formats pass through.
        if (this.forceArgb8888 && format == Bitmap.Config.RGB_565) {
            format = Bitmap.Config.ARGB_8888
        }
        // only the first lease may reuse the pooled bitmap
        val isFirst = this.lastId == null
        val bitmapObtainBitmap: Bitmap = if (isFirst) {
            obtainBitmap(width, height, format)
        } else {
            Bitmap.createBitmap(width, height, format)
        }
        // Ids start at 1 because nextId begins at 0.
        val j = this.nextId + 1
        this.nextId = j
        if (isFirst) {
            this.lastId = j
        }
        return BitmapLease(this, bitmapObtainBitmap, this.baseId, j)
    }

    fun obtainBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        if (width <= 0 || height <= 0) {
            throw IllegalArgumentException("PixelCopy bitmap dimensions must be positive")
        }
        val reusableBitmap = this.reusableBitmap
        // The cache is cleared before any check, so the cached bitmap is either handed out or
        // recycled, never kept.
        this.reusableBitmap = null
        if (reusableBitmap == null || reusableBitmap.isRecycled || reusableBitmap.config != config) {
            reusableBitmap?.recycle()
            return Bitmap.createBitmap(width, height, config)
        }
        if (reusableBitmap.width == width && reusableBitmap.height == height) {
            return reusableBitmap
        }
        // reconfigure throws IllegalArgumentException when the new size needs more memory than the
        // bitmap's allocation; the old bitmap is then recycled and replaced.
        return try {
            reusableBitmap.reconfigure(width, height, config)
            reusableBitmap
        } catch (unused: IllegalArgumentException) {
            reusableBitmap.recycle()
            Bitmap.createBitmap(width, height, config)
        }
    }
}
