/*
 * Holds suspension state for ContentSource.load and resumes it: invokeSuspend stores the result,
 * sets the sign bit of label, and calls load again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
class SuspendingContinuation5(source: ContentSource, completion: ContinuationImpl) : ContinuationImpl(completion) {
    @JvmField
    var savedText: String? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    val source: ContentSource = source

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return source.load(null, this)
    }
}
