package com.obdavex.mva.database.entities.profile.language

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LanguageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLanguages(listOfLanguages: List<LanguageEntity>)

    @Query("SELECT * FROM Language WHERE name LIKE '%' || :searchText || '%' ORDER BY name ASC")
    suspend fun getAllLanguages(searchText: String): List<LanguageEntity>

    @Query("DELETE FROM Language")
    suspend fun clear()
}
