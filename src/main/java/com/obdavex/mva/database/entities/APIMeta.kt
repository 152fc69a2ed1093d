/*
 * Stores pagination metadata (total, page, limit, previous and next links) as a Room table with a
 * generated id, indexed on type so that all rows for one category can be deleted together.
 */
package com.obdavex.mva.database.entities

import android.os.Parcelable
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Index
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(indices = [Index("type")])
data class APIMeta(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    var total: Int = 0,
    var page: Int = 0,
    var limit: Int = 0,
    var previous: String? = "",
    var type: String? = "",
    var next: String? = ""
) : Parcelable {

    @Dao
    interface IDao {

        /**
         * REPLACE overwrites a row with the same id and returns the row id; an id of 0 lets Room
         * generate a new one.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addItem(item: APIMeta): Long

        @Query("delete from APIMeta where id = :id")
        fun deletedItem(id: Long)

        @Query("delete from APIMeta")
        fun clear()

        /**
         * SQL equality never matches a null type, so rows whose type is null survive this delete.
         */
        @Query("delete from APIMeta where type = :type")
        fun clear(type: String)
    }
}
