/*
 * Loads one series by id and reports progress through LiveData. Loading is set at once on the
 * calling thread. The fetch then runs on the injected dispatcher and posts either Success with the
 * channel or a generic error when the repository returns null.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.series.data.repository.SeriesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class SeriesViewModel2 @Inject constructor(
    val seriesRepository: SeriesRepository,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The star projection lets one field carry Loading, Success and Error results.
     */
    val loadingResult = MutableLiveData<MVResult<*>>()
    /**
     * Added to the context of every load launched below.
     */
    val scopeHelper = ScopeHelper(this)

    fun loadSeries(seriesId: Long) {
        // Assigning value directly requires the main thread, so loadSeries must be called from it.
        loadingResult.value = MVResult.Loading()
        viewModelScope.launch(ioDispatcher + scopeHelper) {
            // The topic is a channel: it is read through the built repository, and a missing one
            // posts a generic error.
            val channel = seriesRepository.getChannel(seriesId)
            // postValue is used because this line runs on ioDispatcher, where assigning value
            // directly is not allowed.
            loadingResult.postValue(if (channel != null) MVResult.Success(channel) else MVResult.Error.GenericError())
        }
    }
}
