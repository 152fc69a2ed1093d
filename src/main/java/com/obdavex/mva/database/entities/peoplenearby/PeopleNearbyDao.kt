/*
 * Room access to the NearbyCard table: inserts replace rows that share an auth0UserId, reads
 * return a sorted list, a PagingSource, up to six carousel rows or one card, and deletes remove
 * one row or all rows.
 */
package com.obdavex.mva.database.entities.peoplenearby

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PeopleNearbyDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addListItems(items: List<NearbyCard>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addItem(item: NearbyCard): Long

  /**
   * Room binds asc as 1 or 0; the CASE that does not match yields NULL for every row, so only the
   * chosen direction decides the order by auth0UserId.
   */
  @Query("select * from NearbyCard order by case when :asc = 1 then auth0UserId end asc, case when :asc = 0 then auth0UserId end desc")
  fun getAllItems(asc: Boolean): List<NearbyCard>

  @Query("SELECT * FROM NearbyCard")
  fun getPaginatedItems(): PagingSource<Int, NearbyCard>

  @Query("SELECT * FROM NearbyCard Limit 6")
  fun getCarouselItems(): List<NearbyCard>

  @Query("select * from NearbyCard where auth0UserId=:id Limit 1")
  fun getItemById(id: String): NearbyCard

  @Query("delete from NearbyCard where auth0UserId = :id")
  suspend fun deleteItem(id: String)

  @Query("delete from NearbyCard")
  fun clear()
}
