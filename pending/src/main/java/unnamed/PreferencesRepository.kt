/*
 * Exposes the stored theme preference as a flow and keeps the latest value in cachedValue.
 * cachedValue stays null until the first emission from the background collector started in init.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * @param backgroundDispatcher context in which the stored values are collected.
 * @property values A flow of the current [UserPreference]
 */
internal class PreferencesRepository(
	val backgroundDispatcher: CoroutineContext,
	val dataStore: DataStore<Preferences>,
) : PreferencesSource {

	val cachedValue = AtomicReference<UserPreference>()

	/**
	 * A failed read emits empty preferences, so the mapping below falls back to Light instead of
	 * ending the flow.
	 */
	val values = dataStore.data
		.catch { emit(emptyPreferences()) }
		.map {
			val themeValue = it[DataStoreKey.themePreferenceKey]
			UserPreference(
				ThemePreference = DataStoreKey.mapThemeInDataStore.getBy(themeValue)
					?: ThemePreference.Light,
			)
		}

	init {
		CoroutineScope(backgroundDispatcher).launch {
			values.collect { cachedValue.set(it) }
		}
	}
}
