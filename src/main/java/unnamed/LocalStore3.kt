/*
 * Suspending store contract: fetch a nullable SyncState by key, save one, or clear everything.
 */
package unnamed

interface LocalStore3 {
    suspend fun fetchItem(key: String): SyncState?
    suspend fun saveItem(item: SyncState)
    suspend fun clear()
}
