/*
 * Chooses what the favourites screen shows from its UI state: a loading indicator, an empty-state
 * message using the favourite-icon tooltip text, or the tabbed favourites list. The list gets the
 * view model directly and also wrapped in function objects for entering edit mode and for check
 * changes, while item clicks go to the caller's onItemClick.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerState
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.extensions.statusBarHeight
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.favourites.domain.model.AllFavouritesScreenUIState
import com.obdavex.mva.favourites.presentation.viewmodel.AllFavouritesViewModel

@Composable
fun AllFavouritesContent(
    uiState: AllFavouritesScreenUIState,
    pagerState: PagerState,
    viewModel: AllFavouritesViewModel,
    onItemClick: (FavouriteEntity) -> Unit
) {
    // The branches are tested in order, so loading wins even when allEmpty is also set.
    when {
        uiState.loading -> Loading(paddingValues = PaddingValues(bottom = statusBarHeight))
        uiState.allEmpty -> {
            EmptyFavourites(R.string.bookmark_tooltip_favorite_icon, statusBarHeight)
        }

        else -> {
            FavouritesContent(
                pagerState,
                viewModel,
                EnableEditModeReference(viewModel),
                HandleItemCheckChangeReference(viewModel),
                onItemClick
            )
        }
    }
}
