/*
 * Builds CountrySearchViewModel for ViewModelProvider, passing the injected repository and
 * Dispatchers.IO for its background collection.
 */
package com.obdavex.mva.quests.stories.country.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.quests.stories.country.data.repository.CountryRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class CountrySearchViewModelFactory @Inject constructor(
    private val countryRepository: CountryRepository
) : ViewModelProvider.Factory {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Every requested modelClass gets a CountrySearchViewModel, cast to T without a check.
        return CountrySearchViewModel(countryRepository = countryRepository, ioDispatcher = Dispatchers.IO) as T
    }
}
