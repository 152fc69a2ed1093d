/*
 * Implements the repository by sending saves and local reads to the local source and fetches to
 * the remote source, while getChannelMediaDetails chains them into a cache-then-refresh flow.
 */
package com.obdavex.mva.series.media_consumption.data.repository

import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.series.media_consumption.data.datasource.local.SeriesMediaLocalDataSource
import com.obdavex.mva.series.media_consumption.data.datasource.remote.SeriesMediaRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SeriesMediaRepositoryImp @Inject constructor(
    private var databaseDataSource: SeriesMediaLocalDataSource,
private val  remoteDataStore: SeriesMediaRemoteDataSource,
) : SeriesMediaRepository{


    override suspend fun saveMedia(item: ChannelsEntity.Media): Long? =
        databaseDataSource.addMediaToDB(item)

    override suspend fun getMediaByIdFromAPI(id: Long): ChannelsEntity.Media? {
        return remoteDataStore.getChannelMediaById(id)
    }

    override suspend fun getMediaByIdFromDataBase(id: Long): ChannelsEntity.Media? {
        return databaseDataSource.getMediaByIdFromDataBase(id)
    }

    // Emits the stored media first, then refreshes it from the API and emits the saved copy.
    override suspend fun getChannelMediaDetails(mediaId: Long): Flow<ChannelsEntity.Media> = flow {
        // With no stored row this step emits nothing, so a collector may receive zero, one or two
        // items.
        getMediaByIdFromDataBase(mediaId)?.let { emit(it) }
        // A remote exception escapes the flow after any cached emission, and a null result ends
        // the flow without saving.
        getMediaByIdFromAPI(mediaId)?.let {
            saveMedia(it)
            // Emits the row as read back from the database, not the API object itself.
            getMediaByIdFromDataBase(mediaId)?.let { emit(it) }
        }

    }

}
