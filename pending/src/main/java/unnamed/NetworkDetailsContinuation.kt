/*
 * A resumption record for fetchNetworkWithMembership: it keeps the function's key, pair, cache and
 * details values across a suspension. On resume it stores the result, flags label and calls the
 * function again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class NetworkDetailsContinuation(
    private val updater: RemoteConfigUpdater,
    completion: kotlin.coroutines.Continuation<Any?>?
) : ContinuationImpl(completion) {
    // Spilled local slots from the suspend-function state machine.
    var key: String? = null
    var pair: Pair<*, *>? = null
    var cache: JoinNetworkData? = null
    var details: NetworkDetailsEntity? = null

    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit leaves the step number in the lower bits of label intact.
        label = label or Int.MIN_VALUE
        return updater.fetchNetworkWithMembership(null, this)
    }
}
