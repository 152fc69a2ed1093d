/*
 * Continuation for the suspending fetchNetworkDetails: key, pair, data and entity keep its locals
 * across suspension points, and label records where to resume.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchNetworkDetailsContinuation(
    @JvmField val repository: NetworkDetailsRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var key: String? = null
    @JvmField var pair: Pair<*, *>? = null
    @JvmField var data: NetworkData? = null
    @JvmField var entity: NetworkDetailsEntity? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit flags a resumption, so fetchNetworkDetails continues from this
        // object's saved fields instead of starting fresh.
        label = label or Int.MIN_VALUE
        return repository.fetchNetworkDetails(null, this)
    }
}
