/*
 * Builds a CitySearchViewModel from the given repository, the default cities transformer and the
 * main dispatcher, whatever model class is requested.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.profile.city.data.repository.CityRepository
import kotlinx.coroutines.Dispatchers

class CityViewModelFactory(val cityRepository: CityRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CitySearchViewModel(
            cityRepository,
            CitiesTransformer.DEFAULT,
            Dispatchers.Main
        ) as T
    }
}
