/*
 * Suspending Room access to Series rows: a lookup by id and inserts that replace any row with a
 * conflicting key.
 */
package com.obdavex.mva.database.entities.channel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Series

@Dao
interface SeriesDao {

  @Query("select * from Series where id=:id")
  suspend fun getItemById(id: Long): List<Series>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addSeries(channels: List<Series>)

  /**
   * Returns the row ID of the inserted or replacing row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addSingleSeries(series: Series): Long

}
