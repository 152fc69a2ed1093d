/*
 * Holds city search results as LiveData of MVResult and fills it from CityRepository: getCities
 * uses getCityResults, searchLocally uses getLocalSearchResults. Each search first shows loading
 * on the main dispatcher, calls the repository on the IO dispatcher, then switches back to main to
 * publish Success or Empty. debounceSearch waits before calling getCities so only the last keyword
 * is searched. Failures in these coroutines go to one shared handler that maps them to error
 * results.
 */
package com.obdavex.mva.profile.city.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.profile.city.data.repository.CityRepository
import com.obdavex.mva.profile.city.domain.model.CitySearchResultModel

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CityViewModel(
  private val cityRepository: CityRepository,
  private val ioDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher,
): ViewModel() {

  /**
   * Errors are published only when the list is not already Success, so a failed later search
   * leaves earlier results showing; postValue is used because the handler can run off the main
   * thread.
   */
  private val cityExceptionHandler = CoroutineExceptionHandler { _, exception ->
    if (_cityList.value !is MVResult.Success) {
      if (exception is IOException) {
        _cityList.postValue(MVResult.Error.NetworkError())
      } else {
        _cityList.postValue(MVResult.Error.GenericError())
      }
    }

  }

  private val _cityList = MutableLiveData<MVResult<List<CitySearchResultModel>>>()
  /**
   * Latest keyword given to debounceSearch; each waiting search compares its own keyword against
   * it after the delay.
   */
  private var searchForText = ""

  private fun setLoading() {
    viewModelScope.launch(mainDispatcher + cityExceptionHandler) { MVResultLiveDataHelpers.showLoadingWithDefaults(0, 1, null, _cityList) }
  }

  private fun updateCityListToView(cityList: List<CitySearchResultModel>?) {
    // A null or empty list becomes Empty(null); any other list becomes Success.
    _cityList.value =
      @Suppress("UNCHECKED_CAST")
      (if (cityList.isNullOrEmpty()) MVResult.Empty(null) else MVResult.Success(cityList)) as MVResult<List<CitySearchResultModel>>
  }

  fun debounceSearch(keyword: String) {
    viewModelScope.launch {
      searchForText = keyword
      // Example: "Par" then "Pari" 500 ms later; the first coroutine wakes, finds searchForText is
      // "Pari", and stops, so only "Pari" is searched.
      delay(1500)
      // A newer keyword arrived during the delay, so this search is stale
      if (keyword != searchForText) return@launch
      // Blank keywords never reach getCities, so clearing the text keeps the current list.
      if (keyword.isNotBlank()) {
        getCities(keyword)
      }
    }
  }

  fun getCities(keyword: String?) {
    setLoading()
    viewModelScope.launch(ioDispatcher + cityExceptionHandler) {
      // A null keyword is searched as an empty string.
      val result = cityRepository.getCityResults(keyword ?: "")
      withContext(mainDispatcher) {
        // Items that are not CitySearchResultModel are dropped; a non-list result gives null,
        // which shows as Empty.
        updateCityListToView((result as? List<*>)?.filterIsInstance<CitySearchResultModel>())
      }
    }
  }

  fun getCityList(): LiveData<MVResult<List<CitySearchResultModel>>> {
    return _cityList
  }

  fun searchLocally(searchText: String) {
    // Returns before setLoading, so blank text shows no loading state.
    if (searchText.isBlank()) {
      return
    }
    setLoading()
    viewModelScope.launch(ioDispatcher + cityExceptionHandler) {
      // A non-list result becomes an empty list, so this path ends in Empty(emptyList()) rather
      // than Empty(null).
      val result = (cityRepository.getLocalSearchResults(searchText) as? List<*>).orEmpty().filterIsInstance<CitySearchResultModel>()
      withContext(mainDispatcher) {
        if (result.isNotEmpty()) {
          _cityList.value = MVResult.Success(result)
        } else {
          _cityList.value = MVResult.Empty(emptyList())
        }
      }
    }
  }

}
