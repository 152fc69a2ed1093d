/*
 * Supplies a paged flow of stand-alone courses and hands out its dispatcher, repository, scope and
 * analytics helper through ContentPlaybackTracker. Each distinct value in refreshTrigger starts a
 * new Pager over the repository, and cachedIn keeps the paged data in viewModelScope so collectors
 * share it.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

@HiltViewModel
internal class StandAloneCoursesViewModel @Inject constructor(
  private val ioDispatcher: CoroutineDispatcher,
  private val standAloneRepository: StandAloneCoursesRepository,
  private val analyticsHelper: AnalyticsHelper
) : ViewModel(), ContentPlaybackTracker {

  /**
   * Starts at CoursesUpdateDeferred(0); distinctUntilChanged drops equal values, so only a
   * differing value reloads the list.
   */
  private val refreshTrigger = MutableStateFlow(CoursesUpdateDeferred(0))

  // why null ?
  val coursesPagingData: Flow<PagingData<CoursesHomeCoursesListDBO>?> =
    refreshTrigger
      .map { it }
      .distinctUntilChanged()
      .flatMapLatest {
        // flatMapLatest cancels the previous Pager's flow when a new trigger arrives, and
        // pagingSourceFactory asks getRepository for a fresh paging source each time paging needs
        // one.
        Pager(
          PagingConfig(pageSize = COURSES_DEFAULT_PAGE_SIZE),
          pagingSourceFactory = {
            getRepository().getPagedStandAloneCourses()
          }
        ).flow
      }.cachedIn(viewModelScope)

  override fun getEventTracker(): AnalyticsHelper = analyticsHelper

  override fun getRepository(): StandAloneCoursesRepository = standAloneRepository

  override fun getCoroutineScope(): CoroutineScope = viewModelScope

  override fun getIoDispatcher(): CoroutineDispatcher = ioDispatcher
}
