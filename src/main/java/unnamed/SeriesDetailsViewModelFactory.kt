/*
 * Builds a SeriesDetailsViewModel from the assigned repository with IO and Main dispatchers,
 * whatever model class is requested.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.series.data.repository.SeriesDetailsRepository
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModel
import kotlinx.coroutines.Dispatchers

class SeriesDetailsViewModelFactory : ViewModelProvider.Factory {

    /**
     * This must be assigned before create runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var seriesDetailsRepository: SeriesDetailsRepository

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SeriesDetailsViewModel(seriesDetailsRepository, Dispatchers.IO, Dispatchers.Main) as T
    }
}
