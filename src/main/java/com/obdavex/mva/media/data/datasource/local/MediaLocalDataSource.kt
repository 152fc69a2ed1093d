/*
 * Contract to fetch a media item by id or insert one; results nullable.
 */
package com.obdavex.mva.media.data.datasource.local

import com.obdavex.mva.database.entities.channel.ChannelsEntity

interface MediaLocalDataSource {
    fun getMediaById(id: Long): ChannelsEntity.Media?
    fun insertMedia(media: ChannelsEntity.Media): Long?
}
