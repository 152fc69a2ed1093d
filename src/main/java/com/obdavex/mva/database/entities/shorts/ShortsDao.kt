/*
 * Declares the Room operations on the ShortsEntity table: a bulk insert-or-replace, a delete of
 * every row, and a live read ordered by index and capped by a limit.
 */
package com.obdavex.mva.database.entities.shorts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ShortsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addShorts(list: List<ShortsEntity>)

    @Query("DELETE FROM ShortsEntity")
    fun deleteAllShorts()

    @Query("SELECT * FROM ShortsEntity  ORDER BY `index` ASC LIMIT :limit")
    fun getShorts(limit: Int): Flow<List<ShortsEntity>>
}
