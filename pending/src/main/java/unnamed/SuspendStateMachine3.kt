/*
 * Keeps resume state for EventInviteUsersViewModel.loadEventInviteUsers: each resumption stores
 * the result, sets the sign bit of label, and calls that method again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateMachine3(val owner: EventInviteUsersViewModel, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.loadEventInviteUsers(this as Continuation<Unit>)
    }
}
