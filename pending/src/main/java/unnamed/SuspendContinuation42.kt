/*
 * A continuation that keeps processAll's local values across suspensions and, when resumed, hands
 * itself back to processAll.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS",
    "EXPOSED_PARAMETER_TYPE"
)

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the state of [ConnectionClient.processAll] between suspensions.
 */
class SuspendContinuation42(
    @JvmField val owner: ConnectionClient,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var client: ConnectionClient? = null

    @JvmField
    var it: Iterator<*>? = null

    @JvmField
    var text: String? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var signState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Stores the resumed value, sets the top bit of signState, then re-enters processAll with
        // this same object.
        this.signState = this.signState or Int.MIN_VALUE
        return this.owner.processAll(this)
    }
}
