/*
 * Holds the suspended state of a deletePost call on feedRepository. When resumed, invokeSuspend
 * stores the incoming result, sets the sign bit of label and calls deletePost again with this same
 * object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class BffContinuation(
    @JvmField val feedRepository: FeedRepository,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    @JvmField var spilledValue: String? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return feedRepository.deletePost(null, this)
    }
}
