/*
 * Runs one maintenance pass over a MonitoringStore's operations directory when called, and always
 * returns true. Mode 0 runs a JsonResponseParser with an AssetListMapper over the current
 * directory and then replaces it with one from the factory. Other modes run the parser with an
 * InputMapper and keep the directory.
 */
package unnamed

import java.util.concurrent.Callable

internal class DataStoreTask(
    private val store: MonitoringStore,
    private val mode: Int
) : Callable<Any> {
    override fun call(): Any? {
        return when (mode) {
            // Mode 0 shuts the store down and recreates its directory; any other mode only cleanses it
            0 -> {
                Logger2.log("[Monitoring] Shutting down data store", "BELMETOR-SR")
                val operation = DirectoryOperationTask(0)
                val spanSelector = AssetListMapper()
                // A null directory is skipped here, yet the factory still builds a new one below.
                store.opsDirectory?.let { JsonResponseParser(spanSelector, operation).applyTo(it) }
                store.opsDirectoryFactory.cachedDirectory = null
                store.opsDirectory = store.opsDirectoryFactory.create()
                return true
            }

            else -> {
                Logger2.log("[Monitoring] Cleansing data store", "BELMETOR-SR")
                val operation = DirectoryOperationTask(0)
                val spanSelector = InputMapper()
                store.opsDirectory?.let { JsonResponseParser(spanSelector, operation).applyTo(it) }
                return true
            }
        }
    }
}
