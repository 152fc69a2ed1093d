/*
 * Holds everything the all-favourites screen draws: the tabs, a list of paging flows of favourite
 * entities, snackbar and deleting flags, the page size, and a count for each tab.
 */
package com.obdavex.mva.favourites.domain.model

import com.obdavex.mva.data.favourites.domain.model.FavouriteCount
import com.obdavex.mva.data.favourites.domain.model.FavouriteTab
import androidx.paging.PagingData
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import kotlinx.coroutines.flow.Flow

data class AllFavouritesScreenUIState(
    val tabs: List<FavouriteTab>,
    val tabFavourites: List<Flow<PagingData<FavouriteEntity>>>,
    val showSuccessSnackbar: Boolean,
    val deleting: Boolean,
    val pageSize: Int,
    val tabCounts: Map<FavouriteTab, FavouriteCount>
)
