/*
 * Declares the Room reads and writes for the BlockedUser table: a live ordered list, a lookup by
 * id, replacing inserts, deletes and a paging source, which BlockedUserDao_Impl runs against the
 * database.
 */
package com.obdavex.mva.database.entities.profile.viewableprofile

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface BlockedUserDao {

    /**
     * asc picks the id order. Each CASE yields NULL for the rows it does not apply to, so only one
     * sort key takes effect.
     */
    @Query("select * from BlockedUser order by case when :asc = 1 then id end asc, case when :asc = 0 then id end desc")
    fun getAllItems(asc: Boolean): Flow<List<BlockedUser>>

    @Query("select * from BlockedUser where id=:id Limit 1")
    fun getItemById(id: String): BlockedUser

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(item: BlockedUser): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addListItems(items: List<BlockedUser>)

    @Query("delete from BlockedUser")
    fun clear()

    @Query("delete from BlockedUser where id = :id")
    suspend fun deleteItem(id: String)

    @Query("SELECT * FROM BlockedUser")
    fun getPaginatedItems(): PagingSource<Int, BlockedUser>
}
