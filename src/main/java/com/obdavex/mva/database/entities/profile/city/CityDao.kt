/*
 * Declares Room access to the City table: a substring search and a bulk insert that replaces rows
 * by key.
 */
package com.obdavex.mva.database.entities.profile.city

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CityDao {
  /**
   * A row matches when any of the three columns contains searchText anywhere.
   */
  @Query("select * from City where cityName like '%' || :searchText || '%' or divisionName like '%' || :searchText || '%' or country like '%' || :searchText || '%'")
  fun getAllResults(searchText: String): List<CityEntity>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addAllResults(searchResults: List<CityEntity>)
}
