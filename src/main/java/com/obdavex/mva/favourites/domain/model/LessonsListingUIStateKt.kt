package com.obdavex.mva.favourites.domain.model

import androidx.paging.PagingData
import androidx.paging.filter

import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.favourites.FavouriteType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Drops the favourites of the given [type] from every emitted page. */
fun Flow<PagingData<FavouriteEntity>>.filterOutByType(
  type: FavouriteType,
): Flow<PagingData<FavouriteEntity>> {
  // Filtering runs on each PagingData after it loads, so a shown page can hold fewer items than
  // were fetched.
  return this.map { pagingData ->
    pagingData.filter { it.type.name != type.name }
  }
}
