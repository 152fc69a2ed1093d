/*
 * Room DAO for OVMedia rows: insert with replacement, lookup by id, a channel's featured item, and
 * a read of all rows.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdavex.mva.database.entities.meditation.entities.OVMedia

@Dao
interface OVMediaDao {
    /**
     * Returns the inserted row's id; an item whose key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(item: OVMedia): Long

    @Query("select * from OVMedia where id=:id Limit 1")
    fun getItemById(id: Long): OVMedia?

    /**
     * The featured media saved for a channel, or null.
     */
    @Query("select * from OVMedia where featured = 1 and channelId = :channelId Limit 1")
    fun getFeaturedItem(channelId: Long): OVMedia?

    @Query("select * from OVMedia")
    fun getAllItems(): List<OVMedia>
}
