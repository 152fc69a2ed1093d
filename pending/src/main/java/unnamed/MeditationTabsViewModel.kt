/*
 * Base view model whose helpers register sections through the inherited observeAndRefresh, each
 * pairing a loader with an optional refresh condition. observeSection loads a page of a section's
 * meditations. observeAutoRefresh registers a no-op loader that only drives refresh checks.
 * observeTabSection loads rated meditations for a tab and refreshes from the repository's loading
 * observation.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.obdavex.mva.core.common.presentation.viewmodel.AutoRefreshingSectionsViewModel
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

abstract class MeditationTabsViewModel(
  protected val repository: MeditationsRepository,
  override val ioDispatcher: IoDispatcher,
) : AutoRefreshingSectionsViewModel(ioDispatcher) {

  val liveData = MutableLiveData<Boolean>()

  fun observeSection(
    sectionId: Long,
    section: Enum<*>,
    autoRefresh: Boolean = true,
    forceRefresh: Boolean = false,
    filterByDailyFocus: Boolean? = null
  ) {
    // A forced refresh requests 12 items, otherwise 6, with null passed as the third repository
    // argument.
    observeAndRefresh(
      section = section,
      sectionLoader = {
        val pageSize = if(forceRefresh) 12 else 6
        repository.getSectionMeditations(
          sectionId,
          pageSize,
          null,
          filterByDailyFocus,
          forceRefresh = forceRefresh,
        )
      },
      shouldRefresh = if (autoRefresh) {
        { shouldAnySectionRefresh(sectionId, filterByDailyFocus) }
      } else {
        // A null condition means this section is never checked for auto refresh.
        null
      },
    )
  }

  fun observeAutoRefresh(section: Enum<*>, shouldDelay: Boolean) {
    observeAndRefresh(
      section = section,
      sectionLoader = { },
      shouldRefresh = if (shouldDelay) {
        { shouldAnySectionRefresh(RemoteConfigUtils.sectionsDemandAutoRefreshIntervalSeconds) }
      } else {
        // Without a delay, no refresh condition is registered and the no-op loader does nothing.
        null
      },
      selector = { it },
    )
  }

  fun observeTabSection(
    section: Enum<*>,
    tab: MeditationTab,
    refreshOnLanguageChange: Boolean = true,
    type: RatedMeditation.Type,
    selector: (List<Any?>) -> List<Any?> = { it },
    language: (MeditationTab) -> String? = { null },
    showWhen: suspend (List<Any?>) -> Boolean = { true }
  ) {
    // language(tab) is evaluated separately by the loader and the refresh check, and
    // refreshOnLanguageChange is passed on as forceRefresh.
    observeAndRefresh(
      section = section,
      sectionLoader = {
        repository.loadRatedMeditations(
          type = type,
          tab = tab,
          discoveringTabKey = language(tab),
          forceRefresh = refreshOnLanguageChange,
        )
      },
      shouldRefresh = {
        repository.observeMeditationsLoading(
          tab = tab,
          type = type,
          discoveringTabKey = language(tab),
        )
      },
      showWhen = showWhen,
      selector = selector,
    )
  }
}
