/*
 * A flow body that emits exactly one MVResult.Success. It wraps the repository's convertResult for
 * the given request type and flag.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.flow.FlowCollector

class ResultEmittingLambda2(
    val settingsFlows: NotificationSettingsFlows,
    val requestType: FriendRequestType,
    val flag: Boolean
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The repository must be a CacheEntryStore. Otherwise the cast throws before anything is
        // emitted, and the exception reaches the collector.
        collector.emit(MVResult.Success((settingsFlows.repository as CacheEntryStore).convertResult(requestType, flag)))
    }
}
