package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/** Suspends until this channel is closed, then invokes [block]; on failure invokes [block] and rethrows. */
public suspend inline fun Channel4.awaitClose2(crossinline block: () -> Unit) {
    // Must run in the coroutine whose context holds this channel under ContextKey; otherwise it
    // throws.
    check(coroutineContext[ContextKey] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        // Suspend this coroutine until the channel is closed or the coroutine is cancelled
        suspendCancellableCoroutine<Unit> { cont ->
            (this as Channel3).invokeOnClose {
                cont.resume(Unit)
            }
        }
    } catch (e: Throwable) {
        // Block runs exactly once on either path: before rethrowing here, or after a normal close.
        block()
        throw e
    }

    block()
}
