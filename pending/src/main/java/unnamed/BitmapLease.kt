/*
 * Wraps one bitmap lent out by a BitmapPool under a pool version and sequence number; the body of
 * release runs at most once, under the pool's lock, and either keeps the bitmap for reuse or
 * recycles it.
 */
package unnamed

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicBoolean

class BitmapLease(
    val owner: BitmapPool,
    val bitmap: Bitmap,
    val version: Long,
    val sequence: Long
) {
    val released = AtomicBoolean(false)
    fun release() {
        // compareAndSet makes every later release call a no-op.
        if (released.compareAndSet(false, true)) {
            synchronized(owner) {
                // Only a lease that is still the pool's current one may hand its bitmap back.
                val isCurrent = version == owner.currentVersion && sequence == owner.activeSequence
                if (isCurrent) {
                    owner.activeSequence = null
                }
                // Disabled reuse, stale leases, and RGB_565 bitmaps when excluded are recycled
                // instead.
                if (owner.reuseEnabled && isCurrent &&
                    (!owner.excludeRgb565 || bitmap.config != Bitmap.Config.RGB_565)
                ) {
                    owner.reusableBitmap = bitmap
                } else {
                    bitmap.recycle()
                }
            }
        }
    }
}
