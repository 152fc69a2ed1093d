/*
 * Room interface for storing, updating and looking up Author rows by id; getAuthorById returns
 * null when no row matches.
 */
package com.obdavex.mva.database.entities.author

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AuthorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAuthor(author: Author): Long

    @Query("select * from Author where id=:id")
    fun getAuthorById(id: Int): Author?

    @Update
    fun updateAuthor(author: Author): Int
}
