/*
 * Room access to Channel rows, where rows with an id of zero or below stay out of the filtered
 * listing and the bulk clear.
 */
package com.obdavex.mva.database.entities.channel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Channel

@Dao
interface ChannelDao {

  @Query("select * from Channel where id != :id")
  fun getAllItemsWithoutId(id: Long): MutableList<Channel>

  /**
   * A null lang matches every language, isFullData defaults to false, and results are ordered by
   * roomId.
   */
  @Query("select * from Channel where isFullData == :isFullData  " +
    "and id > 0 " +
    "and (language == :lang or :lang is null) " +
    "ORDER BY roomId ASC")
  fun getAllItems(isFullData: Boolean = false, lang: String?): MutableList<Channel>

  /**
   * Returns a list, which is empty when no row matches.
   */
  @Query("select * from Channel where id=:id")
  suspend fun getItemById(id: Long): MutableList<Channel>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addChannels(channels: List<Channel>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addSingleChannel(channel: Channel): Long

  /**
   * Only rows with id above 0 are deleted, so rows with id 0 or below survive both clear and
   * clearAndAddChannels.
   */
  @Query("delete from Channel where id > 0")
  fun clear()

  @Query("delete from Channel where id = :id")
  fun deleteItem(id:Long)

  /**
   * Returns null when no row has this id.
   */
  @Query("select * from Channel where id=:id Limit 1")
  fun getChannelById(id:Long): Channel?

  @Transaction
  fun clearAndAddChannels(channels: List<Channel>){
    clear()
    addChannels(channels)
  }
}
