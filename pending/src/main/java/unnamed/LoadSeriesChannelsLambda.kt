package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Posts the first stored channel of the series, if there is one, and then the channel
 * loaded for [seriesId].
 */
internal fun loadSeriesChannels(
  viewModel: SeriesViewModel,
  seriesId: Long,
): suspend CoroutineScope.() -> Unit = {
  val repository = viewModel.seriesRepository
  val channelResult = viewModel.channelResult
  // A failure here only skips the early value.
  val channels = runCatching { repository.getChannels(seriesId) }.getOrNull()
  if (channels != null && channels.isNotEmpty()) {
    // Posted before getChannel runs so observers get a value early. The post below then replaces
    // it.
    channelResult.postValue(MVResult.Success(channels.first()))
  }
  val channel: ChannelsEntity.Channel = repository.getChannel(seriesId)
  channelResult.postValue(MVResult.Success(channel))
}
