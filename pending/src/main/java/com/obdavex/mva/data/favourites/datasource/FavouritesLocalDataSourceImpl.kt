package com.obdavex.mva.data.favourites.datasource

import Rz.j

import androidx.paging.PagingSource

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.favourites.FavouriteEntity.Tab
import com.obdavex.mva.database.entities.favourites.FavouritesDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao

@Suppress("TooManyFunctions")
class FavouritesLocalDataSourceImpl(
  private val favouritesDao: FavouritesDao?,
  private val remoteKeysDao: RemoteKeysDao?
) : FavouritesLocalDataSource {

  override suspend fun deleteFavourites(gids: Array<String>): Int {
    // Int.MIN_VALUE marks a missing DAO, so callers can tell it apart from zero rows deleted.
    return favouritesDao?.deleteFavourites(gids) ?: Int.MIN_VALUE
  }

  override suspend fun deleteFavourites(tab: Tab): Int {
    return favouritesDao?.deleteFavourites(tab) ?: Int.MIN_VALUE
  }

  override suspend fun addFavouritesToDB(favourites: List<FavouriteEntity>) {
    // A missing DAO yields null here and goes to throwExceptionIfNull, unlike the remote-key
    // writes, which skip silently.
    favouritesDao?.addFavouritesToDB(favourites).throwExceptionIfNull()
  }

  override suspend fun getLastFavouriteIndex(tab: Tab): Int {
    return favouritesDao?.getLastFavouriteIndex(tab) ?: 0
  }

  override suspend fun addRemoteKeys(remoteKeys: List<RemoteKeys>) {
    remoteKeysDao?.addAll(remoteKeys)
  }

  override suspend fun getRemoteKey(id: String): RemoteKeys? {
    // Lookups are scoped to FAVOURITES keys only.
    return remoteKeysDao?.getRemoteKey(RemoteKeys.Type.FAVOURITES, id)
  }

  override suspend fun clearRemoteKeys() {
    // Only FAVOURITES keys are cleared. Keys of other types stay.
    remoteKeysDao?.clearRemoteKeysByType(RemoteKeys.Type.FAVOURITES)
  }

  override fun getFavourites(
    tab: Tab,
    pageSize: Int
  ): j {
    return favouritesDao?.getFavourites(pageSize, tab).throwExceptionIfNull()
  }

  override fun getPaginatedFavourites(tab: Tab): PagingSource<Int, FavouriteEntity> {
    return favouritesDao?.getPaginationFavourites(tab).throwExceptionIfNull()
  }

  override fun getGIDsOfCheckedFavourites(tab: Tab): Array<String>? {
    return favouritesDao?.getGIDsOfCheckedFavourites(tab)
  }

  override fun getCountOfFavourites(tab: Tab): Long? {
    return favouritesDao?.getCountOfFavourites(tab)
  }

  /**
   * Returns how many favourites remain in the tab after the delete, or 0 without a DAO.
   */
  override fun deleteCheckedFavourites(tab: Tab): Long {
    favouritesDao?.deleteCheckedFavourites(tab)
    return favouritesDao?.getCountOfFavourites(tab) ?: 0
  }

  override fun uncheckCheckedFavourites(tabs: List<Tab>) {
    favouritesDao?.uncheckCheckedFavourites(tabs)
  }

  override fun getCheckedFavourites(tab: Tab): List<FavouriteEntity>? {
    return favouritesDao?.getCheckedFavourites(tab)
  }

  override fun checkFavourite(tab: Tab, checked: Boolean, gid: String): Long {
    favouritesDao?.checkFavourite(tab, checked, gid)
    // The count query takes no tab, so this total is not filtered by the tab just changed.
    return favouritesDao?.getCountOfCheckedFavourites() ?: 0
  }
}
