/*
 * Holds the suspended state of CollectionFetcher.processAll: on resumption it stores the result,
 * marks the label and re-enters processAll with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectionIterationContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var collection: Collection<*>? = null
    var iterator: Iterator<*>? = null
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)
    var owner: MessageAttachmentReactionLoader? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resumed before processAll is called
        // again.
        this.label = this.label or Int.MIN_VALUE
        return CollectionFetcher.processAll(null, null, this)
    }
}
