/*
 * Holds the saved state of a suspended collectUntilNull call. When resumed, it stores the incoming
 * result, sets the top bit of labelBits, and calls collectUntilNull again with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendStateImpl(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var labelBits: Int = 0
    var scope: CacheController? = null
    var keys: List<Any?>? = null
    var values: List<Any?>? = null
    var items: List<Any?>? = null
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.labelBits = this.labelBits or Integer.MIN_VALUE
        return collectUntilNull(null, this)
    }
}
