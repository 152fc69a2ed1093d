/*
 * Turns filter states into one cached stream of paged courses. A state handed to acceptLangFilter
 * is emitted into a shared flow, equal repeats are dropped, and each new state replaces the
 * running repository query. The resulting pages are cached in viewModelScope so every collector
 * shares them.
 */
package com.obdavex.mva.standalonecourses.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository
import com.obdavex.mva.standalonecourses.domain.model.PaginatedStandAloneCourseModel
import com.obdavex.mva.standalonecourses.domain.model.PaginatedUIState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class PaginatedStandAloneCoursesViewModel(
  override val ioDispatcher: CoroutineDispatcher,
  override val standAloneRepository: StandAloneCoursesRepository,
  override val analyticsHelper: MVAnalyticsHelper,
) : ViewModel(), StandAloneCoursesAnalytics {

  /**
   * Collectors see pages for the latest distinct filter state only.
   */
  val pagingDataFlow: Flow<PagingData<PaginatedStandAloneCourseModel>>

  /**
   * Callers push filter changes through this; the flow behind it has no replay, so a state emitted
   * while nothing collects it is lost.
   */
  val acceptLangFilter: (PaginatedUIState) -> Unit

  init {
    // Each new filter state restarts the paged course query
    val filterStateFlow = MutableSharedFlow<PaginatedUIState>()

    // flatMapLatest cancels the previous query's page stream when a new state arrives.
    pagingDataFlow = filterStateFlow
      .distinctUntilChanged()
      .flatMapLatest { state ->
        fetchFilteredCourses(state)
      }
      .cachedIn(viewModelScope)

    acceptLangFilter = { uiState ->
      viewModelScope.launch(ioDispatcher) {
        // Emitting from a launched coroutine lets a plain, non-suspending lambda feed the flow.
        filterStateFlow.emit(uiState)
      }
    }
  }

  /**
   * Page size and language are the only parts of the state used for the query.
   */
  internal suspend fun fetchFilteredCourses(
    uiState: PaginatedUIState,
  ): Flow<PagingData<PaginatedStandAloneCourseModel>> {
    return standAloneRepository.getPaginatedStandAloneCourses(
      uiState.pageSize,
      uiState.lang,
    )
  }

  /**
   * Analytics work runs in viewModelScope and is cancelled along with it.
   */
  override val coroutineScope: CoroutineScope
    get() = viewModelScope
}
