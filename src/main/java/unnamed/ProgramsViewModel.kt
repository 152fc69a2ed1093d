package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSource
import com.obdavex.mva.programs.domain.model.ProgramsTab
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State of the programs tab: which tabs show, each tab's loaded programs and the Eve nudge.
 * Programs are read through [DiscoverRemoteDataSource]; a page is loaded again with a larger size
 * when the end of its list is reached.
 */
@HiltViewModel
class ProgramsViewModel @Inject constructor(
  private val remoteDataSource: DiscoverRemoteDataSource,
  val amplitudeHelper: AmplitudeHelper,
  analyticsHelper: AnalyticsHelper
) : ViewModel() {

  val eveAnalyticsTracker = EveAnalytics(analyticsHelper)

  val state = MutableStateFlow(ProgramsUiState(emptyList(), null, null, false, emptyMap()))
  val uiState: StateFlow<ProgramsUiState> = state.asStateFlow()

  var questsLoaded = false
  var coursesLoaded = false

  fun launchTabLoaders() {
    viewModelScope.launch {
      val showMasteries = runCatching {
        amplitudeHelper.isFeatureFlagEnabledAsync("pbs-pp-android-masteries-tab")
      }.getOrDefault(false)
      val tabs = ProgramsTab.entries.filter { it != ProgramsTab.MASTERIES || showMasteries }
      state.update { it.copy(tabs = tabs) }
      tabs.forEach { loadTab(it, PAGE_SIZE) }
    }
  }

  fun selectTab(tab: ProgramsTab?) {
    state.update { it.copy(pendingTabNavigation = tab) }
  }

  fun onTabNavigationConsumed() = selectTab(null)

  fun onEndOfFeedReached(tab: ProgramsTab) {
    val data = state.value.tabUiData[tab] ?: return
    if (data.isLoading || !data.hasMore) return
    viewModelScope.launch { loadTab(tab, data.programs.size + PAGE_SIZE) }
  }

  fun updateScrollState(tab: ProgramsTab, index: Int, offset: Int) {
    updateTab(tab) { it.copy(scrollIndex = index, scrollOffset = offset) }
  }

  fun onNudgeDismissed() {
    state.update { it.copy(nudgeDescription = null) }
    eveAnalyticsTracker.trackTooltipDismissed("eve programs nudge")
  }

  /** Quests changed elsewhere (enrolment, progress): every shown tab is loaded again. */
  fun onLocalBroadcastReceived() {
    viewModelScope.launch {
      state.value.tabs.forEach { tab ->
        loadTab(tab, state.value.tabUiData[tab]?.programs?.size?.coerceAtLeast(PAGE_SIZE) ?: PAGE_SIZE)
      }
    }
  }

  private suspend fun loadTab(tab: ProgramsTab, size: Int) {
    updateTab(tab) { it.copy(isLoading = true, isError = false) }
    try {
      val programs = fetchPrograms(tab, size)
      updateTab(tab) {
        it.copy(programs = programs, isLoading = false, hasMore = programs.size >= size)
      }
      questsLoaded = true
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      AppLogger.e(e, "Programs: failed to load ${tab.tag}")
      updateTab(tab) { it.copy(isLoading = false, isError = true) }
    }
  }

  private suspend fun fetchPrograms(tab: ProgramsTab, size: Int): List<DiscoverQuest> {
    val language = Locale.getDefault().language
    val result = when (tab) {
      ProgramsTab.DISCOVER -> remoteDataSource.fetchEnrolledQuests(size)
      ProgramsTab.MASTERIES -> remoteDataSource.fetchOngoingMasteries(size)
      ProgramsTab.COACH -> remoteDataSource.fetchCoachSection(size, language)
      ProgramsTab.RECORDINGS, ProgramsTab.COURSES -> null
    }
    return (result as? DiscoverQuestConnection)?.edges.orEmpty().mapNotNull { it?.node }
  }

  private fun updateTab(tab: ProgramsTab, change: (ProgramsTabUiData) -> ProgramsTabUiData) {
    state.update {
      it.copy(tabUiData = it.tabUiData + (tab to change(it.tabUiData[tab] ?: ProgramsTabUiData())))
    }
  }

  private companion object {
    const val PAGE_SIZE = 20
  }
}
