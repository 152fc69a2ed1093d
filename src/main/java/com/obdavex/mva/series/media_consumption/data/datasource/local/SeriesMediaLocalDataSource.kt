/*
 * Declares local storage for series media: saving a media entity, or reading one back by id.
 */
package com.obdavex.mva.series.media_consumption.data.datasource.local

import com.obdavex.mva.database.entities.channel.ChannelsEntity

interface SeriesMediaLocalDataSource {
    suspend fun addMediaToDB(item: ChannelsEntity.Media): Long?
    suspend fun getMediaByIdFromDataBase(id: Long): ChannelsEntity.Media?
}
