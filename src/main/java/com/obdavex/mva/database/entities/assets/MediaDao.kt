/*
 * Room data access for the Media table's ChannelsEntity.Media rows: insert-or-replace, list, fetch
 * one, delete one, or delete all.
 */
package com.obdavex.mva.database.entities.assets

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdavex.mva.database.entities.channel.ChannelsEntity

@Dao interface MediaDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE) fun addItem(item: ChannelsEntity.Media): Long

  /**
   * With asc true, only the first case yields id (the second is null), so rows sort ascending;
   * false sorts descending.
   */
  @Query("select * from Media order by case when :asc = 1 then id end asc, case when :asc = 0 then id end desc") fun getAllItems(asc: Boolean): List<ChannelsEntity.Media>

  @Query("select * from Media where id=:id Limit 1") fun getItemById(id: Long): ChannelsEntity.Media?

  @Query("delete from Media where id = :id") fun deleteItem(id: Long)

  @Query("delete from Media") fun clear()
}
