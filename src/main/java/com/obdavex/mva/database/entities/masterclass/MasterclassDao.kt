/*
 * Room access for MasterclassEntity rows: replaceAllMasterclasses swaps the whole table
 * atomically, and getMasterclasses streams the rows sorted by pos, emitting again as the table
 * changes.
 */
package com.obdavex.mva.database.entities.masterclass

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface MasterclassDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMasterclasses(entities: List<MasterclassEntity>)

    @Query("DELETE FROM MasterclassEntity")
    suspend fun clearMasterclasses()

    @Transaction
    suspend fun replaceAllMasterclasses(entities: List<MasterclassEntity>) {
        // Clearing first removes rows whose ids are missing from the new list, which REPLACE alone
        // would keep.
        clearMasterclasses()
        insertMasterclasses(entities)
    }

    @Query("SELECT * FROM MasterclassEntity ORDER BY pos ASC")
    fun getMasterclasses(): Flow<List<MasterclassEntity>>
}
