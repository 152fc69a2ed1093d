/*
 * Declares the Room queries for cached person search results: single and bulk upsert, lookup by
 * auth0UserId, a paging source over the whole table, and deletion of one row or of every row.
 */
package com.obdavex.mva.database.entities.person

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdavex.mva.database.entities.person.PersonEntity.PersonSearchResultEntity

@Dao
interface PersonSearchResultDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(item: PersonSearchResultEntity): Long

    /**
     * The return type is non-null, so an id with no row makes the call throw instead of returning
     * null.
     */
    @Query("select * from PersonSearchResultEntity where auth0UserId=:id Limit 1")
    fun getItemById(id: String): PersonSearchResultEntity

    @Query("select * from PersonSearchResultEntity")
    fun getPaginatedItems(): PagingSource<Int, PersonSearchResultEntity>

    @Query("delete from PersonSearchResultEntity")
    suspend fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addListItems(items: List<PersonSearchResultEntity>)

    @Query("delete from PersonSearchResultEntity where auth0UserId = :id")
    suspend fun deleteItem(id: String)
}
