/*
 * Suspend function object for a preferences edit: it writes the value under the key, or removes
 * the key when the value is null, then passes the preferences to the store's persist.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class PreferenceWriteContinuation(
    private val value: Any?,
    private val key: Preferences.Key<Any>,
    private val store: ConfigRepository,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        value?.let { prefs[key] = it } ?: prefs.remove(key)
        store.persist(prefs)
    }
}
