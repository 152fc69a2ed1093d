/*
 * Delegates media reads and inserts straight to the DAO; when the DAO is null, both calls return
 * null instead.
 */
package com.obdavex.mva.media.data.datasource.local

import com.obdavex.mva.database.entities.assets.MediaDao
import com.obdavex.mva.database.entities.channel.ChannelsEntity

class MediaDatabaseLocalSourceImpl(private var dao: MediaDao?) : MediaLocalDataSource {

    override fun getMediaById(id: Long) = dao?.getItemById(id)


    override fun insertMedia(media: ChannelsEntity.Media) = dao?.addItem(media)
}
