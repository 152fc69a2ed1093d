@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [mapEach]; holds the values kept across suspension while iterating a collection.
 */
class CollectionIterationContinuation2(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * These fields keep mapEach's locals across suspensions, so the loop resumes with the same
     * iterator and destination.
     */
    @JvmField var source: Mapper? = null
    @JvmField var destination: Collection<Any?>? = null
    @JvmField var iterator: Iterator<Any?>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        // mapEach is re-entered with null arguments and takes its values from the fields above.
        return mapEach(null, null, this)
    }
}
