/*
 * Declares the Room operations on the IntroductionCard table, with single-row lookup and delete
 * keyed by the auth0UserId column; IntroductionCardDao_Impl carries them out.
 */
package com.obdavex.mva.database.entities.introduction

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface IntroductionCardDao {
  /**
   * With asc true only the first CASE yields rowid and the second is NULL for every row, so rows
   * come in rowid order; false reverses this, e.g. rowids 1,2,3 give 3,2,1.
   */
  @Query("select * from IntroductionCard order by case when :asc = 1 then rowid end asc, case when :asc = 0 then rowid end desc")
  fun getAllItems(asc: Boolean): List<IntroductionEntity.IntroductionCard>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addItem(item: IntroductionEntity.IntroductionCard): Long

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addListItems(items: List<IntroductionEntity.IntroductionCard>)

  @Query("delete from IntroductionCard")
  fun clear()

  @Query("delete from IntroductionCard where auth0UserId = :id")
  suspend fun deleteItem(id: String)

  @Query("select * from IntroductionCard where auth0UserId=:id Limit 1")
  fun getItemById(id: String): IntroductionEntity.IntroductionCard
}
