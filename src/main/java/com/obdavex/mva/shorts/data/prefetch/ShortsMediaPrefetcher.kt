/*
 * Caches the start of each URL in a list, one after another, on a background scope. Each prefetch
 * call cancels the run before it, so only the latest list is worked through. The lock makes the
 * cancel-and-replace of the job a single step.
 */
package com.obdavex.mva.shorts.data.prefetch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ShortsMediaPrefetcher(private val cacher: ShortsSegmentCacher, private val ioDispatcher: CoroutineDispatcher) {
    /**
     * SupervisorJob keeps the scope usable after a child fails, so later prefetch calls can still
     * launch.
     */
    private val scope: CoroutineScope = CoroutineScope(context = SupervisorJob() + ioDispatcher)
    private val lock: Any = Any()

    private var job: Job? = null

    fun prefetch(urls: List<String>) {
        val newURLs: List<String> = urls.filter(predicate = {
            it.isNotBlank()
        })
        val copy: List<String> = newURLs.toList()
        synchronized(lock = lock, block = {
            job?.cancel()
            job = if (copy.isNotEmpty()) {
                // Cancellation is checked only between URLs, and runCatching swallows each URL's
                // failure. For example, ["a", " ", "b"] caches a, then b. An empty or all-blank
                // list only cancels the old job and leaves it null.
                scope.launch(block = {
                    copy.forEach(action = {
                        // Stop prefetching once this job has been cancelled
                        if (!isActive) return@launch
                        runCatching(block = {
                            cacher.cacheSegment(url = it)
                        })
                    })
                })
            } else {
                null
            }
        })
    }
}
