/*
 * Room access to the BlockedUser table: inserts that replace rows by id, reads as a Flow, a single
 * row or a paging source, and deletes.
 */
package com.obdavex.mva.database.entities.profile.viewable_profile

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface BlockedUserDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addItem(item: BlockedUser): Long

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addListItems(items: List<BlockedUser>)

  /**
   * asc picks the order: true sorts by id ascending, false by id descending, since the unmatched
   * CASE yields null for every row and so does not affect the order.
   */
  @Query(value = "select * from BlockedUser order by case when :asc = 1 then id end asc, case when :asc = 0 then id end desc")
  fun getAllItems(asc: Boolean): Flow<List<BlockedUser>>

  @Query("select * from BlockedUser where id=:id Limit 1")
  fun getItemById(id: String): BlockedUser

  @Query(value = "SELECT * FROM BlockedUser")
  fun getPaginatedItems(): PagingSource<Int, BlockedUser>

  @Query("delete from BlockedUser")
  fun clear()

  @Query("delete from BlockedUser where id = :id")
  suspend fun deleteItem(id: String)
}
