/*
 * Declares the local store for favourites, split by tab. It serves them as a Flow capped at a page
 * size or as a PagingSource. It tracks which gids are checked in each tab, holds remote paging
 * keys per tab, and deletes by gid list, by whole tab or by checked selection.
 */
package com.obdavex.mva.data.favourites.datasource

import androidx.paging.PagingSource

import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.favourites.FavouriteEntity.Tab
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import kotlinx.coroutines.flow.Flow

interface FavouritesLocalDataSource {

  fun getFavourites(
    tab: Tab,
    pageSize: Int
  ): Flow<List<FavouriteEntity>>

  fun getPaginatedFavourites(tab: Tab): PagingSource<Int, FavouriteEntity>

  /**
   * The result is null when nothing has been checked for the tab, separate from an empty array.
   */
  fun getGIDsOfCheckedFavourites(tab: Tab): Array<String>?

  suspend fun getCheckedFavourites(tab: Tab): List<FavouriteEntity>?

  suspend fun getCountOfFavourites(tab: Tab): Long?

  fun checkFavourite(
    tab: Tab,
    checked: Boolean,
    gid: String
  ): Long

  suspend fun addFavouritesToDB(favourites: List<FavouriteEntity>)

  suspend fun getLastFavouriteIndex(tab: Tab): Int

  suspend fun addRemoteKeys(remoteKeys: List<RemoteKeys>)

  suspend fun getRemoteKey(tab: Tab, id: String): RemoteKeys?

  suspend fun clearRemoteKeys(tab: Tab)

  suspend fun deleteFavourites(gids: Array<String>): Int

  suspend fun deleteFavourites(tab: Tab): Int

  /**
   * The return value is the tab's favourite count after the deletion, not the number of rows
   * removed.
   */
  suspend fun deleteCheckedFavourites(tab: Tab): Long

  fun uncheckCheckedFavourites(tabs: List<Tab>)
}
