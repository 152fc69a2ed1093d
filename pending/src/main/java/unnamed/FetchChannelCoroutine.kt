/*
 * Fetches a channel by id and posts it to errorLiveData. Any exception, including a failed cast,
 * posts nothing.
 */
package unnamed

import com.obdavex.mva.database.entities.channel.ChannelsEntity

private suspend fun LanguageViewModel.fetchChannel(channelId: String) {
  runCatching {
    repository.fetchSeriesBySlug(channelId) as ChannelsEntity.Channel
  }.getOrNull()?.let {
    errorLiveData.postValue(it)
  }
}
