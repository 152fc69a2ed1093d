/*
 * Keeps the country search screen's state as a StateFlow holding the loading flag, keyword and
 * country list, which is filled by collecting the repository's results. It also exposes three
 * LiveData values: Event-wrapped flags for showing the search and for navigating back, and the
 * chosen country pair. UI actions come in through handleEvents, which either restarts the search
 * or posts navigation and result values. Each new search cancels the previous collection job, so
 * only the latest keyword's results update the state.
 */
package com.obdavex.mva.quests.stories.country.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.quests.stories.country.data.model.Country
import com.obdavex.mva.quests.stories.country.data.model.CountrySearchViewState
import com.obdavex.mva.quests.stories.country.data.repository.CountryRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CountrySearchViewModel(
    private val countryRepository: CountryRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _showCountrySearch = MutableLiveData<Event<Boolean>>()
    val showCountrySearch: LiveData<Event<Boolean>> = _showCountrySearch

    private val _navigateBackStack = MutableLiveData<Event<Boolean>>()
    val navigateBackStack: LiveData<Event<Boolean>> = _navigateBackStack

    private val _countrySearchResultLiveData = MutableLiveData<Pair<String, String>>()
    val countrySearchResultLiveData: LiveData<Pair<String, String>> = _countrySearchResultLiveData

    /**
     * Starts with isLoading true, so the screen shows loading until the first search delivers
     * results.
     */
    private val viewModelState = MutableStateFlow(CountrySearchViewState(isLoading = true))
    val uiState: StateFlow<CountrySearchViewState> = viewModelState

    /**
     * Holds the collection for the most recent search; getAllCountries cancels it before starting
     * another.
     */
    private var searchJob: Job? = null

    /**
     * showRemote defaults to true here, while both calls from handleEvents pass false.
     */
    fun getAllCountries(searchKeyword: String, showRemote: Boolean = true) {
        // The keyword and loading flag are set before the job starts, so the new keyword shows at
        // once even while results are pending.
        viewModelState.update {
            it.copy(isLoading = true, searchKeyword = searchKeyword)
        }
        // Cancelling first stops a slower, older search from overwriting the newer keyword's list.
        searchJob?.cancel()
        // collectLatest drops work on a stale emission as soon as the repository sends a newer
        // one.
        searchJob = viewModelScope.launch(ioDispatcher) {
            countryRepository.getCountries(searchKeyword, showRemote)
                .collectLatest { mvResult ->
                    viewModelState.update {
                        if (mvResult is MVResult.Success<List<Country>>) {
                            it.copy(
                                isLoading = false,
                                data = mvResult.data
                            )
                        } else {
                            // On any non-success result, loading is cleared but the previous list
                            // is kept.
                            it.copy(
                                isLoading = false,
                                data = it.data
                            )
                        }
                    }
                }
        }
    }

    /**
     * The LiveData writes below use setValue, so this must be called on the main thread.
     */
    fun handleEvents(countrySearchEvent: CountrySearchEvent) {
        when (countrySearchEvent) {
            is CountrySearchEvent.SearchKeyword -> {
                getAllCountries(countrySearchEvent.keyword, false)
            }

            is CountrySearchEvent.OnClearSearchWord -> {
                // Clearing is just a search with an empty keyword, local only.
                getAllCountries(searchKeyword = "", showRemote = false)
            }

            is CountrySearchEvent.OnCloseClick -> {
                _navigateBackStack.value = Event(true)
            }

            is CountrySearchEvent.OnCountrySelected -> {
                // The pair is published before the back navigation event, so it is already set
                // when that event fires.
                _countrySearchResultLiveData.value = countrySearchEvent.countrySearchResult
                _navigateBackStack.value = Event(true)
            }
        }

    }

    fun showCountrySearch(show: Boolean) {
        // Each call wraps the flag in a new Event, even when the value repeats.
        _showCountrySearch.value = Event(show)
    }
}
