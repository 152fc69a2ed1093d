/*
 * Collects one of two flows, chosen by kind, and passes each emitted value to onEmit through a
 * CallbackCollector; source is cast to match kind.
 */
package unnamed

import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository

class MeditationFlowCollector(
    val kind: Int,
    val source: Any,
    val fromTime: Long,
    val toTime: Long,
    val onEmit: (Any?) -> Unit
) {

    suspend fun collectFlow() {
        when (kind) {
            0 -> {
                val controller = source as MediaPlayerController
                fj7(PlayerPositionPoller(controller, fromTime, toTime, null))
                    .collect(CallbackCollector(onEmit, 0))
            }
            else -> {
                // Every kind other than 0 takes this branch, so source must then be a
                // DownloadsViewModel2.
                val repo: MeditationsRepository = (source as DownloadsViewModel2).repository
                val flow = repo.fetchUserSeriesProgress(fromTime, toTime)
                flow.collect(CallbackCollector(onEmit, 2))
            }
        }
    }
}
