/*
 * Room queries over the CxnPersonEntity table: lookup by auth0UserId, listing by rowid, REPLACE
 * inserts, and deletes and paged reads filtered by primaryStatus, whose condition defaults to
 * "incoming" for requests or "accepted" for friends.
 */
package com.obdavex.mva.database.entities.person

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity

@Dao
interface PersonDao {
  @Query("select * from CxnPersonEntity where auth0UserId=:id Limit 1")
  fun getItemById(id: String): CxnPersonEntity

  /**
   * With asc bound as 1, the first CASE yields rowid and the second yields null, so rows sort
   * lowest rowid first; with 0 the roles swap and rows sort highest rowid first.
   */
  @Query("select * from CxnPersonEntity order by case when :asc = 1 then rowid end asc, case when :asc = 0 then rowid end desc")
  fun getAllItems(asc: Boolean): List<CxnPersonEntity>

  /**
   * Returns the new rowid; a conflicting row is deleted and reinserted.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addItem(item: CxnPersonEntity): Long

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addListItems(items: List<CxnPersonEntity>)

  @Query("delete from CxnPersonEntity where auth0UserId = :id")
  suspend fun deleteItem(id: String)

  @Query("delete from CxnPersonEntity")
  fun clear()

  @Query("delete from CxnPersonEntity where primaryStatus = :condition")
  fun clearFriendsRequests(condition: String = "incoming")

  /**
   * Matches the id column, whereas deleteItem matches auth0UserId.
   */
  @Query("delete from CxnPersonEntity where primaryStatus = :condition and id = :userId")
  fun deleteFriendRequest(userId: String, condition: String = "incoming")

  @Query("delete from CxnPersonEntity where primaryStatus = :condition")
  suspend fun clearFriends(condition: String = "accepted")

  @Query("SELECT * FROM CxnPersonEntity where primaryStatus= :condition")
  fun getPaginatedFriendsRequests(condition: String = "incoming"): PagingSource<Int, CxnPersonEntity>

  @Query("SELECT * FROM CxnPersonEntity where primaryStatus= :condition")
  fun getPaginatedFriends(condition: String = "accepted"): PagingSource<Int, CxnPersonEntity>
}
