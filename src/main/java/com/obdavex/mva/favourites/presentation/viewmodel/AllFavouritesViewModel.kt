package com.obdavex.mva.favourites.presentation.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.favourites.FavouriteEntity.Tab
import com.obdavex.mva.favourites.domain.model.AllFavouritesEditUIState
import com.obdavex.mva.favourites.domain.model.FavouriteTab
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * A ViewModel class for all favourites screen.
 */
class AllFavouritesViewModel internal constructor(
    application: Application,
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: FavouritesRepository
) : BaseFavouriteListingViewModel(application) {

    /**
     * The current UI state of the screen.
     *
     * It holds all the information needed by the UI.
     */
    var uiState by mutableStateOf(AllFavouritesEditUIState())

    /**
     * Private mutable live data for checked favourites.
     */
    private val _checkedFavourites = MutableLiveData<List<FavouriteEntity>>()

    /**
     * Public immutable live data for checked favourites.
     *
     * This holds the checked favourites that were deleted.
     */
    val checkedFavourites: LiveData<List<FavouriteEntity>> = _checkedFavourites

    /**
     * Private mutable error message live data.
     */
    private val _errorMessage = MutableLiveData<Event<Int>>()

    /**
     * Public immutable error message live data.
     */
    val errorMessage: LiveData<Event<Int>> = _errorMessage

    /**
     * This function returns a boolean that indicates whether the backspace press can be propagated
     * or not.
     *
     * @return Whether the backspace press can be propagated or not.
     */
    fun canBackspace(): Boolean {
        // Outside edit mode, the back press goes on as normal.
        if (!uiState.isInEditMode) return true

        // In edit mode, the back press only leaves edit mode and unchecks every tab. It is
        // consumed, so a second press is needed to go back.
        disableEditMode()
        return false
    }

    /**
     * This function deletes all the checked items from the DB.
     *
     * @param tab The tab whose checked items need to be deleted.
     */
    fun deleteCheckedItems(tab: Tab) {
        viewModelScope.launch(ioDispatcher) {
            // hide the dialog and update deleting state
            uiState = uiState.copy(showConfirmationDialog = false, isDeleting = true)

            // The checked rows are read before the delete, so the list posted to checkedFavourites
            // afterwards still holds the items that were removed.
            val checkedFavourites = repository.getCheckedFavourites(tab)
            val gids = checkedFavourites.map { it.gid }.toTypedArray()

            // delete all checked favourites from db
            val deleteCheckedFavouritesResponse =
                runCatching { repository.deleteCheckedFavourites(gids) }

            // update total checked, edit mode
            // and all empty state according to the result
            uiState = uiState.copy(
                totalChecked = if (deleteCheckedFavouritesResponse.isSuccess) 0
                else uiState.totalChecked,
                isInEditMode = deleteCheckedFavouritesResponse.isFailure,
                allEmpty = if (deleteCheckedFavouritesResponse.isSuccess) {
                    // getOrThrow cannot throw here because success was checked just above. A
                    // result below 1, for example 0, marks the whole screen as empty.
                    deleteCheckedFavouritesResponse.getOrThrow() < 1
                } else {
                    // On failure, the previous allEmpty and totalChecked are kept and edit mode
                    // stays on, so the same selection can be deleted again.
                    uiState.allEmpty
                },
                isDeleting = false
            )

            // The error is wrapped in an Event so it is handled once. postValue is used because
            // this code runs on ioDispatcher rather than the main thread.
            if (deleteCheckedFavouritesResponse.isFailure) {
                // failure case
                _errorMessage.postValue(Event(R.string.oops_something_went_wrong))
            } else {
                // update checked favourites
                _checkedFavourites.postValue(checkedFavourites)
            }
        }
    }

    /**
     * This function disables the edit mode and unchecks the passed tab otherwise, unchecks all the
     * tabs.
     *
     * @param tab The tab which needs to be unchecked.
     */
    fun disableEditMode(tab: Tab? = null) {
        viewModelScope.launch(ioDispatcher) {
            // uncheck tab/tabs
            val tabs = tab?.let { listOf(it) }
                ?: uiState.tabs.map {
                    // With no tab given, every tab in the current state is unchecked. When
                    // allEmpty has cleared tabs, this list is empty.
                    it.entityTab
                }

            // The database is unchecked before the count is reset, so totalChecked = 0 matches the
            // stored state.
            repository.uncheckAllFavourites(tabs)

            // update checked favourites count
            uiState = uiState.copy(
                isInEditMode = false,
                totalChecked = 0
            )
        }
    }

    /**
     * This function enables the edit mode and checks the passed favourite.
     *
     * @param model The favourite which needs to be checked.
     */
    fun enableEditMode(model: FavouriteEntity) {
        // The count returned by the repository replaces totalChecked, so the UI follows the stored
        // checks rather than counting locally.
        viewModelScope.launch(ioDispatcher) {
            // check parameter favourite
            val totalChecked =
                repository.checkFavourite(model.tab, checked = true, model.gid)

            // update checked favourites count
            uiState = uiState.copy(
                isInEditMode = true,
                totalChecked = totalChecked.toInt()
            )
        }
    }

    /**
     * This function fetches the favourites info for all the favourites listing tabs and updates the
     * UI accordingly.
     */
    override fun fetchFavourites(hardRefresh: Boolean) {
        // A hard refresh shows only the swipe indicator, while any other fetch shows the full
        // loading state.
        viewModelScope.launch(ioDispatcher + fetchFavouritesExceptionHandler) {
            // update ui state to show loading
            uiState = uiState.copy(
                isLoading = !hardRefresh,
                uiRefreshState = SwipeRefreshState(hardRefresh)
            )

            // fetch all supported tabs
            val tabs = FavouriteTab.createTabs(isQuestsEnabled = true)

            // check whether all favourites are empty
            val allEmpty = repository.favouritesIsEmpty(tabs.first().entityTab)

            // update all empty state with tabs for grid
            uiState = uiState.copy(
                tabs = if (allEmpty) emptyList() else tabs,
                allEmpty = allEmpty,
                isLoading = false,
                uiRefreshState = SwipeRefreshState(false)
            )

            // return to avoid calling paging source else
            // proceed to paging source
            if (allEmpty) return@launch

            // Emptiness was judged from the first supported tab only. Paging starts only when that
            // tab has favourites.
            with(repository) {
                // fetch favourites paging data for all tabs
                val pagingFlows = getPaginatedFavourites(
                    tabs = tabs.map { tab -> tab.entityTab },
                    pageSize = estimatedPageSize,
                    hardRefresh = hardRefresh,
                    isMQuestFlagEnabled = true
                )

                // update state
                uiState = uiState.copy(
                    pagingData = pagingFlows.map { flow ->
                        flow?.cachedIn(viewModelScope) ?: emptyFlow()
                    }
                )
            }
        }
    }

    /**
     * This function updates the UI state when fetching fails.
     */
    override fun handleFetchError() {
        // A failed fetch falls back to the empty screen with loading turned off.
        uiState = uiState.copy(isLoading = false, allEmpty = true)
    }

    /**
     * This function handles the check change event for an item.
     *
     * @param checked Whether the item is checked or not.
     * @param model The favourite model of the item.
     */
    fun handleItemCheckChange(checked: Boolean, model: FavouriteEntity) {
        // The total comes back from the repository after each toggle, so unchecking the last item
        // gives 0.
        viewModelScope.launch(ioDispatcher) {
            // check/uncheck item
            val totalChecked =
                repository.checkFavourite(model.tab, checked = checked, model.gid)

            // update checked favourites count
            uiState = uiState.copy(
                totalChecked = totalChecked.toInt()
            )
        }
    }

    /**
     * This method is used to show or hide the confirmation dialog on the UI.
     *
     * @param show Whether to show the dialog or not.
     */
    fun showConfirmationDialog(show: Boolean) {
        uiState = uiState.copy(showConfirmationDialog = show)
    }
}
