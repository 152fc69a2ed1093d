/*
 * Declares the Room queries for stored notifications: lookup by id, a sorted stream, paging,
 * inserts that replace conflicting rows, and deletes.
 */
package com.obdavex.mva.database.entities.notification

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdavex.mva.database.entities.notification.entities.Notification
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {

    /**
     * The return type is non-null, so a missing id cannot come back as null.
     */
    @Query("select * from Notification where id=:id Limit 1")
    fun getItemById(id: String): Notification

    /**
     * Each CASE yields NULL unless its flag matches, so asc true sorts by timestamp ascending and
     * asc false falls through to the descending key.
     */
    @Query("select * from Notification order by case when :asc = 1 then `timestamp` end asc, case when :asc = 0 then `timestamp` end desc")
    fun getAllItems(asc: Boolean): Flow<List<Notification>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addListItems(items: List<Notification>)

    /**
     * Returns the SQLite row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(item: Notification): Long

    @Query("delete from Notification where id = :id")
    fun deleteItem(id: String)

    @Query("delete from Notification")
    fun clear()

    @Query(value = "SELECT * FROM Notification ORDER BY `timestamp` desc")
    fun getPaginatedItems(): PagingSource<Int, Notification>
}
