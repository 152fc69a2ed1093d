package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Represents a scheduler that can delay function execution.
 */
public interface DelayScheduler {
    /**
     * Suspends the coroutine for [timeMillis] milliseconds without blocking a thread.
     *
     * @param timeMillis time in milliseconds.
     */
    public suspend fun delay(timeMillis: Long) {
        // Zero or negative delays return at once, without suspending or checking for cancellation.
        if (timeMillis <= 0L) return // don't delay
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val continuation = CancellableContinuationImpl<Unit>(1, uCont.intercepted())
            // Cancellability is set up before scheduling, so the wait can be cancelled while it is
            // pending.
            continuation.initCancellability()
            scheduleResumeAfterDelay(timeMillis, continuation)
            // Returns the suspension marker, or the result right away if the continuation was
            // already resumed.
            continuation.getResult()
        }
    }

    /**
     * Invokes the specified [block] after the specified delay [timeMillis].
     *
     * @param timeMillis time in milliseconds.
     */
    public fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): TimeoutHandle =
        DefaultDelay.invokeOnTimeout(timeMillis, block, context) // fallback for dispatcher types that do not override it

    /**
     * Resumes [continuation] after [timeMillis] milliseconds.
     */
    public fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>)
}
