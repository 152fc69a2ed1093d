package com.obdavex.mva.database.entities.community.newsfeed.networks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdavex.mva.database.entities.cxn.entities.main.BaseDao

@Dao
abstract class NetworksFeedDao : BaseDao<NetworksFeedEntity>() {
    @Query("select * from networks_feed")
    abstract suspend fun getNetworkListFlow(): List<NetworksFeedEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveNetworkList(rowDataList: List<NetworksFeedEntity>)

    @Query("delete from networks_feed")
    abstract fun clearNetworks()
}
