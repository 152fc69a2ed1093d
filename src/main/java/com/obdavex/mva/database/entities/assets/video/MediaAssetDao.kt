/*
 * Declares the insert, update and id lookup for MediaAsset rows; MediaAssetDao_Impl supplies the
 * SQL behind each declared call.
 */
package com.obdavex.mva.database.entities.assets.video

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MediaAssetDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMediaAsset(media: MediaAsset):Long

    @Update
    fun updateMediaAsset(media: MediaAsset):Int

    @Query("select * from MediaAsset where id=:id")
    fun getMediaAssetById(id: Int): MediaAsset?
}
