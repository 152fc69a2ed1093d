/*
 * Sends an assets-played tracking event from a coroutine by building a context map from the host's
 * tracking id and name, adding the asset id, index and duration entries, and passing the map to
 * the tracking repository.
 */
package unnamed

import com.obdavex.mva.core.utils.TrackingV2Utils

internal class TrackAssetsPlayedLambda(
    private val host: MediaServiceHelper,
    private val assetId: Int,
    private val index: Int,
    private val duration: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val contextMap = TrackingV2Utils.getContextMap(host.trackingContextId, host.trackingContextName)
        contextMap.putAll(TrackingV2Utils.getAssetsPlayedMap(assetId, index, duration))
        // Tracking failures are ignored
        runCatching {
            host.trackingRepository.track(contextMap)
        }
    }
}
