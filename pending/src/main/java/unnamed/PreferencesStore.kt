/*
 * Exposes the SharedPreferences held by a lazyValue built from PreferencesInitializer, cast on
 * each read, and turns a key-value pair into a SettingDelegate of value, 2 and key.
 */
package unnamed

import android.content.SharedPreferences

object PreferencesStore {

    @JvmField
    val preferences = FlowUtils.lazyValue(PreferencesInitializer.INSTANCE)

    @JvmStatic
    fun getPreferences(): SharedPreferences {
        return preferences.value as SharedPreferences
    }

    @JvmStatic
    fun toPreferenceEntry(keyValue: Pair<String, Any?>): SettingDelegate {
        val (key, value) = keyValue
        return SettingDelegate(value, 2, key)
    }
}
