/*
 * Fetches channel entries for the given ids and optional language by passing both directly to the
 * series repository, adding no logic of its own.
 */
package com.obdavex.mva.series.domain.usecase

import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.series.data.repository.SeriesRepository
import javax.inject.Inject

class GetChannelsUseCase @Inject constructor(
  private val repository: SeriesRepository
) {
  suspend operator fun invoke(channelIds: Array<String>, lang: String?): List<ChannelsEntity.Channel> =
    repository.getChannels(channelIds, lang)
}
