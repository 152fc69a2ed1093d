@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Sets the sign bit while keeping the low bits, so the state number stored in label survives.
 */
internal class InvitedUsersPageContinuation(
    private val owner: ChannelApi2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.loadInvitedUsersPage(null, this)
    }
}
