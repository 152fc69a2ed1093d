/*
 * Drives a search screen by turning repository lookups into MVResult states on two LiveData
 * streams, one for search results and one for recent items. Each lookup first posts a loading
 * state on the main dispatcher, then queries the repository on the IO dispatcher and switches back
 * to main to publish Success for a non-empty list or Empty otherwise. Failures reach a coroutine
 * exception handler, which posts an error state to the matching stream. Typed text goes through
 * debounceSearch, which keeps only the latest text in shared state so that only the last input
 * before a pause starts a search.
 */
package com.obdavex.mva.search.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.search.data.repository.SearchRepository
import com.obdavex.mva.search.domain.model.QuestSearchResultModel

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(
    private val searchRepository: SearchRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _searchResults = MutableLiveData<MVResult<List<QuestSearchResultModel>>>()
    private val _recentSearchResults = MutableLiveData<MVResult<List<QuestSearchResultModel>>>()
    /**
     * Latest text given to debounceSearch; each pending debounce compares its own text against
     * this after its delay.
     */
    private var searchForText = ""

    private fun setLoading() {
        viewModelScope.launch(mainDispatcher + exceptionHandler) {
            MVResultLiveDataHelpers.showLoadingWithDefaults(0, 1, null, _searchResults)
        }
    }

    /**
     * Runtime and IO exceptions are shown as network errors, anything else as a generic error; the
     * state is posted from a new main-dispatcher coroutine because the handler may run on an IO
     * thread.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch(mainDispatcher) {
            when (exception) {
                is RuntimeException, is IOException -> MVResultLiveDataHelpers.showNetworkErrorWithDefaults(null, 1, null, _searchResults)
                else -> MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, _searchResults)
            }
        }
    }

    private val recentExceptionHandler = CoroutineExceptionHandler { _, _ ->
        viewModelScope.launch(mainDispatcher) {
            MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, _recentSearchResults)
        }
    }

    /**
     * Failures while saving are reported on the recent stream, not the search stream.
     */
    fun addRecentItem(questSearchResultModel: QuestSearchResultModel) {
        viewModelScope.launch(ioDispatcher + recentExceptionHandler) {
            searchRepository.addRecentItem(questSearchResultModel)
        }
    }

    /**
     * Example: "ab" then "abc" arrive within 1500 ms; the first coroutine wakes, sees "abc" stored
     * and returns, and the second searches "abc". If the final text is blank, nothing is searched.
     */
    fun debounceSearch(searchText: String) {
        viewModelScope.launch {
            searchForText = searchText
            delay(1500)
            // A newer text arrived during the delay; let its own call handle it
            if (searchText != searchForText) {
                return@launch
            }
            if (searchText.isNotBlank()) {
                search(searchText)
            }
        }
    }

    fun getRecentItems() {
        viewModelScope.launch(mainDispatcher + recentExceptionHandler) {
            MVResultLiveDataHelpers.showLoadingWithDefaults(0, 1, null, _recentSearchResults)
        }
        viewModelScope.launch(ioDispatcher + recentExceptionHandler) {
            val result = searchRepository.getRecentItems()
            withContext(Dispatchers.Main) {
                if (result.isNotEmpty()) {
                    _recentSearchResults.value = MVResult.Success(result)
                } else {
                    _recentSearchResults.value = MVResult.Empty(emptyList())
                }
            }
        }
    }

    val recentSearchResults: LiveData<MVResult<List<QuestSearchResultModel>>>
        get() = _recentSearchResults

    fun getSearchResults(): LiveData<MVResult<List<QuestSearchResultModel>>> = _searchResults

    fun search(searchText: String) {
        setLoading()
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val result = searchRepository.getSearchResults(searchText)
            withContext(mainDispatcher) {
                if (result.isNotEmpty()) {
                    _searchResults.value = MVResult.Success(result)
                } else {
                    _searchResults.value = MVResult.Empty(emptyList())
                }
            }
        }
    }

    /**
     * Blank text returns at once without posting loading, so the stream keeps its previous state.
     */
    fun searchLocally(searchText: String) {
        if (searchText.isBlank()) {
            return
        }
        setLoading()
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val result = searchRepository.getLocalSearchResults(searchText)
            withContext(mainDispatcher) {
                if (result.isNotEmpty()) {
                    _searchResults.value = MVResult.Success(result)
                } else {
                    _searchResults.value = MVResult.Empty(emptyList())
                }
            }
        }
    }
}
