/*
 * A property delegate that backs a value with one SharedPreferences key and caches it in memory.
 * The first getValue reads from the preferences that getPreferences supplies, and later reads
 * return the cache. setValue updates the cache under the lock and then writes the key with apply.
 * The typed read and write calls are chosen by runtime type, so only String, Float, Int, Long,
 * Boolean and string-set values persist.
 */
package unnamed

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class SharedPreferenceProperty<T>(
    val key: String,
    val defaultValue: T
) : ReadWriteProperty<Any?, T> {

    @Volatile
    var needsLoad: Boolean = true

    @Volatile
    var cachedValue: T = defaultValue

    /**
     * needsLoad is left as it is, so after a load has happened the next read returns the default
     * without reading the preferences again.
     */
    open fun clear() {
        cachedValue = defaultValue
        getPreferences()?.edit()?.remove(key)?.apply()
    }

    /**
     * The branch follows the type of defaultValue, so a null default hits else and throws.
     */
    @Suppress("UNCHECKED_CAST")
    open fun readPreference(sp: SharedPreferences): T = when (defaultValue) {
        is String -> sp.getString(key, defaultValue)
        is Float -> sp.getFloat(key, defaultValue)
        is Int -> sp.getInt(key, defaultValue)
        is Long -> sp.getLong(key, defaultValue)
        is Boolean -> sp.getBoolean(key, defaultValue)
        is Set<*> -> sp.getStringSet(key, defaultValue as Set<String>)
        else -> throw UnsupportedOperationException("can't persist non-primitive type")
    } as T

    @Suppress("UNCHECKED_CAST")
    open fun writePreference(editor: SharedPreferences.Editor, value: T): SharedPreferences.Editor {
        // A value of any other type, including null, matches no branch, so nothing is written even
        // though the cache holds the value.
        when (value) {
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
        }

        return editor
    }

    final override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        synchronized(this) {
            if (needsLoad) {
                // The flag is cleared before reading. If getPreferences returns null, the current
                // cache is kept and no later read retries.
                needsLoad = false
                cachedValue = getPreferences()?.let(::readPreference) ?: cachedValue
            }

            return cachedValue
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(this) {
            needsLoad = false
            cachedValue = value
        }

        // Runs outside the lock, and apply writes asynchronously, so the cache is updated before
        // storage is.
        getPreferences()?.edit()?.let { writePreference(it, value) }?.apply()
    }

    abstract fun getPreferences(): SharedPreferences?
}
