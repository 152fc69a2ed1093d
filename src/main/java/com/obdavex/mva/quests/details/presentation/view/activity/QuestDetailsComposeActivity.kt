/*
 * Shows one quest's detail screen in Compose and turns the user's taps on it into navigation,
 * bottom sheets, enrollment and analytics. onCreate reads the launch extras into fields and seeds
 * the UI state. It then starts loads on several view models and collects the quest and stories
 * state flows into QuestDetailsScreen. Each recomposition that has a loaded quest copies it into
 * the `quest` and `questState` fields, and the click handlers read those fields. Enrollment runs
 * from the CTA through a learning-mode or cohort sheet and the enroll result observers, then to a
 * success snackbar or a reminder sheet that can open MakeCommitmentActivity. The receivers and
 * callbacks registered in onCreate and composeRoot are removed in onDestroy.
 */
package com.obdavex.mva.quests.details.presentation.view.activity

import com.obdavex.mva.common.mvplayer.MVPlayerTrailerMuteVideoFragment
import com.obdavex.mva.common.mvplayer.MVPlayerTrailerVideoFragment
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem
import com.obdavex.mva.core.R
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.common.DismissTo
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.hasMetaTag
import com.obdavex.mva.core.extensions.isNotificationChannelDisabled
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.core.models.quest.QuestResourceDataType
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.DelphiAssistant
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState
import com.obdavex.mva.quests.stories.domain.model.StoriesModel
import com.obdavex.mva.quests.stories.presentation.ui.StoriesInfoBottomSheetFragment
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity
import com.obdavex.mva.video.mvplayer.model.Track
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.AuthorClicked
import unnamed.BackClicked
import unnamed.BookmarkClicked
import unnamed.ChangeCohortBottomSheet
import unnamed.ChangeCohortClicked
import com.obdavex.mva.quests.changeCohort.presentation.viewModel.ChangeCohortViewModel
import com.obdavex.mva.quests.changeCohort.presentation.viewModel.ChangeCohortViewModelFactory
import unnamed.ChangeLearningModeClicked
import unnamed.CommunityClicked
import unnamed.CommunityLauncher
import unnamed.ConfirmationBottomSheet
import unnamed.CountrySearchClicked
import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchViewModel
import com.obdavex.mva.quests.stories.country.presentation.ui.CountrySearchBottomSheet
import unnamed.DelphiAssistantClicked
import unnamed.DelphiConfig
import com.obdavex.mva.core.utils.CrashLogger
import unnamed.EveChatType
import unnamed.FavouriteClicked
import com.obdavex.mva.analytics.extensions.defaultIfNull
import unnamed.LearningMode
import unnamed.LearningModeBottomSheet
import com.obdavex.mva.quests.learning_mode.presentation.viewmodel.LearningModeViewModel
import unnamed.LiveCallsTooltipDismissed
import unnamed.LiveClassClicked
import unnamed.EventDetailsNavigator
import unnamed.EventDecisionListener as LiveClassRsvpListener
import unnamed.LoadMoreStories
import unnamed.MasterclassClicked
import unnamed.MediaPlayerLauncher
import unnamed.MeditationLauncher
import unnamed.MembershipBannerClicked
import unnamed.MembershipBottomSheet
import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworkDetailsViewModel
import unnamed.NetworkLiveClassViewModel
import unnamed.QuestDetailsCallback
import unnamed.PageClicked
import unnamed.PlayTrailerClicked
import com.obdavex.module_videoplayer.mvplayer.MVPlayerState
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModel
import unnamed.QuestCtaUtils
import unnamed.LiveClassRsvpReceiver
import unnamed.QuestDetailsCallbacks
import unnamed.QuestDetailsEvent
import unnamed.QuestDetailsNavigator
import unnamed.QuestDetailsScreen
import unnamed.InitialTab
import unnamed.QuestDetailsViewModel
import unnamed.QuestUiState as QuestDetailsViewState
import unnamed.QuestFragmentLifecycleCallbacks
import unnamed.QuestReminderBottomSheet
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesViewModel as QuestStoriesViewModel
import com.obdavex.mva.common.extensions.getQuestReleaseType
import unnamed.openPurchaseRoute
import unnamed.ReminderUtils
import unnamed.ResourceClicked
import unnamed.RetryQuest
import unnamed.RetryStories
import unnamed.SetReminderClicked
import unnamed.ShowBottomSheet
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import unnamed.StartProgramBottomSheet
import unnamed.StartQuestClicked
import unnamed.StoriesCtaClicked
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesInfoViewModel
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesInfoViewModelFactory
import unnamed.StoryCardClicked
import unnamed.SubscribeClicked
import unnamed.TrailerFragmentArgs
import unnamed.UnEnrollConfirmed
import unnamed.VideoPlayerCallbacks
import androidx.fragment.app.DialogFragment
import unnamed.BottomSheetDismissed
import unnamed.QuestDetailsLaunchers
import unnamed.TrailerPlayer
import unnamed.buildMvMedia
import unnamed.isSupportLearningMode
import unnamed.toTrack
import unnamed.toTrackFromResource

@AndroidEntryPoint
class QuestDetailsComposeActivity : Hilt_QuestDetailsComposeActivity(), BusEventCallBacks,
    VideoPlayerCallbacks, QuestDetailsCallbacks, LiveClassRsvpListener {
    /**
     * Tracker used by trackEvent and the ReminderUtils calls. onLearnWithEveClick instead uses the
     * view model's analyticsHelper.
     */
    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper

    /**
     * Invoked like a function with a flag key in getAutoEnrollFlag and isWildfitSunsetUser. The
     * other flag checks in this class go through amplitudeHelper instead.
     */
    @Inject
    lateinit var isFeatureFlagEnabled: IsFeatureEnabledUseCase

    /**
     * Read lazily by the changeCohortViewModel delegate. Touching that delegate before Hilt
     * injection throws UninitializedPropertyAccessException, because the property is lateinit.
     */
    @Inject
    lateinit var changeCohortViewModelFactory: ChangeCohortViewModelFactory
    /**
     * Factory for the storiesInfoViewModel delegate. The same lazy-access rule as
     * changeCohortViewModelFactory applies.
     */
    @Inject
    lateinit var storiesInfoViewModelFactory: StoriesInfoViewModelFactory

    /**
     * Main screen view model. Its uiState feeds composeRoot, and most background work here is
     * launched in its viewModelScope, so that work outlives a configuration change of this
     * activity.
     */
    val viewModel: QuestDetailsViewModel by viewModels()
    private val storiesViewModel: QuestStoriesViewModel by viewModels()
    private val storiesInfoViewModel: StoriesInfoViewModel by viewModels { storiesInfoViewModelFactory }
    /**
     * viewModels() uses the class name as the key, so this property and
     * countrySearchSharedViewModel resolve to the same CountrySearchViewModel instance.
     * showCountrySearch called here is therefore what observeCountrySearch sees on the other
     * property.
     */
    private val countrySearchViewModel: CountrySearchViewModel by viewModels()
    private val profileViewModel: UpdateProfileViewModel by viewModels()
    private val networkDetailsViewModel: NetworkDetailsViewModel by viewModels()
    val networkLiveClassViewModel: NetworkLiveClassViewModel by viewModels()
    private val changeCohortViewModel: ChangeCohortViewModel by viewModels { changeCohortViewModelFactory }
    private val learningModeViewModel: LearningModeViewModel by viewModels()
    private val countrySearchSharedViewModel: CountrySearchViewModel by viewModels()

    /**
     * Stays 0 when the launch intent has no extras; loadQuest is then called with 0. onNewIntent
     * can replace it when QUEST_ID is present.
     */
    private var questId = 0
    private var webinarId = 0
    private var productId = 0
    private var courseResourceId = 0
    /**
     * -1 means no target page. onCreate and onNewIntent set it from PAGE_NUMBER, and openPageById
     * resets it.
     */
    private var nextPageId = -1
    /**
     * Last page sent to consumption. updatePageInTOCList swaps in the refreshed copy when an
     * update for the same id arrives.
     */
    private var mPageClicked: Page = Page()
    /**
     * Empty Quest until composeRoot sees a loaded one. Checks such as `quest.id != 0` in this
     * class treat id 0 as not loaded yet.
     */
    private var quest: Quest = Quest()
    /**
     * Holds the COHORT_UPDATE value from the launch intent, onNewIntent or the commitment result.
     * It is null when a result comes back without data.
     */
    private var cohortUpdate: Int? = null
    /**
     * Deeplink intents are consumed once by handleQuestDeepLink, which clears fromDeeplink and
     * initialTab after the first pass that finds the quest owned.
     */
    private var navigateToCommunityFromDeeplink = false
    private var fromDeeplink = false
    private var initialTab: InitialTab? = null
    /**
     * Main-looper handler for delayed UI posts; onDestroy removes every pending post.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * TAB extra. It is sent as the analytics `tab` and the meditation `tabName`, and it picks the
     * RSVP tab in getRsvpTabFromTabName.
     */
    private var tabName: String = ""

    /**
     * Keys of events already sent from this activity instance. It lives only in memory, so a
     * recreated activity can send them again.
     */
    private val oneTimeTrackEvents = mutableMapOf<String, Boolean>()
    private var scrollToLesson = false

    /**
     * Makes the page-type deeplink branch in handleQuestDeepLink run at most once, even though
     * that method runs each time the quest changes.
     */
    private var navigatedToQuestConsumption = false

    /**
     * When true, onResume sends the quest-interaction broadcast. The next navigateToConsumption
     * call clears it.
     */
    private var showSuccessSnackBar = false
    private var successSnackBarMessage = ""
    private var isOpenLearningMode = false

    /**
     * Set in onStop and consumed in onResume, so the view model reloads its video only after the
     * activity was actually stopped.
     */
    private var shouldReloadVideo = false

    /**
     * Set from the launch extra, from onNewIntent, or when the commitment result reports
     * FIRST_TIME_CHOOSING_COHORT.
     */
    private var triggerCongratsDialogOnEnroll: Boolean = false

    /**
     * Recomputed from the loaded quest on every recomposition. Until the quest loads it stays
     * Subscribe, so a CTA tap before loading takes the subscribe path.
     */
    var questState: QuestState = QuestState.Subscribe
        private set
    private var mPageType: String? = null
    private var questSlug: String = ""
    private var questLang: String = ""
    /**
     * Country filter for stories. The ISO3 code is sent to the stories calls, while
     * searchedCountry falls back to "All Countries" when the picked name is empty.
     */
    private var countryIso3Code: String = ""
    private var searchedCountry: String = "All Countries"

    /**
     * Read by getQuestCohortProperties. When it is null, course_started_at becomes "" and
     * release_id comes from defaultIfNull.
     */
    private var selectedRelease: Release? = null
    /**
     * True only while the latest unEnrollResult emission is Loading; the observer resets it to
     * false on every other emission.
     */
    private var unEnrolling = false

    /**
     * Makes the auto-start request in the launch intent fire only once per instance, even though
     * composeRoot checks it on every recomposition.
     */
    private var hasAutoStartTriggered = false

    /**
     * Registered in onCreate for the "pip_mode_activated" and "action_refresh_live_calls" actions
     * and unregistered in onDestroy.
     */
    private val broadcastReceiver = LiveClassRsvpReceiver(this@QuestDetailsComposeActivity)

    /**
     * Result launcher for MakeCommitmentActivity, started from handleHasQuestReminderPermission.
     * It is registered in a property initializer because registration must happen before the
     * activity reaches STARTED.
     */
    private val activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                // Example: the extra COHORT_UPDATE=101 sets the congrats flag, while a missing
                // extra gives 100 and leaves the flag as it is. The quest is reloaded in both
                // cases.
                201 -> {
                    val data = it.data
                    cohortUpdate = data?.getIntExtra("COHORT_UPDATE", NO_COHORT_UPDATES)
                    if (cohortUpdate == FIRST_TIME_CHOOSING_COHORT) {
                        triggerCongratsDialogOnEnroll = true
                    }

                    getQuestFromViewModel()
                }
                // Only this result code can open the calendar sheet, and only when UPDATE_CALENDER
                // is true. The 500 ms post goes through `handler`, so onDestroy cancels it if the
                // activity is closed first.
                207 -> {
                    val shouldShowCalendarBottomSheet =
                        it.data?.getBooleanExtra("UPDATE_CALENDER", false) ?: false
                    if (shouldShowCalendarBottomSheet) {
                        handler.postDelayed({ showQuestCalendarSheet() }, 500L)
                    }
                }
            }
        }
    /**
     * Registered on the first composition through LaunchedEffect(Unit) and removed in onDestroy.
     */
    private val fragmentLifecycleCallbacks = QuestFragmentLifecycleCallbacks(this)
    val overviewFragmentCallbacks = QuestDetailsCallback(this@QuestDetailsComposeActivity)

    /**
     * Launched with the notification settings intent. On return, onQuestReminderNotificationResult
     * checks the reminder channel again instead of reading the result code.
     */
    private val questReminderNotificationResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onQuestReminderNotificationResult(it)
        }

    private var cohortId = 0


    private fun showQuestCalendarSheet() {
        QuestCalendarBottomSheetDialogFragment.show(supportFragmentManager)
    }

    /**
     * The three constants are the values carried in the COHORT_UPDATE extra. 100 is the default
     * used when the extra is absent.
     */
    companion object {
        const val NO_COHORT_UPDATES = 100
        const val FIRST_TIME_CHOOSING_COHORT = 101
        const val UPDATING_COHORT = 102

        /**
         * Thin entry point: every argument is passed unchanged to QuestDetailsNavigator, which
         * builds and starts the intent.
         */
        fun startQuestDetails(
            context: Context,
            questId: Int,
            pageId: Int? = null,
            pageType: String? = null,
            openLearningMode: Boolean = false,
            tab: String = "",
            dismissTo: DismissTo? = null,
            initialTab: InitialTab? = null,
            autoStartProgram: Boolean = false,
        ) = QuestDetailsNavigator.startQuestDetails(
            context, questId, pageId, pageType, openLearningMode, tab, dismissTo, initialTab, autoStartProgram
        )

        /**
         * Deeplink entry for a quest together with a webinar id; it delegates to the navigator.
         */
        fun openQuestFromDeeplink(context: Context, questId: Int, webinarId: Int) =
            QuestDetailsNavigator.openQuestFromDeeplink(context, questId, webinarId)

        /**
         * Deeplink entry that hands a whole bundle to the navigator.
         */
        fun openFromDeeplink(context: Context, bundle: Bundle) =
            QuestDetailsNavigator.openQuestFromDeeplinkWithBundle(context, bundle)
    }

    /**
     * Copies each ban-status emission into the main view model. The collection runs in
     * lifecycleScope, so it continues while stopped and is cancelled only on destroy.
     */
    private fun observeUserBanStatus() {
        lifecycleScope.launch {
            networkDetailsViewModel.userBanStatus.collect { isBanned ->
                viewModel.setUserBanned(isBanned)
            }
        }
    }

    /**
     * The order matters: the result is set first, the bus callback and receiver are registered
     * before any load, and the extras are parsed before getQuestFromViewModel and
     * loadCohortReleases read questId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting RESULT_OK up front means the caller gets OK even when the user leaves with back.
        setResult(RESULT_OK)
        BusEventManager.addCallback(this)

        registerBroadcastReceiver(broadcastReceiver, "pip_mode_activated", "action_refresh_live_calls")
        // Every back press, whether from the system or from BackClicked through the dispatcher,
        // ends in onBackPressedCallback.
        onBackPressedDispatcher.addCallback(this) {
            onBackPressedCallback()
        }
        // With no extras, all fields keep their defaults and the loads below run with questId 0.
        val extras = intent.extras
        if (extras != null) {
            questId = extras.getInt("QUEST_ID")
            productId = extras.getInt("PRODUCT_ID")
            courseResourceId = extras.getInt("course_resource_id")
            nextPageId = extras.getInt("PAGE_NUMBER", -1)
            cohortUpdate = extras.getInt("COHORT_UPDATE", NO_COHORT_UPDATES)
            tabName = extras.getString("TAB", "")
            // API 33 and up use the typed getSerializable. Older versions use the deprecated form
            // with a safe cast, so a wrong type becomes null.
            initialTab =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable("INITIAL_TAB", InitialTab::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getSerializable("INITIAL_TAB") as? InitialTab
                }
            navigateToCommunityFromDeeplink = extras.getBoolean("navigate_to_community")
            mPageType = extras.getString("QUEST_PAGE_TYPE", null)
            webinarId = extras.getInt("WEBINAR_ID", 0)
            fromDeeplink = extras.getBoolean("FROM_DEEPLINK", false)
            questSlug = extras.getString("QUEST_SLUG", "")
            questLang = extras.getString("QUEST_LANGUAGE", "")
            showSuccessSnackBar = extras.getBoolean("INTENT_SHOW_SUCCESS_MESSAGE", false)
            successSnackBarMessage = extras.getString("INTENT_SUCCESS_MESSAGE", "")
            triggerCongratsDialogOnEnroll = extras.getBoolean("TRIGGER_CONGRATS_DIALOG_ON_ENROLL", false)
            isOpenLearningMode = extras.getBoolean("OPEN_LEARNING_MODE", false)
            scrollToLesson = extras.getBoolean("scroll_to_lesson", false)
            // Local copies keep the lambda below from reading the activity's fields while the
            // state is updated.
            val viewModel = viewModel
            val initialTab = initialTab
            val amplitudeHelper = viewModel.amplitudeHelper
            // MutableStateFlow.update retries its lambda when a concurrent write wins, so the user
            // lookup and flag reads may run more than once. They only read, so a retry changes
            // nothing else.
            viewModel.uiState.update { state ->
                val user = viewModel.userRepository.getUser()
                val userLevel = user.getUserLevel()
                val isDelphiWarningSeen = user.hasMetaTag("delphi_assistant_warning_seen")
                val isDelphiEnabled = amplitudeHelper.isFeatureFlagEnabled("et-android-delphi-integration")
                val isEveLearningAssistantEnabled =
                    amplitudeHelper.isFeatureFlagEnabled("inv-mobile-eve-learning-assistant")
                val isTooltipRetriggerEnabled =
                    amplitudeHelper.isFeatureFlagEnabled("inv-android-learning-assistant-tooltip-retrigger")
                val isMasterclassForAllFreeUsersEnabled =
                    amplitudeHelper.isFeatureFlagEnabled("ens-android-masterclass-all-free-users")
                state.copy(
                    isDelphiFlagEnabled = isDelphiEnabled,
                    userLevel = userLevel,
                    isDelphiDisclaimerPopupSeen = isDelphiWarningSeen,
                    currentTab = initialTab,
                    isLearnWithEveFlagEnabled = isEveLearningAssistantEnabled,
                    isTooltipRetriggerFlagEnabled = isTooltipRetriggerEnabled,
                    isMasterclassFlagEnabled = isMasterclassForAllFreeUsersEnabled
                )
            }
        }

        // Quest load, network details, ban status and profile are started here before any observer
        // that depends on their results is attached.
        getQuestFromViewModel()
        getNetworkIdFromViewModel()

        observeUserBanStatus()

        viewModel.loadUserProfile()
        observeViewModel()
        observeCountrySearch()
        observeStoryInfoViewModel()
        observeCountrySearchViewModel()
        observeCohortViewModel()
        loadCohortReleases()

        // Both flows are collected with lifecycle awareness, so collection pauses below STARTED
        // and recomposition resumes with the latest value.
        setContent {

            val uiState = viewModel.uiState.collectAsStateWithLifecycle()

            val questDetailsStoriesViewState = storiesViewModel.uiState.collectAsStateWithLifecycle()

            composeRoot(
                questDetailsViewState = uiState,
                questDetailsStoriesViewState = questDetailsStoriesViewState
            )
        }
    }

    /**
     * Runs on every recomposition. The plain assignments below repeat each time, while the
     * LaunchedEffect blocks run only when their key changes.
     */
    @Composable
    private fun composeRoot(
        questDetailsViewState: State<QuestDetailsViewState>,
        questDetailsStoriesViewState: State<QuestStoriesViewState>
    ) {
        val storyDetails = questDetailsViewState.value.quest
        // Until the view model has a quest, none of the effects below run, including tracking,
        // deeplink handling and auto-start.
        if (storyDetails != null) {
            quest = storyDetails

            questState = storyDetails.getQuestState()
            // A self-paced quest maps to SELF_PACED and every other quest to NORMAL_CLASS. The
            // view model keeps this as the current mode for the sheets.
            val currentLearningMode = if (quest.isSelfPacedLearning()) {
                LearningMode.SELF_PACED
            } else {
                LearningMode.NORMAL_CLASS
            }
            viewModel.learningMode = currentLearningMode
            // Any state other than BeginQuest counts as switching. That makes
            // showSuccessBottomSheet choose the snackbar instead of the reminder sheet.
            viewModel.isSwitchingLearningMode = questState != QuestState.BeginQuest

            // trackEnrolledQuest reads this to choose between the "enrolled" and "changed" cohort
            // events.
            changeCohortViewModel.isEnrolling =
                questState == QuestState.BeginQuest || quest.isSelfPacedLearning()

            // Reruns whenever a quest that is not equal to the previous one arrives.
            // trackQuestOpened guards itself with oneTimeTrackEvents, and handleQuestDeepLink
            // clears its own flags.
            LaunchedEffect(quest) {
                trackQuestOpened()
                handleQuestDeepLink()
            }
            // Pushes each stories state into the main view model so the screen state carries both.
            LaunchedEffect(questDetailsStoriesViewState.value) {
                viewModel.updateStoriesState(questDetailsStoriesViewState.value)
            }
            // Keyed on the tab, but trackQuestInfoViewed sends only once, so later tab changes do
            // not track again.
            LaunchedEffect(questDetailsViewState.value.currentTab) {
                trackQuestInfoViewed()
            }
            // The key is a Boolean, so the effect runs when the live-classes condition first
            // becomes true. It reloads if the value flips off and back on.
            LaunchedEffect(showLiveClassesTab()) {
                if (showLiveClassesTab()) {
                    networkLiveClassViewModel.loadLiveClasses(questId.toString())
                }
            }
            // Called during composition. hasAutoStartTriggered keeps repeated recompositions from
            // starting the program twice.
            checkAndTriggerAutoStartProgram()
        }
        LaunchedEffect(Unit) {
            // Passing false watches only fragments added directly to supportFragmentManager, not
            // their child fragments.
            supportFragmentManager.registerFragmentLifecycleCallbacks(
                fragmentLifecycleCallbacks,
                false
            )
        }
        MVTheme(false, true) {
            composeContent(questDetailsViewState, questDetailsStoriesViewState)
        }
    }


    @Composable
    private fun composeContent(
        questDetailsViewState: State<QuestDetailsViewState>,
        questDetailsStoriesViewState: State<QuestStoriesViewState>
    ) {
            // Arguments are positional. The auto-enroll flag, the live-class checks and the
            // tooltip visibility are re-evaluated on each recomposition of this content.
            QuestDetailsScreen(
                null,
                questDetailsViewState.value,
                questDetailsStoriesViewState.value,
                getAutoEnrollFlag().second,
                isWildFitQuest(),
                isWildfitSunsetUser(),
                fromDeeplink,
                showLiveClassesTab(),
                showLiveCallsTooltip(),
                { onQuestEvent(questDetailsSubjectsEvent = it) },
                this@QuestDetailsComposeActivity,
                ::onLearnWithEveClick
            )
    }

    /**
     * Single entry point for events raised by QuestDetailsScreen and its bottom sheets. Event
     * types not listed fall into the empty else branch.
     */
    private fun onQuestEvent(questDetailsSubjectsEvent: QuestDetailsEvent) {
        when (questDetailsSubjectsEvent) {
            BackClicked -> {
                // Goes through the dispatcher so the callback registered in onCreate runs, instead
                // of finishing directly.
                onBackPressedDispatcher.onBackPressed()
            }

            is BookmarkClicked -> {
                handleBookmarkClick()
            }

            StartQuestClicked -> {
                handleStartQuestClick()
            }

            ChangeCohortClicked -> {
                // ChangeCohortBottomSheet receives the shared cohort view model, so cohort choices
                // made in the sheet reach observeCohortViewModel.
                viewModel.showBottomSheet(ChangeCohortBottomSheet(changeCohortViewModel))
            }

            ChangeLearningModeClicked -> {
                changeLearningMode()
            }

            UnEnrollConfirmed -> {
                val viewModel = viewModel
                val questId = questId
                // Loading is set synchronously before the launch, so the unEnrollResult observer
                // marks unEnrolling and the screen shows the loading state right away.
                viewModel.unEnrollResult.value = MVResult.Loading()
                viewModel.uiState.update { it.copy(loading = true) }
                // Launched in viewModelScope with the view model's own exception handler, so the
                // call continues across activity recreation.
                viewModel.viewModelScope.launch(viewModel.dispatcher + viewModel.exceptionHandler) {
                    viewModel.unEnroll(questId)
                }
            }

            RetryQuest -> {
                getQuestFromViewModel()
            }

            CommunityClicked -> {
                navigateToTribe()
            }

            is PageClicked -> {
                pageClicked(questDetailsSubjectsEvent.page)
            }

            is FavouriteClicked -> {
                onFavouriteRequested(questDetailsSubjectsEvent)
            }

            is ResourceClicked -> {
                handleQuestResourceClicked(questDetailsSubjectsEvent.resource)
            }

            is CountrySearchClicked -> {
                // This is the same instance that observeCountrySearch watches, so this call opens
                // the country sheet through that observer.
                countrySearchViewModel.showCountrySearch(true)
            }

            is StoryCardClicked -> {
                val storyModel = questDetailsSubjectsEvent.story
                // A story without an id opens the info sheet with id 0.
                storiesInfoViewModel.showStoryInfo(storyModel.id ?: 0)
                trackStoryCardClicked(storyModel)
            }

            is DelphiAssistantClicked -> {
                openDelphiChatView(questDetailsSubjectsEvent.assistant)
            }

            LoadMoreStories -> {
                val storiesViewModel = storiesViewModel
                val questId = questId
                val countryIso3Code = countryIso3Code
                val searchedCountry = searchedCountry
                // isLoadMore is set before the launch. The captured questId and country values are
                // the ones active at the moment of the tap.
                storiesViewModel.mutableUiState.value =
                    storiesViewModel.mutableUiState.value.copy(isLoadMore = true)
                storiesViewModel.viewModelScope.launch(storiesViewModel.dispatcher) {
                    storiesViewModel.loadMoreStories(questId, countryIso3Code, searchedCountry)
                }
            }

            RetryStories -> {
                // Reloads the stories with the current country filter and the CTA label taken from
                // the current quest.
                getStories(
                    questId = questId,
                    countryIso3Code = countryIso3Code,
                    searchedCountry = searchedCountry,
                    ctaButtonText = ctaButtonText()
                )
            }

            StoriesCtaClicked -> {
                handleCTAButtonClick(true)
            }

            is PlayTrailerClicked -> {
                onPlayOverviewTrailer(questDetailsSubjectsEvent)
            }

            is LiveCallsTooltipDismissed -> {
                // The tooltip is hidden for this session. Only when the user asked not to see it
                // again is the meta tag saved, and showLiveCallsTooltip checks that tag.
                viewModel.setShowLiveCallsTooltip(false)
                if (questDetailsSubjectsEvent.dontShowAgain) {
                    profileViewModel.updateMetaTags("live_classes_tooltip")
                }
            }

            is LiveClassClicked -> {
                // A live class cannot be opened before the program starts: in BeginQuest the
                // start-program sheet is shown instead.
                if (questState == QuestState.BeginQuest) {
                    showStartProgramBottomSheet()
                } else {
                    openLiveClass(questDetailsSubjectsEvent.liveClass)
                }
            }

            is AuthorClicked -> {
                openAuthorDetails(questDetailsSubjectsEvent.author)
            }

            is MasterclassClicked -> {
                openMasterclass(questDetailsSubjectsEvent.masterclass)
            }

            is ShowBottomSheet -> {
                viewModel.showBottomSheet(questDetailsSubjectsEvent.bottomSheet)
            }

            BottomSheetDismissed -> {
                viewModel.dismissBottomSheet()
            }

            is MembershipBannerClicked -> {
                viewModel.showBottomSheet(
                    MembershipBottomSheet(questDetailsSubjectsEvent.banner) { bottomSheetEvent ->
                        onMembershipBottomSheetEvent(bottomSheetEvent)
                    }
                )
            }

            else -> {}
        }
    }

    /**
     * The previous favourite job is cancelled first, so only the latest request keeps running. If
     * the page id is not in the current quest, nothing new is launched but the old job is still
     * cancelled.
     */
    private fun onFavouriteRequested(event: FavouriteClicked) {
        val viewModel = viewModel
        val pageId = event.pageId
        val pageTitle = event.pageTitle
        val currentQuest = viewModel.uiState.value.quest
        viewModel.favouriteJob?.cancel("A new favourite mutation request came in")
        val page = currentQuest?.pages?.firstOrNull { it.id == pageId }
        if (page != null) {
            // The page's current isFavourite value is read from uiState at tap time and passed to
            // updateFavourite.
            val favourite = page.isFavourite
            viewModel.favouriteJob = viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.updateFavourite(favourite, pageTitle, pageId)
            }
        }
    }

    /**
     * The membership sheet can raise several events, but only SubscribeClicked is acted on here.
     */
    private fun onMembershipBottomSheetEvent(bottomSheetEvent: QuestDetailsEvent) {
        if (bottomSheetEvent is SubscribeClicked) {
            showPurchaseFlow()
        }
    }

    /**
     * Tracks "eve_ai_cta_clicked" with fixed source and CTA values, then opens the chat in ASK
     * mode. The cast requires the view model's analyticsHelper to be an AnalyticsHelperImpl.
     */
    fun onLearnWithEveClick(
        tab: String,
        questId: Int,
        questName: String,
    ) {
        val properties = HashMap<String, Any?>()
        properties["tab"] = tab
        properties["source"] = "toc"
        properties["quest_id"] = questId
        properties["quest_name"] = questName
        properties["cta_text"] = "Learn with Eve"
        properties["cta_type"] = "eve_ai_learning_assistant"
        (viewModel.analyticsHelper as AnalyticsHelperImpl).tracker().track("eve_ai_cta_clicked", properties)
        QuestDetailsLaunchers.openEveChat(this, "toc", tab, questId, null, EveChatType.ASK, questName)
    }

    override fun eventStarted(requestType: Int, data: Any?) {
    }

    /**
     * Only requestType 12 is handled. On success the payload is cast to Page, which throws if it
     * is anything else; the TOC is patched, then the quest is reloaded.
     */
    override fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?) {

        if (requestType == 12) {
            if (status) {
                val pageResponse = data as Page
                updatePageInTOCList(pageResponse)
                getQuestFromViewModel()
            } else {
                val message = getString(R.string.error_common)
                showErrorSnackBar(type = SnackBarType.Error, message = message)
            }
        }
    }

    override fun playVideo(entityId: Long) {
    }

    override fun setSeekProgress(progress: Long) {
    }

    override fun videoFinished(entityId: Long) {
    }

    private fun observeViewModel() {
        // unEnrolling is reset on every emission and set again only for Loading. Every emission
        // that is not Loading sends the quest-interaction broadcast, including errors.
        viewModel.unEnrollResult.observe(this) { result ->
            unEnrolling = false
            val isLoading = result is MVResult.Loading

            when (result) {
                is MVResult.Loading -> {
                    unEnrolling = true
                }

                is MVResult.Success<*> -> {
                    trackQuestUnEnrolled()
                }

                is MVResult.Error.GenericError,
                is MVResult.Empty<*>
                    -> {
                    // Generic errors and empty results show a snackbar only while online.
                    // NetworkError gets no message here.
                    if (networkViewModel.isOnline) {
                        val errorMessage = getString(R.string.error_common)
                        showErrorSnackBar(type = SnackBarType.Error, message = errorMessage)
                    }
                }

                is MVResult.Error.NetworkError -> {
                }
            }
            if (!isLoading) {
                notifyQuestEnrollment()
            }
        }

        // Each enrollSuccess emission leads to either the success snackbar or the reminder sheet;
        // see showSuccessBottomSheet.
        lifecycleScope.launch {
            learningModeViewModel.enrollSuccess.collect {
                showSuccessBottomSheet()
            }
        }

        // Loading marks the screen as enrolling. A Success whose data is a release id continues to
        // enrollToQuest(releaseId), and a null id is treated as an error.
        learningModeViewModel.enrollResult.observe(this) { result ->
            when (result) {
                is MVResult.Loading -> {
                    viewModel.updateIsEnrolling(true)
                }

                is MVResult.Success<*> -> {
                    // `as Int?` lets null through as null but throws on a non-Int value.
                    val releaseId = result.data as Int?
                    if (releaseId != null) {
                        enrollToQuest(releaseId)
                    } else {
                        onEnrollError()
                    }
                }

                is MVResult.Error.GenericError,
                is MVResult.Empty<*>
                    -> {
                    viewModel.updateIsEnrolling(false)
                    onEnrollError()
                }

                else -> {
                    viewModel.updateIsEnrolling(false)
                }
            }
        }
    }

    /**
     * Error snackbars from this helper pass 0 as the second argument; the other showSnackBar calls
     * in this class pass -1.
     */
    private fun showErrorSnackBar(type: SnackBarType, message: String? = null) {
        showSnackBar(type, 0, message)
    }

    /**
     * Example: the extra is true, nothing has fired yet and quest id 42 is loaded, so it fires
     * once. With quest id 0 it waits for a later recomposition.
     */
    private fun checkAndTriggerAutoStartProgram() {
        if (intent.getBooleanExtra("extra_auto_start_program", false) && !hasAutoStartTriggered &&
            quest.id != 0
        ) {
            // The flag is set before handleCTAButtonClick, so a recomposition caused by the click
            // cannot fire it again.
            hasAutoStartTriggered = true
            handleCTAButtonClick()
        }
    }

    override fun onEnrollError() {
        val errorMessage = getString(R.string.error_common)
        showSnackBar(SnackBarType.Error, -1, errorMessage)
    }

    override fun onEnrollSuccess() {
        redirectToQuestDetailNewScreen()
    }

    /**
     * CLEAR_TOP with SINGLE_TOP sends this intent to the existing instance's onNewIntent instead
     * of stacking a new screen, which then reloads the quest with the new flags.
     */
    private fun redirectToQuestDetailNewScreen() {
        val redirectIntent =
            Intent(this, QuestDetailsComposeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("QUEST_ID", questId)
                putExtra("INTENT_SHOW_SUCCESS_MESSAGE", viewModel.showSuccessPaymentScreen.value)
                // The congrats flag is always the opposite of the success-message flag, so one of
                // the two paths applies.
                putExtra("TRIGGER_CONGRATS_DIALOG_ON_ENROLL", viewModel.showSuccessPaymentScreen.value.not())
                putExtra("INTENT_SUCCESS_MESSAGE", getString(2132018726))
                putExtra("INTENT_SELF_PACED_MODE", viewModel.isSelfPacedMode)
            }
        startActivity(redirectIntent)
    }

    /**
     * Only the Subscribe and BeginQuest states act. The start-program sheet and auto-start call
     * this, and stories pass true so the subscribe click is tracked as a stories CTA.
     */
    fun handleCTAButtonClick(isFromStories: Boolean = false) {
        when (questState) {
            QuestState.Subscribe -> {
                navigateToSubscribe(isFromStories)
            }

            QuestState.BeginQuest -> {
                navigateToLearningMode()
            }

            else -> {}
        }
    }

    private fun navigateToSubscribe(isFromStories: Boolean = false) {
        if (isFromStories) {
            trackStoriesSubscribeCTAClicked()
        } else {
            trackQuestSubscribeCTAClicked()
        }
        showPurchaseFlow(true)
    }

    /**
     * Takes the first element of the label pair as a string resource. The label follows whatever
     * quest is in the field now.
     */
    fun ctaButtonText(): String = getString(QuestCtaUtils.getCtaLabel(quest).first)

    /**
     * Differs from handleCTAButtonClick: BeginQuest may open a page directly, ongoing states
     * resume a page, and any other state finishes the activity.
     */
    private fun handleStartQuestClick() {
        when (questState) {
            QuestState.Subscribe -> {
                navigateToSubscribe(isFromStories = false)
            }

            QuestState.BeginQuest -> {
                // The learning-mode flow is skipped only when the quest is owned, supports
                // learning modes and the auto-enroll flag is on.
                if (!quest.owned || !quest.isSupportLearningMode() || !getAutoEnrollFlag().second) {
                    navigateToLearningMode()
                } else {
                    // Auto-enrolment opens the first day or lesson page directly
                    val page = quest.pages?.firstOrNull {
                        // The first page whose type is "day" or "lesson" is used. If no page
                        // matches, the tap does nothing.
                        listOf("day", "lesson").contains(it.type)
                    }

                    page?.let {
                        pageClicked(it)
                    }
                }
            }

            QuestState.QuestOnGoing, QuestState.QuestOnGoingNotStarted -> {
                // Collects the pages whose id equals the resume page's id and opens the last
                // match. With no resume page or no match, nothing opens.
                val pages = quest.pages
                if (!pages.isNullOrEmpty()) {
                    val page = mutableListOf<Page>()
                    quest.pages?.forEach {
                        val resumePage = quest.userProgress.resumePage
                        if (resumePage != null && it.id == resumePage.id) {
                            page.add(it)
                        }
                    }
                    if (page.isNotEmpty()) {
                        pageClicked(page.last())
                    }
                }
            }

            else -> finish()
        }
    }

    private fun onPlayOverviewTrailer(event: PlayTrailerClicked) {
        // Returns before tracking when the event has no media, so no trailer-played event is sent.
        val trailerMedia = event.mediaAsset ?: return
        trackQuestTrailerPlayed()
        // The looping trailer is paused first so two players do not play at once.
        pauseTrailerVideo()
        createMVPlayerTrailer(
            toTrack(trailerMedia),
            event.videoView,
            event.onError
        )
    }

    /**
     * Puts a trailer player fragment into videoView. Looping media gets the muted fragment and a
     * tag ending in questId; otherwise the full player is used with fixed bundle arguments.
     */
    fun createMVPlayerTrailer(
        track: Track,
        videoView: View,
        onError: (() -> Unit)?,
        isLoopingMedia: Boolean = false
    ) {
        try {
            val media = track.buildMvMedia(track.trackId.toString())
            // An empty media URL adds no fragment and does not call onError.
            if (media.url.isNotEmpty()) {
                var videoFragmentTag = getVideoFragmentTag(track.trackId)
                val fragment: Fragment
                if (isLoopingMedia) {
                    // Example: trackId 55 and questId 7 give the tag "55VideoFragment7", which is
                    // the same format getTrailerMVPlayerLoopMediaFragment looks up.
                    videoFragmentTag += questId
                    fragment = MVPlayerTrailerMuteVideoFragment().apply {
                        arguments = TrailerFragmentArgs.forMedia(media)
                    }
                } else {
                    fragment = MVPlayerTrailerVideoFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("MV_MEDIA", media)
                            putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
                            putInt("player_type", 0)
                            putInt("player_MODE", 1)
                        }
                    }
                }
                // No transaction is made once the activity is finishing or destroyed.
                // commitAllowingStateLoss still commits after onSaveInstanceState.
                if (!isFinishing && !isDestroyed) {
                    supportFragmentManager.beginTransaction()
                        .replace(videoView.id, fragment, videoFragmentTag)
                        .commitAllowingStateLoss()
                }
            }
        } catch (e: IllegalArgumentException) {
            CrashLogger.logAndPrintException(e)
            onError?.invoke()
        }
    }

    private fun getTrailerLoopingAsset(): MediaAsset? = quest.trailerAsset

    private fun getVideoFragmentTag(trackId: Long) = "${trackId}VideoFragment"

    /**
     * Finds the looping trailer player by the tag createMVPlayerTrailer gives it. It returns null
     * when the quest has no trailer asset or the fragment is not a TrailerPlayer.
     */
    private fun getTrailerMVPlayerLoopMediaFragment(): TrailerPlayer? {
        val trailerLoopingAsset = getTrailerLoopingAsset() ?: return null
        return supportFragmentManager.findFragmentByTag(
            "${getVideoFragmentTag(trailerLoopingAsset.id.toLong())}$questId"
        ) as? TrailerPlayer
    }

    private fun openAuthorDetails(author: Author) {
        viewModel.trackAuthorClicked("quest_toc", author)
        QuestDetailsLaunchers.openAuthorDetails(this, author.id.toString(), "quest_toc")
    }

    private fun openDelphiChatView(delphiAssistant: DelphiAssistant) {
        // Offline taps do nothing and show no message. The assistant opens with an empty title,
        // and tracking happens only after the launch.
        if (NetworkUtil.isNetworkConnected(this)) {
            QuestDetailsLaunchers.openDelphi(
                this,
                "",
                delphiAssistant.configId,
                delphiAssistant.jwtToken
            )
            trackAIAssistantClicked(assistantId = delphiAssistant.configId)
        }
    }

    private fun handleBookmarkClick() {
        val viewModel = viewModel
        // The empty exception handler discards any failure of toggleBookmark.
        viewModel.viewModelScope.launch(viewModel.dispatcher + CoroutineExceptionHandler { _, _ -> }) {
            viewModel.toggleBookmark()
        }
    }


    /**
     * Each enrollmentCompleted emission is tracked as either enrolled or changed, depending on
     * changeCohortViewModel.isEnrolling at that moment.
     */
    private fun observeCohortViewModel(): Job =
        lifecycleScope.launch {
            changeCohortViewModel.enrollmentCompleted.collect {
                trackEnrolledQuest()
            }
        }

    /**
     * Called once from onCreate with the questId parsed there. releasesResult is set to Loading
     * before the fetch starts.
     */
    fun loadCohortReleases() {
        val changeCohortViewModel = changeCohortViewModel
        val questId = questId
        changeCohortViewModel.releasesResult.value = MVResult.Loading()
        changeCohortViewModel.viewModelScope.launch(
            changeCohortViewModel.dispatcher + changeCohortViewModel.exceptionHandler
        ) {
            changeCohortViewModel.fetchReleases(questId)
        }
    }

    private fun observeCountrySearch() {
        // ifNotHandled gives the payload once and null afterwards, so a re-delivered LiveData
        // value does not open the sheet again.
        countrySearchSharedViewModel.showCountrySearch.observe(this) { showCountrySearchEvent ->
            if (showCountrySearchEvent.ifNotHandled != null) {
                showCountrySearchBottomSheet()
            }
        }
    }

    /**
     * Shows a new country sheet, or re-shows the dialog of one that already exists under the same
     * tag. The cast throws if that tag holds a fragment that is not a BottomSheetDialogFragment.
     */
    private fun showCountrySearchBottomSheet() {
        val existingFragment = supportFragmentManager.findFragmentByTag("CountrySearchBottomSheet")
        if (existingFragment == null) {
            val fragment = CountrySearchBottomSheet().apply { arguments = null }
            fragment.show(
                supportFragmentManager,
                "CountrySearchBottomSheet"
            )
        } else {
            val existingData = (existingFragment as BottomSheetDialogFragment).dialog
            existingData?.show()
        }
    }

    private fun observeStoryInfoViewModel() {
        // An event whose payload was already consumed returns early, so re-observation after
        // recreation does not reopen the story sheet.
        storiesInfoViewModel.showStoryInfoViewModel.observe(this) { openStoryInfoEvent ->
            val storyId = openStoryInfoEvent.ifNotHandled ?: return@observe
            showStoryInfoBottomSheet(storyId = storyId)
        }
    }

    /**
     * Same reuse rule as the country sheet. An existing sheet is re-shown with its old arguments,
     * so a new storyId does not reach it.
     */
    private fun showStoryInfoBottomSheet(storyId: Int = 0) {
        val existingFragment = supportFragmentManager.findFragmentByTag(StoriesInfoBottomSheetFragment.TAG)
        if (existingFragment == null) {
            val bundle = Bundle().apply { putInt("STORY_ID", storyId) }
            val fragment = StoriesInfoBottomSheetFragment().apply { arguments = bundle }
            fragment.show(
                supportFragmentManager,
                StoriesInfoBottomSheetFragment.TAG
            )
        } else {
            val existingData = (existingFragment as BottomSheetDialogFragment).dialog
            existingData?.show()
        }
    }

    private fun observeCountrySearchViewModel() {
        // The pair holds the display name first and the ISO3 code second. Example: ("", "") sets
        // searchedCountry to "All Countries", the stories state name to "" and the code to "",
        // then reloads the stories.
        countrySearchViewModel.countrySearchResultLiveData.observe(this) { countryDetails ->
            searchedCountry =
                countryDetails.first.ifEmpty { "All Countries" }
            countryIso3Code = countryDetails.second
            storiesViewModel.mutableUiState.value =
                storiesViewModel.mutableUiState.value.copy(countryName = countryDetails.first)
            trackCountryFilterSelectedEvent(country = searchedCountry)
            getStories(
                questId = questId,
                countryIso3Code = countryIso3Code,
                searchedCountry = searchedCountry,
                ctaButtonText = ctaButtonText()
            )
        }
    }

    /**
     * isLoading is set synchronously so the UI shows loading before the stories request starts on
     * the view model's dispatcher.
     */
    fun getStories(questId: Int, countryIso3Code: String, searchedCountry: String, ctaButtonText: String) {
        val storiesViewModel = storiesViewModel
        storiesViewModel.mutableUiState.value =
            storiesViewModel.mutableUiState.value.copy(isLoading = true)
        storiesViewModel.viewModelScope.launch(storiesViewModel.dispatcher) {
            storiesViewModel.getStories(questId, countryIso3Code, searchedCountry, ctaButtonText)
        }
    }

    override fun onResume() {
        super.onResume()
        // After the redirect with the success flag, each resume sends the broadcast until
        // navigateToConsumption clears the flag.
        if (showSuccessSnackBar) {
            notifyQuestEnrollment()
        }
        if (shouldReloadVideo) {
            viewModel.reloadVideo(true)
            shouldReloadVideo = false
        }

        val viewModel = viewModel
        val currentQuest = viewModel.uiState.value.quest
        // Progress is refreshed only for a loaded quest whose progress reports it as started, so
        // the screen reflects progress made in consumption screens.
        if (currentQuest != null && currentQuest.userProgress.started) {
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.refreshQuestProgress(currentQuest)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        shouldReloadVideo = true
    }

    /**
     * A muted looping trailer is left playing; only a player with sound is paused.
     */
    fun pauseTrailerVideo() {
        val videoFragment = getTrailerMVPlayerLoopMediaFragment()
        if (videoFragment != null && !videoFragment.isMediaMuted()) {
            videoFragment.pauseVideo()
        }
    }

    private fun handleQuestResourceClicked(questResourceData: QuestResourceData) {
        // Resources open only for a quest that is owned and has an enrollment date. Otherwise the
        // start-program sheet is shown.
        if (quest.owned && !quest.userProgress.enrolledAt.isNullOrEmpty()) {
            val type = questResourceData.type
            if (type == QuestResourceDataType.VIDEO) {
                val mvMedia =
                    toTrackFromResource(questResourceData.mediaAsset, false).buildMvMedia(
                        questResourceData.mediaAsset.id.toString()
                    )
                MediaPlayerLauncher.playVideo(
                    mvMedia,
                    this@QuestDetailsComposeActivity,
                )
            } else if (type == QuestResourceDataType.AUDIO) {
                val track = toTrackFromResource(questResourceData.mediaAsset, false)
                MediaPlayerLauncher.playAudio(
                    track,
                    this,
                    amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player")
                )
            } else if (type == QuestResourceDataType.WORKBOOK) {
                FileUtils.openFile(
                    this@QuestDetailsComposeActivity,
                    questResourceData.mediaAsset.url,
                    questResourceData.mediaAsset.contentType
                )
            } else if (type == QuestResourceDataType.COURSE) {
                QuestDetailsLaunchers.openStandAloneCourse(this@QuestDetailsComposeActivity, questResourceData.id, questId)
            } else if (type == QuestResourceDataType.MEDITATION) {
                MeditationLauncher.openMeditation(
                    this,
                    questResourceData.id,
                    null,
                    false,
                    getMeditationOpenedProperties(),
                    null,
                    amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player")
                )
            } else if (type == QuestResourceDataType.AUTHOR) {
                // AUTHOR resources open the assistant with a fixed config id and the quest's
                // assistant token, or "" when there is none. They return early, so they are
                // tracked as assistant clicks and not as resource clicks.
                val configId = DelphiConfig.DELPHI_VISHEN.configId
                QuestDetailsLaunchers.openDelphi(
                    this,
                    questResourceData.title,
                    configId,
                    quest.delphiAssistant?.jwtToken ?: ""
                )
                trackAIAssistantClicked(assistantId = configId)
                return
            }
            // Any type not matched above still reaches this tracking call without opening
            // anything.
            trackResourceMediaClicked(questResourceData = questResourceData)
        } else {
            showStartProgramBottomSheet()
        }
    }

    /**
     * Extras passed to MeditationLauncher that mark the launch as coming from the quest resources
     * sub-tab, along with the current tabName.
     */
    private fun getMeditationOpenedProperties(): Bundle {
        return Bundle().apply {
            putBoolean("isQuest", true)
            putString("sectionType", "QUEST_RESOURCES_SUB_TAB")
            putString("tabName", tabName)
        }
    }

    /**
     * Does nothing while offline. A quest that is not self-paced and is past BeginQuest gets the
     * cohort sheet; every other case enrolls self-paced straight away.
     */
    private fun enrollOrChangeCohort() {
        if (networkViewModel.isOnline) {
            if (!quest.settings.selfPaced && questState != QuestState.BeginQuest) {
                changeCohortViewModel.isEnrolling = true
                viewModel.showBottomSheet(ChangeCohortBottomSheet(changeCohortViewModel))
                return
            }
            learningModeViewModel.enrollSelfPaced(questId)
        }
    }

    /**
     * The no-arguments overload enrolls self-paced after a connectivity check, unlike
     * enrollToQuest(releaseId) which enrolls into a given release.
     */
    private fun enrollToQuest() {
        if (NetworkUtil.isNetworkConnected(this)) {
            learningModeViewModel.enrollSelfPaced(questId)
        } else {
            val errorMessage = getString(2132019233)
            showSnackBar(SnackBarType.NoConnection, -1, errorMessage)
        }
    }

    override fun videoFinishing() {}

    override fun onVideoReplay(entityId: Long) {
    }

    override fun onAutoplayToggle(isAutoplayEnabled: Boolean) {
    }

    override fun autoplayNextLesson(entityId: Int) {
    }

    override fun onPlayReadyChange(isPlayReady: Boolean) {
    }

    override fun playBackState(state: MVPlayerState) {
    }

    override fun playBackError(jsonConversionError: String?, errorString: String) {
    }

    override fun videoAudioToggle(entityId: Boolean) {
    }

    override fun trackingV2ContextId(): Int? = null
    override fun trackingV2ContextName(): String? = null

    private fun showStartProgramBottomSheet() {
        // The sheet's action calls handleCTAButtonClick, so it acts on questState as it is when
        // tapped.
        viewModel.showBottomSheet(StartProgramBottomSheet(quest) { handleCTAButtonClick() })
    }

    /**
     * The tooltip shows unless the user has the "live_classes_tooltip" meta tag. A missing user
     * counts as having no tags, so it shows.
     */
    private fun showLiveCallsTooltip(): Boolean {
        val user = viewModel.userRepository.userInfo.user

        val metatags = user?.metaTags ?: emptyList()

        return !metatags.contains("live_classes_tooltip")
    }

    /**
     * All three conditions must hold: the flag is on, the brand is one of the live-class brands,
     * and the quest is owned.
     */
    fun showLiveClassesTab(): Boolean =
        amplitudeHelper.isFeatureFlagEnabled("pbs-connect-android-live-calls-toc-tab") && isLiveClassBrand() &&
            quest.owned

    /**
     * Exact, case-sensitive match against three brand identities.
     */
    private fun isLiveClassBrand(): Boolean {
        val brandPrimaryIdentity = quest.brandPrimaryIdentity
        return brandPrimaryIdentity == "MASTERY" || brandPrimaryIdentity == "CERTIFICATIONS" ||
            brandPrimaryIdentity == "ACCELERATOR"
    }

    /**
     * NORMAL_CLASS switches to the cohort sheet and stops there. Any other mode is marked
     * self-paced and enrolls directly.
     */
    fun onLearningModeChange(learningMode: LearningMode) {
        viewModel.learningMode = learningMode
        if (learningMode == LearningMode.NORMAL_CLASS) {
            viewModel.isSelfPacedMode = false
            viewModel.showBottomSheet(
                ChangeCohortBottomSheet(changeCohortViewModel)
            )
            return
        }
        viewModel.isSelfPacedMode = true
        enrollToQuest()
    }

    /**
     * Stories version of the subscribe-CTA event. A missing author or language is sent as "".
     */
    private fun trackStoriesSubscribeCTAClicked() {
        val properties = HashMap<String, Any?>()
        properties["quest_id"] = quest.id
        properties["quest_name"] = quest.name
        properties["quest_type"] = quest.type
        properties["quest_author"] = quest.getAuthor()?.name ?: ""
        properties["quest_language"] = quest.language ?: ""
        trackEvent("quest_stories_sales_cta_clicked", properties)
    }

    /**
     * A story counts as "video" only when it has a non-empty video URL; otherwise it is "image".
     */
    private fun trackStoryCardClicked(storyModel: StoriesModel) {
        val contentType =
            if (storyModel.videoUrl.isNullOrEmpty()) {
                "image"
            } else {
                "video"
            }

        val properties = HashMap<String, Any?>()
        properties["stories_card_country"] = storyModel.countryCode.toString()
        properties["stories_card_type"] = contentType
        properties["stories_id"] = storyModel.id ?: 0
        properties["quest_id"] = quest.id
        properties["quest_name"] = quest.name
        properties["quest_type"] = quest.type
        properties["quest_author"] = quest.getAuthor()?.name ?: ""
        properties["quest_language"] = quest.language ?: ""
        properties["quest_owned"] = quest.owned
        properties["quest_enrolled"] = !quest.userProgress.enrolledAt.isNullOrEmpty()
        trackEvent("quest_stories_card_clicked", properties)
    }

    /**
     * The country is lowercased with Locale.ROOT so analytics values do not depend on the device
     * locale.
     */
    private fun trackCountryFilterSelectedEvent(country: String?) {
        val properties = HashMap<String, Any?>()
        properties["country"] = country?.lowercase(Locale.ROOT) ?: ""
        properties["quest_id"] = quest.id
        properties["quest_name"] = quest.name
        properties["quest_type"] = quest.type
        properties["quest_author"] = quest.getAuthor()?.name ?: ""
        properties["quest_language"] = quest.language ?: ""
        properties["quest_owned"] = quest.owned
        properties["quest_enrolled"] = !quest.userProgress.enrolledAt.isNullOrEmpty()
        trackEvent("quest_stories_country_filter_selected", properties)
    }

    private fun onQuestReminderNotificationResult(result: ActivityResult) {
        // The result code is ignored: the reminder is enabled only if the reminder notification
        // channel is on when the user returns from settings.
        if (isNotificationChannelDisabled("Reminder Channel")) {
            ReminderUtils.setQuestReminderEnabled(mvAnalyticsHelper, false)
        } else {
            handleHasQuestReminderPermission()
            ReminderUtils.setQuestReminderEnabled(mvAnalyticsHelper, true)
        }
    }

    /**
     * A quest counts as valid only with a non-zero id, a non-blank name and a non-blank type. This
     * gates the quest_opened event.
     */
    private fun isQuestValid(): Boolean {
        val isQuestIdValid = quest.id != 0
        val isQuestNameValid = !quest.name.isNullOrBlank()
        val isQuestTypeValid = !quest.type.isNullOrBlank()
        return isQuestIdValid && isQuestNameValid && isQuestTypeValid
    }

    /**
     * True when the slug equals "wildfit" or the name contains it, ignoring case in both checks.
     */
    fun isWildFitQuest(): Boolean =
        quest.slug.equals("wildfit", ignoreCase = true) || quest.name.contains("wildfit", ignoreCase = true)

    fun trackQuestInfoViewed() {
        // The key is recorded before sending. The tab property is added only when tabName is not
        // blank.
        if (quest.id != 0 && !oneTimeTrackEvents.containsKey("quest_info_screen_viewed")) {
            oneTimeTrackEvents["quest_info_screen_viewed"] = true
            val properties = HashMap<String, Any?>()
            properties["quest_id"] = quest.id
            properties["quest_name"] = quest.name
            properties["quest_owned"] = quest.owned
            tabName.takeIf { it.isNotBlank() }?.let { properties["tab"] = it }
            trackEvent("quest_info_screen_viewed", properties)
        }
    }

    fun trackQuestOpened() {
        if (!oneTimeTrackEvents.containsKey("quest_opened") && isQuestValid()) {
            oneTimeTrackEvents["quest_opened"] = true
            trackEvent("quest_opened", questAnalyticsProperties())
        }
    }

    private fun trackQuestSubscribeCTAClicked() {
        val properties = HashMap<String, Any?>()
        properties["quest_id"] = quest.id
        properties["quest_name"] = quest.name
        properties["quest_type"] = quest.type
        properties["quest_language"] = quest.language ?: ""
        trackEvent("quest_info_sales_cta_clicked", properties)
    }

    /**
     * Chooses the event from isEnrolling: the enrolled event sends perpetual properties, the
     * changed event sends the selected release's properties.
     */
    private fun trackEnrolledQuest() {
        if (changeCohortViewModel.isEnrolling) {
            trackQuestCohortEnrolled()
        } else {
            trackQuestCohortChanged()
        }
    }

    private fun trackQuestCohortEnrolled() {
        trackEvent("quest_cohort_enrolled", getCohortProperties())
    }

    private fun trackQuestCohortChanged() {
        trackEvent("quest_cohort_changed", getQuestCohortProperties())
    }

    /**
     * Sends the quest id as a string, with "" for a missing name or type.
     */
    private fun trackQuestTrailerPlayed() {
        val properties = HashMap<String, Any?>()
        properties["quest_id"] = quest.id.toString()
        properties["quest_name"] = quest.name ?: ""
        properties["quest_type"] = quest.type ?: ""
        trackEvent("quest_trailer_played", properties)
    }

    /**
     * Skipped when no quest id arrived with the intent or the quest name is still empty.
     */
    private fun trackAIAssistantClicked(assistantId: String) {
        if (questId != 0 && quest.name.isNotEmpty()) {
            trackEvent("ai_assistant_card_clicked", getAIAssistantProperties(assistantId))
        }
    }

    private fun trackResourceMediaClicked(questResourceData: QuestResourceData) {
        if (questId != 0 && quest.name.isNotEmpty()) {
            trackEvent("quest_resources_media_card_clicked", getResourceMediaProperties(questResourceData))
        }
    }

    /**
     * A null community still sends the event, with every community field set to "".
     */
    private fun trackCommunityClicked(community: Community?) {
        val properties = HashMap<String, Any?>()
        properties["community_name"] = community?.name ?: ""
        properties["community_type"] = community?.type ?: ""
        properties["community_url"] = community?.url ?: ""
        properties["location"] = "quest_page"
        trackEvent("community_clicked", properties)
    }

    /**
     * Uses the same property set as quest_opened, built from the quest as it is at unenroll time.
     */
    private fun trackQuestUnEnrolled() {
        trackEvent("quest_unenrolled", questAnalyticsProperties())
    }

    /**
     * Same precondition: mvAnalyticsHelper must be AnalyticsHelperImpl or the cast throws.
     */
    private fun trackEvent(event: String, properties: HashMap<String, Any?>) {
        (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().track(event, properties)
    }

    /**
     * Marks a switch and records the current mode, then asks for confirmation. Only after
     * confirmation is the learning-mode sheet shown, with those two values.
     */
    private fun changeLearningMode() {
        viewModel.isSwitchingLearningMode = true
        viewModel.isSelfPacedMode = quest.isSelfPacedLearning()
        // The message resource is chosen by whether the quest is currently self-paced.
        val messageRes = if (viewModel.isSelfPacedMode) 2132019494 else 2132019495
        viewModel.showBottomSheet(
            ConfirmationBottomSheet(2132017630, messageRes) {
                viewModel.showBottomSheet(
                    LearningModeBottomSheet(
                        viewModel.isSwitchingLearningMode,
                        viewModel.isSelfPacedMode,
                        learningModeViewModel,
                        this,
                        ::onLearningModeChange
                    )
                )
            }
        )
    }

    /**
     * A mode switch ends with a success snackbar. A first enrollment shows the reminder sheet,
     * told whether the mode is self-paced and whether a reminder is already active.
     */
    fun showSuccessBottomSheet() {
        if (viewModel.isSwitchingLearningMode) {
            showSnackBar(SnackBarType.Success, -1, getString(2132018726))
        } else {
            viewModel.showBottomSheet(
                QuestReminderBottomSheet(
                    viewModel.learningMode == LearningMode.SELF_PACED,
                    PreferenceHelper.isQuestReminderActive()
                ) { event -> onReminderResult(event) }
            )
        }
    }

    private fun onReminderResult(event: QuestDetailsEvent) {
        // With permission, the sheet is dismissed and the commitment flow starts. When the
        // permission needs system settings, the settings intent is launched and its return is
        // handled in onQuestReminderNotificationResult.
        if (event is SetReminderClicked) {
            ReminderUtils.requestNotificationPermission(
                this,
                {
                    event.onDismiss()
                    handleHasQuestReminderPermission()
                },
                { settingsIntent ->
                    event.onDismiss()
                    questReminderNotificationResult.launch(settingsIntent)
                }
            )
        } else {
            // Any other reminder-sheet event counts as declining the commitment.
            trackQuestReminderCommitment(false)
        }
    }

    /**
     * An active reminder only dismisses; otherwise it runs the same permission flow as
     * onReminderResult.
     */
    override fun onSetReminderClicked(isReminderActive: Boolean, onDismiss: () -> Unit) {
        if (!isReminderActive) {
            ReminderUtils.requestNotificationPermission(
                this,
                {
                    onDismiss()
                    handleHasQuestReminderPermission()
                },
                { settingsIntent ->
                    onDismiss()
                    questReminderNotificationResult.launch(settingsIntent)
                }
            )
            return
        }
        onDismiss()
    }

    override fun onNotNowClicked() {
        trackQuestReminderCommitment(false)
    }

    private fun trackQuestReminderCommitment(accepted: Boolean) {
        val properties = HashMap<String, Any?>()
        properties["reminder_commitment_accepted"] = accepted
        trackEvent("reminder_commitment_responded", properties)
    }

    private fun trackQuestReminderDialog() {
        val properties = HashMap<String, Any?>()
        properties["quest_id"] = quest.id
        properties["quest_name"] = quest.name
        trackEvent("reminder_prompt_loaded", properties)
    }

    /**
     * Enrolls into the given release, then sets the mode to SELF_PACED and sends the
     * cohort-enrolled event with perpetual properties.
     */
    override fun enrollToQuest(releaseId: Int) {
        viewModel.enroll(releaseId)
        viewModel.learningMode = LearningMode.SELF_PACED
        trackQuestCohortEnrolled()
    }

    /**
     * Three cases: with learning-mode support and a cohort release, the mode sheet opens; with
     * only a cohort release, the cohort sheet opens; otherwise enrollOrChangeCohort decides.
     */
    private fun navigateToLearningMode() {
        if (quest.isSupportLearningMode() && quest.isCohortReleaseAvailable()) {
            viewModel.isSwitchingLearningMode = false
            viewModel.isSelfPacedMode = false
            viewModel.showBottomSheet(
                LearningModeBottomSheet(false, false, learningModeViewModel, this, ::onLearningModeChange)
            )
        } else if (quest.isCohortReleaseAvailable()) {
            viewModel.showBottomSheet(
                ChangeCohortBottomSheet(changeCohortViewModel)
            )
        } else {
            enrollOrChangeCohort()
        }
    }

    /**
     * The accepted event is sent before MakeCommitmentActivity opens, and the prompt-loaded event
     * after. The activity's result comes back to activityResult.
     */
    private fun handleHasQuestReminderPermission() {
        trackQuestReminderCommitment(true)
        activityResult.launch(
            Intent(this@QuestDetailsComposeActivity, MakeCommitmentActivity::class.java)
                .apply { putExtra("FROM_SCREEN", "quest") }
        )
        trackQuestReminderDialog()
    }

    fun handleQuestDeepLink() {
        // A page-type deeplink wins and fires only once; it returns before the community and
        // resource branches.
        if (!mPageType.isNullOrEmpty() && !navigatedToQuestConsumption) {
            navigateToConsumption(intent.extras)
            navigatedToQuestConsumption = true
            return
        }
        // While the quest is not owned, the deeplink flags stay set, so a later owned quest
        // emission can still handle them.
        if (fromDeeplink && quest.owned) {
            if (navigateToCommunityFromDeeplink) {
                navigateToTribe()
            } else if (initialTab == InitialTab.RESOURCES && courseResourceId > 0) {
                // The course opens after a 2 s delay through `handler`, which onDestroy clears.
                handler.postDelayed({
                    QuestDetailsLaunchers.openStandAloneCourse(this, courseResourceId, questId)
                }, 2000L)
            }
            fromDeeplink = false
            initialTab = null
        }
    }

    /**
     * With no community or no service, the network details screen opens. "facebook" uses the
     * community launcher. Any other service opens nothing, but the click is tracked in every case.
     */
    private fun navigateToTribe() {
        val community = quest.community
        val service = community?.service
        if (community == null || service.isNullOrEmpty()) {
            openNetworkRedirection()
        } else if (service == "facebook") {
            CommunityLauncher.openFacebookCommunity(
                this@QuestDetailsComposeActivity,
                quest.name,
                community.url,
                community.backgroundAsset?.url ?: "",
                community.passphrase ?: "",
                null
            )
        }
        trackCommunityClicked(community)
    }

    private fun openNetworkRedirection() {
        startActivity(
            Intent(
                this,
                NetworkDetailsActivity::class.java
            ).apply {
                putExtra("quest_id", questId.toString())
            }
        )
    }

    /**
     * The event details screen opens first; the analytics call then runs in the live-class view
     * model's scope.
     */
    private fun openLiveClass(liveClass: LiveClassItem) {
        EventDetailsNavigator.openEventDetails(
            this,
            liveClass.id,
            "programs",
            "live"
        )
        val networkLiveClassViewModel = networkLiveClassViewModel
        networkLiveClassViewModel.viewModelScope.launch(networkLiveClassViewModel.dispatcher) {
            networkLiveClassViewModel.trackLiveClassOpened(liveClass)
        }
    }

    /**
     * Opens the sales route with post-purchase data pointing back to this quest, then tracks the
     * click with the masterclass authors joined by ", ".
     */
    private fun openMasterclass(masterclass: Quest.Masterclass) {
        openPurchaseRoute(
            this,
            "masterclass_sales_page",
            postPurchaseData(DeeplinkGenerator.quest(questId.toString())),
            null
        )
        viewModel.trackMasterclassClicked(
            masterclass.authors.joinToString(", "),
            masterclass.id,
            1,
            "quest_page",
            masterclass.title,
            "quest_toc"
        )
    }

    override fun onAccept(eventId: String) {
        networkLiveClassViewModel.acceptRsvp(eventId, "quest_toc_live_classes", getRsvpTabFromTabName())
    }

    override fun onDecline(eventId: String) {
        networkLiveClassViewModel.declineRsvp(eventId, "quest_toc_live_classes", getRsvpTabFromTabName())
    }

    /**
     * Example: tabName "today" gives "today"; any other value, including "", gives "programs".
     */
    private fun getRsvpTabFromTabName() =
        if (tabName == "today") "today"
        else "programs"

    /**
     * Fetches network details for this quest; userBanStatus in observeUserBanStatus comes from
     * that view model.
     */
    private fun getNetworkIdFromViewModel() {
        val networkDetailsViewModel = networkDetailsViewModel
        val questId = questId.toString()
        networkDetailsViewModel.viewModelScope.launch(networkDetailsViewModel.dispatcher) {
            networkDetailsViewModel.fetchNetworkDetails(questId)
        }
    }

    /**
     * Slug and language are read from the current intent, so after onNewIntent calls setIntent
     * they reflect the new extras. Load failures are discarded by the empty exception handler.
     */
    fun getQuestFromViewModel() {
        val questSlug = intent.extras?.getString("QUEST_SLUG", "")
        val questLang = intent.extras?.getString("QUEST_LANGUAGE", "")
        val viewModel = viewModel
        val questId = questId
        val autoEnrollFlag = getAutoEnrollFlag()
        // Flags are read on the calling thread before the launch and passed into loadQuest.
        val isDelphiEnabled = isDelphiResourceEnabled()
        viewModel.viewModelScope.launch(viewModel.dispatcher + CoroutineExceptionHandler { _, _ -> }) {
            viewModel.loadQuest(questId, questSlug, questLang, autoEnrollFlag, isDelphiEnabled)
        }
    }

    /**
     * Pairs the flag key with its value. loadQuest gets the whole pair, while the other callers in
     * this class read only `.second`.
     */
    private fun getAutoEnrollFlag(): Pair<String, Boolean> {
        val flag = "ets-android-quest-auto-enrollment" to isFeatureFlagEnabled("ets-android-quest-auto-enrollment")
        return flag
    }

    private fun isDelphiResourceEnabled() =
        amplitudeHelper.isFeatureFlagEnabled("pbs-show-delphi-resources")

    /**
     * Broadcasts "action_quest_interaction" with no extras.
     */
    fun notifyQuestEnrollment() {
        sendBroadcast("action_quest_interaction")
    }

    /**
     * Clears the pending page target first. A null mPageType is sent as "" to the page lookup.
     */
    fun openPageById(id: Int) {
        nextPageId = -1
        pageClicked(quest.getPageById(id, mPageType ?: ""))
    }

    /**
     * Shown only to sunset users who have not yet seen the transition banner, based on meta tags
     * of the cached user.
     */
    fun shouldShowLeavingBanner(): Boolean {
        val userProfileDetails = viewModel.userRepository.userInfo.user
        return isWildfitSunsetUser() &&
            !userProfileDetails.hasMetaTag("wildfit_transition_to_standalone_banner_seen")
    }

    private fun isWildfitSunsetUser(): Boolean {
        val userProfileDetails = viewModel.userRepository.userInfo.user
        return isFeatureFlagEnabled("tns-android-wildfit-banner") &&
            userProfileDetails.hasMetaTag("wildfit_membership_sunset_notice")
    }

    private fun showPurchaseFlow(checkOwned: Boolean = false) {
        QuestCtaUtils.openPurchaseFlow(quest, this, checkOwned)
    }

    /**
     * If the quest has not loaded yet, its id is patched from questId so consumption can still
     * open from a deeplink.
     */
    private fun pageClicked(page: Page) {
        mPageClicked = page
        if (quest.id == 0) {
            quest = quest.copy(id = questId)
        }
        navigateToConsumption(quest, page)
    }

    /**
     * Shared by quest_opened and quest_unenrolled. Release fields fall back to "" and to
     * defaultIfNull when there is no release.
     */
    private fun questAnalyticsProperties(): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()
        val release = quest.userProgress.release
        properties["course_started_at"] = release?.courseStartedAt ?: ""
        properties["quest_id"] = quest.id.toString()
        properties["quest_name"] = quest.name
        properties["quest_type"] = quest.type
        properties["quest_owned"] = quest.owned
        properties["release_id"] = quest.userProgress.release?.id.defaultIfNull()
        properties["release_type"] = getQuestReleaseType(quest.settings.selfPaced)
        return properties
    }

    /**
     * A POSITION extra opens consumption at that position and needs mPageType to be non-null;
     * handleQuestDeepLink calls this only after checking that. Otherwise a PAGE_ID extra opens
     * that page, and with neither nothing happens.
     */
    private fun navigateToConsumption(extras: Bundle?) {
        if (extras != null) {
            if (extras.containsKey("POSITION")) {
                QuestDetailsLaunchers.openQuestConsumption(
                    this,
                    questId,
                    extras.getInt("PAGE_ID", 0),
                    false,
                    extras.getInt("POSITION", 0),
                    mPageType!!,
                    fromDeeplink
                )
                return
            }
            if (extras.containsKey("PAGE_ID")) {
                openPageById(extras.getInt("PAGE_ID"))
            }
        }
    }

    /**
     * A null quest launches nothing, yet the success flag is still cleared below.
     */
    private fun navigateToConsumption(quest: Quest?, page: Page) {
        if (quest != null) {
            QuestDetailsLaunchers.openQuestConsumption(
                this@QuestDetailsComposeActivity,
                quest.id,
                page.id,
                page.preview,
                null,
                mPageType,
                fromDeeplink
            )
        }
        // Clearing the flag stops onResume from sending the enrollment broadcast again after
        // consumption.
        if (showSuccessSnackBar) {
            showSuccessSnackBar = false
        }
    }

    override fun onDestroy() {
        // Everything registered in onCreate or composeRoot is removed before super.onDestroy, and
        // pending handler posts are dropped.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        handler.removeCallbacksAndMessages(null)
        BusEventManager.removeCallback(this)
        unregisterBroadcastReceiver(broadcastReceiver)
        super.onDestroy()
    }

    /**
     * Replaces the page in the view model's TOC in place: currentPage if the ids match, then the
     * first group page with that id, where the labeled break stops the search over all groups.
     */
    private fun updatePageInTOCList(pageResponse: Page) {
        val tocData = viewModel.tocData
        if (tocData.currentPage.id == pageResponse.id) {
            tocData.currentPage = pageResponse
        }
        groups@ for (group in tocData.groups) {
            val pages = group.pages
            for (index in pages.indices) {
                if (pages[index].id == pageResponse.id) {
                    pages[index] = pageResponse
                    break@groups
                }
            }
        }

        val currentTocData = viewModel.tocData
        if (pageResponse.id == currentTocData.currentPage.id) {
            currentTocData.currentPage = currentTocData.currentPage.copy(tasks = pageResponse.tasks)
        }

        // Keeps the last clicked page in step with the refreshed copy.
        if (pageResponse.id == mPageClicked.id) {
            mPageClicked = pageResponse
        }
    }

    /**
     * Properties for a cohort change, built from selectedRelease with release_type "normal".
     */
    private fun getQuestCohortProperties(): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()
        properties["course_started_at"] = selectedRelease?.courseStartedAt ?: ""
        properties["quest_id"] = questId
        properties["quest_name"] = quest.name
        properties["quest_type"] = quest.type ?: ""
        properties["release_id"] = selectedRelease?.id.defaultIfNull()
        properties["release_type"] = "normal"
        return properties
    }

    /**
     * Properties for a new enrollment, always with release_type "perpetual" and no release fields.
     */
    private fun getCohortProperties(): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()
        properties["quest_id"] = questId
        properties["quest_name"] = quest.name
        properties["quest_type"] = quest.type
        properties["release_type"] = "perpetual"
        return properties
    }

    /**
     * Quest id is sent as a string and assistant_type is always "delphi".
     */
    private fun getAIAssistantProperties(assistantId: String): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()
        properties["quest_id"] = questId.toString()
        properties["quest_name"] = quest.name ?: ""
        properties["assistant_id"] = assistantId
        properties["assistant_type"] = "delphi"
        return properties
    }

    /**
     * media_type is the resource type's toString, and a missing title is sent as "".
     */
    private fun getResourceMediaProperties(questResourceData: QuestResourceData): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()
        properties["media_id"] = questResourceData.id
        properties["media_type"] = questResourceData.type.toString()
        properties["media_name"] = questResourceData.title ?: ""
        properties["quest_id"] = questId.toString()
        properties["quest_name"] = quest.name ?: ""
        return properties
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of `intent` in getQuestFromViewModel, auto-start and back
        // handling see the new extras.
        setIntent(intent)
        // These two are always reset, to -1 and 100 when absent. The fields below change only when
        // their key is present.
        nextPageId = intent.getIntExtra("PAGE_NUMBER", -1)
        cohortUpdate = intent.getIntExtra("COHORT_UPDATE", NO_COHORT_UPDATES)
        if (intent.hasExtra("QUEST_PAGE_TYPE")) {
            mPageType = intent.getStringExtra("QUEST_PAGE_TYPE")
        }
        if (intent.hasExtra("OPEN_LEARNING_MODE")) {
            isOpenLearningMode = intent.getBooleanExtra("OPEN_LEARNING_MODE", false)
        }
        if (intent.hasExtra("INTENT_SHOW_SUCCESS_MESSAGE")) {
            showSuccessSnackBar = intent.getBooleanExtra("INTENT_SHOW_SUCCESS_MESSAGE", false)
            successSnackBarMessage = intent.getStringExtra("INTENT_SUCCESS_MESSAGE") ?: ""
        }
        if (intent.hasExtra("QUEST_ID")) {
            questId = intent.getIntExtra("QUEST_ID", -1)
        }
        if (intent.hasExtra("TRIGGER_CONGRATS_DIALOG_ON_ENROLL")) {
            triggerCongratsDialogOnEnroll =
                intent.getBooleanExtra("TRIGGER_CONGRATS_DIALOG_ON_ENROLL", false)
        }
        if (intent.hasExtra("INTENT_SELF_PACED_MODE")) {
            viewModel.isSelfPacedMode =
                intent.getBooleanExtra("INTENT_SELF_PACED_MODE", false)
        }

        // Reloads the quest for the possibly new questId; composeRoot then recomputes quest and
        // questState.
        getQuestFromViewModel()

        // The learning-mode request is consumed here, so it is not handled again on a later
        // intent.
        if (isOpenLearningMode) {
            navigateToLearningMode()
            isOpenLearningMode = false
        }
    }

    @Suppress("DEPRECATION")
    fun onBackPressedCallback() {
        // Same API-level split as INITIAL_TAB in onCreate. A missing or mistyped extra becomes
        // null.
        val to: DismissTo? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("dismiss_to", DismissTo::class.java)
            } else {
                intent.getSerializableExtra("dismiss_to") as? DismissTo
            }
        // QUEST_MODULE opens home before finishing; every other value just finishes.
        if (to == DismissTo.QUEST_MODULE) {
            QuestDetailsLaunchers.openHome(this)
        }
        finish()
    }
}
