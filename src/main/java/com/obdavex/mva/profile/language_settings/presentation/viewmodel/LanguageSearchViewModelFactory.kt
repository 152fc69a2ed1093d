/*
 * Builds LanguageSearchViewModel from the injected repository, passing Dispatchers.IO for
 * repository work and Dispatchers.Main for LiveData updates; it returns this view model whatever
 * modelClass is requested.
 */
package com.obdavex.mva.profile.language_settings.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.profile.language_settings.data.repository.LanguageSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class LanguageSearchViewModelFactory @Inject constructor(
    private val languageSearchRepository: LanguageSearchRepository,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LanguageSearchViewModel(languageSearchRepository, Dispatchers.IO, Dispatchers.Main) as T
    }

}
