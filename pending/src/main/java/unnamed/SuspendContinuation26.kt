/*
 * Keeps the resumed result and state label of a suspended searchEventInviteUsers call on
 * EventInviteUsersViewModel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation26(
    private val owner: EventInviteUsersViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resuming, so searchEventInviteUsers
        // reuses it.
        label = label or Int.MIN_VALUE
        return owner.searchEventInviteUsers(this)
    }
}
