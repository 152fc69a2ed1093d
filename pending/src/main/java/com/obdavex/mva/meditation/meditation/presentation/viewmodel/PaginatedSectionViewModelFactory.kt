/*
 * Supplies view model instances built with the injected meditations repository and analytics
 * helper; create returns a PaginatedSectionViewModel whatever class is asked for.
 */
package com.obdavex.mva.meditation.meditation.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository
import javax.inject.Inject

class PaginatedSectionViewModelFactory @Inject
constructor(
    private val meditationsRepo: MeditationsRepository,
    private val analytics: MVAnalyticsHelper
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PaginatedSectionViewModel(
        meditationsRepo,analytics) as T
}
