/*
 * Loads a series for the view model. It first posts the series' first channel when one is found,
 * then fetches the page for the series and channel and posts it; an exception from that page fetch
 * propagates to the caller.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.CoroutineScope

class SeriesLoadLambda(private val owner: SeriesViewModel, private val seriesId: Long, private val channelId: Long) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A failed first lookup is ignored; the second fetch still runs.
        val channels = runCatching { owner.seriesRepository.fetchSeriesChannel(seriesId) }.getOrNull()
        if (!channels.isNullOrEmpty()) {
            owner.result.postValue(MVResult.Success(channels.first()))
        }
        val series = owner.seriesRepository.fetchSeriesPage(seriesId, channelId)
        owner.result.postValue(MVResult.Success(series))
    }
}
