/*
 * Runs each load while holding the lock and unlocks in finally, so a thrown exception still
 * releases it.
 */
package unnamed

class LockedFetcher(
    val primaryStore: FileSystemHandle,
    val secondaryStore: ProfileState2,
    val lock: IntPairWrapper,
    val fetcher: Fetcher,
) : ValueSource {

    override suspend fun load(): FetchResult {
        lock.lock()
        try {
            return ScopeRunner.runInScope(SuspendBlock(this, 29)) as FetchResult
        } finally {
            (lock as ReleasableLock).unlock()
        }
    }
}
