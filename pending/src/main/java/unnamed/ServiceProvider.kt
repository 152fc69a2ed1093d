/*
 * Builds dependencies on demand, choosing which one by the index given at construction and pulling
 * each one's input from the DependencyContainer. Each call to get constructs a fresh object and
 * does not cache it. The two preference stores differ only in their file name. On corrupted data,
 * both replace the file with empty preferences rather than failing.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile

internal class ServiceProvider<T>(
    private val delegate: DependencyContainer,
    private val index: Int,
) : LazyValueProvider2 {
    override fun get(): T {
        // Indexes 0 to 5 pick a specific type, and any other value, including a negative one,
        // falls through to ConfigRepository.
        val result = when (index) {
            0 -> {
                SessionEventReporter(delegate.get())
            }
            1 -> FirebaseAuthHelper2.create(delegate.get())
            2 -> {
                val context = delegate.get<Context>()
                PreferenceDataStoreFactory.create(
                    produceFile = { context.preferencesDataStoreFile(JsBridgeFunction.SDK_DATA_STORE) },
                    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                ) ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            3 -> {
                val context = delegate.get<Context>()
                PreferenceDataStoreFactory.create(
                    produceFile = { context.preferencesDataStoreFile(JsBridgeFunction.SDK_SETTINGS_DATA_STORE) },
                    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                ) ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            4 -> SessionSettingsProvider(delegate.get())
            5 -> StorageClient(delegate.get())
            else -> {
                ConfigRepository(delegate.get())
            }
        } as T
        return result
    }
}
