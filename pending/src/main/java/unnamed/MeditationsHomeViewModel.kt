/*
 * Builds and holds the state of a meditations home screen as a single AllTabUiState combining user
 * level values, per-section data and feature flags. The constructor reads the logged-in user once
 * to seed that state and the default section values. It then registers each HomeSection with
 * observer helpers from MeditationTabsViewModel, which load from MeditationsRepository or
 * FavouritesRepo. Section results, user refreshes and the quest flag check all write through
 * MutableStateFlow.update. Each write is therefore applied as a compare-and-set on the one flow,
 * so a concurrent change from another section is not lost.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.hasOnlyQuestBundle
import com.obdavex.mva.core.extensions.hasPathwaysNoMeditationsOnlyBundle
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.favourites.domain.model.FavouriteTab
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MeditationsHomeViewModel @Inject constructor(
  private val loginModule: LoginModule,
  repo: MeditationsRepository,
  override val analytics: AnalyticsHelper,
  ioDispatcher: CoroutineDispatcher,
  private val favouritesRepo: FavouritesRepo,
  private val amplitudeHelper: AmplitudeHelper
) : MeditationTabsViewModel<HomeSection, AllTabUiState>(repo, ioDispatcher), MeditationAnalyticsEvents {

  private val uiStateFlow: MutableStateFlow<AllTabUiState>

  init {
    // The user can be null, as the safe call on userLevel shows. The extension functions receive
    // that nullable value, and bundles fall back to an empty list.
    val user = loginModule.getUser()
    val userLevelValues = UserLevelValues(
        userLevel = user.getUserLevel(),
        userBundles = user?.userLevel?.bundles ?: emptyList(),
        userOnlyQuest = user.hasOnlyQuestBundle(),
        currentLanguage = LanguageUtils.currentLanguageCode(),
        isOnlyPathways = user.hasPathwaysNoMeditationsOnlyBundle()
    )
    // The flow must exist before the coroutine launch below, which writes into it. It starts with
    // every HomeSection in declaration order, an empty map, defaults from getDefaultSections, and
    // both feature flags false.
    uiStateFlow = MutableStateFlow(
        AllTabUiState(
            userLevelValues,
            emptyMap(),
            HomeSection.entries,
            getDefaultSections(userLevelValues),
            FeatureFlags(false, false)
        )
    )

    // Runs on the IO dispatcher. Until it finishes, questFeatureFlag keeps the false value set
    // above.
    viewModelScope.launch(ioDispatcher) { checkForQuestFeature() }
    // Every task for UPSELL returns an empty list, and the mapper and transform are identity, so
    // no content is loaded for this section here.
    observeAndRefresh(
        HomeSection.UPSELL,
        refreshTask = { _ -> emptyList() },
        mapper = { it },
        fallbackTask = { _ -> emptyList() },
        transform = { it }
    )
    observeFavoutireSection(HomeSection.FAVOURITES, FavouriteTab.MEDITATIONS)
    // The first page comes from getRecentlyPlayedMeditations. Load-more ignores the offset it is
    // given.
    observeAndRefresh(
        HomeSection.RECENTLY_PLAYED,
        refreshTask = { _ -> repo.getRecentlyPlayedMeditations() },
        nextTask = { _ -> repo.loadMoreRecentlyPlayedMeditations() }
    )
    // Recommendations page by offset: refresh always starts at offset 0, load-more passes the
    // offset through, and desiredType is fixed at 0 in both.
    observeAndRefresh(
        HomeSection.RECOMMENDATIONS,
        refreshTask = { _ -> repo.getRecommendations(offset = 0, desiredType = 0) },
        nextTask = { offset -> repo.getRecommendations(offset = offset, desiredType = 0) },
        transform = { it }
    )
    observeAutoRefresh(HomeSection.QUESTS, repoRefresh = true)
    // The two category sections differ only in their repository type code and in showAll, which is
    // false for the second.
    observeSection(type = 39L, section = HomeSection.SOUND_CATEGORIES)
    observeSection(
        type = 2L,
        section = HomeSection.MEDITATION_CATEGORIES,
        showAll = false
    )
    observeRatedSection(
        HomeSection.TOP_RATED,
        MeditationTab.ALL,
        type = RatedMeditation.Type.TOP_RATED
    )
    // Arguments are positional: tab ALL, a false flag, the FREE rated type, two identity lambdas
    // and a fallback that returns an empty list.
    observeTabSection(
        HomeSection.EXPLORE_FREE,
        MeditationTab.ALL,
        false,
        RatedMeditation.Type.FREE,
        { it },
        { it },
        { _ -> emptyList() }
    )
  }

  /**
   * Refresh and load-more both pass null as the first argument and the same tab. The lambdas
   * ignore their parameter, so paging position is left to FavouritesRepo.
   */
  private fun observeFavoutireSection(
    section: HomeSection,
    tab: FavouriteTab
  ) {
    observeAndRefresh(
        section,
        refreshTask = { favouritesRepo.getFavourites(null, tab) },
        mapper = { it },
        nextTask = { favouritesRepo.loadMoreFavourites(null, tab) },
        transform = { it }
    )
  }

  override fun uiState(): StateFlow<AllTabUiState> = uiStateFlow

  /**
   * Only the user field is replaced; section data and feature flags are kept. The language code is
   * read again here, so a language change is picked up.
   */
  override fun refreshUiState() = uiStateFlow.update { state ->
    state.copy(
        user = loginModule.getUser().let { mvUserProfile ->
          UserLevelValues(
              userLevel = mvUserProfile.getUserLevel(),
              userBundles = mvUserProfile?.userLevel?.bundles ?: emptyList(),
              userOnlyQuest = mvUserProfile.hasOnlyQuestBundle(),
              currentLanguage = LanguageUtils.currentLanguageCode(),
              isOnlyPathways = mvUserProfile.hasPathwaysNoMeditationsOnlyBundle()
          )
        }
    )
  }

  /**
   * Every HomeSection gets an initial value. The has_meditations preference is read once for all
   * sections and counts as false when absent.
   */
  private fun getDefaultSections(
    user: UserLevelValues
  ): Map<HomeSection, ValueWrapper> = HomeSection.entries.associateWith { section ->
    filterSection(section, user, PreferenceManager.getBoolean("has_meditations", false))
  }

  /**
   * Counts as false when the preference is unset. The result is passed to
   * hasEarlyAccessToQuestsBundle.
   */
  private fun hasOnDemandEnabled() =
    PreferenceManager.getBoolean(MVPreferenceAdapter.TVE_ON_DEMAND_ENABLED_KEY, false)

  private fun checkForQuestFeature() {
    val questFeatureAvailable = loginModule.getUser()
        .hasEarlyAccessToQuestsBundle(hasOnDemandEnabled())

    // copy on featureFlags changes only questFeatureFlag and keeps the other flag as it is.
    uiStateFlow.update { state ->
      state.copy(
          featureFlags = state.featureFlags.copy(
              questFeatureFlag = questFeatureAvailable
          )
      )
    }
  }

  /**
   * The receiver is the section being written. update may rerun the lambda if another write lands
   * first, so getSectionUpdate is applied to the latest state.
   */
  override fun HomeSection.update(
    data: ValueWrapper
  ) = uiStateFlow.update { state -> state.getSectionUpdate(this, data) as AllTabUiState }

  // Branches are keyed by the section's position in HomeSection.
  private fun filterSection(
    section: HomeSection,
    user: UserLevelValues,
    hasMeditations: Boolean
  ): ValueWrapper = when (section.ordinal) {
    // For example, userLevel 3 with neither quest-only nor pathways-only gives EmptyValue, while
    // userLevel 2 gives FavouriteGroupData.
    2 -> when {
      user.userLevel > 2 && !user.userOnlyQuest && !user.isOnlyPathways -> EmptyValue

      else -> FavouriteGroupData
    }

    // Levels 0 and 1 give FavouriteGroupData; any higher level gives EmptyValue.
    6 -> when {
      user.userLevel <= 1 -> FavouriteGroupData

      else -> EmptyValue
    }

    // Depends only on the has_meditations preference passed in, not on the user.
    11 -> when {
      hasMeditations -> FavouriteGroupData

      else -> EmptyValue
    }

    // Sucess2 wraps every MeditationTab entry except ALL, in declaration order.
    8 -> Sucess2(MeditationTab.entries.filter { it != MeditationTab.ALL })

    else -> FavouriteGroupData
  }

}
