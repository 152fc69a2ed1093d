/*
 * Coroutine routines for an event pipeline. One runs a mapped call or reports its mapping failure,
 * and one runs bridged actions with a short pause between them. pumpEvents drains the uploader's
 * queue, writes each payload to storage and counts the writes. It signals an upload once the count
 * reaches a threshold or a FLUSH message arrives. Otherwise it schedules flushWhenIdle, which
 * waits ten seconds and then posts a FLUSH back into the same queue.
 */
package unnamed

import kotlinx.coroutines.delay

class EventPipelineWorker {
    suspend fun runMappedCall(
        m: MappedCall<Any?, Any>,
        n: Callback<Any>
    ) {
        // On SuccessResult, the call is enqueued with a SurveyController as its callback. On
        // Failure, the value is rewrapped and delivered to n on CallbackDispatcher.dispatcher
        // without enqueuing the call.
        when (val result = m.mapper()) {
            is SuccessResult -> m.call.enqueue(
                SurveyController(
                    m,
                    n,
                    0
                )
            )
            is Failure -> CoroutineLauncher.switchContext(
                CallbackDispatcher.dispatcher,
                DispatchSuspendLambda(
                    n,
                    Failure(result.value),
                    null,
                    6
                )
            )
        }
    }

    private suspend fun flushWhenIdle(n: SessionReplayUploader, scope: CoroutineContextOwner) {
        // Only one delayed flush is pending at a time; n.stopped marks it.
        if (!isScopeActive(scope) || !n.paused || n.stopped) {
            return
        }
        n.stopped = true
        delay(10000L)
        n.eventQueue.trySend(WriteQueueMessage(QueueMessageType.FLUSH, null))
        // trySend does not suspend and its result is ignored, so a queue that cannot accept the
        // FLUSH loses it.
        n.stopped = false
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun drainEventBridge(n: SessionReplayEventBridge) {
        for (action in n.eventFlow) {
            // Each action runs inside its own try, so a failing action is logged and the loop
            // moves on to the next.
            try {
                action()
                delay(100)
            } catch (e: Throwable) {
                n.logger.reportError(e, LazyLookup.debouncerErrorMessage)
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun pumpEvents(n: SessionReplayUploader) {
        for (yk in n.eventQueue) {
            var flush = false
            when (yk.type) {
                QueueMessageType.FLUSH -> flush = true
                else ->
                    try {
                        yk.data?.let { n.storage.write(it) }
                    } catch (e: Exception) {
                        n.logger.error("Error writing event to pipeline. Error: ${e.message}")
                    }
            }
            if (!flush) {
                // The counter rises for every non-FLUSH message, including those with null data
                // and those whose write failed.
                val count = n.failureCount.incrementAndGet()

                // upload once enough events have been written since the last upload
                val max = 100 * 1000 / n.activeCount.get()
                var sendEventsThreshold = if (max == 0) 1 else max
                if (count < sendEventsThreshold) {
                    // While under the threshold, a delayed flush is requested instead, so a paused
                    // uploader can still upload later.
                    n.dispatchers.launchTask { flushWhenIdle(n, this) }
                    continue
                }
            }
            // Reached on a FLUSH or at the threshold: the counter resets and an upload signal goes
            // to retryQueue.
            n.failureCount.set(0)
            n.retryQueue.trySend("#!upload")
        }
    }
}
