/*
 * Builds and holds the Today screen's state: one TodayState in a MutableStateFlow that carries the
 * user snapshot, language, a config from remote flags, a bottom-sheet message, the width bucket,
 * the ordered section items and a DataUIState per section. The constructor seeds each section as
 * Hidden or Loading from the user's level, bundles, profile and language. It then registers each
 * section with the base class's observeAndRefresh, and section results come back through the
 * TodaySection.update override. Separate coroutines follow user and language changes, the feature
 * flags and the daily message. The click handlers send analytics tagged with tab "today" and post
 * one-time DeeplinkAction events through LiveData for the fragment to carry out.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.amplitude.continueLearningMeditationVariant
import com.obdavex.mva.core.analytics.MessageAnalytics
import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.common.presentation.viewmodel.AutoRefreshingSectionsViewModel
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.hasMetaTag
import com.obdavex.mva.core.extensions.latestWithinTimeout
import com.obdavex.mva.core.message.FeatureDisplayTracker
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import com.obdavex.mva.data.streaks.repository.StreaksRepository
import com.obdavex.mva.eve.data.repository.EveRepository
import com.obdavex.mva.events.data.repository.PremiumEventRepository
import com.obdavex.mva.masterclass.data.repository.MasterclassRepository
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.meditation.common.domain.model.SeriesTimeOfDay
import com.obdavex.mva.onboarding.data.repository.EveOnboardingRepository
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import com.obdavex.mva.onboarding.domain.model.getContentTypeLabel
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import com.obdavex.mva.pathways.data.repository.PathwaysRepository
import com.obdavex.mva.pathways.domain.model.PathwayQuest
import com.obdavex.mva.programs.data.repository.DiscoverRepository
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases as ProfileUseCases
import com.obdavex.mva.programs.domain.model.ProgramCarouselItem
import com.obdavex.mva.sales.data.repository.PricingTierRepository
import com.obdavex.mva.shorts.data.repository.ShortsRepository
import com.obdavex.mva.today.data.repository.ChecklistRepository
import com.obdavex.mva.today.data.repository.FeatureBannerRepository
import com.obdavex.mva.today.data.repository.TodayRepository
import com.obdavex.mva.today.domain.model.Program
import com.obdavex.mva.today.domain.model.Quote
import com.obdavex.mva.today.domain.model.TodayOrderConfig
import com.obdavex.mva.today.domain.model.TodaySection
import com.obdavex.mva.today.domain.model.TodaySectionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import android.content.Context
import android.content.Intent
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.events.domain.model.PremiumEventModel
import com.obdavex.mva.masterclass.domain.model.Masterclass
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import com.obdavex.mva.shorts.domain.model.ShortsModel
import com.obdavex.mva.today.domain.model.FeatureBannerModel
import com.obdavex.mva.today.domain.model.OnboardingCheck
import com.obdavex.mva.today.domain.model.TodayHeader
import kotlinx.coroutines.flow.Flow
import java.util.Collections
import java.util.EnumSet
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

/**
 * Hilt injects every repository and helper. ioDispatcher is passed up to
 * AutoRefreshingSectionsViewModel, and most background launches below also use it.
 */
@HiltViewModel
class TodayViewModel @Inject constructor(
    private val repo: TodayRepository,
    private val loginModule: LoginModule,
    private val amplitude: AmplitudeHelper,
    private val onRampRepo: OnRampRepository,
    private val shortsRepo: ShortsRepository,
    override val analytics: AnalyticsHelper,
    private val streaksRepo: StreaksRepository,
    private val discoverRepo: DiscoverRepository,
    private val pathwaysRepo: PathwaysRepository,
    private val eventsRepo: PremiumEventRepository,
    private val connectionsEventsRepo: EventsRepository,
    private val checklistRepo: ChecklistRepository,
    private val favouritesRepo: FavouritesRepository,
    private val profileUseCases: ProfileUseCases,
    private val meditationsRepo: MeditationsRepository,
    private val eveOnboardingRepo: EveOnboardingRepository,
    private val masterclassRepo: MasterclassRepository,
    private val featuredBannerRepo: FeatureBannerRepository,
    private val featureDisplayTracker: FeatureDisplayTracker,
    private val pricingTierRepository: PricingTierRepository,
    private val eveRepo: EveRepository,
    private val showEveOnboardingUseCase: EveOnboardingChecker,
    override val ioDispatcher: CoroutineDispatcher,
    private val canShowReferralProgramUseCase: ReferralEligibilityChecker,
) : AutoRefreshingSectionsViewModel<TodaySection, TodayState>(ioDispatcher),
    MessageAnalytics {
    private val cacheKey = mutableMapOf<Any, Any>()
    private val cacheMap = ConcurrentHashMap<Any, Any>()

    /**
     * Written only through postUiEvent with postValue, so background coroutines can emit. LiveData
     * keeps just the latest pending value, so two posts made before the main thread delivers can
     * collapse into the last one.
     */
    private val _uiEvent = MutableLiveData<Event<DeeplinkAction>>()
    /**
     * Assigned once in init, after the section states and items are computed. The collectors
     * launched later in init read it, so they must stay after that assignment.
     */
    private val _state: MutableStateFlow<TodayState>

    /** The state, which the fragment also updates (time of day, scroll requests). */
    val uiState: MutableStateFlow<TodayState>
        get() = _state

    /** Navigation and dialog requests for the fragment, each to be carried out once. */
    val events: LiveData<Event<DeeplinkAction>>
        get() = _uiEvent

    // sections whose content card analytics were already sent
    private val lockInHiddenSections: MutableSet<TodaySection>

    /**
     * Order matters here: the initial state is built first, then the flow collectors, the flag
     * observer, the section registrations and the daily-message coroutine, all of which read
     * _state.
     */
    init {
        // Wraps the repository's ordering so the item map can be built from a config; only the
        // all-false config is used below.
        val sectionsItems: (TodayOrderConfig) -> List<TodaySectionItem> = { config -> repo.getOrderedContent(config) }
        // The user is read once here and turned into a snapshot; refreshUiState replaces it later
        // with a fresh one.
        val user = loginModule.getUser().toUserSnapshot()
        val isProfileCompleted = user.isProfileCompletedThroughInAppUpgrade
        val level = user.level
        // The language code decides below whether the English-only sections start at all.
        val language = LanguageUtils.currentLanguageCode()

        // initial visibility of every section, before anything is loaded
        val sections = TodaySection.entries.associateWith<TodaySection, DataUIState<*>> { section ->
            when (section) {
                // These two start Hidden for every user; any later state comes from their
                // observeAndRefresh registration.
                TodaySection.EVE_AI_RECOMMENDATIONS_GROUPS,
                TodaySection.PREMIUM_QUESTS -> DataUIState.Hidden
                // Shorts and ML quests load only when the code is "en"; any other code, e.g. "de",
                // starts them hidden.
                TodaySection.SHORTS -> if (language != "en") DataUIState.Hidden else DataUIState.Loading
                TodaySection.ML_QUESTS -> if (language != "en") DataUIState.Hidden else DataUIState.Loading
                // Level gates traced: level 1 shows UPSELL and YOUR_PROGRAMS and hides EVENTS and
                // TRENDING_QUESTS; level 2 shows UPSELL and EVENTS and hides YOUR_PROGRAMS and
                // TRENDING_QUESTS; level 3 hides UPSELL and YOUR_PROGRAMS and shows EVENTS and
                // TRENDING_QUESTS.
                TodaySection.UPSELL -> if (level > 2) DataUIState.Hidden else DataUIState.Loading
                TodaySection.EVENTS -> if (level < 2) DataUIState.Hidden else DataUIState.Loading
                TodaySection.YOUR_PROGRAMS -> if (level > 1) DataUIState.Hidden else DataUIState.Loading
                TodaySection.CURRENT_PATHWAY -> if (!user.hasPathwaysBundle) DataUIState.Hidden else DataUIState.Loading
                TodaySection.TRENDING_QUESTS -> if (level <= 2) DataUIState.Hidden else DataUIState.Loading
                // Outcome quests start hidden once the profile is completed; the outcome
                // meditations below use the opposite test.
                TodaySection.OUTCOME_QUESTS -> if (isProfileCompleted) DataUIState.Hidden else DataUIState.Loading
                TodaySection.MEDITATIONS_RECOMMENDED -> if (user.hasFullMeditationsBundle) DataUIState.Hidden else DataUIState.Loading
                // Hidden only when both conditions hold: level 2 with an incomplete profile hides
                // it, while level 3 with an incomplete profile still loads it.
                TodaySection.TIME_OF_DAY_MEDITATION ->
                    if (level <= 2 && !isProfileCompleted) DataUIState.Hidden else DataUIState.Loading
                // These four stay hidden until the profile is completed through the in-app
                // upgrade.
                TodaySection.RANDOM_SOUND,
                TodaySection.OUTCOME_MEDITATIONS,
                TodaySection.RECENTLY_PLAYED_MEDITATIONS,
                TodaySection.MEDITATION_CATEGORIES -> if (!isProfileCompleted) DataUIState.Hidden else DataUIState.Loading
                else -> DataUIState.Loading
            }
        }
        // Items are keyed by their section; if two items share a section, associateBy keeps the
        // last one.
        val items = sectionsItems(TodayOrderConfig(false, false, false)).associateBy { it.section }

        // The TodayConfig here stands only until observeFeatureFlags emits its first combined
        // config. The width starts at COMPACT until updateWidthBucket reports the real bucket.
        _state = MutableStateFlow(
            TodayState(
                user,
                language,
                null,
                null,
                TodayConfig(false, false, true, false, false, false, false, false, false, false, false, false),
                emptyMap(),
                null,
                SeriesTimeOfDay.currentTimeOfDay(),
                WidthBucket.COMPACT,
                items,
                sections,
            )
        )
        // A synchronized EnumSet, because section updates from several coroutines can reach
        // trackContentCardSectionLoaded. The Boolean returned by add is what stops a repeat send.
        lockInHiddenSections = Collections.synchronizedSet(EnumSet.noneOf(TodaySection::class.java))

        // Each new user snapshot triggers a streak refresh on ioDispatcher; distinctUntilChanged
        // skips a snapshot equal to the previous one.
        _state.map { it.user }
            .distinctUntilChanged()
            .onEach { streaksRepo.refresh() }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)

        // A language change refreshes the translations on ioDispatcher, and mapLatest cancels a
        // refresh still running when the language changes again. refreshUiState runs after flowOn,
        // in viewModelScope's context. It writes the language back into the state, and
        // distinctUntilChanged filters an unchanged code, so this does not loop.
        _state.map { it.language }
            .distinctUntilChanged()
            .mapLatest { currentLanguage -> repo.refreshTranslations(currentLanguage) }
            .flowOn(ioDispatcher)
            .onEach { refreshUiState() }
            .launchIn(viewModelScope)

        // Errors from the flag flows are only printed. The coroutine then ends and the config
        // keeps its last value.
        viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, error -> error.printStackTrace() }) {
            observeFeatureFlags()
        }

        // A section without a selector receives Unit in fetch; a section with one receives what
        // the selector extracts from TodayState, e.g. HEADER receives the user and
        // FEATURED_BANNERS receives the square-banner flag.
        observeAndRefresh(
            TodaySection.EVENTS,
            fetch = { _: Unit -> eventsRepo.getSuggestedEvents() },
            refresh = { eventsRepo.refreshSuggestedEvents() },
        )

        observeAndRefresh(
            TodaySection.SHORTS,
            fetch = { _: Unit -> shortsRepo.observeShorts() },
            refresh = { shortsRepo.refreshShorts() },
        )

        // UPSELL has no repository: its single item is the user of the selected state, wrapped in
        // a one-item list.
        observeAndRefresh(
            TodaySection.UPSELL,
            fetch = { state: TodayState -> flowOf(listOf(state.user)) },
            selector = { it },
        )

        // The header: the streak (null when there is none) and the onboarding checklist, shown
        // until the user completed it. There is no onError here.
        observeAndRefresh(
            TodaySection.HEADER,
            fetch = { user: UserSnapshot ->
                @Suppress("UNCHECKED_CAST")
                val checklist = checklistRepo.loadChecklist() as? Flow<List<OnboardingCheck>> ?: flowOf(emptyList())
                combine(streaksRepo.getStreaks(), checklist) { streaks, items ->
                    listOf(TodayHeader(streaks, !user.completedOnboardingChecklist, items))
                }
            },
            selector = { it.user },
        )

        // listOfNotNull turns a missing quote into an empty list and a present one into a one-item
        // list.
        observeAndRefresh(
            TodaySection.DAY_QUOTE,
            fetch = { _: Unit -> repo.getQuoteOfTheDay().map { listOfNotNull(it) } },
            refresh = { repo.refreshQuoteOfTheDay() },
        )

        observeAndRefresh(
            TodaySection.ENROLLED_QUESTS,
            fetch = { _: Unit -> discoverRepo.getEnrolledPrograms() },
            refresh = { discoverRepo.refreshEnrolledPrograms() },
        )

        observeAndRefresh(
            TodaySection.ML_QUESTS,
            fetch = { _: Unit -> discoverRepo.getObdavexPrograms() },
            refresh = { discoverRepo.refreshObdavexPrograms() },
        )

        observeAndRefresh(
            TodaySection.YOUR_PROGRAMS,
            fetch = { _: Unit -> repo.getPremiumPrograms() },
            refresh = { repo.refreshPrograms() },
        )

        // Favorites, outcome quests, premium quests, outcome meditations and Eve onboarding
        // recommendations pass a showWhen test on the user; ignoreShowWhen gives the base class
        // config.showAllSections to use alongside it.
        observeAndRefresh(
            TodaySection.FAVORITES,
            fetch = { favouritesRepo.getAllFavorites() },
            showWhen = { user -> !user.isProfileCompletedThroughInAppUpgrade },
            selector = { it.user },
            refresh = { favouritesRepo.refreshFavorites() },
        )

        observeAndRefresh(
            TodaySection.MASTERCLASSES,
            fetch = { _: Unit -> masterclassRepo.getMasterclasses() },
            refresh = { masterclassRepo.refreshMasterclasses() },
        )

        // Random sounds are only fetched; this registration passes no refresh callback.
        observeAndRefresh(
            TodaySection.RANDOM_SOUND,
            fetch = { _: Unit -> meditationsRepo.getRandomMinuteSounds() },
        )

        observeAndRefresh(
            TodaySection.OUTCOME_QUESTS,
            fetch = { discoverRepo.getOutcomePrograms() },
            showWhen = { user -> !user.isProfileCompletedThroughInAppUpgrade },
            selector = { it.user },
            refresh = { discoverRepo.refreshOutcomePrograms() },
        )

        // This section's data is also what find and onProgramClicked search when a program card is
        // clicked.
        observeAndRefresh(
            TodaySection.PREMIUM_QUESTS,
            fetch = { discoverRepo.getPremiumPrograms() },
            showWhen = { user -> user.hasPathwaysBundle },
            selector = { it.user },
            refresh = { discoverRepo.refreshPremiumPrograms() },
        )

        // CURRENT_PATHWAY refreshes through pathwaysRepo, which is also the call refreshSections
        // and onSetCurrentPathway make for it.
        observeAndRefresh(
            TodaySection.CURRENT_PATHWAY,
            // The pathway's quests are drawn by the same cards as the premium programs.
            fetch = { _: Unit -> pathwaysRepo.getMyPathways().map { quests -> quests.map { it.toProgram() } } },
            refresh = { pathwaysRepo.refreshMyPathways() },
        )

        // The same Today route value goes to both the fetch and the refresh, so both ask for the
        // same recommendations.
        val route = MVTopLevelRoute.Today
        observeAndRefresh(
            TodaySection.TRENDING_QUESTS,
            fetch = { _: Unit -> discoverRepo.getRecommendedPrograms(route) },
            refresh = { discoverRepo.refreshRecommendedPrograms(route) },
        )

        // The fetch input is config.squareFeaturedBanner, so the banners are requested with
        // whichever square setting the flags produced.
        observeAndRefresh(
            TodaySection.FEATURED_BANNERS,
            fetch = { square -> featuredBannerRepo.fetchBanners(square) },
            selector = { it.config.squareFeaturedBanner },
        )

        // Eligibility is checked when the fetch lambda runs. The section's only item is the enum
        // value itself, or there is none when the user is not eligible.
        observeAndRefresh(
            TodaySection.REFERRAL,
            fetch = { _: Unit -> flowOf(if (canShowReferralProgramUseCase.isEligibleForReferrals()) listOf(TodaySection.REFERRAL) else emptyList()) },
        )

        observeAndRefresh(
            TodaySection.OUTCOME_MEDITATIONS,
            fetch = { meditationsRepo.getOutcomeMeditations() },
            showWhen = { user -> user.isProfileCompletedThroughInAppUpgrade },
            selector = { it.user },
            refresh = { meditationsRepo.refreshOutcomeMeditations() },
        )

        viewModelScope.launch(ioDispatcher) {
            // The message is fetched once, at construction. onTooltipAction clears it afterwards.
            // Shown at most once a day (TodayDailyMessage), with the bottom sheet card of the Today page.
            // A masterclass user waits up to 5 s for the masterclasses (none in time counts as none) and
            // gets the message only once one is started or completed; a skipped message uses no slot.
            if (_state.value.user.isMasterclassUser && _state.map { it.getData<Masterclass>(TodaySection.MASTERCLASSES) }.distinctUntilChanged()
                    .latestWithinTimeout(5.seconds)?.items.orEmpty()
                    .none { it.watchStatus == Masterclass.WatchStatus.CONTINUE_WATCHING || it.watchStatus == Masterclass.WatchStatus.COMPLETED }) return@launch
            // The slot is marked before the message is fetched, so a day whose fetched message
            // turns out null still counts as shown.
            if (!featureDisplayTracker.showAndMark(FeatureDisplayTracker.Feature.TodayDailyMessage)) return@launch
            // Only the first emission of the message flow is read.
            val message = repo.getBottomSheetMessage().first() ?: return@launch
            _state.update { it.copy(message = message) }
            // The view is tracked only after the message is in the state.
            trackBottomSheet("tooltip_viewed", message, "today")
        }

        // The flag is read once, at construction, and captured by the refresh lambda, so a later
        // flag change does not alter the media type.
        val mediaType = if (amplitude.isFeatureFlagEnabled("tns-android-video-meditations")) MediaType.ALL else MediaType.AUDIO
        // It reloaded on resume (refreshOnResume); the built base class has no such option.
        observeAndRefresh(
            TodaySection.TIME_OF_DAY_MEDITATION,
            fetch = { _: Unit -> meditationsRepo.getTimeOfDayMeditations() },
            refresh = { meditationsRepo.refreshTimeOfDayMeditations(mediaType) },
        )

        observeAndRefresh(
            TodaySection.MEDITATION_CATEGORIES,
            fetch = { _: Unit -> meditationsRepo.getMeditationCategories() },
            refresh = { meditationsRepo.refreshMeditationCategories() },
        )

        observeAndRefresh(
            TodaySection.MEDITATIONS_RECOMMENDED,
            fetch = { _: Unit -> meditationsRepo.getRecommendedMeditations() },
            refresh = { meditationsRepo.refreshRecommendedMeditations() },
        )

        observeAndRefresh(
            TodaySection.RECENTLY_PLAYED_MEDITATIONS,
            fetch = { _: Unit -> meditationsRepo.getRecentlyPlayed() },
            refresh = { meditationsRepo.refreshRecentlyPlayed() },
        )

        // The Eve onboarding recommendations show only for users without the full meditations
        // bundle, mirroring how MEDITATIONS_RECOMMENDED starts hidden for users who have it.
        observeAndRefresh(
            TodaySection.EVE_ONBOARDING_RECOMMENDATIONS,
            fetch = { eveOnboardingRepo.getRecommendations(Int.MAX_VALUE) },
            showWhen = { user -> !user.hasFullMeditationsBundle },
            selector = { it.user },
            refresh = { eveOnboardingRepo.refreshRecommendations() },
        )

        // The groups are wrapped as a single item of a one-shot flow; no refresh callback is
        // given.
        observeAndRefresh(
            TodaySection.EVE_AI_RECOMMENDATIONS_GROUPS,
            fetch = { _: Unit -> flowOf(listOf(eveRepo.getEveRecommendationGroups())) },
        )
    }

    // combines the remote flags that shape the Today page into the state config
    private suspend fun observeFeatureFlags() {
        // Four sources feed the config: the Eve onboarding state, a batch of named flags, one A/B
        // test variant and one single flag.
        val showEveOnboardingFlow = showEveOnboardingUseCase.getOnboardingState()
        val featureFlagsFlow = amplitude.isFeatureFlagsEnabledFlow(arrayOf(
            "pbs-pp-android-premium-programs-carousel",
            "pbs-pp-android-live-calls-section-order-change",
            "ens-android-masterclass-all-free-users",
            "ens-android-featured-banner",
            "crf-enable-new-audio-player",
            "ens-android-server-driven-today-page",
            "ens-android-recommended-meditation-card-redesign",
            "mva-android-remove-shorts",
            "ens-mobile-square-featured-banner",
        ))
        val abTestsFlow = amplitude.isAbTestingEnabledFlow(arrayOf(continueLearningMeditationVariant()))
        val blackFridayFlow = amplitude.isFeatureFlagEnabledFlow("mva-android-black-friday-2026")

        // combine waits until all four flows have emitted once, then rebuilds the config on each
        // emission. The function suspends for as long as the flows stay open.
        combine(showEveOnboardingFlow, featureFlagsFlow, abTestsFlow, blackFridayFlow) { showEveOnboarding, featureFlags, abTests, isBlackFriday ->
            TodayConfig.from(showEveOnboarding, featureFlags, abTests, isBlackFriday)
        }.collectLatest { config ->
            _state.update { it.copy(config = config) }
        }
    }

    /**
     * A non-numeric id such as "abc" makes toIntOrNull return null and the click is dropped. The
     * third OpenProgram argument is the slot openQuest fills with addToCalendar; it is false here.
     */
    fun openProgram(item: ProgramCarouselItem, tab: ProgramTab? = null, autoPlay: Boolean = false) {
        val programId = item.id.toIntOrNull() ?: return
        postUiEvent(OpenProgram(programId, tab, false, autoPlay))
    }

    /**
     * Only posts the referral action; nothing is tracked.
     */
    fun openHermesPath(referrerSource: String, deeplinkPathItem: String? = null, promotion: Promotion? = null) {
        postUiEvent(OpenReferral(referrerSource, deeplinkPathItem, promotion))
    }

    /**
     * The tab is fixed to "today", and the attendance update runs on ioDispatcher without waiting
     * in the caller.
     */
    fun updateEventAttendance(eventId: String, source: String, attend: Boolean) {
        val tab = "today"
        viewModelScope.launch(ioDispatcher) {
            eventsRepo.updateAttendance(eventId, attend, source, tab)
        }
    }

    /**
     * Searches only the PREMIUM_QUESTS data. When that section is not Success, e.g. Loading or
     * Hidden, the list is empty and the result is null. Each item is cast to Program for the id
     * comparison.
     */
    fun find(id: Int?): Program? {
        if (id == null) return null
        val data = _state.value.getData<Any?>(TodaySection.PREMIUM_QUESTS)
        val programs: List<*> = if (data is DataUIState.Success) data.items else emptyList<Any?>()
        return programs.firstOrNull { (it as Program).id == id } as Program?
    }

    fun onTooltipAction(responded: Boolean) {
        // getAndUpdate clears the message and returns the previous state in one atomic step. Two
        // quick calls therefore track at most once: the second sees null and returns.
        val previous = _state.getAndUpdate { it.copy(message = null) }
        val message = previous.message ?: return
        if (!responded) {
            trackBottomSheet("tooltip_dismissed", message, "today")
            return
        }
        trackBottomSheet("tooltip_responded", message, "today")
        // Only a message that was responded to and carries a deeplink leads to navigation.
        message.deeplink?.let { postUiEvent(OpenDeeplink(it)) }
    }

    /** The state the Today screen draws. */
    val stateFlow: StateFlow<TodayState>
        get() = _state

    /** The message sheet was dismissed. */
    fun fireHide() = onTooltipAction(false)

    /** The message sheet's call to action was pressed. */
    fun fireUserAction() = onTooltipAction(true)

    /** The screen's width bucket, which the featured banners section reads back from the state. */
    fun updateWidthBucket(widthBucket: WidthBucket) {
        _state.update { it.copy(widthBucket = widthBucket) }
    }

    /** Opens an external link in the browser. */
    fun openUrl(url: String) {
        postUiEvent(OpenLinkInBrowser(url))
    }

    fun scrollToSection(section: TodaySection?) {
        if (section == null) return
        // the timestamp makes repeated requests for the same section distinct
        _state.update { it.copy(scrollRequest = section to System.currentTimeMillis().toString()) }
    }

    /**
     * Tracking needs the Program from PREMIUM_QUESTS. If the card isn't found there, no analytics
     * are sent, but the program still opens on the LESSONS tab.
     */
    fun onProgramClicked(program: ProgramCarouselItem, section: TodaySection) {
        find(program.id.toIntOrNull())?.let { trackProgramClick(it, section) }
        openProgram(program, ProgramTab.LESSONS)
    }

    /**
     * card_page_section is the enum name in lower case, e.g. PREMIUM_QUESTS becomes
     * "premium_quests".
     */
    fun trackProgramClick(program: Program, section: TodaySection) {
        (analytics as AnalyticsHelperImpl).getStore().track(
            "quest_card_clicked",
            hashMapOf<String, Any?>(
                "tab" to "today",
                "quest_id" to program.id,
                "quest_name" to program.name,
                "card_position" to program.pos,
                "card_page_section" to section.name.lowercase(),
            ),
        )
    }

    /**
     * Fetches the sections again through their repositories. The sections observe what the
     * repositories store, so they update when the fetch lands; a failed fetch keeps what they show.
     */
    fun refreshSections(vararg sections: TodaySection) {
        // Each section gets its own coroutine, so a refresh that throws is printed and does not
        // stop the others. Sections without a branch, e.g. DAY_QUOTE, do nothing.
        sections.forEach { section ->
            viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, error -> error.printStackTrace() }) {
                when (section) {
                    // HEADER refreshes only the streaks; the checklist is not reloaded by this
                    // branch.
                    TodaySection.HEADER -> streaksRepo.refresh()
                    TodaySection.ENROLLED_QUESTS -> discoverRepo.refreshEnrolledPrograms()
                    TodaySection.EVENTS -> eventsRepo.refreshSuggestedEvents()
                    TodaySection.EVE_ONBOARDING_RECOMMENDATIONS -> eveOnboardingRepo.refreshRecommendations()
                    TodaySection.PREMIUM_QUESTS -> discoverRepo.refreshPremiumPrograms()
                    TodaySection.CURRENT_PATHWAY -> pathwaysRepo.refreshMyPathways()
                    TodaySection.MASTERCLASSES -> masterclassRepo.refreshMasterclasses()
                    TodaySection.FAVORITES -> favouritesRepo.refreshFavorites()
                    else -> {}
                }
            }
        }
    }

    fun postUiEvent(event: DeeplinkAction) {
        _uiEvent.postValue(Event(event))
    }

    fun trackContentCardSectionLoaded(section: TodaySection, items: List<*>) {
        // Sends content_card_section_loaded at most once per section for the life of this view
        // model. An empty list returns before the section is marked, so a section that first loads
        // empty can still report later. A false result from add means the event was already sent.
        if (items.isEmpty() || !lockInHiddenSections.add(section)) return
        when (section) {
            // Each item is cast to EveOnboardingRecommendation, and the per-card fields go out as
            // parallel lists in item order.
            TodaySection.EVE_ONBOARDING_RECOMMENDATIONS -> {
                (analytics as AnalyticsHelperImpl).getStore().track(
                    "content_card_section_loaded",
                    hashMapOf<String, Any?>(
                        "tab" to "today",
                        "card_position" to items.map { (it as EveOnboardingRecommendation).pos },
                        "asset_id" to items.map { (it as EveOnboardingRecommendation).content.id },
                        "asset_name" to items.map { (it as EveOnboardingRecommendation).content.name },
                        "ui_card_status" to items.map { (it as EveOnboardingRecommendation).content.isCompleted },
                        "card_page_section" to "eve_recommendations",
                        "asset_type" to items.map { (it as EveOnboardingRecommendation).content.getContentTypeLabel() },
                    ),
                )
            }

            TodaySection.DAY_QUOTE -> {
                // Only the first item is reported. If it is not a Quote, nothing is sent, yet the
                // section is already marked as sent.
                val quote = items.firstOrNull() as? Quote ?: return

                val params = hashMapOf<String, Any?>(
                    "tab" to "today",
                    "asset_name" to quote.text,
                    "asset_type" to "quote",
                    "card_page_section" to "daily_quote",
                )
                // author_id is added only when it is present and not blank; an id of only spaces
                // leaves the key out.
                quote.author?.id?.takeIf { it.isNotBlank() }?.let { params["author_id"] = it }
                (analytics as AnalyticsHelperImpl).getStore().track("content_card_section_loaded", params)
            }
            else -> {}
        }
    }

    fun addMetaTag(metaTag: String) {
        // Skips the profile update when the current user already carries the tag.
        if (loginModule.getUser().hasMetaTag(metaTag)) return

        viewModelScope.launch(ioDispatcher) {
            profileUseCases.updateMetaTags(metaTag)
        }
    }

    /**
     * Gives the base class the config flag that decides whether showWhen tests are bypassed.
     */
    override fun ignoreShowWhen(state: TodayState): Boolean = state.config.showAllSections

    /**
     * Re-reads the user and language from their sources. The new snapshot reaches the user
     * collector, which refreshes the streaks, and a changed language starts the translation
     * refresh. The pathway marker is cleared afterwards in the background.
     */
    override fun refreshUiState() {
        _state.update {
            val language = LanguageUtils.currentLanguageCode()
            it.copy(
                user = loginModule.getUser().toUserSnapshot(),
                language = language
            )
        }

        viewModelScope.launch(ioDispatcher) {
            loginModule.clearNewPathwayMarker()
        }
    }

    override fun uiState(): StateFlow<TodayState> = _state

    /**
     * Every section result passes through here: the state is replaced with getSectionUpdate, then
     * content analytics run for each section except DAY_QUOTE.
     */
    override fun TodaySection.update(data: DataUIState<*>) {
        _state.update { it.getSectionUpdate(this@update, data) as TodayState }

        if (this != TodaySection.DAY_QUOTE) {
            trackContentCardSectionLoaded(this, data.items)
        }
    }

    /**
     * Every event sent through this helper carries tab "today" ahead of the given pairs; a pair
     * with the key "tab" would replace it, since later entries in hashMapOf win.
     */
    private fun track(event: String, vararg params: Pair<String, Any?>) {
        (analytics as AnalyticsHelperImpl).getStore().track(event, hashMapOf("tab" to "today", *params))
    }

    /**
     * OpenProgram takes, in order, the program id, no tab, addToCalendar and autoPlay.
     */
    private fun openQuest(programId: Int, addToCalendar: Boolean = false, autoPlay: Boolean = false) {
        postUiEvent(OpenProgram(programId, null, addToCalendar, autoPlay))
    }

    /** A quest card of a section: tracked as the other quest cards, then the quest opens. */
    fun trackQuestClick(program: Program, section: TodaySection) {
        trackProgramClick(program, section)
        openQuest(program.id)
    }

    /**
     * These wrappers only fix the section passed to trackQuestClick.
     */
    fun trackOutcomeQuestClick(program: Program) = trackQuestClick(program, TodaySection.OUTCOME_QUESTS)

    fun trackMLQuestClick(program: Program) = trackQuestClick(program, TodaySection.ML_QUESTS)

    fun trackEnrolledQuest(program: Program) = trackQuestClick(program, TodaySection.ENROLLED_QUESTS)

    /** The meditation shortcut of an enrolled quest starts the quest's next lesson. */
    fun trackQuestMeditationShortcut(program: Program) {
        track("quest_meditation_shortcut_clicked", "quest_id" to program.id, "quest_name" to program.name)
        openQuest(program.id, autoPlay = true)
    }

    /**
     * position defaults to 0 and section to PREMIUM_QUESTS. With openProgram set to false, only
     * the event is sent.
     */
    fun trackPremiumQuestClick(
        programId: Int,
        openProgram: Boolean = true,
        section: TodaySection = TodaySection.PREMIUM_QUESTS,
        position: Int = 0,
    ) {
        track("quest_card_clicked", "quest_id" to programId, "card_position" to position, "card_page_section" to section.name.lowercase())
        if (openProgram) openQuest(programId)
    }

    /**
     * Same as a premium click, but the section defaults to TRENDING_QUESTS.
     */
    fun trackTrendingQuestClick(
        programId: Int,
        openProgram: Boolean = true,
        section: TodaySection = TodaySection.TRENDING_QUESTS,
        position: Int = 0,
    ) = trackPremiumQuestClick(programId, openProgram, section, position)

    /**
     * Always opens the quest and reports card position 0.
     */
    fun trackCurrentPathwayCardClick(programId: Int) =
        trackPremiumQuestClick(programId, true, TodaySection.CURRENT_PATHWAY)

    /** "Start program" on a card: the quest opens and starts. */
    fun addEnrollmentClicked(program: Program, section: TodaySection) {
        track("start_program_clicked", "quest_id" to program.id, "card_page_section" to section.name.lowercase())
        openQuest(program.id, autoPlay = true)
    }

    /**
     * This overload takes a Program and behaves exactly like a start click.
     */
    fun onSetCurrentPathway(program: Program, section: TodaySection) = addEnrollmentClicked(program, section)

    /**
     * The built pathways repository has no call that sets the current pathway; the current
     * pathway is loaded again, then [onDone] runs.
     */
    fun onSetCurrentPathway(slug: String, activityId: String?, onDone: () -> Unit) {
        track("set_current_pathway_clicked", "pathway_slug" to slug, "activity_id" to activityId)
        // Runs on viewModelScope's own dispatcher, not ioDispatcher, so onDone runs there too.
        // runCatching makes onDone run even when the refresh throws.
        viewModelScope.launch {
            runCatching { pathwaysRepo.refreshMyPathways() }
            onDone()
        }
    }

    fun trackPremiumQuestsSeeAllClick(title: String?, section: TodaySection) {
        track("see_all_clicked", "card_page_section" to section.name.lowercase(), "section_title" to title)
        // Both see-all handlers send the user to the Program top-level route, whatever the
        // section.
        postUiEvent(NavigateToHomeSection(MVTopLevelRoute.Program))
    }

    fun trackCurrentPathwaySeeAllClick(title: String?, section: TodaySection) = trackPremiumQuestsSeeAllClick(title, section)

    fun rsvpLiveMeetupClicked(program: Program) {
        // A program without an upcoming event does nothing, not even tracking.
        val event = program.upcomingEvent ?: return
        track("live_meetup_rsvp_clicked", "quest_id" to program.id, "event_id" to event.id)
        postUiEvent(NavigateToEventDetails2(event.id))
    }

    fun onPrioritySectionClicked(program: Program, isCompactWidth: Boolean) {
        track("priority_section_clicked", "quest_id" to program.id, "compact_width" to isCompactWidth)
        openQuest(program.id)
    }

    fun onEnrolledQuestClick(url: String, questId: Int, source: TodaySection, addToCalendar: Boolean, showResumeDialog: Boolean) {
        track("quest_card_clicked", "quest_id" to questId, "card_page_section" to source.name.lowercase(), "resume" to showResumeDialog)
        // Traced: questId 0 with a non-blank url opens the url as a deeplink; questId 12 opens the
        // quest whatever the url; questId 0 with a blank url still calls openQuest with 0.
        if (questId <= 0 && url.isNotBlank()) postUiEvent(OpenDeeplink(url)) else openQuest(questId, addToCalendar)
    }

    fun dismissChecklistItem(task: OnboardingCheck) {
        // Only tracks the dismissal; this method does not record that the item was dismissed.
        track("onboarding_checklist_item_dismissed", "item" to task.type.name.lowercase(), "completed" to task.completed)
    }

    fun trackChecklistItemInteraction(task: OnboardingCheck) {
        track("onboarding_checklist_item_clicked", "item" to task.type.name.lowercase(), "completed" to task.completed)
    }

    /** Opens an app link; with [refreshHome] the header (streaks and checklist) loads again. */
    fun openInternalUrl(url: String, refreshHome: Boolean, isChecklistLink: Boolean) {
        if (isChecklistLink) track("onboarding_checklist_link_opened", "url" to url)
        // The deeplink is posted before the header refresh starts, and that refresh reloads only
        // the streaks.
        postUiEvent(OpenDeeplink(url))
        if (refreshHome) refreshSections(TodaySection.HEADER)
    }

    fun markArticleAsViewed(articleId: String) {
        // The tag is "article_viewed_" followed by the id, e.g. "article_viewed_42"; addMetaTag
        // skips it when the user already has it.
        addMetaTag("article_viewed_$articleId")
    }

    fun trackFeatureBanner(banner: FeatureBannerModel) {
        track("featured_banner_clicked", "card_position" to banner.pos, "url" to banner.url)
        // The banner's url is both tracked and opened as a deeplink.
        postUiEvent(OpenDeeplink(banner.url))
    }

    fun trackDayQuoteClick(quote: Quote, section: TodaySection) {
        // Only tracks; a quote click does not navigate.
        track("content_card_clicked", "asset_name" to quote.text, "asset_type" to "quote", "card_page_section" to section.name.lowercase())
    }

    /** Shares the quote's text and author through the system share sheet. */
    fun shareDayQuote(quote: Quote, context: Context) {
        track("quote_shared", "asset_name" to quote.text)
        // Without an author the shared text is just the quote; with one, the author's name follows
        // on a second line.
        val text = listOfNotNull(quote.text, quote.author?.name).joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the chooser.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun trackGoalsCTA() {
        track("eve_goals_cta_clicked")
        postUiEvent(NavigateToHomeSection(MVTopLevelRoute.EveAI))
    }

    fun trackEveSeeAllRecommendations() {
        track("eve_recommendations_see_all_clicked")
        postUiEvent(OpenDeeplink(DeeplinkGenerator.eveRecommendations()))
    }

    fun trackEveRecommendationClick(recommendation: EveOnboardingRecommendation) {
        track(
            "content_card_clicked",
            "card_position" to recommendation.pos,
            "asset_id" to recommendation.content.id,
            "asset_name" to recommendation.content.name,
            "card_page_section" to "eve_recommendations",
        )
        // A quest opens directly. A lesson navigates with its id converted by toInt(), its
        // position, its type and its quest's id. Any other content type is only tracked.
        when (val content = recommendation.content) {
            is EveOnboardingRecommendation.Content.Quest -> openQuest(content.id)
            is EveOnboardingRecommendation.Content.Lesson ->
                postUiEvent(NavigateToLesson(content.id.toInt(), content.position, content.type, content.quest.id))
            else -> {}
        }
    }

    fun trackUserInteraction(item: FavouriteEntity, position: Int) {
        track("content_card_clicked", "asset_id" to item.id, "asset_name" to item.title, "card_position" to position, "card_page_section" to "favorites")
    }

    /** The subscribe button of the masterclasses row opens the membership purchase. */
    fun onMasterclassTocClick() {
        track("masterclass_subscribe_clicked")
        // The purchase flow is opened with the source "today_masterclasses" and a null second
        // argument.
        postUiEvent(ShowMembershipPurchaseFlow("today_masterclasses", null))
    }

    fun trackAddToCalendarClicked(masterclass: Masterclass) {
        track("masterclass_rsvp_clicked", "masterclass_id" to masterclass.id)
        // An RSVP is tracked twice: once as its own event and once as a card click with position 0
        // and source "rsvp".
        onMasterclassClicked(masterclass, 0, "rsvp")
    }

    fun onMasterclassClicked(masterclass: Masterclass, position: Int, source: String) {
        track("masterclass_card_clicked", "masterclass_id" to masterclass.id, "card_position" to position, "source" to source)
        // A masterclass whose quest id is missing or not numeric is tracked but not opened.
        val questId = masterclass.quest?.id?.toIntOrNull() ?: return
        postUiEvent(MasterclassNavigationEvent(questId, "today", source, "masterclass"))
    }

    fun trackMeditationCategoriesScrollEnd(category: MeditationCategory, position: Int) {
        track("carousel_scrolled_to_end", "category_id" to category.id, "card_position" to position, "card_page_section" to "meditation_categories")
    }

    fun openRandomSound(media: OVMedia) {
        track("content_card_clicked", "asset_id" to media.id, "asset_name" to media.title, "card_page_section" to "random_sound")
        // The deeplink is built from the channel, series and media ids, each converted to a
        // string.
        postUiEvent(OpenDeeplink(DeeplinkGenerator.meditationMedia(media.channelId.toString(), media.seriesId.toString(), media.id.toString())))
    }

    fun trackLiveClassClick(event: PremiumEventModel) {
        track("live_class_clicked", "event_id" to event.eventId)
        // A null eventId is still tracked but does not navigate.
        event.eventId?.let { postUiEvent(NavigateToEventDetails2(it)) }
    }

    fun trackLiveClassSeeAllClick() {
        track("see_all_clicked", "card_page_section" to "events")
        postUiEvent(NavigateToHomeSection(MVTopLevelRoute.Community))
    }

    fun onAddToCalendarClicked(event: PremiumEventModel) {
        // Posts the RSVP action without tracking.
        postUiEvent(RsvpEvent(event))
    }

    fun onShortClicked(short: ShortsModel, position: Int) {
        track("content_card_clicked", "asset_id" to short.id, "asset_name" to short.title, "card_position" to position, "card_page_section" to "shorts")
        // The specific short is tracked, but navigation goes to the Shorts route, not to that
        // short.
        postUiEvent(NavigateToHomeSection(MVTopLevelRoute.Shorts))
    }

    fun trackSubscribeClick(user: UserSnapshot) {
        // Only tracks the click with the user's level; no purchase flow is opened here.
        track("upsell_card_clicked", "user_level" to user.level)
    }

}

/**
 * Maps a pathway quest onto Program so CURRENT_PATHWAY can reuse the program cards: rank becomes
 * pos and enrollment becomes enrollmentsCount. Any Program parameter not named here takes its
 * default.
 */
private fun PathwayQuest.toProgram(): Program = Program(
    id = id,
    pos = rank,
    name = name,
    type = type,
    lessons = lessons,
    language = language,
    enrollmentsCount = enrollment,
    completed = completed,
    enrolledAt = enrolledAt,
    coverAssetUrl = coverUrl,
    authors = authors,
)
