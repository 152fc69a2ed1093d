/*
 * Declares the Room data access contract for the Stories table: a batch insert that replaces
 * conflicting rows, a flow watching one story by id, and a capped country-and-rating-range lookup.
 */
package com.obdavex.mva.database.entities.stories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface StoriesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addStories(listOfStories: List<StoriesEntity>): LongArray

    @Query("select * from Stories where id = :storyId")
    fun getQuestStoryById(storyId:Int): Flow<StoriesEntity>

    @Query("SELECT * from Stories WHERE countryIso2 = :country AND rating >= :ratingStart AND rating <= :ratingEnd LIMIT :limit")
    fun getSalesStories(country: String, limit:Int, ratingStart: Float, ratingEnd: Float): List<StoriesEntity>
}
