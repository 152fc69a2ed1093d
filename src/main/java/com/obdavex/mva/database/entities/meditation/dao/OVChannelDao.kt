/*
 * Room queries that read, delete and insert channel rows; inserts replace any row that has the
 * same primary key.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdavex.mva.database.entities.meditation.entities.OVChannel

@Dao
interface OVChannelDao {

    /**
     * Each CASE yields id for only one flag value and NULL for every row otherwise, so true sorts
     * ascending and false sorts descending.
     */
    @Query("select * from OVChannel order by case when :asc = 1 then id end asc, case when :asc = 0 then id end desc")
    fun getAllItems(asc: Boolean): List<OVChannel>

    @Query("select * from OVChannel where id=:id Limit 1")
    fun getItemById(id: Long): OVChannel?

    @Query("delete from OVChannel")
    fun clear()

    @Query("delete from OVChannel where id = :id")
    fun deleteItem(id: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(item: OVChannel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addListItems(items: List<OVChannel>)
}
