/*
 * Room data-access queries for the Author table: replacing inserts, id-sorted or single-row reads,
 * and deletes.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdavex.mva.database.entities.author.Author

@Dao
interface AuthorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(item: Author): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addListItems(items: List<Author>)

    /**
     * Room binds asc as 1 or 0; the unmatched CASE yields null for every row, so only one sort key
     * takes effect.
     */
    @Query("select * from Author order by case when :asc = 1 then id end asc, case when :asc = 0 then id end desc")
    fun getAllItems(asc: Boolean) : List<Author>;

    @Query("select * from Author where id=:id Limit 1")
    fun getItemById(id: Long): Author

    @Query("delete from Author where id = :id")
    fun deleteItem(id: Long)

    @Query("delete from Author")
    fun clear()
}
