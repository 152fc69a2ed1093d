/*
 * Exposes paged lesson favourites as Compose state. fetchFavourites sets the refreshing flag, then
 * on the IO dispatcher asks the repository for the lesson tab with a screen-derived page size. It
 * caches the paging flow in viewModelScope and publishes it with refreshing cleared. Failures
 * reach handleFetchError through the base handler, which publishes an empty flow instead.
 */
package com.obdavex.mva.favourites.presentation.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.favourites.domain.model.LessonsListingUIState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class LessonFavouritesViewModel internal constructor(
    application: Application,
    private val ioDispatcher: CoroutineDispatcher,
    private val repo: FavouritesRepository
) : BaseFavouriteListingViewModel(application) {

    var uiState by mutableStateOf(LessonsListingUIState(emptyFlow(), false))

    override fun fetchFavourites(hardRefresh: Boolean) {
        viewModelScope.launch(ioDispatcher + fetchFavouritesExceptionHandler) {
            uiState =
                uiState.copy(
                    refreshing = hardRefresh
                )

            // A null result from the repository becomes an empty flow, so the UI always has a flow
            // to collect; cachedIn keeps loaded pages across recollection until the view model is
            // cleared.
            val lessonFavouritesPaginatedData = repo.getPaginatedFavourites(
                tab = FavouriteEntity.Tab.LESSON,
                pageSize = estimatedPageSize,
                hardRefresh = hardRefresh,
                isMQuestFlagEnabled = false
            )?.cachedIn(viewModelScope) ?: emptyFlow()

            uiState = uiState.copy(lessons = lessonFavouritesPaginatedData, refreshing = false)
        }
    }

    override fun handleFetchError() {
        uiState =
            uiState.copy(
                lessons = emptyFlow(),
                refreshing = false
            )
    }
}
