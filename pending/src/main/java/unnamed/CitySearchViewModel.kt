/*
 * Runs city searches on the IO dispatcher and publishes each outcome to cities as a Resource. A
 * call first sets loading on the main dispatcher and records its query. A response is posted only
 * if its query still matches the latest one.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.mva.profile.city.data.repository.CityRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class CitySearchViewModel(
    private val cityRepository: CityRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
  /**
   * Written on the caller's thread and read on the IO thread.
   */
  @Volatile
  private var lastSearchText = ""
  val cities = MutableLiveData<Resource<CitySearchResult>>()

  private val exceptionHandler = CoroutineErrorHandler(this)

  fun searchCities(searchText: String) {
    // do nothing if search text is blank
    if (searchText.isBlank())
      return

    viewModelScope.launch(mainDispatcher + exceptionHandler) {
      cities.value = Resource.loading()
    }

    lastSearchText = searchText
    viewModelScope.launch(ioDispatcher + exceptionHandler) {
      val response = cityRepository.searchCity(searchText)
      // For example, if "Par" is followed by "Paris", the late "Par" response is dropped.
      if (lastSearchText == searchText) {
        cities.postValue(
          if (response.result != null && response.code == 200) {
            Resource.success(response.result)
          } else {
            Resource.error(data = null, message = ApiException("API error."))
          }
        )
      }
    }
  }
}
