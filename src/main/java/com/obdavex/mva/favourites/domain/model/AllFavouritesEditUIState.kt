package com.obdavex.mva.favourites.domain.model

import androidx.paging.PagingData
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import kotlinx.coroutines.flow.Flow

/**
 * State of the all-favourites screen with edit mode; change fields through copy().
 */
data class AllFavouritesEditUIState(
    val tabs: List<FavouriteTab> = emptyList(),
    val pagingData: List<Flow<PagingData<FavouriteEntity>>> = emptyList(),
    val isLoading: Boolean = false,
    val uiRefreshState: SwipeRefreshState = SwipeRefreshState(false),
    val allEmpty: Boolean = false,
    val isInEditMode: Boolean = false,
    val totalChecked: Int = 0,
    val showConfirmationDialog: Boolean = false,
    val isDeleting: Boolean = false
)
