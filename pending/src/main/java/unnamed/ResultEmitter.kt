package unnamed

import com.obdavex.mva.core.common.MVResult

/**
 * Fetches the value for [request] once and emits it to the collector wrapped in
 * [MVResult.Success].
 */
class ResultEmitter(
    private val holder: NotificationSettingsHolder,
    private val request: RequestParams,
    private val forceRefresh: Boolean,
) {
    suspend fun collect(collector: FlowCollector3) {
        // The cast throws ClassCastException unless the holder's repository is a
        // DelegatingAdapter; there is no fallback path.
        val delegatingAdapter = holder.repository as DelegatingAdapter
        delegatingAdapter.fetchFlagged(
            request,
            forceRefresh,
        ).let { allChannels ->
            collector.emit(MVResult.Success(allChannels))
        }
    }
}
