/*
 * Persists analytics events and migration values. writeEvent turns an event into a JSON string and
 * appends it through a CacheStore built over the storage directory, while strings are kept in
 * SharedPreferences under each MigrationKey's raw value. listFilePaths filters and orders the
 * store's directory with the store's own filter and comparator. flush, delete and removeFile all
 * go through that same store.
 */
package unnamed

import android.content.SharedPreferences
import java.io.File

class EventStorage(
    storageKey: String,
    val logger: Logger3,
    val sharedPreferences: SharedPreferences,
    storageDirectory: File,
    diagnostics: EventCallbacks,
    val dispatcher: EventDispatcher?,
) {
    val store =
        CacheStore(
            storageDirectory,
            storageKey,
            BelmetorCoreWrapper(sharedPreferences),
            logger,
            diagnostics,
        )
    val entries = mutableMapOf<Any?, Any?>()

    fun getString(key: MigrationKey): String? = sharedPreferences.getString(key.getRawVal(), null)

    fun listFilePaths(): List<String> {
        // File.listFiles returns null when the directory cannot be read, so that case gives an
        // empty list rather than an exception.
        val files = store.directory.listFiles(EventFileFilter(store, 0)) ?: emptyArray()
        return files.sortedWith(EventFileComparator(store, 0)).map { it.absolutePath }
    }

    fun removeFile(filePath: String) {
        store.filePaths.remove(filePath)
    }

    fun removeKey(key: MigrationKey) =
        sharedPreferences.edit().apply {
            remove(key.getRawVal())
        }.apply()

    fun delete(filePath: String) {
        store.deleteFile(filePath)
    }

    suspend fun flush() {
        store.flush()
    }

    fun putString(key: MigrationKey, value: String?) =
        sharedPreferences.edit().apply { putString(key.getRawVal(), value) }.apply()

    suspend fun writeEvent(event: AmplitudeEvent) {
        val json = event.eventToJson().toString()

        store.appendEvent(json)
    }
}
