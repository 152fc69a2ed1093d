/*
 * Room DAO with insert, ordered read and delete-all operations for onboarding goals and
 * recommendations. Inserts replace rows on key conflict. Reads return a Flow ordered by pos and
 * capped at limit, which Room re-emits when the table changes.
 */
package com.obdavex.mva.database.entities.onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface EveOnboardingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addGoals(goals: List<EveOnboardingGoalEntity>)

    /**
     * SQLite treats a negative limit as no cap.
     */
    @Query("SELECT * FROM EveOnboardingGoalEntity ORDER BY pos ASC LIMIT :limit")
    fun getGoals(limit: Int): Flow<List<EveOnboardingGoalEntity>>

    @Query("DELETE FROM EveOnboardingGoalEntity")
    suspend fun clearAllGoals()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addRecommendations(recommendations: List<EveOnboardingRecommendationEntity>)

    @Query("SELECT * FROM EveOnboardingRecommendationEntity ORDER BY pos ASC LIMIT :limit")
    fun getRecommendations(limit: Int): Flow<List<EveOnboardingRecommendationEntity>>

    @Query("DELETE FROM EveOnboardingRecommendationEntity")
    suspend fun clearAllRecommendations()
}
