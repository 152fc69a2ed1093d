/*
 * Declares the remote fetch of one media item for a media id and channel id, which returns a
 * nullable Media.
 */
package com.obdavex.mva.series.mediaconsumption.data.datasource.remote

import com.obdavex.mva.database.entities.channel.ChannelsEntity

@Suppress("unused")
interface SeriesMediaRemoteDataSource {

    suspend fun fetchChannelMedia(mediaId: Long, channelId: Long): ChannelsEntity.Media?
}
