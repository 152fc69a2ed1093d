/*
 * Declares the network source that fetches one series media entity by id.
 */
package com.obdavex.mva.series.media_consumption.data.datasource.remote

import com.obdavex.mva.database.entities.channel.ChannelsEntity

interface SeriesMediaRemoteDataSource {
    suspend fun getChannelMediaById(id: Long): ChannelsEntity.Media?
}
