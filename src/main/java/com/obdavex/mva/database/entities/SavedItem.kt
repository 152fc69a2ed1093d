/*
 * Room table of saved downloads keyed by URI string, with each row also exposed through the
 * DownloadEntry and FinishedDownload interfaces. The nested DAO finds rows by URI, inserts with
 * replacement, clears the deletion mark, deletes one or all rows, and lists them.
 */
package com.obdavex.mva.database.entities

import android.os.Parcelable
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import com.obdavex.module_downloadmanager.controller.FinishedDownload
import downloads.DownloadEntry
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class SavedItem constructor(
        @PrimaryKey var uriString: String = "",
        var downloadRef: Long = 0,
        var size: Int = 0,
        var downloadLocation: String = "",
        var isMarkedForDeletion: Boolean = false
) : Parcelable, DownloadEntry, FinishedDownload {

    /**
     * Always 0, because rows have no numeric id and the URI string is the key.
     */
    override val fileId: Long
        get() = 0
    override val fileUriString: String
        get() = uriString
    override val fileDownloadRef: Long
        get() = downloadRef
    override val fileDownloadLocation: String
        get() = downloadLocation

    /**
     * Room ignores this method when mapping columns. It returns the stored flag for the overridden
     * interface method.
     */
    @Ignore
    override fun getIsMarkedForDeletion(): Boolean {
        return isMarkedForDeletion
    }

    @Dao
    interface IDao {
        @Query("select * from SavedItem where uriString = :url")
        fun getItemByUrl(url: String): SavedItem?

        @Query("delete from SavedItem WHERE uriString = :url")
        fun removeDownload(url: String)

        @Query("update SavedItem SET isMarkedForDeletion = 'false' WHERE uriString = :url")
        fun recoverFinishedDownload(url: String)

        /**
         * REPLACE means that adding an item whose uriString already exists overwrites that row
         * instead of failing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addItem(item: SavedItem): Long

        @get:Query("select * from SavedItem")
        val allItems: List<SavedItem>

        @Query("delete from SavedItem")
        fun clear()
    }
}
