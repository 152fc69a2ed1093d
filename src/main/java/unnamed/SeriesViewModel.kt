/*
 * Loads one Series for a series and channel id pair and publishes Loading, then the repository
 * result, through LiveData. Failures go to a SeriesExceptionHandler built with this view model.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Series
import androidx.lifecycle.LiveData
import com.obdavex.mva.series.data.repository.SeriesRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * [SeriesViewModel] loads series through [seriesRepository]
 * and exposes the result as LiveData.
 */
@HiltViewModel
public class SeriesViewModel @Inject constructor(
    private val seriesRepository: SeriesRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Public and mutable, so code outside this class can also set the result.
     */
    val _result = MutableLiveData<MVResult<Series?>>()
    val result: LiveData<MVResult<Series?>>
        get() = _result
    private val exceptionHandler = SeriesExceptionHandler(this)

    /**
     * Fetches series
     *
     * @param seriesId Series id
     * @param channelId Channel id
     *
     */
    fun fetchSeries(
        seriesId: Long,
        channelId: Long
    ) {
        // Set synchronously, so this call must come from the main thread. The result arrives later
        // by postValue because the coroutine runs on ioDispatcher.
        _result.value = MVResult.Loading()
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            _result.postValue(MVResult.Success(seriesRepository.getSeries(seriesId, channelId)))
        }
    }
}
