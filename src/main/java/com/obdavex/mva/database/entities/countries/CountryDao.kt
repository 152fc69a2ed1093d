package com.obdavex.mva.database.entities.countries

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CountryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addCountries(list: List<CountryEntity>): LongArray

    @Query("SELECT * FROM CountryEntity WHERE name LIKE '%' || :searchKeyword || '%' ORDER BY name ASC")
    fun getCountries(searchKeyword: String): Flow<List<CountryEntity>>

    @Query("DELETE FROM CountryEntity")
    suspend fun clear()
}
