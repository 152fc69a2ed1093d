package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.series.data.repository.SeriesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SeriesViewModel2 @Inject constructor(
    val seriesRepository: SeriesRepository,
    val ioDispatcher: IoDispatcher
) : ViewModel() {

    val loadingResult = MutableLiveData<MVResult<*>>()
    val scopeHelper = ScopeHelper(this)

    fun loadSeries(seriesId: Long) {
        // Set directly, so this must be called on the main thread; the coroutine posts instead
        // because it runs in the ioDispatcher context.
        loadingResult.value = MVResult.Loading()
        viewModelScope.launch(ioDispatcher + scopeHelper) {
            // Loading emissions from the repository are ignored, since Loading was already set
            // above.
            seriesRepository.getSeries(seriesId).collect { result ->
                when (result) {
                    is MVResult.Success -> {
                        // Collecting inside collect means the next series emission waits until
                        // this channels flow completes.
                        seriesRepository.getChannels(seriesId = result.data.id, isPinned = true).collect {
                            loadingResult.postValue(
                                it.mapSuccess { model ->
                                    model.channels = result.data.channels
                                    model
                                },
                            )
                        }
                    }

                    is MVResult.Error -> {
                        loadingResult.postValue(result)
                    }

                    else -> Unit
                }
            }
        }
    }
}
