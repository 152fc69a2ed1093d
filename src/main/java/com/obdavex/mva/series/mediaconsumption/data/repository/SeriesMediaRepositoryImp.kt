/*
 * Serves one media item as a flow that reads local storage first, then refreshes from the remote
 * source and reads local storage again. Each of the three helpers wraps a single data-source call.
 * The flow calls them in a fixed order: local read, remote fetch, local insert, then local read. A
 * collector therefore gets zero, one or two emissions.
 */
package com.obdavex.mva.series.mediaconsumption.data.repository

import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.series.mediaconsumption.data.datasource.local.SeriesMediaLocalDataSource
import com.obdavex.mva.series.mediaconsumption.data.datasource.remote.SeriesMediaRemoteDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SeriesMediaRepositoryImp(
    private var databaseDataSource: SeriesMediaLocalDataSource,
    private val remoteDataStore: SeriesMediaRemoteDataSource
) : SeriesMediaRepository {

    override fun getChannelMediaFlow(
        mediaId: Long,
        channelId: Long
    ): Flow<ChannelsEntity.Media> = flow {
        //  get local media
        getLocalMedia(mediaId)?.let { emit(it) }

        //  fetch remote media, stop if there is none
        val channel = fetchRemoteMedia(mediaId, channelId) ?: return@flow

        //  save remote media locally
        saveLocalMedia(channel)

        //  get local media
        getLocalMedia(mediaId)?.let { emit(it) }
    }

    suspend fun getLocalMedia(mediaId: Long): ChannelsEntity.Media? {
        return databaseDataSource.getMediaById(mediaId)
    }

    suspend fun saveLocalMedia(media: ChannelsEntity.Media): Long? {
        return databaseDataSource.insertMedia(media)
    }

    suspend fun fetchRemoteMedia(mediaId: Long, channelId: Long): ChannelsEntity.Media? {
        return remoteDataStore.fetchChannelMedia(mediaId, channelId)
    }
}
