/*
 * Keeps the favourites screen state in a StateFlow and fills it from two sources once the view
 * model is created. One is a one-off count of favourite collections, run on the injected
 * dispatcher. The other is a flow that loads favourites for the first tab. That flow watches
 * uiState itself, so each state update passes through it again, but only a change of first tab
 * triggers a new load. selectedIds is separate state changed through deselectItem.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.mva.core.extensions.mutableSharedFlow
import com.obdavex.mva.data.favourites.domain.model.FavouriteTab
import com.obdavex.mva.favourites.domain.model.AllFavouritesScreenUIState
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FavouritesViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val repo: AnimationHost,
    private val meditationsRepo: MeditationsRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow(
        AllFavouritesScreenUIState(favouriteTabs = FavouriteTab.entries, emptyList(), false, false, 0, emptyFavourites())
    )
    val uiState = _uiState.asStateFlow()

    private val _liveData = MutableLiveData<AllFavouritesScreenUIState>()
    val liveData = _liveData

    val selectedIds = MutableStateFlow<List<String>>(emptyList())

    val events = mutableSharedFlow<FavouritesEvent>(replay = 1)

    init {
        observeFavourites()
        getAllCollectionsCounts()
    }

    private fun getAllCollectionsCounts() {
        // The empty handler swallows any failure, leaving collectionsCount at its initial 0.
        viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, _ -> }) {
            val collectionsCount = meditationsRepo.getCollectionsCount(isFavourite = 1)
            _uiState.update { it.copy(collectionsCount = collectionsCount) }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeFavourites() {
        // Writing favourites back into _uiState makes this chain see its own update.
        // distinctUntilChanged stops that from reloading unless the first tab actually changes.
        uiState
            .mapLatest { state -> state.favouriteTabs }
            .map { tabs -> tabs.firstOrNull() }
            .distinctUntilChanged()
            .mapLatest { tab -> repo.getFavourites(tab) }
            .onEach { favourites -> _uiState.update { it.copy(favourites = favourites) } }
            .launchIn(viewModelScope)
    }

    fun deselectItem(id: String) {
        // An id that is not selected is ignored, and remove drops only its first occurrence.
        if (selectedIds.value.contains(id)) {
            val list = selectedIds.value.toMutableList()
            list.remove(id)

            // Assigning a new list rather than mutating the old one lets the StateFlow notice the
            // change and emit.
            selectedIds.value = list
        }
    }
}
