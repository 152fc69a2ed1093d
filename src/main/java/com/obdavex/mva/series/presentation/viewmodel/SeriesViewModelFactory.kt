/*
 * Builds a SeriesViewModel from the injected repository and use case, and always gives it
 * Dispatchers.IO for its background work.
 */
package com.obdavex.mva.series.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.series.data.repository.SeriesRepository
import com.obdavex.mva.series.domain.usecase.GetChannelsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SeriesViewModelFactory @Inject constructor(
    private val seriesRepository: SeriesRepository,
    private val getChannelsUseCase: GetChannelsUseCase
) : ViewModelProvider.Factory {

    /**
     * modelClass is not inspected, and the cast to T is unchecked, so a SeriesViewModel is
     * returned whatever class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SeriesViewModel(
        seriesRepository,
        getChannelsUseCase,
        Dispatchers.IO
    ) as T
}
