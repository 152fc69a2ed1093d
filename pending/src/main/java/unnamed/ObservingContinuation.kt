@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [FriendsApi.load]; keeps the resumed result and the state machine label.
 */
class ObservingContinuation(
    @JvmField val owner: FriendsApi,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        // load is re-entered with this continuation, and the stored label and result let it carry
        // on after the last suspension point.
        return owner.load(0, this)
    }
}
