/*
 * Declares reads and writes for OVResource rows. Inserts replace clashing rows, deletes remove one
 * id or every row, and reads fetch one row by id or all rows sorted by id.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.obdavex.mva.database.entities.meditation.entities.OVResource

@Dao
interface OVResourceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(item: OVResource):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addListItems(items:MutableList<OVResource>)

    @Query("delete from OVResource where id = :id")
    fun deleteItem(id: Long)

    @Query("delete from OVResource")
    fun clear()

    @Query("select * from OVResource where id=:id Limit 1")
    fun getItemById(id: Long): OVResource

    /**
     * When asc is true, only the first CASE yields ids, so rows sort ascending; when it is false,
     * only the second CASE does, so they sort descending.
     */
    @Query("select * from OVResource order by case when :asc = 1 then id end asc, case when :asc = 0 then id end desc")
    fun getAllItems(asc:Boolean): MutableList<OVResource>
}
