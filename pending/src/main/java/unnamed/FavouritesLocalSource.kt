/*
 * Implements FavouritesDataSource by delegating to an optional DAO. With no favourites DAO, adding
 * does nothing and the read methods return fixed defaults instead of failing.
 */
package unnamed

import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.favourites.FavouritesDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao

class FavouritesLocalSource(
    private val favouritesDao: FavouritesDao?,
    private val remoteKeysDao: RemoteKeysDao?
) : FavouritesDataSource {

    override suspend fun addFavourites(list: ArrayList<FavouriteEntity>) {
        favouritesDao?.addFavourites(list)
    }

    // Falls back to Int.MIN_VALUE when there is no DAO or it returns null
    override suspend fun deleteFavouritesByTab(tab: FavouriteEntity.Tab): Int {
        return favouritesDao?.deleteFavourites(tab) ?: Int.MIN_VALUE
    }

    /**
     * Deletes the favourites whose ids are in the array and gives the same Int.MIN_VALUE fallback
     * as deletion by tab.
     */
    override suspend fun deleteFavouritesByIds(mvaIds: Array<String>): Int {
        return favouritesDao?.deleteFavourites(mvaIds) ?: Int.MIN_VALUE
    }

    /**
     * Falls back to 0 rather than Int.MIN_VALUE, so a missing DAO reads the same as an index of 0.
     */
    override suspend fun getLastFavouriteIndex(tab: FavouriteEntity.Tab): Int {
        return favouritesDao?.getLastFavouriteIndex(tab) ?: 0
    }
}
