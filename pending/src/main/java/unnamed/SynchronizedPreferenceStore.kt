/*
 * Keeps key-value pairs in memory behind one lock, and every read or write of the map holds it.
 * getAll returns the entries minus KeyValueStore.excludedKeys, in insertion order.
 */
package unnamed

import java.io.Serializable
import java.util.LinkedHashMap

class SynchronizedPreferenceStore : KeyValueStore {
    private val lock: Any = Any()
    private val store: LinkedHashMap<String, Any> = LinkedHashMap()

    override fun getAll(): LinkedHashMap<String, Any?> {
        // Only the copy is taken under the lock; filtering runs afterwards on that snapshot into a
        // new map.
        val snapshot = synchronized(lock) {
            MapUtils.copy(store)
        }
        val filtered: LinkedHashMap<String, Any?> = LinkedHashMap()
        for ((key, value) in snapshot) {
            if (KeyValueStore.excludedKeys.contains(key)) continue
            filtered.put(key, value)
        }
        return filtered
    }

    override fun getValue(key: String, defaultValue: Serializable?): Any? {
        synchronized(lock) {
            // The map cannot hold null values, so the default is returned exactly when the key is
            // absent.
            return store[key] ?: defaultValue
        }
    }

    override fun remove(key: String) {
        synchronized(lock) {
            store.remove(key)
        }
    }

    override fun setValue(key: String, value: Any) {
        synchronized(lock) {
            store.put(key, value)
        }
    }
}
