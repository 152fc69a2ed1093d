package com.obdavex.mva.data.favourites.datasource

import Rz.j

import androidx.paging.PagingSource

import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.favourites.FavouriteEntity.Tab
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

interface FavouritesLocalDataSource {

  fun getFavourites(
    tab: Tab,
    pageSize: Int
  ): j

  fun getPaginatedFavourites(tab: Tab): PagingSource<Int, FavouriteEntity>

  /**
   * Null when no result is available, as distinct from an empty array.
   */
  fun getGIDsOfCheckedFavourites(tab: Tab): Array<String>?

  fun getCheckedFavourites(tab: Tab): List<FavouriteEntity>?

  fun getCountOfFavourites(tab: Tab): Long?

  fun checkFavourite(
    tab: Tab,
    checked: Boolean,
    gid: String
  ): Long

  suspend fun addFavouritesToDB(favourites: List<FavouriteEntity>)

  suspend fun getLastFavouriteIndex(tab: Tab): Int

  suspend fun addRemoteKeys(remoteKeys: List<RemoteKeys>)

  suspend fun getRemoteKey(id: String): RemoteKeys?

  suspend fun clearRemoteKeys()

  /**
   * Removes rows by gid, while the overload below clears a whole tab.
   */
  suspend fun deleteFavourites(gids: Array<String>): Int

  suspend fun deleteFavourites(tab: Tab): Int

  /**
   * The returned Long is not a deleted-row count. The implementation returns the tab's remaining
   * count.
   */
  fun deleteCheckedFavourites(tab: Tab): Long

  fun uncheckCheckedFavourites(tabs: List<Tab>)
}
