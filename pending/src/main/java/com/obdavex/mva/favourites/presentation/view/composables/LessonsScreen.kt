/*
 * Shows the lesson favourites inside a pull-to-refresh container, reading its state from the view
 * model and asking it to reload when the user pulls down.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.obdavex.mva.R
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.favourites.presentation.viewmodel.LessonFavouritesViewModel

@Composable
fun LessonsScreen(viewModel: LessonFavouritesViewModel, onItemClick: (FavouriteEntity) -> Unit) {
    val uiState = viewModel.uiState
    // A pull calls fetchFavourites(true), and the same refreshState drives both this spinner and
    // the list below.
    SwipeRefresh(
        state = uiState.refreshState,
        onRefresh = { viewModel.fetchFavourites(true) },
        indicator = { state, trigger ->
            SwipeRefreshIndicator(state = state, refreshTriggerDistance = trigger)
        },
    ) {
        // Passes the shared refresh state and click callback through, with 40 dp padding on every
        // side.
        PaginatedFavourites(
            R.string.bookmark_empty_lesson,
            uiState.lessons,
            uiState.refreshState,
            onItemClick,
            contentPadding = PaddingValues(40.dp),
        )
    }
}
