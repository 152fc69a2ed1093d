/*
 * Keeps the Discover screen state in one MutableStateFlow of DiscoverUiState, which starts with
 * every section loading. The init block registers each section's load lambda, and most sections'
 * refresh lambdas, with the inherited observeAndRefresh. It also fills the language filter once
 * from remote config. Section order comes from DiscoverOrderHelper, and refreshUiState applies it
 * again. updateLanguageFilter changes the language or the trending flag, and several section
 * loaders read the language that is current when they run.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.authors.domain.model.AuthorFilter
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.presentation.viewmodel.AutoRefreshingSectionsViewModel
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import com.obdavex.mva.pathways.data.repository.PathwaysRepository
import com.obdavex.mva.programs.data.datasource.DiscoverOrderHelper
import com.obdavex.mva.programs.data.repository.DiscoverRepository
import com.obdavex.mva.programs.domain.model.ProgramsTab
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
@Suppress("LongParameterList")
class DiscoverViewModel2 @Inject constructor(
    private val loginModule: LoginModule,
    private val repo: DiscoverRepository,
    private val amplitude: AmplitudeHelper,
    private val onRampRepo: OnRampRepository,
    override val analytics: AnalyticsHelper,
    private val authorsRepo: AuthorsRepository,
    private val pathwaysRepo: PathwaysRepository,
    private val orderHelper: DiscoverOrderHelper,
    private val remoteConfig: RemoteConfig,
    private val showEveOnboardingUseCase: ShowEveOnboardingUseCase,
    override val ioDispatcher: CoroutineDispatcher,
) : AutoRefreshingSectionsViewModel<DiscoverSection, DiscoverUiState>(ioDispatcher), DiscoverSectionsHost {

    /**
     * Sections start in enum declaration order, all set to SectionData.Loading, with both flags
     * false. The filter language is LanguageUtils.currentLanguageCode() in lowercase, so "EN"
     * becomes "en", paired with its display name.
     */
    private val stateFlow = MutableStateFlow(
        DiscoverUiState(
            user = loginModule.getUser().toProfile(),
            forceGlobalTrending = false,
            flags = DiscoverFlags(false, false),
            sectionOrder = DiscoverSection.entries,
            sections = DiscoverSection.entries.associateWith { SectionData.Loading },
            filterLanguage = LanguageUtils.currentLanguageCode().lowercase().let { code ->
                FilterLanguage(code, LanguageUtils.nameForLanguageCode(code))
            },
        ),
    )

    init {
        // Apply the section order from DiscoverOrderHelper before the sections start loading.
        applyDiscoverOrder()

        // Runs on ioDispatcher. The completion event is tracked at most once per init, and only
        // when showEveOnboarding() returns false.
        viewModelScope.launch(ioDispatcher) {
            val onboardingCompleted = !showEveOnboardingUseCase.showEveOnboarding()
            if (onboardingCompleted) {
                amplitude.trackAmplitudeEvent(amplitude.AMP_MVA_ONBOARDING_COMPLETED)
            }
        }

        // AUTHORS and PATHWAYS use the same call for load and refresh, and getOrNull turns a
        // failed Result into null.
        val featured = AuthorFilter.Sort.Type.Featured
        observeAndRefresh(
            section = DiscoverSection.AUTHORS,
            load = { authorsRepo.getAuthorDetails(sortType = featured).getOrNull()?.authorWithImage },
            refresh = { authorsRepo.getAuthorDetails(sortType = featured).getOrNull()?.authorWithImage },
        )
        observeAndRefresh(
            section = DiscoverSection.PATHWAYS,
            load = { pathwaysRepo.fetchFeaturedPathways().getOrNull() },
            refresh = { pathwaysRepo.fetchFeaturedPathways().getOrNull() },
        )

        // Refresh turns an empty trending list into null, while load passes an empty list through
        // unchanged.
        val tab = ProgramsTab.DISCOVER
        observeAndRefresh(
            section = DiscoverSection.TRENDING,
            load = { repo.fetchTrendingExploreSection(tab).getOrNull() },
            refresh = {
                repo.fetchTrendingExploreSection(tab).getOrNull()
                    ?.takeIf { it.isNotEmpty() }
            },
            isEmpty = { it.isEmpty() },
        )

        // ENROLLED registers only a load lambda, with no refresh or isEmpty.
        observeAndRefresh(
            section = DiscoverSection.ENROLLED,
            load = { repo.fetchContinueLearningSection().getOrNull() },
        )

        // merge returns cached only when fresh is null: merge(A, null) is A, but merge(A,
        // emptyList) is the empty list.
        observeAndRefresh(
            section = DiscoverSection.ML_QUESTS,
            load = { repo.fetchMlQuestsExploreSection().getOrNull() },
            merge = { cached, fresh -> fresh ?: cached },
            isEmpty = { it.isEmpty() },
        )

        // Language filter options come from the profile_languages remote config value.
        DiscoverSection.LANG_FILTER.update(
            SectionData2.Success(
                FirebaseHelper
                    .getStringsFromString(remoteConfig.getString("profile_languages"))
                    .map { name ->
                        val code = LanguageUtils.languageCodeForName(name)
                        // Names keep their order from the remote config list, and each is paired
                        // with the code LanguageUtils maps it to.
                        FilterLanguage(code, name)
                    },
            ),
        )

        // Load maps the full category list to cover cards, and refresh maps recently added
        // categories, with an empty refresh result turned into null.
        observeAndRefresh(
            section = DiscoverSection.CATEGORIES,
            refresh = {
                repo.fetchRecentlyAddedCategories().getOrNull()
                    ?.map { it.toDiscoverCoverCard() }
                    ?.takeIf { it.isNotEmpty() }
            },
            load = { repo.fetchCategories().getOrNull()?.map { it.toDiscoverCoverCard() } },
            isEmpty = { it.isEmpty() },
        )

        // These lambdas read stateFlow.value.filterLanguage.code each time they run, not when they
        // are registered. After updateLanguageFilter switches to "es", the next fetch uses "es".
        observeAndRefresh(
            section = DiscoverSection.COMING_SOON,
            refresh = {
                repo.fetchUpcomingWorkshopsForExplore(stateFlow.value.filterLanguage.code).getOrNull()
                    ?.takeIf { it.isNotEmpty() }
            },
            load = {
                repo.fetchComingSoonForExplore(stateFlow.value.filterLanguage.code).getOrNull()
                    ?.takeIf { it.isNotEmpty() }
            },
            isEmpty = { it.isEmpty() },
        )

        // Same pattern as COMING_SOON: new releases on load, recently added episodes on refresh.
        observeAndRefresh(
            section = DiscoverSection.NEW_RELEASES,
            refresh = {
                repo.fetchRecentlyAddedEpisodes(stateFlow.value.filterLanguage.code).getOrNull()
                    ?.takeIf { it.isNotEmpty() }
            },
            load = {
                repo.fetchNewReleases(stateFlow.value.filterLanguage.code).getOrNull()
                    ?.takeIf { it.isNotEmpty() }
            },
            isEmpty = { it.isEmpty() },
        )

        // Load fetches the recommended mixed carousel and refresh fetches the user's
        // transformations; merge falls back to cached on null.
        observeAndRefresh(
            section = DiscoverSection.YOUR_PROGRAMS,
            refresh = { repo.fetchMyTransformations().getOrNull() },
            load = { repo.fetchRecommendedMixedCarousel().getOrNull() },
            merge = { cached, fresh -> fresh ?: cached },
            isEmpty = { it.isEmpty() },
        )

        observeAndRefresh(
            section = DiscoverSection.OUTCOMES,
            load = { repo.fetchOutcomesSection().getOrNull() },
            isEmpty = { it.isEmpty() },
        )

        // Recommended quests use one call for both load and refresh.
        observeAndRefresh(
            section = DiscoverSection.CATEGORY_QUESTS,
            load = { repo.fetchRecommendedQuestsSection().getOrNull() },
            refresh = { repo.fetchRecommendedQuestsSection().getOrNull() },
            isEmpty = { it.isEmpty() },
        )
    }

    /**
     * The receiver is the section being written. update retries getSectionUpdate until its
     * compare-and-set succeeds, so concurrent section writes are not lost.
     */
    override fun DiscoverSection.update(data: SectionData2<*>) {
        stateFlow.update { it.getSectionUpdate(this, data) }
    }

    /**
     * The user and the order change in two separate updates, so a collector may see the new user
     * with the old order.
     */
    override fun refreshUiState() {
        stateFlow.update { it.copy(user = loginModule.getUser().toProfile()) }
        applyDiscoverOrder()
    }

    fun applyDiscoverOrder() {
        // If getOrderedSections throws, sectionOrder falls back to every DiscoverSection in
        // declaration order.
        val ordered = runCatching { orderHelper.getOrderedSections() }
            .getOrElse { DiscoverSection.entries }
        stateFlow.update { it.copy(sectionOrder = ordered) }
    }

    override fun uiState(): StateFlow<DiscoverUiState> = stateFlow

    /**
     * A null argument keeps that field's current value.
     */
    companion object {
        /** Updates the filter language and trending flag, logging a change of language. */
        @JvmStatic
        fun updateLanguageFilter(
            viewModel: DiscoverViewModel2,
            filterLanguage: FilterLanguage? = null,
            forceGlobalTrending: Boolean? = null,
        ) {
            val stateFlow = viewModel.stateFlow
            var previous: DiscoverUiState
            // This loop is written out instead of calling update so that previous holds exactly
            // the state the successful swap replaced. The language check below then compares
            // against the true prior value even when another thread raced. next, declared inside
            // the body, is visible to the while condition.
            do {
                previous = stateFlow.value
                val next = previous.copy(
                    forceGlobalTrending = forceGlobalTrending ?: previous.forceGlobalTrending,
                    filterLanguage = filterLanguage ?: previous.filterLanguage,
                )
            } while (!stateFlow.compareAndSet(previous, next))
            val previousLanguage = previous.filterLanguage
            // An event is logged only when a language is passed and it differs from the previous
            // one by equals. Moving from "en" to "es" sends tab=programs, language_to=es and
            // language_from=en.
            if (filterLanguage != null && previousLanguage != filterLanguage) {
                val from = previousLanguage.code
                val to = filterLanguage.code
                val params = HashMap<String, String>()
                params["tab"] = "programs"
                params["language_to"] = to
                params["language_from"] = from
                (viewModel.analytics as AnalyticsHelperImpl).tracker().logEvent("language_filter_used", params)
            }
        }
    }
}
