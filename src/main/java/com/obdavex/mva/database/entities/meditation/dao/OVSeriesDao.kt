/*
 * Declares OVSeries storage: inserts of one item or many that replace on conflict, a list ordered
 * by id in either direction, and a lookup by id.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdavex.mva.database.entities.meditation.entities.OVSeries

@Dao
interface OVSeriesDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addItem(item: OVSeries): Long

  @Query("select * from OVSeries order by case when :asc = 1 then id end asc, case when :asc = 0 then id end desc")
  fun getAllItems(asc: Boolean): List<OVSeries>

  /**
   * Returns null instead of throwing when no row has the id.
   */
  @Query("select * from OVSeries where id=:id Limit 1")
  fun getItemById(id: Long): OVSeries?

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addListItems(items: List<OVSeries>)
}
