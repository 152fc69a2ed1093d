/*
 * Builds the flag database, configs provider and flags fetcher on first request and caches each
 * behind a WeakReference, so an instance that has been collected is rebuilt on the next call.
 * getOrCreateManager builds the other two through their own methods, and all three methods lock on
 * this object.
 */
package unnamed

import java.lang.ref.WeakReference
import java.util.LinkedHashMap

object InstanceRegistry {

    // Weakly held singletons, keyed by the class name they are registered under
    val instances: LinkedHashMap<String, WeakReference<Any>> = LinkedHashMap()

    fun getCachedInstance(key: String): Any? {
        return instances[key]?.get()
    }

    @Synchronized
    fun getOrCreateHelper(): FlagsDatabase = getCachedInstance(FlagsStore::class.toString()) as FlagsDatabase?
        ?: FlagsDatabase(
            helper = try {
                // If getInstance throws, the database is built with a null helper instead of
                // failing.
                FlagsDatabaseHelper.getInstance()
            } catch (e: Exception) {
                null
            }
        ).also {
            // Stored under FlagsStore's class name, the same key read above.
            instances[FlagsStore::class.toString()] = WeakReference(it)
        }

    @Synchronized
    fun getOrCreateRepository(): FeatureFlagsConfigsProvider = getCachedInstance(FeatureFlagsConfigsProvider::class.toString()) as FeatureFlagsConfigsProvider?
        ?: StoreSettings().also {
            instances[FeatureFlagsConfigsProvider::class.toString()] = WeakReference(it)
        }

    @Synchronized
    fun getOrCreateManager(): FeatureFlagsFetcher = getCachedInstance(FeatureFlagsFetcher::class.toString()) as FeatureFlagsFetcher?
        ?: FeatureFlagsFetcher(
            repository = getOrCreateRepository(),
            flagsDatabase = getOrCreateHelper(),
            executor = Executor3.getInstance().orderedExecutor
        ).also {
            instances[FeatureFlagsFetcher::class.toString()] = WeakReference(it)
        }

}
