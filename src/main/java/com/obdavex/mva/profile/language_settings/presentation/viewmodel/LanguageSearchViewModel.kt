/*
 * Loads language lists from a repository, either the full list or a keyword search of the local
 * store, and exposes them as LiveData of MVResult. Each load saves the currently shown list, posts
 * a loading state, runs the repository call on the IO dispatcher, then switches to the main
 * dispatcher to publish Success for a non-empty list or Empty otherwise. Failures go to a shared
 * exception handler: an IOException restores the saved list when there is one, else shows a
 * network error; other exceptions show a generic error.
 */
package com.obdavex.mva.profile.language_settings.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.showError
import com.obdavex.mva.core.extensions.showLoading
import com.obdavex.mva.core.extensions.showNetworkError
import com.obdavex.mva.profile.language_settings.data.domain.model.LanguageModel
import com.obdavex.mva.profile.language_settings.data.repository.LanguageSearchRepository
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageSearchViewModel(
      private val languageSearchRepository: LanguageSearchRepository,
      private val ioDispatcher: CoroutineDispatcher,
      private val mainDispatcher : CoroutineDispatcher,
) : ViewModel() {

    /**
     * Backing state; observers read it through the read-only languagesLiveData view.
     */
    private val _languagesLiveData = MutableLiveData<MVResult<List<LanguageModel>>>()

    /**
     * List saved before each load so an IOException can show it again instead of an error; null
     * means there is nothing to fall back on.
     */
    private var loadedLanguages: List<LanguageModel>? = null

   // Publishes an error state on the main dispatcher; on network failures already loaded data is kept
   private val languageExceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch(mainDispatcher) {
            when(exception){
                is IOException -> {
                        val loaded = loadedLanguages
                        if (loaded == null)  _languagesLiveData.showNetworkError(data = null)
                        else if (loaded != null) {
                            _languagesLiveData.value = MVResult.Success(data = loaded)
                        } else {
                            _languagesLiveData.showError(data = null)
                    }
                }
                else -> {
                    _languagesLiveData.showError(data = null)
                }
            }
        }
    }

    private fun setLoading() {
        // Must run before showLoading replaces the value: a Success list is saved, Empty clears
        // the saved list, and loading or error states leave it unchanged.
        when (val current = _languagesLiveData.value) {
            is MVResult.Success -> loadedLanguages = current.data
            is MVResult.Empty -> loadedLanguages = null
            else -> Unit
        }
        _languagesLiveData.showLoading()
    }

    fun getLanguages() {
        setLoading()
        // Exceptions from the repository call reach languageExceptionHandler, so no Success or
        // Empty is posted for a failed load.
        viewModelScope.launch(ioDispatcher + languageExceptionHandler) {
            val languagesList = languageSearchRepository.getLanguages()
            withContext(mainDispatcher) {
                when {
                    languagesList.isNotEmpty() -> _languagesLiveData.value = MVResult.Success(data = languagesList)

                    else -> _languagesLiveData.value = MVResult.Empty(data = emptyList())
                }
            }
        }
    }

    fun getLanguagesFromDB(searchKeyword: String?) {
        setLoading()
        viewModelScope.launch(ioDispatcher + languageExceptionHandler) {
            // A null keyword is searched as an empty string.
            val languagesList = languageSearchRepository.getLanguagesFromDB(searchKeyword ?: "")
            withContext(mainDispatcher) {
                when {
                    languagesList.isNotEmpty() -> _languagesLiveData.value = MVResult.Success(data = languagesList)

                    else -> _languagesLiveData.value = MVResult.Empty(data = emptyList())
                }
            }
        }
    }

    val languagesLiveData: LiveData<MVResult<List<LanguageModel>>> get() = _languagesLiveData

}
