/*
 * Declares the series media repository: separate save, local-read and remote-read calls, plus a
 * flow that combines the cached and refreshed copies of one media item.
 */
package com.obdavex.mva.series.media_consumption.data.repository

import com.obdavex.mva.database.entities.channel.ChannelsEntity
import kotlinx.coroutines.flow.Flow

interface SeriesMediaRepository {
    suspend fun saveMedia(item: ChannelsEntity.Media): Long?

    suspend fun getMediaByIdFromAPI(id: Long): ChannelsEntity.Media?

    suspend fun getMediaByIdFromDataBase(id: Long): ChannelsEntity.Media?

    suspend fun getChannelMediaDetails(mediaId: Long): Flow<ChannelsEntity.Media>
}
