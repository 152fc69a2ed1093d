/*
 * Stores the resumed result, sets the sign bit of labelState, and calls syncNetworks again with
 * itself, so that call can pick up its saved position.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that resumes [NetworkSyncRepository.syncNetworks] after suspension. */
class OwnerContinuation5(
    val owner: NetworkSyncRepository,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var labelState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        labelState = labelState or Int.MIN_VALUE
        return owner.syncNetworks(this)
    }
}
