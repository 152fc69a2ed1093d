/*
 * Backs the local data source with two nullable DAOs. When a DAO is null, the deletes return
 * Int.MIN_VALUE, the index and count defaults apply, and the remote-key calls do nothing. Checked
 * state never touches the database. checkFavourite fills the in-memory map, and
 * deleteCheckedFavourites or uncheckCheckedFavourites clear it per tab. Both checked reads,
 * getCheckedFavourites and getCountOfFavourites, load the tab's full favourites list and work on
 * its first emission.
 */
package com.obdavex.mva.data.favourites.datasource

import androidx.paging.PagingSource

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.favourites.FavouriteEntity.Tab
import com.obdavex.mva.database.entities.favourites.FavouritesDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Suppress("TooManyFunctions")
class FavouritesLocalDataSourceImpl(
  private val favouritesDao: FavouritesDao?,
  private val remoteKeysDao: RemoteKeysDao?
) : FavouritesLocalDataSource {

  // FavouriteEntity has no checked column, so the checked gids of each tab are kept here.
  private val checkedGids = mutableMapOf<Tab, MutableSet<String>>()

  override suspend fun deleteFavourites(gids: Array<String>): Int {
    // Int.MIN_VALUE marks a missing DAO, which keeps it distinct from a real count of zero deleted
    // rows.
    return favouritesDao?.deleteFavourites(gids) ?: Int.MIN_VALUE
  }

  override suspend fun deleteFavourites(tab: Tab): Int {
    return favouritesDao?.deleteFavourites(tab) ?: Int.MIN_VALUE
  }

  override suspend fun addFavouritesToDB(favourites: List<FavouriteEntity>) {
    favouritesDao?.addFavourites(favourites).throwExceptionIfNull()
  }

  override suspend fun getLastFavouriteIndex(tab: Tab): Int {
    return favouritesDao?.getLastFavouriteIndex(tab) ?: 0
  }

  override suspend fun addRemoteKeys(remoteKeys: List<RemoteKeys>) {
    remoteKeysDao?.addAll(remoteKeys)
  }

  override suspend fun getRemoteKey(tab: Tab, id: String): RemoteKeys? {
    // Keys are stored under a Favourites type named after the tab, so each tab pages with its own
    // keys.
    return remoteKeysDao?.getRemoteKey(RemoteKeys.Type.Favourites(tab.name), id)
  }

  override suspend fun clearRemoteKeys(tab: Tab) {
    remoteKeysDao?.clearRemoteKeysByType(RemoteKeys.Type.Favourites(tab.name))
  }

  override fun getFavourites(
    tab: Tab,
    pageSize: Int
  ): Flow<List<FavouriteEntity>> {
    return favouritesDao?.getFavourites(pageSize, tab).throwExceptionIfNull()
  }

  override fun getPaginatedFavourites(tab: Tab): PagingSource<Int, FavouriteEntity> {
    return favouritesDao?.getPaginationFavourites(tab).throwExceptionIfNull()
  }

  override fun getGIDsOfCheckedFavourites(tab: Tab): Array<String>? {
    // Once a tab has been touched by checkFavourite its set exists, so unchecking everything gives
    // an empty array rather than null.
    return checkedGids[tab]?.toTypedArray()
  }

  override suspend fun getCountOfFavourites(tab: Tab): Long? {
    // Passing Int.MAX_VALUE as the page size makes the count cover every stored row of the tab.
    // first() waits for the flow's first emission.
    return favouritesDao?.getFavourites(Int.MAX_VALUE, tab)?.first()?.size?.toLong()
  }

  override suspend fun deleteCheckedFavourites(tab: Tab): Long {
    getGIDsOfCheckedFavourites(tab)?.let { favouritesDao?.deleteFavourites(it) }
    // The tab's selection is cleared even when no DAO is present, so checked gids are dropped
    // whether or not any rows were deleted.
    checkedGids.remove(tab)
    return getCountOfFavourites(tab) ?: 0
  }

  override fun uncheckCheckedFavourites(tabs: List<Tab>) {
    tabs.forEach { checkedGids.remove(it) }
  }

  override suspend fun getCheckedFavourites(tab: Tab): List<FavouriteEntity>? {
    // A tab with no checked gids yields an empty list when a DAO is present, and null only when
    // the DAO is absent.
    val gids = checkedGids[tab].orEmpty()
    return favouritesDao?.getFavourites(Int.MAX_VALUE, tab)?.first()?.filter { it.gid in gids }
  }

  override fun checkFavourite(tab: Tab, checked: Boolean, gid: String): Long {
    val gids = checkedGids.getOrPut(tab) { mutableSetOf() }
    // A set makes repeated checks of one gid count once. With tab A holding {x} and tab B holding
    // {y, z}, checking w in A returns 4.
    if (checked) gids.add(gid) else gids.remove(gid)
    // The count takes no tab, so this total is not filtered by the tab just changed.
    return checkedGids.values.sumOf { it.size }.toLong()
  }
}
