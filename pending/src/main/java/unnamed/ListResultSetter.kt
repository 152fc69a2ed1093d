/*
 * Sets _cities to Success for a non-empty city list, otherwise to Empty.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

suspend fun CitySearchViewModel.ListResultSetter(cities: List<City>) {
  if (cities.isNotEmpty()) {
    _cities.value = MVResult.Success(cities)
  } else {
    _cities.value = MVResult.Empty(emptyList())
  }
}
