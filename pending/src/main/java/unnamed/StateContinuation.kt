/*
 * Holds the suspended state of a CacheStore.load call, with its fields keeping values across a
 * suspension. On resumption, invokeSuspend records the result, flags the label and calls load
 * again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation(
    private val outer: CacheStore,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var stateOwner: CacheStore? = null
    var key: String? = null
    var callback: CoroutineJob? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * Resumes [CacheStore.load] with the given result.
     *
     * @param result the result to resume with
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // ORing with Int.MIN_VALUE sets only the sign bit and leaves the lower bits unchanged; for
        // example, label 2 becomes Int.MIN_VALUE + 2.
        this.label = this.label or Int.MIN_VALUE
        return outer.load(null, this)
    }
}
