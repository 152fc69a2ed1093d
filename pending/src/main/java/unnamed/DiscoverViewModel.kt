/*
 * Drives a discovery screen whose whole state is one flow of per-section results. At construction
 * four sections (discovery, premium programs, continue learning, revisit) are registered through
 * observeAndRefresh, each with its loader and fetch conditions, while both banners get empty
 * successes at once. Every section result reaches the state through the update extension, and
 * every emitted state is passed on to amplitude card-view counting. findProgramById searches the
 * premium programs section of the current state.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.presentation.viewmodel.AutoRefreshingSectionsViewModel
import com.obdavex.mva.programs.data.repository.DiscoverRepository
import com.obdavex.mva.today.domain.model.Program
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DiscoverViewModel @Inject constructor(
  override val analytics: AnalyticsHelper,
  private val repo: DiscoverRepository,
  private val amplitude: AmplitudeHelper,
  private val getUserOutcomesUseCase: OnRampNamesProvider,
  private val eventsRepo: EventsRepository,
  override val ioDispatcher: CoroutineDispatcher,
) : AutoRefreshingSectionsViewModel<MasterySection, MasteriesUiState>(ioDispatcher), MasteryAnalyticsEvents {
  /**
   * Stays false until the first state has been reported to countCardViewed. The collector sets it
   * only after that call, so the first report sees false and later ones see true.
   */
  var loaded = false

  /**
   * Starts with every section in navigationOpened, every shelf section mapped to
   * FavouriteGroupData, lastUpdated 0 and the web feature off. Section results are merged in later
   * through update.
   */
  private val mutableUiState: MutableStateFlow<MasteriesUiState> = MutableStateFlow(
    MasteriesUiState(
      navigationOpened = MasterySection.entries,
      shelfSectionStates = MasterySection.entries.associateWith { FavouriteGroupData },
      lastUpdated = 0L,
      webFeatureState = WebFeatureState(false)
    )
  )

  private val _liveData = MutableLiveData<Any>()
  val liveData = _liveData

  private val profileOpActions: MutableMap<Any, Any> = ConcurrentHashMap()


  init {
    // Discovery, unlike the three sections below, passes no isDataEmpty check.
    observeAndRefresh(
      key = MasterySection.DISCOVERY,
      section = ::loadDiscovery,
      canFetch = { true },
      canFetchFlow = { isPublisher?.isPublisherFeatureWeb().orFalse() }
    )

    observeAndRefresh(
      key = MasterySection.PREMIUM_PROGRAMS,
      section = ::loadPremiumPrograms,
      canFetch = { true },
      canFetchFlow = { isPublisher?.isPublisherFeatureWeb().orFalse() },
      isDataEmpty = { it.data.isNullOrEmpty() }
    )

    observeAndRefresh(
      key = MasterySection.CONTINUE_LEARNING,
      section = ::loadContinueLearning,
      canFetch = { true },
      canFetchFlow = { isPublisher?.isPublisherFeatureWeb().orFalse() },
      isDataEmpty = { it.data.isNullOrEmpty() }
    )

    observeAndRefresh(
      key = MasterySection.REVISIT,
      section = ::loadRevisit,
      canFetch = { true },
      canFetchFlow = { isPublisher?.isPublisherFeatureWeb().orFalse() },
      isDataEmpty = { it.data.isNullOrEmpty() }
    )

    // The banners have no loader registered in this class, so they keep these empty lists unless
    // updated elsewhere.
    MasterySection.TOP_BANNER.update(ValueWrapper.Success(listOf()))
    MasterySection.BOTTOM_BANNER.update(ValueWrapper.Success(listOf()))
    viewModelScope.launch(ioDispatcher) {
      // If a newer state arrives while this block is still running, collectLatest cancels that run
      // and restarts with the newer state.
      mutableUiState.collectLatest {
        amplitude.countCardViewed(
          loaded = loaded,
          navigations = it.navigationOpened.toMutableList(),
          continueLearnings = getListDataOrElse { it.data },
          sciences = getListDataOrElse { it.data },
          revisits = getListDataOrElse { it.data },
          discoveries = getListDataOrElse { it.data }
        )
        if (!loaded) loaded = true
      }
    }
  }

  /**
   * Starts logSectionEvent with the event id and stream flag on the IO dispatcher and returns
   * without waiting for it to finish.
   */
  fun logEvent(
    eventId: String,
    sectionName: String,
    isStream: Boolean,
  ) {
    // Log Section Event
    viewModelScope.launch(ioDispatcher) {
      logSectionEvent(
        eventId,
        isStream
      )
    }
  }

  fun findProgramById(id: Int?): Program? {
    val data = mutableUiState.value.getData(MasterySection.PREMIUM_PROGRAMS)
    // Only a successfully loaded section has programs to search
    val programs = (data as? ValueWrapper.Success<List<Program>>)?.data.orEmpty()
    // With no programs, or none matching the id, the result is
    // null.
    return programs.find { it.id == id }
  }

  /**
   * MutableStateFlow.update retries getSectionUpdate if another thread changed the state in the
   * meantime, so loaders finishing at the same moment do not overwrite each other's results.
   */
  override fun MasterySection.update(data: ValueWrapper<*>) {
    mutableUiState.update {
      it.getSectionUpdate(this, data)
    }
  }

  /**
   * Returns the same flow that section updates write to, typed as read-only.
   */
  override fun uiState(): StateFlow<MasteriesUiState> = mutableUiState
}
