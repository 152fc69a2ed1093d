/*
 * Moves filtered sync entries from OFFLINE to READY_FOR_SYNC through a lazily fetched repository,
 * which must be a SyncStateRepositoryImpl or the casts throw.
 */
package unnamed

object OfflineSyncManager : Syncable {

    val managerLazy: Lazy<SyncStateRepository> = lazy {
        ServiceLocator.syncStateRepository
    }

    fun markOfflineReadyForSync(batchingFilter: BatchingFilter) {
        val result = (managerLazy.value as SyncStateRepositoryImpl)
            .getByStates(arrayOf(SyncState.OFFLINE, SyncState.READY_FOR_SYNC))
        // Entries already READY_FOR_SYNC may pass the filter but are left alone, and no update
        // runs unless an OFFLINE one remains.
        batchingFilter.filter(result).takeIf { it.isNotEmpty() }?.let { matchingResult ->
            val markReadyForSync = matchingResult
                .filter { it.second == SyncState.OFFLINE }
                .map { it.first }
                .takeIf { it.isNotEmpty() }
            markReadyForSync?.let {
                (managerLazy.value as SyncStateRepositoryImpl)
                    .updateState(SyncState.OFFLINE, SyncState.READY_FOR_SYNC, it)
            }
        }
    }
}
