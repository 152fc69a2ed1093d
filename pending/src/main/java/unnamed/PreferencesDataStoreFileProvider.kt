/*
 * Supplies the preferences DataStore file for the context and picks its name by mode: mode 0 gives
 * DataStoreNames.alternateName, and any other value gives DataStoreNames.defaultName.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

class PreferencesDataStoreFileProvider(
    private val context: Context,
    private val mode: Int,
) : () -> File {
    override fun invoke(): File {
        return when (mode) {
            0 -> context.preferencesDataStoreFile(
                DataStoreNames.alternateName,
            )

            else -> context.preferencesDataStoreFile(
                DataStoreNames.defaultName,
            )
        }
    }
}
