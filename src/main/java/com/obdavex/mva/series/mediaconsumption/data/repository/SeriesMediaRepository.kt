/*
 * Declares a Flow of one media item for a media id and channel id, whose collectors may receive
 * more than one value.
 */
package com.obdavex.mva.series.mediaconsumption.data.repository

import com.obdavex.mva.database.entities.channel.ChannelsEntity

import kotlinx.coroutines.flow.Flow

@Suppress("unused")
interface SeriesMediaRepository {

    fun getChannelMediaFlow(
        mediaId: Long,
        channelId: Long
    ): Flow<ChannelsEntity.Media>
}
