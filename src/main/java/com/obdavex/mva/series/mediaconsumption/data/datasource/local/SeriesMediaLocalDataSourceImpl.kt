/*
 * Implements local media storage by passing both calls straight through to a MediaDao.
 */
package com.obdavex.mva.series.mediaconsumption.data.datasource.local

import com.obdavex.mva.database.entities.assets.MediaDao
import com.obdavex.mva.database.entities.channel.ChannelsEntity

/**
 * mediaDao is nullable, so when it is null getMediaById and insertMedia both return null and
 * nothing is stored.
 */
class SeriesMediaLocalDataSourceImpl(
    private var mediaDao: MediaDao?
) : SeriesMediaLocalDataSource {

    override fun getMediaById(id: Long): ChannelsEntity.Media? {
        return mediaDao?.getItemById(id)
    }

    override fun insertMedia(media: ChannelsEntity.Media): Long? {
        return mediaDao?.addItem(media)
    }

}
