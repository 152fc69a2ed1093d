/*
 * Declares local storage for series media: it reads one item by id and inserts one item.
 */
package com.obdavex.mva.series.mediaconsumption.data.datasource.local

import com.obdavex.mva.database.entities.channel.ChannelsEntity

@Suppress("unused")
interface SeriesMediaLocalDataSource {
    fun getMediaById(id: Long): ChannelsEntity.Media?
    fun insertMedia(media: ChannelsEntity.Media): Long?
}
