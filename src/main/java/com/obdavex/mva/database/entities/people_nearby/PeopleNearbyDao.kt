/*
 * Room access to the NearbyCard table, covering bulk and single inserts, lookups, deletes and
 * reads for paging or a carousel.
 */
package com.obdavex.mva.database.entities.people_nearby

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PeopleNearbyDao {

    /**
     * REPLACE overwrites any card with the same auth0UserId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addListItems(items: List<NearbyCard>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(item: NearbyCard): Long

    @Query("select * from NearbyCard where auth0UserId=:id Limit 1")
    fun getItemById(id: String): NearbyCard

    /**
     * Room binds asc as 1 or 0, so only one CASE yields ids and the other is null for every row.
     * For example, true sorts ids ascending.
     */
    @Query("select * from NearbyCard order by case when :asc = 1 then auth0UserId end asc, case when :asc = 0 then auth0UserId end desc")
    fun getAllItems(asc: Boolean): List<NearbyCard>

    @Query("delete from NearbyCard where auth0UserId = :id")
    suspend fun deleteItem(id: String)

    @Query("delete from NearbyCard")
    fun clear()

    /**
     * With no ORDER BY, page order follows whatever order SQLite returns.
     */
    @Query("SELECT * FROM NearbyCard")
    fun getPaginatedItems(): PagingSource<Int, NearbyCard>

    /**
     * Returns at most six cards, in no specified order.
     */
    @Query("SELECT * FROM NearbyCard Limit 6")
    fun getCarouselItems(): List<NearbyCard>
}
