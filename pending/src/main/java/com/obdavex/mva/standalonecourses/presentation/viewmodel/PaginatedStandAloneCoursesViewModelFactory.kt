/*
 * Builds the paginated courses ViewModel from an injected repository and analytics helper, always
 * with Dispatchers.IO for filter emissions.
 */
package com.obdavex.mva.standalonecourses.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class PaginatedStandAloneCoursesViewModelFactory @Inject constructor(
  private val repository: StandAloneCoursesRepository,
  private val analyticsHelper: MVAnalyticsHelper,
) : ViewModelProvider.Factory {
  /**
   * modelClass is never checked, so whatever type is requested, the result is this ViewModel cast
   * to T.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return PaginatedStandAloneCoursesViewModel(
      ioDispatcher = Dispatchers.IO,
      standAloneRepository = repository,
      analyticsHelper = analyticsHelper,
    ) as T
  }
}
