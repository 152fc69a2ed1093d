/*
 * Fetches series details for a channel id, casts them to ChannelsEntity.Channel, then applies them
 * to the holder's state on its ioDispatcher.
 */
package unnamed

import com.obdavex.mva.database.entities.channel.ChannelsEntity
import kotlinx.coroutines.withContext

suspend fun channelLoadCoroutine(
    presenter: ChannelStateHolder,
    channelId: Long,
) {
    val channel = presenter.seriesDetailsRepository.fetchSeriesDetails(channelId)
        as ChannelsEntity.Channel
    withContext(presenter.ioDispatcher) {
        updateChannelState(channel, presenter)
    }
}
