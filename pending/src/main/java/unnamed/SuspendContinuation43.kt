/*
 * Resumes CoreTaskHandler.syncRsvpStatus: invokeSuspend stores the result, sets the label's sign
 * bit and re-enters with null arguments and itself as continuation; the name, id, state and
 * position fields give that call room to hold values across suspension.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation43 : ContinuationImpl {
    constructor(
        owner: CoreTaskHandler,
        continuation: ContinuationImpl?
    ) : super(continuation) {
        this.owner = owner
    }

    val owner: CoreTaskHandler
    var name: String? = null
    var id: String? = null
    var state: EventFragmentGQL? = null
    var position = 0
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.syncRsvpStatus(null, null, null, this)
    }
}
