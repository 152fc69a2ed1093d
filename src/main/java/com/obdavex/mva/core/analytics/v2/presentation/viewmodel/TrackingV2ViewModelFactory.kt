/*
 * Builds TrackingV2ViewModel for a ViewModelProvider, passing the given repository, Dispatchers.IO
 * for sending and Dispatchers.Main for LiveData updates.
 */
package com.obdavex.mva.core.analytics.v2.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import kotlinx.coroutines.Dispatchers

class TrackingV2ViewModelFactory(
    private val repository: TrackingV2Repository
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked, and the cast is unchecked because a TrackingV2ViewModel is
     * returned for every request.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TrackingV2ViewModel(
            repository = repository,
            Dispatchers.IO,
            Dispatchers.Main
        ) as T
}
