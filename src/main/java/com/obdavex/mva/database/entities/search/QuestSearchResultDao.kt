/*
 * Room DAO for cached search results. It offers a bulk insert that overwrites rows by key and a
 * substring search.
 */
package com.obdavex.mva.database.entities.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface QuestSearchResultDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAllResults(resultList: List<QuestSearchResultEntity>)

    /**
     * Wrapping searchText in '%' matches rows whose name or authorName contains it anywhere;
     * SQLite LIKE ignores ASCII case by default.
     */
    @Query("select * from SearchResult where name like '%' || :searchText || '%' or authorName like '%' || :searchText || '%'")
    fun getAllResults(searchText: String): List<QuestSearchResultEntity>
}
