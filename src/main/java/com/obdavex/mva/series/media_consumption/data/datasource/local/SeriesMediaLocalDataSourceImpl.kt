/*
 * Backs the local media contract with the injected media DAO, passing each call straight through
 * to it.
 */
package com.obdavex.mva.series.media_consumption.data.datasource.local

import com.obdavex.mva.database.entities.assets.MediaDao
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import javax.inject.Inject

/**
 * The DAO is nullable, and when it is null both methods return null without touching storage.
 */
class SeriesMediaLocalDataSourceImpl @Inject constructor(private var mediaDao: MediaDao?):
    SeriesMediaLocalDataSource {
    override suspend fun addMediaToDB(item: ChannelsEntity.Media) = mediaDao?.addItem(item)

    override suspend fun getMediaByIdFromDataBase(id: Long): ChannelsEntity.Media? {
        return mediaDao?.getItemById(id)
    }
}
