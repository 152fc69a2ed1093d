/*
 * Room access for favourites, split by tab. It offers paged and limited reads ordered by pos,
 * appends or full replacement of a tab's rows, and deletes. Totals live in a separate table and
 * change only through addFavouriteCount.
 */
package com.obdavex.mva.database.entities.favourites

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface FavouritesDao {

    @Query("SELECT * FROM FavouriteEntity WHERE tab = :tab ORDER BY pos ASC")
    fun getPaginationFavourites(tab: FavouriteEntity.Tab): PagingSource<Int, FavouriteEntity>

    /**
     * LIMIT applies after filtering and ordering: with limit 3 and pos 0 unavailable, pos 1, 2 and
     * 3 are returned. The Flow re-emits when the table changes.
     */
    @Query("SELECT * FROM FavouriteEntity WHERE tab = :tab AND availability != :notAvailability ORDER BY pos ASC LIMIT :limit")
    fun getFavourites(
        limit: Int,
        tab: FavouriteEntity.Tab,
        notAvailability: FavouriteEntity.Availability = FavouriteEntity.Availability.UNAVAILABLE
    ): Flow<List<FavouriteEntity>>

    /**
     * Gives the highest pos in the tab, or null when the tab has no rows.
     */
    @Query("SELECT pos FROM FavouriteEntity WHERE tab = :tab ORDER BY pos DESC LIMIT 1")
    suspend fun getLastFavouriteIndex(tab: FavouriteEntity.Tab): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addFavourites(list: List<FavouriteEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addFavouriteCount(count: FavouriteCountEntity)

    /**
     * Delete and insert share one transaction, so a failed insert rolls back the delete too.
     */
    @Transaction
    suspend fun addFavourites(tab: FavouriteEntity.Tab, list: List<FavouriteEntity>, replaceExisting: Boolean) {
        if (replaceExisting) {
            deleteFavourites(tab)
        }
        addFavourites(list)
    }

    @Query("DELETE FROM FavouriteEntity WHERE tab = :tab")
    suspend fun deleteFavourites(tab: FavouriteEntity.Tab): Int

    /**
     * No tab filter, so matching gids are removed from every tab.
     */
    @Query("DELETE FROM FavouriteEntity WHERE gid IN(:gids)")
    suspend fun deleteFavourites(gids: Array<String>): Int

    @Query("SELECT * FROM FavouriteCountEntity WHERE tab IN(:tabs)")
    fun getFavouriteCounts(tabs: List<FavouriteEntity.Tab>): Flow<List<FavouriteCountEntity>>
}
