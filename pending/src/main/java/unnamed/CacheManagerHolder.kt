/*
 * Builds a holder that pairs the process-wide CacheManager with the IO executor from
 * ExecutorProvider, resolving both once at construction while locked on DbHelperRegistry.
 */
package unnamed

import java.lang.ref.WeakReference
import java.util.concurrent.ThreadPoolExecutor

class CacheManagerHolder {
    @JvmField
    val cacheManager: CacheManager

    @JvmField
    val executor: ThreadPoolExecutor

    init {
        // Reuse the registered cache manager while it is still reachable, otherwise register a new one.
        var manager: CacheManager?
        synchronized(DbHelperRegistry) {
            val cached = DbHelperRegistry.instances["CacheManager"]?.get()
            manager = cached as? CacheManager
            if (manager == null) {
                manager = CacheManager()
                // The registry keeps only a weak reference, so holders keep the manager alive;
                // once none remain and it is collected, the next holder registers a fresh one.
                DbHelperRegistry.instances["CacheManager"] = WeakReference(manager)
            }
        }
        val ioExecutor: ThreadPoolExecutor
        synchronized(DbHelperRegistry) {
            ioExecutor = ExecutorProvider.getInstance().ioExecutor
        }
        cacheManager = manager!!
        executor = ioExecutor
    }

    @JvmField
    val lock = Any()
}
