/*
 * Builds SeriesTopicDetailsViewModel for the ViewModelProvider from an injected SeriesRepository
 * plus series and channel ids that the caller stores on the factory first.
 */
package com.obdavex.mva.series.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.series.data.repository.SeriesRepository
import javax.inject.Inject

class SeriesTopicDetailsViewModelFactory @Inject constructor(var seriesRepository: SeriesRepository) :
    ViewModelProvider.Factory {
    /**
     * Both ids are read only when create runs, so assign them before the provider first asks;
     * unset, they pass 0.
     */
    var seriesId: Long = 0
    var channelId: Long = 0
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, and the result is cast to T without a check.
        return SeriesTopicDetailsViewModel(
            seriesId = seriesId,
            channelId = channelId,
            seriesRepository = seriesRepository,
        ) as T
    }
}
