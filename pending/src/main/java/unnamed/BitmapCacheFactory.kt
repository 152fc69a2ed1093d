/*
 * Builds a memory cache and bitmap pool pair: the pool is created first, then the cache is sized
 * as a share of the app's per-process memory class and wired to that same pool. When no positive
 * byte limit results, an ATP_performance_interval wraps the pool instead.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat

class BitmapCacheFactory(val context: Context) {

    val useMemoryCache: Boolean = true
    val useBitmapPool: Boolean = true
    /**
     * Low-RAM devices get 0.15 of the memory class instead of 0.2. Any exception, including the
     * one `!!` throws on a null service, falls back to 0.2.
     */
    var memoryFraction = try {
        val am = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
        if (am.isLowRamDevice) 0.15 else 0.2
    } catch (e: Exception) { 0.2 }

    fun buildCaches(): SessionPair {
        val bitmapPool = if (useBitmapPool) BitmapPoolImpl(7, 0.toByte()) else DisabledBitmapPool(2)
        val cache: MemoryCache =
            if (useMemoryCache) {
                val prop = memoryFraction
                // The limit is in bytes. Example: 0.2 × 256 MB = 0.2 × 268,435,456 ≈ 53,687,091
                // bytes. A zero or negative fraction gives 0, which sends the code to the fallback
                // branch.
                val hardLimit = if (prop > 0) {
                    val cls = try {
                        val am = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                        if (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0) am.largeMemoryClass
                        else am.memoryClass
                    } catch (e: Exception) { 256 }
                    (prop * cls * 1024 * 1024).toInt()
                } else 0
                if (hardLimit > 0) {
                    // The holder is built first so it can be passed into LruMemoryCache as its
                    // second argument, and its source is the same pool returned in the
                    // SessionPair.
                    EventCacheHolder().also {
                        it.source = bitmapPool
                        it.target = LruMemoryCache(hardLimit, it)
                    }
                } else ATP_performance_interval(bitmapPool, 10)
            } else ATP_performance_interval(bitmapPool, 10)
        return SessionPair(cache, bitmapPool)
    }
}
