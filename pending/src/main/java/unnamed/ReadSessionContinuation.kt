// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the state of readSessions across a suspension so it can continue where it stopped.
 */
class ReadSessionContinuation(
    @JvmField val owner: SessionReader,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField var spilledReader: SessionReader? = null
    @JvmField var sessions: LinkedHashMap<*, *>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the top bit tells readSessions it is being resumed with this object rather than
        // called afresh.
        label = label or Int.MIN_VALUE
        return owner.readSessions(this)
    }
}
