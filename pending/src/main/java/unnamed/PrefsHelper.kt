/*
 * Gives shared access to one lazily created `SharedPreferences` and builds `SettingDelegate`
 * instances from a key and a value.
 */
package unnamed

import android.content.SharedPreferences
import kotlin.Pair

object PrefsHelper {
    @JvmField
    val prefsLazy: LazyValue = SharedUtils.lazyValue(Base642.ZERO_FACTORY)

    @JvmStatic
    fun prefs(): SharedPreferences {
        return prefsLazy.value as SharedPreferences
    }

    @JvmStatic
    fun fromPair(keyValue: Pair<*, *>): SettingDelegate {
        val key = keyValue.first as String
        // `pair.first` must be a `String` or the cast throws; `pair.second` is passed through as
        // the delegate's value.
        return keyedPreference(keyValue.second, key)
    }

    @JvmStatic
    fun keyedPreference(obj: Any?, key: String): SettingDelegate {
        return SettingDelegate(obj, 0, key)
    }
}
