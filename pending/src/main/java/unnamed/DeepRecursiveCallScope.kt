/*
 * Keeps the state of one deep-recursive step. callRecursive saves the caller's continuation and
 * argument and suspends, and resumeWith clears that continuation and stores the outcome for the
 * driving loop to read.
 */
package unnamed

import kotlin.DeepRecursiveScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class DeepRecursiveCallScope : DeepRecursiveScope<Unit, Any?>(), Continuation<Any?> {
    var function: JsonElementReadLambda<Any?, Any?>? = null

    var argument: Any? = null

    var continuation: Continuation<Any?>? = null

    var result: Any? = null

    // Stores the caller's frame and the argument, then suspends
    override suspend fun callRecursive(value: Unit): Any? =
        suspendCoroutineUninterceptedOrReturn { frame ->
            continuation = frame
            argument = value
            COROUTINE_SUSPENDED
        }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        continuation = null
        // The Result wrapper itself is stored, so a failure is kept as data here instead of being
        // thrown.
        this.result = result
    }
}
