/*
 * Fetches a DrawableItem under lock by handing a SwitchInvoker to FileUtils2.runOnDefaultScope;
 * the finally block releases the lock even when that call throws.
 */
package unnamed

class ScopedResourceFetcher(
    private val scope: FetchScope,
    private val source: FetchSource,
    private val lock: ResourceLock,
    private val reporter: FetchReporter,
) : Fetchable {
    override suspend fun fetch(): DrawableItem {
        lock.acquire()
        try {
            return FileUtils2.runOnDefaultScope(SwitchInvoker(this, 8))
        } finally {
            lock.release()
        }
    }
}
