/*
 * Returns a suspend block for a coroutine scope. When the block runs, it merges the asset-played
 * entries into the context map and sends the combined map to the service's tracking repository.
 */
package unnamed

import com.obdavex.mva.audio.service.MVAudioPlayerPlayBackService
import com.obdavex.mva.core.utils.TrackingV2Utils
import kotlinx.coroutines.CoroutineScope

// Reports a played asset; failures of the tracking call are swallowed.
fun trackAssetPlayed(
    contextType: Int,
    contextId: String,
    assetStart: Long,
    assetEnd: Long,
    assetId: String,
    service: MVAudioPlayerPlayBackService
): suspend CoroutineScope.() -> Unit = {
    val contextMap = TrackingV2Utils.getContextMap(contextType, contextId)
    contextMap.putAll(
        TrackingV2Utils.getAssetsPlayedMap(
            assetStart,
            assetEnd,
            assetId
        )
    )
    runCatching {
        // Only the repository lookup and the track call run inside runCatching; building the maps
        // happens outside it and can still throw.
        val trackingRepo = service.trackingRepo
        trackingRepo.track(contextMap)
    }
}
