/*
 * Maintains recently chosen search results. addOrUpdateResult stores a row, getAllResults reads
 * the newest rows by timeStamp, and deleteIrrelevantItems trims the table.
 */
package com.obdavex.mva.database.entities.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface RecentQuestSearchResultDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrUpdateResult(recentItem: RecentQuestSearchResultEntity) {
        // A non-empty list means this questId is already stored, so its row, with its new
        // timeStamp, is updated rather than inserted.
        if (getItem(recentItem.questId).isNotEmpty()) {
            updateRecentItem(recentItem)
        } else {
            addRecentItem(recentItem)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRecentItem(recentItem: RecentQuestSearchResultEntity)

    /**
     * Returns at most six rows, newest timeStamp first.
     */
    @Query("select * from RecentSearchResult order by timeStamp desc limit 6")
    fun getAllResults(): List<RecentQuestSearchResultEntity>?

    @Query("select * from RecentSearchResult where questId = :id")
    fun getItem(id: Long): List<RecentQuestSearchResultEntity>

    /**
     * Keeps only the five newest rows by timeStamp; with eight rows stored, the three oldest are
     * deleted.
     */
    @Query("delete from RecentSearchResult where questId not in (select questId from RecentSearchResult order by timeStamp desc limit 5)")
    fun deleteIrrelevantItems()

    @Query("delete from RecentSearchResult where questId = :id")
    fun removeRecentItem(id: Long)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateRecentItem(recentItem: RecentQuestSearchResultEntity): Int
}
