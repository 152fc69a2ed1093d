/*
 * A resumption continuation: it stores the resumed value, marks the call as a resumption, and
 * re-enters owner.load with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation16(
    val owner: PreferenceHost,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var result: Any? = null
    var labelFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result rethrows here instead of being stored.
        this.result = result.getOrThrow()
        // Flags the call as a resumption of the suspended function
        labelFlags = labelFlags or Integer.MIN_VALUE
        return owner.load(this)
    }
}
