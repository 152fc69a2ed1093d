/*
 * Runs a suspending block under a time limit, and either throws or returns null when the limit
 * expires. Each entry point suspends into a TimeoutCoroutineScope. That scope schedules its
 * timeout through the context's Delay and then starts the block undispatched.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration

// Schedules the timeout for this coroutine and starts the block in it.
fun <T> TimeoutCoroutineScope.awaitWithTimeout(block: suspend CoroutineScope.() -> T): Any? {
    val handle = uCont.context.delay.invokeOnTimeout(time, this, context)
    // Ties the scheduled timeout handle to the coroutine's completion, so that it is disposed when
    // the block finishes.
    addCompletionHandler(this, DisposingHandler(handle, 0))
    return startUndispatchedOrReturn(this, false, this, block)
}

public suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
    // A limit of zero or less fails at once, and the block never runs.
    if (timeMillis <= 0L) throw TimeoutCancellationException(null, "Timed out immediately")
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        TimeoutCoroutineScope(timeMillis, uCont).awaitWithTimeout(block)
    }
}

public suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    if (timeMillis <= 0L) return null

    var coroutine: TimeoutCoroutineScope? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = TimeoutCoroutineScope(timeMillis, uCont)
            // Kept so the catch below can tell this call's own timeout apart from an outer one.
            coroutine = timeoutCoroutine
            timeoutCoroutine.awaitWithTimeout(block)
        }
    } catch (e: TimeoutCancellationException) {
        // The timeout belongs to another coroutine, so it is rethrown.
        if (e.coroutine !== coroutine) {
            throw e
        }
        return null
    }
}

public suspend fun <T> withTimeoutOrNull(timeout: Duration, block: suspend CoroutineScope.() -> T): T? =
    withTimeoutOrNull(timeout.toDelayMillis(), block)
