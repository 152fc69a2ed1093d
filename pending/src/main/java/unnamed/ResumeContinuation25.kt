/*
 * Continuation frame for ContentSource.load. On resume, invokeSuspend stores the resumed value,
 * sets the top bit of label, and calls load again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation25(
    val owner: ContentSource,
    completion: ContinuationImpl,
    ) :
    ContinuationImpl(completion) {

    var key: String? = null

    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.load(null, this)
    }
}
