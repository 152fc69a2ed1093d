/*
 * Backs a delegated property with the "ignored_non_fatals" preference, which is read and written
 * through the SessionBridge strategy. Reads use a weakly held cache guarded by this object's lock.
 * A flag remembers a confirmed null, so later reads skip preferences.
 */
package unnamed

import java.lang.ref.WeakReference

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IgnoredNonFatalsProperty(
        private val strategy: SessionBridge
) : ReadWriteProperty<Any?, Any?> {

    @Volatile
    private var cacheEmpty: Boolean = false
    @Volatile
    private var cachedValue: WeakReference<Any?>? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        synchronized(this) {
            // Once a read from available preferences or a set gave null, reads return null without touching preferences until a
            // non-null set.
            if (!cacheEmpty) {
                val weak = cachedValue
                val strong = weak?.get()
                if (strong != null) {
                    return strong
                }
                val prefs = PreferenceStore.getPreferences()
                // With no preferences available, value is null but cacheEmpty stays false, so the
                // next read tries again.
                val value = prefs?.let { strategy.readValue(it, IGNORED_NON_FATALS, null) }
                if (value == null && prefs != null) {
                    cacheEmpty = true
                }
                cachedValue = WeakReference(value)
                return value
            }
        }
        return null
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        synchronized(this) {
            cachedValue = WeakReference(value)
            cacheEmpty = value == null
        }
        // The cache is updated before the write, so reads see the new value even when no
        // preferences are available to store it.
        PreferenceStore.getPreferences()
                ?.edit()
                ?.run {
                    strategy.writeValue(this, value, IGNORED_NON_FATALS)
                }
                ?.apply()
    }

    companion object {
        private const val IGNORED_NON_FATALS = "ignored_non_fatals"
    }
}
