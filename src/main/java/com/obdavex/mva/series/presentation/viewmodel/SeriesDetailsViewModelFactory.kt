/*
 * Builds SeriesDetailsViewModel for the ViewModelProvider from an injected SeriesDetailsRepository
 * plus the coroutine IO and Main dispatchers; unlike the other factories, it holds no ids to set
 * beforehand.
 */
package com.obdavex.mva.series.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.series.data.repository.SeriesDetailsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SeriesDetailsViewModelFactory @Inject constructor(
    private val seriesDetailsRepository: SeriesDetailsRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Named arguments keep this call independent of parameter order; modelClass is ignored and
        // the result is cast unchecked to T.
        @Suppress("UNCHECKED_CAST")
        return SeriesDetailsViewModel(
            repo = seriesDetailsRepository,
            ioDispatcher = Dispatchers.IO,
            mainDispatcher = Dispatchers.Main
        ) as T
    }
}
