/*
 * Holds the state of a suspended ConnectionClient.runState call: each resume stores the result,
 * marks stateFlags and passes this object back to runState, which reads resumeLabel and the other
 * fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateContinuation8(
    @JvmField val owner: ConnectionClient,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField
    var delegate: ConnectionClient? = null

    @JvmField
    var resumeLabel: Int = 0

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells runState that it is being resumed.
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        return owner.runState(this)
    }
}
