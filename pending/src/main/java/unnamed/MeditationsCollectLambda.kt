/*
 * Collects one of two repository flows for the owner, chosen by kind, and hands each emitted value
 * to a DownloadCollector tagged with the same kind.
 */
package unnamed

import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class MeditationsCollectLambda(
    private val kind: Int,
    private val owner: DownloadsViewModel2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository: MeditationsRepository = owner.repository
        // Kind 0 observes downloads and any other value fetches series details; invoke suspends
        // until that flow completes.
        if (kind == 0) {
            val flow: Flow<Any?> = repository.observeDownloads()
            flow.collect(DownloadCollector(owner, 0))
        } else {
            val flow: Flow<Any?> = repository.fetchSeriesDetails()
            flow.collect(DownloadCollector(owner, 1))
        }
    }
}
