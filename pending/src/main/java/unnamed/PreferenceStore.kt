/*
 * Exposes a lazily created SharedPreferences instance and turns a key-value pair into a
 * SettingDelegate.
 */
package unnamed

import android.content.SharedPreferences

internal val sharedPreferencesLazy = lazyValue(
    initializer = PreferenceInitializers.sharedPreferences,
)

internal val sharedPreferences: SharedPreferences by sharedPreferencesLazy

internal fun pairToEntry(keyValue: Pair<String, Any?>): SettingDelegate =
    SettingDelegate(keyValue.second, 1, keyValue.first)
