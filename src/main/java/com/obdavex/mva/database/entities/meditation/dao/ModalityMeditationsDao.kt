/*
 * Room DAO for two tables. Modality meditation lists are keyed by language, modality, sort filter
 * and duration filter, while featured meditations are keyed by modality alone. The default
 * addMeditations runs clearMeditations and the plain list insert inside one transaction.
 * getLastMeditationIndex reports the highest stored pos for one filter combination, and
 * getPaginatedMeditations serves those same rows in pos order as a PagingSource.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.obdavex.mva.database.entities.meditation.entities.FeaturedMeditationEntity
import com.obdavex.mva.database.entities.meditation.entities.ModalityMeditationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ModalityMeditationsDao {
    // Optionally clears the rows for the same language, modality and filters before inserting.
    @Transaction
    suspend fun addMeditations(
        lang: String,
        modality: ModalityMeditationEntity.Modality,
        fSort: ModalityMeditationEntity.FilterSort,
        fDuration: ModalityMeditationEntity.FilterDuration,
        list: List<ModalityMeditationEntity>,
        replaceExisting: Boolean,
    ) {
        // Clearing comes first and shares the transaction with the insert, so a failed insert also
        // rolls back the delete.
        if (replaceExisting) clearMeditations(lang, modality, fSort, fDuration)
        addMeditations(list)
    }

    /**
     * Featured rows are filtered by modality only, not by language; at most limit rows are
     * emitted, lowest pos first.
     */
    @Query("SELECT * FROM FeaturedMeditationEntity WHERE modality = :modality ORDER BY pos ASC LIMIT :limit")
    fun getFeaturedMeditations(
        modality: ModalityMeditationEntity.Modality,
        limit: Int,
    ): Flow<List<FeaturedMeditationEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addFeaturedMeditations(list: List<FeaturedMeditationEntity>)

    @Query("DELETE FROM FeaturedMeditationEntity WHERE modality = :modality")
    suspend fun clearFeaturedMeditations(modality: ModalityMeditationEntity.Modality)

    /**
     * Returns the largest pos for this combination, or null when none is stored; with rows at pos
     * 0, 1 and 2 it returns 2.
     */
    @Query("SELECT pos FROM ModalityMeditationEntity WHERE lang = :lang AND modality = :modality AND fSort = :fSort AND fDuration = :fDuration ORDER BY pos DESC LIMIT 1")
    suspend fun getLastMeditationIndex(
        lang: String,
        modality: ModalityMeditationEntity.Modality,
        fSort: ModalityMeditationEntity.FilterSort,
        fDuration: ModalityMeditationEntity.FilterDuration,
    ): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addMeditations(list: List<ModalityMeditationEntity>)

    /**
     * Rows come in ascending pos, so pos decides the page order that the PagingSource serves.
     */
    @Query("SELECT * FROM ModalityMeditationEntity WHERE lang = :lang AND modality = :modality AND fSort = :fSort AND fDuration = :fDuration ORDER BY pos ASC")
    fun getPaginatedMeditations(
        lang: String,
        modality: ModalityMeditationEntity.Modality,
        fSort: ModalityMeditationEntity.FilterSort,
        fDuration: ModalityMeditationEntity.FilterDuration,
    ): PagingSource<Int, ModalityMeditationEntity>

    /**
     * All four keys must match, so rows for other languages or filter pairs are left in place.
     */
    @Query("DELETE FROM ModalityMeditationEntity WHERE lang = :lang AND modality = :modality AND fSort = :fSort AND fDuration = :fDuration")
    suspend fun clearMeditations(
        lang: String,
        modality: ModalityMeditationEntity.Modality,
        fSort: ModalityMeditationEntity.FilterSort,
        fDuration: ModalityMeditationEntity.FilterDuration,
    )
}
