package com.obdavex.mva.database.entities.profile.profession

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfessionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAllItems(items: List<ProfessionEntity>)

    @Query("SELECT * FROM Profession ORDER BY name ASC")
    fun getItems(): Flow<List<ProfessionEntity>>

    @Query("SELECT * FROM Profession WHERE name LIKE '%' || :query || '%' ORDER BY name ASC")
    fun getSearchResults(query: String?): Flow<List<ProfessionEntity>>
}
