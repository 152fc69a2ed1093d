/*
 * Builds SeriesTopicViewModel for the ViewModelProvider from an injected SeriesRepository, a
 * channel id set on the factory, and RxJava's io and Android main-thread schedulers.
 */
package com.obdavex.mva.series.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.series.data.repository.SeriesRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SeriesTopicViewModelFactory @Inject constructor(var seriesRepository: SeriesRepository) :
    ViewModelProvider.Factory {
    /**
     * Copied into the model only when create runs, so assign it first; otherwise the model gets 0.
     */
    var channelId: Long = 0
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional, so their order must match the SeriesTopicViewModel
        // constructor; modelClass is not checked.
        @Suppress("UNCHECKED_CAST")
        return SeriesTopicViewModel(
            channelId,
            seriesRepository,
            Schedulers.io(),
            AndroidSchedulers.mainThread()
        ) as T
    }
}
