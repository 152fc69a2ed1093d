/*
 * Declares access to ImageAsset rows: lookup by id, insert-or-replace and update by primary key.
 */
package com.obdavex.mva.database.entities.assets

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ImageAssetDao {
    /**
     * Returns null when no row has the id.
     */
    @Query("select * from ImageAsset where id=:id")
    fun getImageAssetById(id: Int): ImageAsset?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addImage(image: ImageAsset): Long

    /**
     * Matches by primary key and returns the changed-row count.
     */
    @Update
    fun updateImageAsset(image: ImageAsset): Int
}
