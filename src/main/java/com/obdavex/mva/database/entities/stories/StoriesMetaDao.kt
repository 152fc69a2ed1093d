/*
 * Room DAO for paging state kept per platformId and searchedCountry. It inserts or replaces a row,
 * reads that row back, and updates its currentPage and total. The update changes only an existing
 * row, so a row must be added before it can be updated.
 */
package com.obdavex.mva.database.entities.stories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StoriesMetaDao {

  /**
   * REPLACE removes any row whose key conflicts and then inserts the new one. The Long returned is
   * the new row's rowid.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addStoriesMeta(item: StoriesMetaEntity): Long?

  @Query("select * from StoriesMeta where platformId = :platformId and searchedCountry = :searchedCountry")
  fun getStoriesMeta(platformId: Int, searchedCountry: String): StoriesMetaEntity?
  
  @Query("update StoriesMeta set currentPage = :currentPage , total = :totalCount  where platformId = :platformId and searchedCountry = :searchedCountry")
  fun updateCurrentPage(platformId: Int, currentPage: Int, totalCount: Int, searchedCountry: String): Int

}
