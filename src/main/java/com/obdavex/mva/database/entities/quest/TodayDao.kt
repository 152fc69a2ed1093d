/*
 * Room DAO for cached Today data: section order, a quote of the day and premium quests. Reads
 * return Flows, which Room re-emits whenever the queried table changes. Writes are plain blocking
 * functions, and Room rejects them on the main thread by default.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.obdavex.mva.database.entities.today.QuoteOfTheDayEntity
import com.obdavex.mva.database.entities.today.TodaySectionOrderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TodayDao {

  /**
   * The delete and insert commit as one transaction, so observers of getSectionOrder see one
   * change rather than an empty list in between. Rows missing from entities are dropped.
   */
  @Transaction
  fun replaceSectionOrder(entities: List<TodaySectionOrderEntity>) {
    clearSectionOrder()
    addSectionOrder(entities)
  }

  @Query("DELETE FROM TodaySectionOrderEntity")
  fun clearSectionOrder()

  @Query("SELECT * FROM TodaySectionOrderEntity ORDER BY position ASC")
  fun getSectionOrder(): Flow<List<TodaySectionOrderEntity>>

  /**
   * With REPLACE, a row whose primary key already exists overwrites the stored row instead of
   * failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addSectionOrder(entities: List<TodaySectionOrderEntity>)

  @Query("DELETE FROM QuoteOfTheDayEntity")
  fun clearQuoteOfTheDay()

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun saveQuoteOfTheDay(entity: QuoteOfTheDayEntity)

  /**
   * Emits null while the table is empty.
   */
  @Query("SELECT * FROM QuoteOfTheDayEntity LIMIT 1")
  fun getQuoteOfTheDay(): Flow<QuoteOfTheDayEntity?>

  @Query("DELETE FROM PremiumQuestEntity")
  fun clearPremiumQuests()

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addPremiumQuests(entities: List<PremiumQuestEntity>)

  /**
   * index is quoted because INDEX is an SQL keyword. With limit 3, the three rows with the lowest
   * index are emitted.
   */
  @Query("SELECT * FROM PremiumQuestEntity ORDER BY `index` ASC LIMIT :limit")
  fun getPremiumQuests(limit: Int): Flow<List<PremiumQuestEntity>>
}
