/*
 * Creates the standalone courses view model with main and I/O dispatchers and the injected
 * repository and analytics helper.
 */
package com.obdavex.mva.standalonecourses.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class StandAloneCoursesViewModelFactory @Inject constructor(
    private val standAloneCoursesRepository: StandAloneCoursesRepository,
    private val analyticsHelper: MVAnalyticsHelper,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked: every request returns a StandAloneCoursesViewModel cast to T,
     * built with Dispatchers.Main first and Dispatchers.IO second.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return StandAloneCoursesViewModel(
            Dispatchers.Main,
            Dispatchers.IO,
            standAloneCoursesRepository,
            analyticsHelper,
        ) as T
    }
}
