/*
 * Pairs a FileSystemProvider with a DiskCacheJournal built from that same provider, the expiry
 * checker, the coroutine context and the long expiry value.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ScheduledWorkHolder {

    public final FileSystemProvider scope;

    public final DiskCacheJournal runner;

    public ScheduledWorkHolder(long expiryMillis, PathConstants expiryChecker, FileSystemProvider fileSystemProvider, EmptyCoroutineContext emptyCoroutineContext) {
        this.scope = fileSystemProvider;
        this.runner = new DiskCacheJournal(fileSystemProvider, expiryChecker, emptyCoroutineContext, expiryMillis);
    }
}
