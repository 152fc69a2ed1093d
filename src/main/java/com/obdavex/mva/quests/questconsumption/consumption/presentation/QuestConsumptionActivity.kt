/*
 * Runs the screen where a user reads and plays one lesson page of a quest. Ids from the launching
 * intent drive view-model loads, and the resulting quest and page flows are mirrored into the
 * quest and page fields that almost every helper reads. Once-only flags make the first-open logic
 * run once per quest and once per page. The Compose screen calls back here for completion,
 * navigation, favourites, downloads and analytics. A lesson download splits into media requests,
 * plain files fetched in parallel and meditations, and counters kept here decide when it counts as
 * complete.
 */
package com.obdavex.mva.quests.questconsumption.consumption.presentation

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.Menu
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinDownloadState
import com.obdavex.mva.core.bitmovinplayer.presentation.activity.BitmovinFullscreenActivity
import com.obdavex.mva.core.bitmovinplayer.presentation.extensions.enterPictureInPictureIfEligible
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.view.MessageBottomSheet
import com.obdavex.mva.core.download.DownloadRequestModel
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.isFreeUser
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.sendMembershipPurchaseFlowBroadcast
import com.obdavex.mva.core.extensions.setupPredictiveBack
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.message.Message
import com.obdavex.mva.core.models.DownloadProgress
import com.obdavex.mva.core.models.DownloadTask
import com.obdavex.mva.core.models.SectionModel
import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.database.entities.Tasks
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isNoMixer
import com.obdavex.mva.database.entities.page.AdjacentPage
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Category
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestSettings
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.database.entities.section.SectionUtils
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import com.obdavex.mva.quests.details.data.mapper.toRenditions
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.AutoEnrollResponse
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.LessonStartTrigger
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.QuestEnrollmentStatus
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.LessonCompletionWidgetProps
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.NextLessonProps
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.TaskCompletionProps
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AnalyticsHelper
import unnamed.AssetPlaybackTracker
import unnamed.AutoplayToggleListener
import unnamed.AutoplayToggleReceiver
import unnamed.ConsumptionProgressPoller
import unnamed.DownloadOptionsBottomSheet
import unnamed.DownloadState
import unnamed.DownloadsViewModel
import com.obdavex.mva.core.extensions.SnackBarType.Error as ErrorSnackbar
import unnamed.LessonActionHandler
import unnamed.MeditationPlayerViewModel
import com.obdavex.mva.core.networkmonitor.NetworkStatus.Offline as NetworkUnavailable
import com.obdavex.mva.core.networkmonitor.viewmodel.NetworkMonitoringViewModel as NetworkViewModel
import com.obdavex.mva.core.extensions.SnackBarType.NoConnection as NoNetworkSnackbar
import unnamed.VideoPlaybackState
import unnamed.ProfileViewModel
import unnamed.QuestConsumptionScreen
import unnamed.QuestConsumptionViewModel
import unnamed.pickBestRendition
import unnamed.toQuestJson
import unnamed.tracker
import com.obdavex.mva.core.compose.view.ShowSnackBarWithAction as SnackBarView
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory
import unnamed.buildAutoplayTrackingProps
import com.obdavex.mva.common.extensions.getCurrentReleaseFromUserProgress as getQuestRelease
import unnamed.identifyUser
import unnamed.QuestCtaUtils
import unnamed.QuestDetailsLaunchers
import unnamed.openUrl
import unnamed.orZero
import com.obdavex.mva.common.extensions.getQuestReleaseType as releaseType
import com.obdavex.mva.core.extensions.showSnackBar as showActivitySnackbarDefault
import unnamed.toDownloadedMedia
import unnamed.toEventProperties
import unnamed.trackAutoplayCancelled
import unnamed.trackAutoplayToggled
import unnamed.trackAutoplayTriggered

@AndroidEntryPoint
class QuestConsumptionActivity : Hilt_QuestConsumptionActivity(),
    AutoplayToggleListener,
    BusEventCallBacks,
    LessonActionHandler {
    /**
     * Registered in onCreate and launched by the fullscreen click handler; its result callback
     * restores playback on the inline player or autoplays into the next lesson.
     */
    private lateinit var fullscreenLauncher: ActivityResultLauncher<Intent>
    /**
     * Created by getDownloadProgressUpdates on the main looper and replaced on every call. It
     * stays null until the first progress request, so stopProgressUpdates does nothing before
     * then.
     */
    var downloadProgressHandler: Handler? = null
    /**
     * Mirror of the view model's current page, or the page picked from a deep-link position.
     * Tracking helpers fall back to empty strings, zero or false while it is null.
     */
    var page: Page? = null
    /**
     * Compose state: a non-null value shows the upsell MessageBottomSheet, and each of the sheet's
     * actions sets it back to null.
     */
    private var upsellMessage: Message? by mutableStateOf(null)
    /**
     * Read from QUEST_ID, or from the notification's MEDIA_JSON payload when the activity is
     * opened from a notification.
     */
    private var questId: Int = 0
    /**
     * Id of the page being shown, where 0 means none yet. Resume, navigation and autoplay reassign
     * it, and download events and stored lessons are matched against it.
     */
    var pageId: Int = 0
    /**
     * Guards onPageLoaded so the page-open work runs once per page. Every page switch resets it
     * before the new details load.
     */
    private var isPageOpened: Boolean = false

    val profileViewModel: ProfileViewModel by viewModels()
    val meditationsViewModel: MeditationPlayerViewModel by viewModels()

    /**
     * Bytes planned for the current lesson download, summed in buildDownloadMediaList after
     * downloadLesson resets it. It is checked against free storage and stored as the lesson size.
     */
    private var totalFileSize: Long = 0L
    /**
     * Counts plain files whose progress reached 100; compared with downloadableFilesCount to
     * detect that all files are done.
     */
    private var downloadedFilesCount: Int = 0
    /**
     * Number of plain files queued. Each buildDownloadMediaList call adds to it rather than
     * resetting it.
     */
    var downloadableFilesCount: Int = 0
    /**
     * Bytes of plain files that finished, added to the stored lesson size by updateLessonSize or
     * used as the size of a new lesson record.
     */
    private var downloadedFileSize: Long = 0L
    var quest: Quest? = null
    /**
     * Set once the first quest with pages has been handled, so later quest emissions only refresh
     * the quest field.
     */
    private var isQuestOpened: Boolean = false
    private var menu: Menu? = null
    private var isPreview: Boolean = false
    /**
     * Lesson position from the intent or notification. Together with pageType it picks the page
     * when no explicit page id was given.
     */
    private var position: Int = 0
    /**
     * Handed to FileUtils.downloadFilesInParallel, which reports plain-file progress into it.
     * observeViewModel collects it into updateFileDownloadProgress.
     */
    val fileDownloadProgress = MutableStateFlow(DownloadProgress(0, 0, 0, 0L, 0L))
    /**
     * Size of the last section finished through download event 51: the larger of bytes downloaded
     * and content length.
     */
    private var currentDownloadedSectionSize: Long = 0L
    /**
     * True when the page's first section is a video, audio or image. It affects the screen layout
     * and whether a started video counts as the main video.
     */
    private var hasPrimaryMedia: Boolean = false
    /**
     * Request id of the last section finished through event 51, where 0 means none.
     * updateExistingLesson ignores the event while it is 0.
     */
    private var downloadedSectionId: Int = 0
    /**
     * Number of media requests (video and audio) in the last download. A value of 0 means the
     * lesson has only plain files, which lets file progress drive the overall download state.
     */
    private var downloadableSectionCount: Int = 0
    private var pageType: String = ""
    private var fromDeeplink: Boolean = false
    /**
     * True when opened from the offline downloads list; the fullscreen player is told so at
     * launch.
     */
    private var isFromDownload = false
    private var isNewPlayerDownload = false
    /**
     * Position of the most recently completed task, stored before completeTask so the result
     * observer can report it. Only the latest value is kept.
     */
    private var taskPosition: Int = 0
    val consumptionViewModel: QuestConsumptionViewModel by viewModels()

    val playerViewModel: BitmovinPlayerViewModel by viewModels()
    val offlineMeditationsViewModel: DownloadsViewModel by viewModels()
    /**
     * Latest stored download record for this quest, updated by the downloadedQuest flow. Deletion,
     * the delete sheet and completed-download handling read it.
     */
    var downloadedQuest: DownloadedQuest? = null
    var isUserBanned: Boolean = false
    /**
     * Latest unlocked badges from the view model, passed into the lesson completion screen; null
     * is sent as an empty list.
     */
    var achievements: List<UnlockedAchievementBadge>? = null
    /**
     * Set by refreshToNextPage so that the lessonCompleted emission caused by autoplay does not
     * open the completion screen. The bottom CTA clears it.
     */
    var isAutoplayNextLessonRefreshInProgress: Boolean = false
    private var navigationFrom: String = ""
    /**
     * Video ids whose end has already been handled on this page. It is cleared on each page open
     * and entries are removed on replay, so a video completes once per viewing.
     */
    private val completedVideoIds: MutableSet<Long> = LinkedHashSet()
    /**
     * Created lazily and reports through trackAssetPlayed and trackAssetCompleted. Both the bus
     * path and videoFinished check completedAssetIds.add before calling onAssetCompleted, so
     * completion is reported at most once per asset while this tracker lives.
     */
    private val questPlaybackTracker by lazy {
        AssetPlaybackTracker(::trackAssetPlayed, ::trackAssetCompleted)
    }
    /**
     * Registered in onCreate for action_autoplay_toggle_changed and unregistered in onDestroy. It
     * is built with this activity as its listener.
     */
    private val autoplayToggleReceiver = AutoplayToggleReceiver(this)
    /**
     * Posted to downloadProgressHandler by getDownloadProgressUpdates and removed by
     * stopProgressUpdates.
     */
    private val downloadProgressRunnable = ConsumptionProgressPoller(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses go through handleExitAttempt, so free users see the upsell sheet instead of
        // leaving directly.
        setupPredictiveBack { handleExitAttempt() }
        // Must run first: loadQuest, auto-enrollment and the download lookup below all read
        // questId and pageId taken from the intent.
        getValuesFromIntent()
        loadQuest()
        observeLiveData()
        observeViewModel()
        // Enrolls only when the intent already carried a page id. Resume and deep-link openings
        // set pageId later and enroll again from openPositionPage or the bottom CTA.
        autoEnrollUserToQuest()
        profileViewModel.fetchProfile()
        observeUserBanStatus()
        // Download and playback results arrive through eventFinished from here on; onDestroy
        // removes the callback.
        BusEventManager.addCallback(this)
        registerBroadcastReceiver(autoplayToggleReceiver, "action_autoplay_toggle_changed")
        // Loads the stored download record so that checkDownloadStatus can show an
        // already-downloaded lesson as complete.
        consumptionViewModel.fetchDownloadedQuest(questId, false)
        // Registration happens in onCreate because the Activity Result API only accepts
        // registrations before the activity reaches STARTED. Only RESULT_OK results are acted on.
        fullscreenLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // The fullscreen player asked to continue into the next lesson: the next load
                    // is flagged to start playing, and the current page is marked complete and
                    // replaced.
                    if (result.data?.getBooleanExtra("extra_autoplay_play_next_lesson", false) == true) {
                        page?.nextPage?.let { nextPage ->
                            val nextPageId = nextPage.id
                            playerViewModel.requestAutoStartNextLoad()
                            refreshToNextPage(nextPageId)
                        }
                    } else {
                        // A missing extra and an explicit 0 both leave the inline player at the
                        // position saved before launch.
                        val seekPosition = result.data?.getLongExtra("extra_seek_position_ms", 0L) ?: 0L
                        if (seekPosition > 0L) {
                            playerViewModel.seekTo(seekPosition)
                        }
                        // Speed is applied whenever the result carries data, falling back to 1.0
                        // when the extra is absent.
                        result.data?.let {
                            playerViewModel.setPlaybackSpeed(it.getFloatExtra("extra_playback_speed", 1.0f))
                        }
                        // The inline player resumes only when fullscreen reports it should play;
                        // otherwise it stays paused by the click handler.
                        if (result.data?.getBooleanExtra("extra_should_play_video", false) == true) {
                            playerViewModel.playPauseVideo(true)
                        }
                    }
                }
            }
        setContent {
            // hiltViewModel scopes this view model to the activity's composition. Only the Offline
            // status counts as unavailable, and a null status before the first emission does not.
            val networkStateViewModel: NetworkViewModel = hiltViewModel()
            val isNetworkUnavailable =
                networkStateViewModel.networkStateLiveData.observeAsState().value == NetworkUnavailable
            val loadedQuest by consumptionViewModel.questState.collectAsStateWithLifecycle()
            val pageUiState by consumptionViewModel.pageUiState.collectAsStateWithLifecycle()

            // Re-runs whenever the quest flow emits a different value, updating the quest field
            // each time; onQuestLoaded's own guard keeps the first-open routing to once.
            LaunchedEffect(loadedQuest) {
                loadedQuest?.let {
                    quest = it
                    onQuestLoaded(it)
                }
            }
            // Keyed on the page so each newly loaded page reaches onPageLoaded, which runs only
            // after navigation has reset isPageOpened.
            LaunchedEffect(pageUiState.page) {
                pageUiState.page?.let {
                    page = it
                    onPageLoaded(it)
                }
            }

            // The inline position is saved and playback paused before launching, so the two
            // players never play at once. isPlaying is captured before the pause so fullscreen
            // starts in the same state. The cover falls back from the first section's cover to the
            // quest cover to an empty string.
            val onFullscreenClick: (String, String, Long) -> Unit = { url, id, startPosition ->
                val nextPage = page?.nextPage
                val coverUrl = page?.sections?.firstOrNull()?.coverAsset?.url
                    ?: quest?.coverAsset?.url ?: ""
                val isPlaying = playerViewModel.isPlaying
                playerViewModel.savePlaybackPositionDuration()
                playerViewModel.playPauseVideo(false)
                fullscreenLauncher.launch(
                    BitmovinFullscreenActivity.createIntent(
                        this@QuestConsumptionActivity,
                        url,
                        id,
                        startPosition,
                        isPlaying,
                        playerViewModel.playbackSpeed,
                        "source_lesson_header",
                        isFromDownload,
                        nextLessonTitle = nextPage?.title ?: "",
                        nextLessonPosition = nextPage?.position ?: 0,
                        nextLessonDuration = nextPage?.duration?.toInt() ?: 0,
                        nextLessonCoverUrl = nextPage?.coverAsset?.url ?: "",
                        coverUrl = coverUrl,
                        questName = quest?.name ?: "",
                        lessonName = page?.name ?: "",
                        thumbnailUrl = coverUrl
                    )
                )
            }

            // Arguments are positional and must follow QuestConsumptionScreen's parameter order.
            // The feature-flag values are re-read whenever this content recomposes.
            MVTheme(material3 = true) {
                QuestConsumptionScreen(
                    hasPrimaryMedia,
                    quest,
                    pageUiState,
                    consumptionViewModel.downloadState,
                    consumptionViewModel.favouriteStates,
                    consumptionViewModel.completedTaskStates,
                    ::lessonBottomCTAClick,
                    ::handleDownloadLesson,
                    ::finish,
                    ::handleExitAttempt,
                    ::toggleFavourite,
                    { task: TaskCompletionProps ->
                        taskPosition = task.taskPosition
                        // taskPosition is written first because the task-completion observer reads
                        // it when the result arrives.
                        consumptionViewModel.completeTask(task)
                    },
                    navigationFrom,
                    isNetworkUnavailable,
                    fromDeeplink,
                    getAutoEnrollFlag().second,
                    { section: SectionModel -> trackPageMediaClicked(section) },
                    ::reportSectionAudioStarted,
                    { isEnabled: Boolean ->
                        consumptionViewModel.mutablePageUiState.update {
                            // Only the page UI state changes here; this path sends no tracking and
                            // no broadcast.
                            it.copy(isAutoplayEnabled = isEnabled)
                        }
                    },
                    consumptionViewModel.autoplayCountdown,
                    isFeatureEnabledUseCase.invoke("tns-android-new-player"),
                    isFeatureEnabledUseCase.invoke("crf-enable-new-audio-player"),
                    isNewPlayerDownload,
                    isFeatureEnabledUseCase.invoke("tns-android-auto-play-next-lesson"),
                    { nextPageId: Int -> refreshToNextPage(nextPageId) },
                    {
                        // Autoplay start, cancel and trigger events need both quest and page for
                        // their tracking props, so they are dropped until both have loaded.
                        if (quest != null && page != null) {
                            val trackingProps = buildAutoplayTrackingProps(quest!!, page!!)
                            mvAnalyticsHelper.tracker.trackEvent(
                                "autoplay_start",
                                trackingProps.toEventProperties()
                            )
                        }
                    },
                    { reason: String ->
                        if (quest != null && page != null) {
                            trackAutoplayCancelled(
                                mvAnalyticsHelper,
                                buildAutoplayTrackingProps(quest!!, page!!),
                                reason
                            )
                        }
                    },
                    { triggerType: String ->
                        if (quest != null && page != null) {
                            trackAutoplayTriggered(
                                mvAnalyticsHelper,
                                buildAutoplayTrackingProps(quest!!, page!!),
                                triggerType
                            )
                        }
                    },
                    { tab: String, eventQuestId: Int, questName: String, eventPageId: Int, pagePosition: Int, ctaText: String ->
                        val properties = HashMap<String, Any?>()
                        // The learning-assistant CTA event takes its ids and names from the
                        // screen's arguments rather than from the quest and page fields, while
                        // source and cta_type are fixed.
                        properties["tab"] = tab
                        properties["source"] = "lesson content"
                        properties["quest_id"] = eventQuestId
                        properties["quest_name"] = questName
                        properties["page_id"] = eventPageId
                        properties["page_position"] = pagePosition
                        properties["cta_text"] = ctaText
                        properties["cta_type"] = "eve_ai_learning_assistant"
                        consumptionViewModel.analyticsHelper.tracker.trackEvent("eve_ai_cta_clicked", properties)
                    },
                    {
                        // Navigation is tracked before navigateToPage so the event still reports
                        // the page being left. Nothing happens when there is no previous page.
                        page?.previousPage?.let { previousPage ->
                            trackLessonNavigation("previous", previousPage)
                            navigateToPage(previousPage.id)
                        }
                    },
                    {
                        // Same order as the previous-lesson callback; there is no action on the
                        // last page, where nextPage is null.
                        page?.nextPage?.let { nextPage ->
                            trackLessonNavigation("next", nextPage)
                            navigateToPage(nextPage.id)
                        }
                    },
                    onFullscreenClick,
                    consumptionViewModel::onDay7TooltipDismissed,
                    consumptionViewModel::onDay7TooltipCtaClicked
                )
                // Copied to a local so the smart cast holds. All three sheet callbacks clear the
                // message and finish the activity, and the second also starts the membership
                // purchase flow with referrer lesson_page.
                val message = upsellMessage
                if (message != null) {
                    MessageBottomSheet(
                        message,
                        {
                            upsellMessage = null
                            finish()
                        },
                        {
                            upsellMessage = null
                            sendMembershipPurchaseFlowBroadcast(referrerSource = "lesson_page")
                            finish()
                        },
                        {
                            upsellMessage = null
                            finish()
                        }
                    )
                }
            }
        }
    }

    // 80: asset playback events; 50-54: lesson download events
    @OptIn(UnstableApi::class)
    override fun eventFinished(
        requestType: Int,
        parentId: Long,
        status: Boolean,
        data: Any?
    ) {
        // Type 80 is handled and returned before the when, so playback events never reach the
        // download branches. markPlayed runs before the completion check, and a false result from
        // completedAssetIds.add skips onAssetCompleted for an asset already completed by either
        // path.
        if (requestType == 80) {
            if (data == "quest_asset_played") {
                questPlaybackTracker.markPlayed(parentId)
                return
            }
            if (data == "quest_asset_completed") {
                questPlaybackTracker.apply {
                    markPlayed(parentId)
                    if (completedAssetIds.add(parentId)) {
                        onAssetCompleted(parentId)
                    }
                }
            }
            return
        }
        when (requestType) {
            // A lesson download started: progress resets to zero and the main-thread poller
            // begins. This code does not compare parentId with the page.
            50 -> {
                consumptionViewModel.updateDownloadState(DownloadState.InProgress(0.0f))
                getDownloadProgressUpdates()
            }

            // Only a section of the current page counts. Taking the larger value means that an
            // unknown Media3 content length (C.LENGTH_UNSET, -1) falls back to the bytes received,
            // so 4_000_000 against -1 gives 4_000_000.
            51 -> {
                if (parentId == pageId.toLong()) {
                    val download = data as Download
                    currentDownloadedSectionSize =
                        maxOf(download.bytesDownloaded, download.contentLength)
                    // The request id is used as the section id that updateExistingLesson and
                    // addNewLesson record.
                    downloadedSectionId = download.request.id.toInt()
                    consumptionViewModel.fetchDownloadedQuest(questId, false)
                    setDownloadCompletedStatus()
                    stopProgressUpdates()
                }
            }

            // A failed download for this page resets the button to its default state, stops
            // polling and shows the generic error snackbar.
            52 -> {
                if (parentId == pageId.toLong()) {
                    isDownloading = false
                    consumptionViewModel.updateDownloadState(DownloadState.Default)
                    stopProgressUpdates()
                    showActivitySnackbarDefault(
                        ErrorSnackbar,
                        -1,
                        getString(R.string.something_went_wrong)
                    )
                }
            }

            // Codes 53 and 54 reset the state the same way as 52, but show no message.
            53, 54 -> {
                if (parentId == pageId.toLong()) {
                    isDownloading = false
                    consumptionViewModel.updateDownloadState(DownloadState.Default)
                    stopProgressUpdates()
                }
            }
        }
    }

    /**
     * Start events need no handling on this screen.
     */
    override fun eventStarted(requestType: Int, data: Any?) {
    }

    /**
     * Removes the poller only from the handler stored last; before any download the handler is
     * null and nothing happens.
     */
    private fun stopProgressUpdates() {
        downloadProgressHandler?.removeCallbacks(downloadProgressRunnable)
    }

    /**
     * True while this page's lesson download is treated as running. Starting a download or finding
     * an ongoing one sets it, and failure, cancellation or completion clears it.
     */
    var isDownloading = false

    /**
     * The autoplay receiver calls this when the setting changes. The toggle is tracked as on or
     * off and the analytics identity is updated when getUser returns a user. Nothing happens until
     * quest and page are both loaded.
     */
    override fun onAutoplayToggle(isChecked: Boolean) {
        if (quest != null && page != null) {

            val toggleStateLabel = if (isChecked) "on" else "off"
            trackAutoplayToggled(
                mvAnalyticsHelper,
                buildAutoplayTrackingProps(quest!!, page!!),
                toggleStateLabel
            )

            loginModule.getUser()?.let {
                mvAnalyticsHelper.identifyUser(it, autoplayFeatureSetting = toggleStateLabel)
            }

        }
    }

    /**
     * Does nothing; end-of-video work happens in videoFinished.
     */
    fun videoFinishing() {
    }

    /* Deeplinking Methods*/
    private fun getPageFromPosition(quest: Quest): Page? {
        // The page is picked by position only when there is no explicit page id. For example,
        // start(context, 12, 3, "lesson") leaves pageId 0, position 3 and type lesson, so
        // getPageFromDeepLinkPos(3, "lesson") is used. With pageId 5, or with position 0, the
        // result is null.
        return if (pageId <= 0 && position > 0 && pageType.isNotEmpty()) {
            quest.getPageFromDeepLinkPos(position, pageType)
        } else {
            null
        }
    }

    /**
     * Non-positive ids are ignored. The page field is not changed here: the new page arrives
     * through pageUiState, and the reset flag lets onPageLoaded run for it.
     */
    private fun navigateToPage(pageId: Int) {
        if (pageId > 0) {
            isPageOpened = false
            this.pageId = pageId
            loadPageDetails(pageId)
        }
    }

    /**
     * Finishing after the start removes this screen from the back stack, so back from details does
     * not return to a lesson the user cannot open.
     */
    private fun navigateToQuestDetailsScreen() {
        QuestDetailsComposeActivity.startQuestDetails(this, questId)
        finish()
    }

    /**
     * Routes the first quest that has pages: a deep-link page or the resume page is chosen, users
     * who may not view it are sent to quest details, and otherwise the page is opened directly or
     * its details are requested.
     */
    fun onQuestLoaded(quest: Quest) {
        if (isQuestOpened) return
        // Returning before isQuestOpened is set lets a later emission that carries pages still
        // open the lesson.
        if (quest.pages.isNullOrEmpty()) return
        isQuestOpened = true
        // The resume page is used only without a deep-link page, and updatePageIdFromResume keeps
        // any explicit page id from the intent.
        val pageFromPosition = getPageFromPosition(quest)
        if (pageFromPosition == null) {
            updatePageIdFromResume(quest)
        }
        // Access check. In preview mode, or for an owned quest, the user stays; otherwise they
        // stay only if a deep-link page exists and is a preview page. So an unowned quest opened
        // by position onto a preview page stays, and the same quest resumed by page id goes to
        // details.
        if (!isPreview && !quest.owned && (pageFromPosition == null || !pageFromPosition.preview)) {
            navigateToQuestDetailsScreen()
            return
        }
        // A deep-link page is shown from the quest's own page list without waiting for a
        // page-details load.
        if (pageFromPosition != null) {
            openPositionPage(pageFromPosition)
            return
        }
        // With no explicit, deep-link or resume page, pageId stays 0 and nothing is loaded.
        if (pageId > 0) {
            loadPageDetails(pageId)
        }
    }

    /**
     * The page is shown at once from the quest data, and onPageLoaded runs here instead of through
     * pageUiState. Enrollment and the download lookup run now that pageId is known. Full details
     * are fetched only when the page lacks complete data, and the guard stops that later emission
     * from repeating the open work.
     */
    private fun openPositionPage(positionPage: Page) {
        page = positionPage
        pageId = positionPage.id
        onPageLoaded(positionPage)
        autoEnrollUserToQuest()
        consumptionViewModel.fetchDownloadedQuest(questId, false)
        if (!positionPage.hasCompleteData) {
            loadPageDetails(pageId)
        }
    }

    /**
     * Per-page setup runs once until navigation resets the guard. It clears video dedupe, syncs
     * favourite and primary-media state, notifies the view model, tracks the open and reattaches
     * any ongoing new-player download.
     */
    fun onPageLoaded(page: Page) {
        if (isPageOpened) return
        isPageOpened = true
        completedVideoIds.clear()
        updateFavouriteState(page)
        updatePrimaryMediaFlag(page)
        consumptionViewModel.onPageOpened(pageId.toLong())
        trackQuestPageOpened()
        restoreBitmovinDownloadIfOngoing(page)
    }

    /**
     * Shared property map for page and quest events, with missing values sent as empty strings, 0
     * or false. page_id and quest_id are strings here, while the other property maps use integers.
     */
    private fun getQuestProperties(): HashMap<String, Any?> {
        val quest = quest
        val questRelease = quest?.getQuestRelease()
        return HashMap<String, Any?>().apply {
            put("course_started_at", questRelease?.courseStartedAt ?: "")
            put("group_name", page?.groupName ?: "")
            put("page_position", page?.position.orZero())
            put("page_type", page?.type ?: "")
            put("page_id", page?.id.orZero().toString())
            put("quest_id", questId.toString())
            put("quest_owned", quest?.owned ?: false)
            put("preview_mode", page?.preview ?: false)
            put("quest_name", quest?.name ?: "")
            put("quest_type", quest?.type ?: "")
            put("release_id", quest?.getQuestRelease()?.id.orZero())
            // The self-paced setting is null when the quest or its settings are missing, and
            // releaseType maps it to the release_type value.
            put("release_type", releaseType(quest?.settings?.selfPaced))
        }
    }

    /**
     * Properties for the preview-page CTA events. Unlike getQuestProperties, they include the
     * quest language and no ownership or release data.
     */
    private fun getQuestPreviewPageProperties(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("page_id", page?.id?.toString() ?: "")
            put("group_name", page?.groupName ?: "")
            put("page_position", page?.position.orZero())
            put("page_type", page?.type ?: "")
            put("quest_id", questId.toString())
            put("quest_name", quest?.name ?: "")
            put("quest_type", quest?.type ?: "")
            put("quest_language", quest?.language ?: "")
        }
    }

    /**
     * Cohort enrollment is always reported with release_type perpetual, whatever the quest's
     * settings.
     */
    private fun getCohortProperties(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("quest_id", questId)
            put("quest_name", quest?.name ?: "")
            put("quest_type", quest?.type ?: "")
            put("release_type", "perpetual")
        }
    }

    /**
     * Properties for a tapped media card, combining the card's section with the current page and
     * quest; page fields are prefixed quest_page.
     */
    private fun getPageMediaProperties(section: SectionModel): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("media_id", section.sectionId)
            put("media_name", section.sectionTitle ?: "")
            put("media_type", section.type ?: "")
            put("quest_page_position", page?.position.orZero())
            put("quest_page_type", page?.type ?: "")
            put("quest_page_id", page?.id.orZero())
            put("quest_id", questId)
            put("quest_name", quest?.name ?: "")
            put("quest_owned", quest?.owned ?: false)
            put("preview_mode", page?.preview ?: false)
        }
    }

    private fun trackEventOnQuestPreviewPageCTAClicked(eventName: String) {
        mvAnalyticsHelper.tracker.trackEvent(eventName, getQuestPreviewPageProperties())
    }

    /**
     * Also called from refreshToNextPage after the page is marked complete.
     */
    fun trackQuestPageCompleted() {
        mvAnalyticsHelper.tracker.trackEvent("quest_page_completed", getQuestProperties())
    }

    private fun trackQuestPageOpened() {
        mvAnalyticsHelper.tracker.trackEvent("quest_page_opened", getQuestProperties())
    }

    /**
     * Called through questPlaybackTracker. Because audioId is 0, any non-zero assetId is reported
     * with asset_type video. The matching section is then reported to the view model as a lesson
     * start.
     */
    fun trackAssetPlayed(assetId: Long) {
        mvAnalyticsHelper.tracker.trackEvent("quest_asset_played", getMediaProperties(assetId, 0L))
        reportVideoLessonStarted(assetId)
    }

    /**
     * Finds the section whose media asset id matches; an asset that matches no section on this
     * page reports nothing.
     */
    private fun reportVideoLessonStarted(assetId: Long) {
        val sections = page?.sections ?: emptyList()
        val section = sections.firstOrNull { mediaAssetId(it)?.toLong() == assetId } ?: return

        // It counts as the main video only when the page has primary media, the match is the first
        // section and its type is video in any letter case; otherwise it is a section video.
        val isMainVideo = hasPrimaryMedia &&
                sections.firstOrNull()?.let { section.id == it.id } == true &&
                section.type.uppercase(Locale.ROOT) == "video".uppercase(Locale.ROOT)

        consumptionViewModel.reportLessonStarted(
            section.id,
            if (isMainVideo) LessonStartTrigger.MAIN_VIDEO else LessonStartTrigger.SECTION_VIDEO,
        )
    }

    /**
     * Passed to the screen as the callback for audio playback in a section.
     */
    fun reportSectionAudioStarted(section: Section) {
        consumptionViewModel.reportLessonStarted(section.id, LessonStartTrigger.SECTION_AUDIO)
    }

    /**
     * The media asset id wins and the primary asset id is the fallback, with zeros skipped. For
     * example, media id 0 and primary id 57 give 57; null or 0 for both gives null.
     */
    private fun mediaAssetId(section: Section): Int? =
        section.media?.mediaAsset?.id?.takeIf { it != 0 }
            ?: section.primaryAsset?.id?.takeIf { it != 0 }

    /**
     * Overrides the string quest_id and page_id from getQuestProperties with integers.
     */
    fun trackAssetCompleted(assetId: Long) {
        mvAnalyticsHelper.tracker
            .trackEvent("quest_asset_completed", getMediaProperties(assetId, 0L).apply {
                this["quest_id"] = questId
                this["page_id"] = page?.id ?: 0
            })
    }

    /**
     * Adds quest_length, the quest's total day count, or 0 without a quest.
     */
    fun trackQuestCompleted() {
        mvAnalyticsHelper.tracker
            .trackEvent("quest_completed", getQuestProperties().apply {
                this["quest_length"] = quest?.getQuestTotalDays() ?: 0
            })
    }

    private fun trackPageMediaClicked(section: SectionModel) {
        mvAnalyticsHelper.tracker
            .trackEvent("quest_page_media_card_clicked", getPageMediaProperties(section))
    }

    /**
     * Records both the page being left and its destination, so it must run before navigateToPage
     * changes the current page.
     */
    private fun trackLessonNavigation(navigationDirection: String, adjacentPage: AdjacentPage) {
        mvAnalyticsHelper.tracker.trackEvent("quest_lesson_navigation_clicked", HashMap<String, Any?>().apply {
            put("quest_id", questId)
            put("quest_name", quest?.name ?: "")
            put("quest_language", quest?.language ?: "")
            put("navigation_direction", navigationDirection)
            put("page_id", page?.id.orZero())
            put("page_position", page?.position.orZero())
            put("page_name", page?.name ?: "")
            put("preview_mode", page?.preview ?: false)
            put("destination_page_id", adjacentPage.id)
            put("destination_page_position", adjacentPage.position)
            put("destination_page_name", adjacentPage.title)
        })
    }

    private fun trackQuestCohortEnrolled() {
        mvAnalyticsHelper.tracker
            .trackEvent("quest_cohort_enrolled", getCohortProperties())
    }

    /**
     * Only tasks that come back completed are tracked, so unticking a task sends no event.
     */
    private fun trackQuestTaskCompletion(task: Tasks, taskPosition: Int) {
        if (task.completed) {
            mvAnalyticsHelper.tracker.trackEvent("quest_task_completed", getQuestProperties().apply {
                this["task_id"] = task.id
                this["task_position"] = taskPosition
            })
        }
    }

    /**
     * A first value of -1 means there is nothing to track; the second value picks bookmark_added
     * for true and bookmark_removed for false.
     */
    private fun trackFavourite(trackingValues: Pair<Int, Boolean>) {
        if (trackingValues.first == -1) return
        val eventName = if (trackingValues.second) "bookmark_added" else "bookmark_removed"
        val properties = HashMap<String, Any?>()
        properties["quest_id"] = questId
        properties["quest_name"] = quest!!.name
        properties["content_type"] = "lesson"
        mvAnalyticsHelper.tracker.trackEvent(eventName, properties)
    }

    /**
     * Download analytics for the whole quest, carrying the current page's position and type.
     */
    private fun trackLessonDownload() {
        val properties = hashMapOf<String, Any?>("content_type" to "quest")
        properties["author_name"] = quest?.getAuthor()?.name ?: ""
        properties["author_id"] = quest?.getAuthor()?.id ?: 0L
        properties["quest_id"] = quest?.id ?: 0L
        properties["quest_name"] = quest?.name ?: ""
        properties["page_position"] = page?.position.orZero()
        properties["page_type"] = page?.type ?: ""
        mvAnalyticsHelper.tracker.trackEvent("content_download_added", properties)
    }

    /**
     * A non-zero videoId wins: (57, 0) is reported as asset 57 of type video, and (0, 88) as asset
     * 88 of type audio.
     */
    private fun getMediaProperties(videoId: Long, audioId: Long): HashMap<String, Any?> =
        getQuestProperties().apply {
            put("asset_id", if (videoId == 0L) audioId else videoId)
            put("asset_type", if (videoId != 0L) "video" else "audio")
        }

    /* Quest related methods*/
    private fun loadQuest() =
        consumptionViewModel.fetchQuest(questId, getAutoEnrollFlag())

    /**
     * Missing extras default to 0, false or an empty string. A notification launch replaces
     * questId and position from the MEDIA_JSON payload and writes them back into the intent.
     */
    private fun getValuesFromIntent() {
        intent?.extras?.apply {
            questId = getInt("QUEST_ID")
            pageId = getInt("PAGE_ID")
            isPreview = getBoolean("IS_PREVIEW")
            position = getInt("POSITION")
            pageType = getString("QUEST_PAGE_TYPE", "")
            navigationFrom = getString("EXTRA_NAVIGATION_FROM", "")
            fromDeeplink = getBoolean("FROM_DEEPLINK", false)
            // Offline-downloads entries are marked here, and autoEnrollUserToQuest skips
            // enrollment for them.
            isFromDownload = navigationFrom == "OFFLINE_DOWNLOADS"
            isNewPlayerDownload = getBoolean("is_new_player_download", false)
            if (getBoolean("fromNotification", false)) {
                if (!getString("MEDIA_JSON", "").isNullOrEmpty()) {
                    JSONObject(getString("MEDIA_JSON", "")).apply {
                        questId = getInt("QUEST_ID")
                        position = getInt("POSITION")
                        intent.putExtra("QUEST_ID", questId)
                        intent.putExtra("POSITION", position)
                    }
                }
            }
        }
    }

    /**
     * A successful task result is tracked with the remembered taskPosition. Empty and
     * generic-error results show the generic snackbar, network errors show the offline snackbar,
     * and other results are ignored.
     */
    private fun observeLiveData() {
        consumptionViewModel.taskCompletionResult.observe(this) { result ->
            when (result) {
                is MVResult.Success<*> -> trackQuestTaskCompletion(result.data as Tasks, taskPosition)
                is MVResult.Empty<*>, is MVResult.Error.GenericError -> {
                    showActivitySnackbarDefault(
                        ErrorSnackbar,
                        -1,
                        getString(R.string.something_went_wrong)
                    )
                }

                is MVResult.Error.NetworkError -> {
                    showNoNetworkError()
                }

                else -> {}
            }
        }

        // ifNotHandled hands out each favourite event once, so re-observing LiveData does not
        // track a bookmark twice.
        consumptionViewModel.favouriteEvent.observe(this) { event ->
            event.ifNotHandled?.let {
                trackFavourite(it)
            }
        }
    }

    /**
     * Collectors run in lifecycleScope and stop when the activity is destroyed; each flow feeds
     * one handler below.
     */
    @OptIn(UnstableApi::class)
    private fun observeViewModel() {
        // Offline the item is always enabled; online it follows the view model's flag, with null
        // treated as false.
        consumptionViewModel.isDownloadEnabled.observe(this) { isEnabled ->
            menu?.findItem(2131427408)?.isEnabled =
                if (!NetworkUtil.isNetworkConnected(this)) true else isEnabled ?: false
        }
        val scope = lifecycleScope
        scope.launch {
            consumptionViewModel.autoEnrollResponse.collect { handleAutoEnrollResponse(it) }
        }
        scope.launch {
            consumptionViewModel.downloadedQuest.collect {
                downloadedQuest = it
                checkDownloadStatus(it)
            }
        }
        scope.launch {
            consumptionViewModel.sectionDownloadedQuest.collect { handleDownloadedLesson(it) }
        }
        scope.launch {
            consumptionViewModel.fileDownloadedQuest.collect { updateLessonState(it) }
        }
        scope.launch {
            fileDownloadProgress.collect { updateFileDownloadProgress(it) }
        }
        scope.launch {
            consumptionViewModel.completedDownloads.collect { handleCompletedLessonState(it) }
        }
        scope.launch {
            // Meditations requested by getMeditationById during a lesson download arrive here and
            // are downloaded with their mixer track.
            meditationsViewModel.meditationForDownload.collect { (primaryTrack, secondaryMedia) ->
                downloadMeditation(primaryTrack, secondaryMedia)
            }
        }
        scope.launch {
            consumptionViewModel.achievements.collect { achievements = it }
        }
        scope.launch {
            // Skipped while an autoplay refresh is marking the previous page complete. Otherwise
            // the quest-or-lesson decision is made and the completion screen opens, which finishes
            // this activity.
            consumptionViewModel.lessonCompleted.collect { categories ->
                if (!isAutoplayNextLessonRefreshInProgress) {
                    val questCompleted = isQuestCompleted()
                    if (questCompleted) trackQuestCompleted()
                    openLessonCompletionActivity(
                        this@QuestConsumptionActivity,
                        quest,
                        page,
                        categories,
                        questCompleted
                    )
                }
            }
        }
        scope.launch {
            // The new player's download state is mirrored: Completed runs the full completion
            // handling and InProgress copies its progress.
            playerViewModel.downloadState.collect { state ->
                if (state == DownloadState.Completed) setDownloadCompletedStatus()
                if (state is DownloadState.InProgress) consumptionViewModel.updateDownloadState(DownloadState.InProgress(state.progress))
            }
        }
        scope.launch {
            // A running download whose stored JSON names this page and is below 100 percent marks
            // the lesson as downloading and restarts polling.
            offlineMeditationsViewModel.ongoingDownloads.collect { downloads ->
                if (downloads.any { isMatchingOngoingDownload(it.dataJson, pageId, it.percentDownloaded) }) {
                    isDownloading = true
                    getDownloadProgressUpdates()
                }
            }
        }
    }

    private fun observeUserBanStatus() {
        lifecycleScope.launch {
            // fetchProfile reports the community ban once the profile has loaded; a failed check
            // reports nothing, so the previous value stays.
            profileViewModel.userBanStatus.collectLatest { isBanned ->
                isUserBanned = isBanned
            }
        }
    }

    /**
     * Resolves auto-enrollment. Not enrolled with no error sends the user home with a toast and
     * finishes. Not enrolled with an error, or enrolled on a locked page that is not a preview,
     * opens quest details. A new enrollment is tracked and reloads the quest, even when details
     * were opened above.
     */
    fun handleAutoEnrollResponse(autoEnrollResponse: AutoEnrollResponse) {
        val isEnrolled = autoEnrollResponse.isEnrolled
        val isPageLocked = autoEnrollResponse.result?.page?.locked ?: false
        val isPagePreview = autoEnrollResponse.result?.page?.preview ?: false
        val enrollStatus = autoEnrollResponse.result?.status

        if (!isEnrolled && autoEnrollResponse.error == null) {
            QuestDetailsLaunchers.openHome(this)
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                .show()
            finish()
        } else if (!isEnrolled || (isPageLocked && !isPagePreview)) {
            navigateToQuestDetailsScreen()
        }
        if (isEnrolled && enrollStatus == QuestEnrollmentStatus.NEW_ENROLLMENT) {
            trackQuestCohortEnrolled()
            loadQuest()
        }

    }

    companion object {
        /** Opens lesson [lessonNumber] of the quest; [programType] names its pages ("lesson" or "day"). */
        fun start(context: Context, questId: Int, lessonNumber: Int, programType: String) {
            // No PAGE_ID is sent, so pageId stays 0 and onQuestLoaded picks the page from the
            // position and type. When no page matches, the resume page is used.
            context.startActivity(
                Intent(context, QuestConsumptionActivity::class.java)
                    .putExtra("QUEST_ID", questId)
                    .putExtra("POSITION", lessonNumber)
                    .putExtra("QUEST_PAGE_TYPE", programType)
            )
        }
    }

    /**
     * Player callbacks that need no action on this screen.
     */
    override fun playVideo(position: Long) {
    }

    override fun videoAudioToggle(currentPlayer: Boolean) {
    }

    /**
     * Only a start of playback counts. The current video is the first section's primary asset, and
     * a video already completed on this page is not re-marked until onVideoReplay clears it.
     */
    override fun onPlayReadyChange(isPlaying: Boolean) {
        if (!isPlaying) return
        val videoId = getCurrentVideoId()?.takeIf { it !in completedVideoIds } ?: return
        questPlaybackTracker.markPlayed(videoId)
    }

    /**
     * The first section's primary asset is treated as the page's playing video; null when the page
     * or that asset is missing.
     */
    private fun getCurrentVideoId(): Long? =
        page?.sections?.firstOrNull()?.primaryAsset?.id?.toLong()

    /**
     * Removing the id lets the next play and end of the same video be tracked again.
     */
    override fun onVideoReplay(videoId: Long) {
        completedVideoIds.remove(videoId)
    }

    /**
     * Completion runs at most once per viewing: the id is recorded, played and completed events go
     * through the tracker's own dedupe, and the view model is told the video finished.
     */
    override fun videoFinished(videoId: Long) {

        // Dedupe: prevent multiple end-callbacks for the same video
        if (videoId in completedVideoIds) return

        completedVideoIds.add(videoId)

        questPlaybackTracker.markPlayed(videoId)
        if (questPlaybackTracker.completedAssetIds.add(videoId)) {
            questPlaybackTracker.onAssetCompleted(videoId)
        }

        consumptionViewModel.markVideoCompleted(videoId)
    }

    /**
     * This screen reports itself to tracking as Page with no context id.
     */
    override fun trackingV2ContextName(): String = "Page"

    override fun trackingV2ContextId(): Int? = null

    override fun playBackState(playBackStates: VideoPlaybackState) {
    }

    /**
     * Same path as the fullscreen autoplay result: the current page is marked complete and the
     * next one loads in place.
     */
    override fun autoplayNextLesson(pageId: Int) {
        refreshToNextPage(pageId)
    }

    override fun setSeekProgress(progress: Long) {
    }

    /**
     * Playback errors are not surfaced on this screen.
     */
    override fun playBackError(error: String?, s: String) {
    }

    /* LessonActionHandler Methods*/
    override fun onDeleteDownload(downloadedOVMedia: DownloadedMedia?, lesson: Lesson?) {
        // Deletion is deferred: the button shows its default state and an undo snackbar appears.
        // The files are removed when the snackbar is dismissed or when the activity stops, and the
        // undo action restores the Completed state.
        isDeleteLesson = true
        consumptionViewModel.updateDownloadState(DownloadState.Default)
        showSnackbarWithAction(
            getString(R.string.quest_deleted),
            getString(R.string.undo)
        )
    }

    /**
     * Retry goes straight to downloadLesson, without the offline and Wi-Fi checks in
     * handleDownloadLesson.
     */
    override fun onRetryDownload(downloadedOVMedia: DownloadedMedia?, lesson: Lesson?) {
        downloadLesson()
    }

    /**
     * An explicit page id always wins. Otherwise the quest's resume page becomes current, and the
     * download record is fetched again so its status matches that page.
     */
    private fun updatePageIdFromResume(quest: Quest) {
        val resumePageId: Int? = quest.userProgress.resumePage?.id

        if (pageId != 0 || resumePageId == null)
            return

        pageId = resumePageId
        consumptionViewModel.fetchDownloadedQuest(questId, false)
    }

    /* Favourite And Bookmark Methods */
    private fun updateFavouriteState(p: Page) {
        // The view model's single favourite flag and the per-page map are both updated from the
        // loaded page.
        val isFavourite = p.isFavourite
        consumptionViewModel.setFavourite(isFavourite)

        // A new map is built rather than mutating the old one, so the state holder receives a new
        // value and observers see the change.
        val updatedMap = consumptionViewModel.favouriteStates.value.toMutableMap()
        updatedMap[p.id] = isFavourite
        consumptionViewModel.favouriteStates.value = updatedMap
    }

    /**
     * The broadcast lets other screens refresh their favourite content after the toggle.
     */
    fun toggleFavourite(lessonId: Int?, contentGid: String?) {
        consumptionViewModel.toggleFavourite(lessonId, contentGid)
        sendBroadcast("action_favourite_content")
    }

    private fun updatePrimaryMediaFlag(currentPage: Page) {
        // Comparison ignores letter case: Video becomes VIDEO and matches, text does not, and a
        // page without sections gives an empty string and false.
        val primaryType =
            currentPage.sections?.firstOrNull()?.type?.uppercase(Locale.ROOT) ?: ""
        hasPrimaryMedia = setOf(
            "video".uppercase(Locale.ROOT),
            "audio".uppercase(Locale.ROOT),
            "image".uppercase(Locale.ROOT)
        ).contains(primaryType)
    }

    /* Download and Delete Methods*/
    fun handleDownloadLesson(downloadStat: DownloadState) {
        // Acts on the button's current state. Completed opens the delete sheet, InProgress cancels
        // or pauses, Failed resumes on the new player, and any other state starts a download after
        // the connectivity checks.
        if (downloadStat == DownloadState.Completed) {
            showDeleteMediaBottomSheet()
            return
        }
        // Without the new player a running download is cancelled and its files deleted. With it,
        // every active job is suspended and can be resumed later.
        if (downloadStat is DownloadState.InProgress) {
            if (!isFeatureEnabledUseCase.invoke("tns-android-new-player")) {
                isDownloading = false
                stopProgressUpdates()
                deleteLesson()
                return
            }
            val viewModel = consumptionViewModel
            for ((sectionId, downloadId) in viewModel.activeDownloadJobs) {
                viewModel.downloadQueueManager.suspendDownload(sectionId, downloadId)
            }
        } else if (downloadStat !is DownloadState.Failed) {
            if (!networkViewModel.isOnline) {
                showErrorMessageDialog(
                    getString(R.string.you_are_offline),
                    getString(R.string.no_internet_error_message_long)
                )
                return
            }
            if (getIsDownloadOverWifi() && !NetworkUtil.isConnectedToWifi(this)) {
                showWifiUnavailableDialog { downloadLesson() }
                return
            }
            downloadLesson()
        } else if (isFeatureEnabledUseCase.invoke("tns-android-new-player")) {
            val viewModel = consumptionViewModel
            for ((sectionId, downloadId) in viewModel.activeDownloadJobs) {
                viewModel.downloadQueueManager.resumeDownload(sectionId, downloadId)
            }
        }
    }

    /**
     * Order matters: totalFileSize is reset before buildDownloadMediaList adds to it, and the
     * storage check uses that total. Media requests go to the view model, and the new player also
     * tracks progress by request id.
     */
    private fun downloadLesson() {
        totalFileSize = 0L
        val isNewPlayer = isFeatureEnabledUseCase.invoke("tns-android-new-player")
        val sectionList = buildDownloadMediaList()
        // Meditations and plain files are not counted here, so a lesson with only files leaves
        // this at 0.
        downloadableSectionCount = sectionList.size
        if (isEnoughFreeSpaceAvailable()) {
            isDownloading = true
            consumptionViewModel.downloadLessons(getDownloadQuestModel(isNewPlayer), sectionList)
            trackLessonDownload()

            if (isNewPlayer && sectionList.isNotEmpty()) {
                playerViewModel.updateDownloadState(DownloadState.InProgress(0.0f))
                playerViewModel.observeBitmovinDownloadProgress(sectionList.map { it.id })
            }

        } else {
            showErrorMessageDialog(
                getString(R.string.insufficient_storage),
                getString(R.string.insufficient_storage_message)
            )
        }
    }

    /**
     * Sorts the page's sections into media requests (returned), plain files (queued here with the
     * two cover images) and meditations (fetched separately), adding each size to totalFileSize.
     * Example: a video whose best rendition is 50 MB plus a 2 MB file gives 52 MB, one media
     * request and three queued files.
     */
    private fun buildDownloadMediaList(): List<DownloadRequestModel> {
        val mediaList = arrayListOf<DownloadRequestModel>()
        // Both covers are always queued, even with an empty URL. Their names, globalId_questId and
        // pageId_position, must stay in step with the .jpg names removed in
        // removeCoverImagesAndFiles.
        val otherDownloadsList = arrayListOf(
            DownloadTask(
                fileUrl = quest?.coverAsset?.url.orEmpty(),
                fileName = "${quest?.globalId}_$questId",
                contentType = "image/jpeg",
                directoryName = "LESSON_ASSET_IMAGES"
            ),
            DownloadTask(
                fileUrl = page?.coverAsset?.url.orEmpty(),
                fileName = "${page?.id}_${page?.position}",
                contentType = "image/jpeg",
                directoryName = "LESSON_ASSET_IMAGES"
            )
        )

        page?.sections?.forEach { section ->
            when (section.type) {
                "media" -> {
                    // A meditation's size is counted, but the meditation is fetched and downloaded
                    // through meditationForDownload, outside the media list.
                    if (section.media?.type == "meditation") {
                        totalFileSize += section.media?.mediaAsset?.filesize ?: 0L
                        getMeditationById(mediaId = section.media?.id?.toLong() ?: 0L)
                    } else if (section.media?.type == "video") {
                        val renditionList =
                            section.media?.mediaAsset?.renditions?.toRenditions()
                        // The chosen rendition's first value is the URL to download and its second
                        // is the byte size used for both the total and the request.
                        val rendition = pickBestRendition(renditionList)
                        totalFileSize += rendition.second
                        mediaList.add(
                            DownloadRequestModel(
                                id = section.media?.mediaAsset?.id.toString(),
                                mediaUrl = rendition.first,
                                jsonData = toQuestJson(
                                    section,
                                    section.media?.type.orEmpty(),
                                    questId.toString()
                                ),
                                fileSize = rendition.second
                            )
                        )
                    } else {
                        totalFileSize += section.media?.mediaAsset?.filesize ?: 0L
                        otherDownloadsList.add(
                            DownloadTask(
                                fileUrl = section.media?.mediaAsset?.url.orEmpty(),
                                fileName = "${section.id}_${section.media?.id}",
                                contentType = section.media?.mediaAsset?.contentType.orEmpty(),
                                directoryName = "LESSON_DOWNLOADS"
                            )
                        )
                    }
                }

                "audio" -> {
                    // The audio JSON carries PAGE_ID, which isMatchingOngoingDownload reads to tie
                    // a running download back to this page.
                    totalFileSize += section.primaryAsset?.filesize ?: 0L
                    mediaList.add(
                        DownloadRequestModel(
                            id = section.id.toString(),
                            mediaUrl = section.primaryAsset?.url.orEmpty(),
                            jsonData = JSONObject().apply {
                                put("QUEST_ID", questId.toString())
                                put("PAGE_ID", section.pageId)
                                put("SECTION_ID", section.id)
                                put("LESSON_TYPE", section.type)
                            }.toString()
                        )
                    )
                }

                "video" -> {
                    val renditionList = section.primaryAsset?.renditions?.toRenditions()
                    val rendition = pickBestRendition(renditionList)
                    totalFileSize += rendition.second
                    mediaList.add(
                        DownloadRequestModel(
                            id = section.primaryAsset?.id.toString(),
                            mediaUrl = rendition.first,
                            jsonData = toQuestJson(
                                section,
                                section.type,
                                questId.toString()
                            ),
                            fileSize = rendition.second
                        )
                    )
                }

                "file" -> {
                    totalFileSize += section.primaryAsset?.filesize ?: 0L
                    otherDownloadsList.add(
                        DownloadTask(
                            fileUrl = section.primaryAsset?.url.orEmpty(),
                            fileName = "${section.id}_${section.primaryAsset?.id}",
                            contentType = section.primaryAsset?.contentType.orEmpty(),
                            directoryName = "LESSON_DOWNLOADS"
                        )
                    )
                }
            }
        }
        // Counts both covers and every plain file before they start, so updateFileDownloadProgress
        // can tell when all have finished.
        downloadableFilesCount += otherDownloadsList.size
        FileUtils.downloadFilesInParallel(this, otherDownloadsList, fileDownloadProgress)
        return mediaList
    }

    /**
     * Builds the stored record with one lesson for the current page and no finished sections yet.
     * The size and section count come from the preceding buildDownloadMediaList run, and arguments
     * are positional.
     */
    private fun getDownloadQuestModel(isNewPlayer: Boolean = false): DownloadedQuest {
        val lesson = Lesson(
            pageId,
            page?.name.orEmpty(),
            page?.groupName.orEmpty(),
            ImageAsset(page?.coverAsset?.url.orEmpty()),
            page?.duration ?: 0f,
            totalFileSize,
            downloadableSectionCount,
            page?.sections ?: emptyList(),
            emptyList(),
            page?.preview,
            page?.position,
            page?.type,
            isNewPlayer
        )
        return DownloadedQuest(
            questId,
            quest?.name.orEmpty(),
            quest?.getAuthor()?.id ?: 0,
            quest?.getAuthor()?.name.orEmpty(),
            ImageAsset(quest?.coverAsset?.url.orEmpty()),
            quest?.owned,
            quest?.userProgress?.enrolledAt,
            quest?.language,
            quest?.type,
            quest?.settings,
            quest?.coverAsset?.url,
            quest?.getQuestRelease(),
            quest?.community,
            quest?.membership,
            listOf(lesson)
        )
    }

    /**
     * Offline the fetch is skipped, so that meditation is not downloaded with the lesson.
     */
    private fun getMeditationById(mediaId: Long) {
        if (NetworkUtil.isNetworkConnected(this)) {
            meditationsViewModel.fetchMeditationById(mediaId, mapOf("entry_point" to "quest_consumption"))
        }
    }

    /**
     * The first secondary track is mixed in unless the primary track is marked no-mixer or there
     * is none. The page id, as a string, identifies the download.
     */
    fun downloadMeditation(primaryTrack: OVMedia, secondaryMedia: List<OVMedia>) {
        val mixerTrack = if (!primaryTrack.isNoMixer() && secondaryMedia.isNotEmpty()) {
            secondaryMedia.first()
        } else {
            null
        }
        offlineMeditationsViewModel.downloadMeditation(
            primaryTrack,
            mixerTrack,
            pageId.toString(),
            questId.toLong(),
            quest?.name ?: "",
            true
        )
    }

    /**
     * Each call creates a new main-looper handler and replaces the stored one; stopProgressUpdates
     * removes the poller only from the handler stored last.
     */
    fun getDownloadProgressUpdates() {
        val handler = Handler(Looper.getMainLooper())
        downloadProgressHandler = handler
        handler.post(downloadProgressRunnable)
    }

    /**
     * Applies plain-file progress to the stored record by adding downloadedFileSize to this page's
     * lesson, or creating one. The lesson counts as fully downloaded once every queued file has
     * finished and it has no media sections.
     */
    fun updateLessonState(lessonState: DownloadedQuest?) {
        lessonState?.let { downloadedQuest ->
            val lessonIndex = downloadedQuest.lessons.indexOfFirst { it.id == pageId }
            val updatedLessons = downloadedQuest.lessons.toMutableList()

            if (lessonIndex != -1)
                updateLessonSize(downloadedQuest.lessons[lessonIndex], lessonIndex, updatedLessons)
            else
                addNewLessonForFile(updatedLessons)

            consumptionViewModel.updateDownloadedLessons(questId, updatedLessons)

            // Example: 3 files queued and 3 finished with 0 media sections completes the lesson;
            // with 1 media section, completion waits for the section path.
            val isFullyDownloaded = downloadableFilesCount == downloadedFilesCount
                    && downloadableSectionCount == 0
            if (isFullyDownloaded) {
                setDownloadCompletedStatus()
            }
        }
    }

    /**
     * Records a finished media section from event 51 into this page's lesson, creating the lesson
     * if it is not stored yet, then saves the whole list.
     */
    fun handleDownloadedLesson(downloadedQuest: DownloadedQuest?) {
        downloadedQuest?.let {
            val lessonIndex =
                downloadedQuest.lessons.indexOfFirst { lesson -> lesson.id == pageId }
            val updatedLessons = downloadedQuest.lessons.toMutableList()

            if (lessonIndex != -1)
                updateExistingLesson(downloadedQuest.lessons[lessonIndex], lessonIndex, updatedLessons)
            else
                addNewLesson(updatedLessons)

            consumptionViewModel.updateDownloadedLessons(questId, updatedLessons)
        }
    }

    /**
     * Credits each newly finished download to the current page's lesson, and saves only when
     * something changed. Example: 2 downloadable sections with ids [11] plus a finished download
     * 12 of 8 MB gives ids [11, 12], adds 8 MB and marks the lesson complete.
     */
    @OptIn(UnstableApi::class)
    fun handleCompletedLessonState(downloads: List<Download?>) {
        val lessonsById = downloadedQuest?.lessons?.toMutableList()
            ?.associateBy { it.id }?.toMutableMap()
        var isUpdated = false
        for (download in downloads) {
            if (download == null) continue
            val sectionId = download.request.id.toInt()
            val downloadedSize = maxOf(download.bytesDownloaded, download.contentLength)
            // Every download in the list is credited to the current page's lesson. Ids already
            // recorded are skipped, so a repeated emission does not double-count.
            val lesson = lessonsById?.get(pageId)
            if (lesson != null && !lesson.sectionIds.contains(sectionId)) {
                val sectionIds = lesson.sectionIds.toMutableList()
                sectionIds.add(sectionId)
                val updatedLesson = lesson.copy(
                    size = lesson.size + downloadedSize,
                    sectionIds = sectionIds
                )
                lessonsById[pageId] = updatedLesson
                if (updatedLesson.sectionIds.size == updatedLesson.downloadableSectionCount) {
                    setDownloadCompletedStatus()
                }
                isUpdated = true
            }
        }
        if (isUpdated) {
            consumptionViewModel.updateDownloadedLessons(
                questId,
                lessonsById?.values?.toList() ?: emptyList()
            )
        }
    }

    /**
     * Adds the running total of finished file bytes to the stored lesson size.
     */
    private fun updateLessonSize(
        downloadedLesson: Lesson,
        lessonIndex: Int,
        updatedLessons: MutableList<Lesson>
    ) {
        val newSize = downloadedLesson.size + downloadedFileSize
        val updatedLesson = downloadedLesson.copy(size = newSize)
        updatedLessons[lessonIndex] = updatedLesson
    }

    /**
     * Adds the section from the last event 51 to the stored lesson and marks the download complete
     * when the section count is reached.
     */
    private fun updateExistingLesson(
        downloadedLesson: Lesson,
        lessonIndex: Int,
        updatedLessons: MutableList<Lesson>
    ) {
        // No section has finished through event 51 yet, so there is nothing to record.
        if (downloadedSectionId == 0) return

        // The section is already recorded; only completion is checked again, so a repeated event
        // adds no size.
        if (downloadedSectionId in downloadedLesson.sectionIds) {
            if (downloadedLesson.sectionIds.size == downloadedLesson.downloadableSectionCount) {
                setDownloadCompletedStatus()
            }
            return
        }

        val newSectionIds = downloadedLesson.sectionIds + downloadedSectionId
        val updatedSize = downloadedLesson.size + currentDownloadedSectionSize

        updatedLessons[lessonIndex] = downloadedLesson.copy(
            size = updatedSize,
            sectionIds = newSectionIds
        )

        if (newSectionIds.size == downloadedLesson.downloadableSectionCount) {
            setDownloadCompletedStatus()
        }
    }

    /**
     * First record for this page. Its size is the last finished section, and it has one section id
     * when one is known.
     */
    private fun addNewLesson(updatedLessons: MutableList<Lesson>) {
        val newLesson = Lesson(
            id = pageId,
            name = page?.name.orEmpty(),
            groupName = page?.groupName.orEmpty(),
            coverAsset = ImageAsset(url = page?.coverAsset?.url.orEmpty()),
            duration = page?.duration ?: 0f,
            size = currentDownloadedSectionSize,
            downloadableSectionCount = downloadableSectionCount,
            sections = page?.sections.orEmpty(),
            sectionIds = if (downloadedSectionId > 0) listOf(downloadedSectionId) else emptyList(),
            isPreview = page?.preview,
            pagePosition = page?.position,
            pageType = page?.type
        )
        updatedLessons.add(newLesson)
        // With no media sections and no section id both counts are 0, so the lesson is marked
        // complete right away.
        if (newLesson.sectionIds.size == newLesson.downloadableSectionCount) {
            setDownloadCompletedStatus()
        }

    }

    private fun addNewLessonForFile(updatedLessons: MutableList<Lesson>) {
        // The count is clamped at zero. No section ids are stored, because completion for
        // file-only lessons is decided in updateLessonState.
        val sectionCount = downloadableSectionCount.coerceAtLeast(0)
        val newLesson = Lesson(
            id = pageId,
            name = page?.name.orEmpty(),
            groupName = page?.groupName.orEmpty(),
            coverAsset = ImageAsset(url = page?.coverAsset?.url.orEmpty()),
            duration = page?.duration ?: 0f,
            size = downloadedFileSize,
            downloadableSectionCount = sectionCount,
            sections = page?.sections.orEmpty(),
            sectionIds = emptyList(),
            pagePosition = page?.position,
            pageType = page?.type
        )
        updatedLessons.add(newLesson)
    }

    /**
     * Progress of 0 or below is ignored. A value of 100 counts one file and adds its bytes. For a
     * file-only lesson the percentage drives the button, so 40 becomes InProgress(0.4). When every
     * queued file has finished, the record is fetched again.
     */
    fun updateFileDownloadProgress(downloadProgress: DownloadProgress) {
        downloadProgress.progress.takeIf { it > 0 }?.let {
            if (it == 100) {
                downloadedFilesCount++
                downloadedFileSize += downloadProgress.downloadedBytes
            }

            if (downloadableSectionCount == 0) {
                consumptionViewModel.updateDownloadState(
                    DownloadState.InProgress(it.toFloat() / 100)
                )
            }
            if (downloadedFilesCount == downloadableFilesCount) {
                consumptionViewModel.fetchDownloadedQuest(questId, true)
            }

        }
    }

    /**
     * Blank or unparsable JSON, or JSON without PAGE_ID, never matches. Example: {"PAGE_ID":77}
     * with pageId 77 and 42.5 percent matches; at 100 percent it does not.
     */
    fun isMatchingOngoingDownload(jsonString: String, pageId: Int, percentDownloaded: Float): Boolean {
        return try {
            if (jsonString.isBlank()) return false
            val json = runCatching { JSONObject(jsonString) }.getOrNull()
            if (json == null || !json.has("PAGE_ID")) return false
            // JSONObject.getString also returns numeric values as text, so both 77 and "77" parse
            // to 77.
            val downloadPageId = json.getString("PAGE_ID").toIntOrNull()
            downloadPageId != null && downloadPageId == pageId && percentDownloaded < 100.0f
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A stored lesson for this page whose recorded sections reach its section count shows as
     * Completed. Otherwise running downloads are refreshed, which can restart polling through
     * ongoingDownloads.
     */
    fun checkDownloadStatus(downloadedQuest: DownloadedQuest?) {
        if (downloadedQuest != null) {
            val lesson = downloadedQuest.lessons.firstOrNull { it.id == pageId }
            if (lesson != null && lesson.sectionIds.size == lesson.downloadableSectionCount) {
                consumptionViewModel.updateDownloadState(DownloadState.Completed)
                return
            }
        }
        offlineMeditationsViewModel.refreshDownloads()
    }

    /**
     * New player only. When the player view model restores progress for this page's content, the
     * lesson is marked downloading. The view model's progress observation restarts only when no
     * job is active and some content is still Downloading or Suspended.
     */
    private fun restoreBitmovinDownloadIfOngoing(page: Page) {
        if (!isFeatureEnabledUseCase.invoke("tns-android-new-player")) return
        val contentIds = SectionUtils.extractBitmovinContentIds(page.sections ?: emptyList())
        if (!playerViewModel.restoreOngoingBitmovinProgress(contentIds)) return
        isDownloading = true
        val viewModel = consumptionViewModel
        val progressJob = viewModel.downloadProgressJob
        if (progressJob == null || !progressJob.isActive) {
            val downloadStates = viewModel.downloadQueueManager.downloadStates.value
            val hasOngoingDownload = contentIds.any { contentId ->
                val state = downloadStates[contentId]
                state is BitmovinDownloadState.Downloading || state is BitmovinDownloadState.Suspended
            }
            if (hasOngoingDownload) {
                viewModel.observeDownloadProgress(questId, pageId, contentIds)
            }
        }
    }

    /**
     * Reached from several completion paths, and each call shows the snackbar again. With no
     * pending delete, the snackbar's first callback opens AllDownloadsActivity.
     */
    fun setDownloadCompletedStatus() {
        isDownloading = false
        consumptionViewModel.updateDownloadState(DownloadState.Completed)
        stopProgressUpdates()
        showSnackbarWithAction(getString(2132018980), getString(2132018703))
    }

    /**
     * When this is the quest's only stored lesson, all its offline content, the quest download and
     * all files are removed; otherwise only this lesson's.
     */
    private fun deleteLesson() {
        consumptionViewModel.updateDownloadState(DownloadState.Default)
        val lesson = downloadedQuest?.lessons?.find { it.id == pageId }

        val sectionsToDelete =
            if (downloadedQuest?.lessons?.size == 1) downloadedQuest?.lessons?.flatMap { it.sections }
                ?: emptyList()
            else lesson?.sections.orEmpty()

        val mediaIds = SectionUtils.extractBitmovinContentIds(sectionsToDelete)
        playerViewModel.deleteOfflineContent(mediaIds)

        if (downloadedQuest?.lessons?.size == 1) {
            offlineMeditationsViewModel.deleteDownload(
                downloadedQuest?.toDownloadedMedia(),
                null
            )
            removeCoverImagesAndFiles(downloadedQuest?.toDownloadedMedia())
        } else {
            offlineMeditationsViewModel.deleteDownload(
                downloadedQuest?.toDownloadedMedia(),
                lesson
            )
            removeCoverImagesAndFiles(downloadedQuest?.toDownloadedMedia(), lesson)
        }
    }

    /**
     * Removes the quest cover, each lesson cover and every section's files. Section files are
     * named title_id and media assets name_id, each with its content type, and FileUtils resolves
     * those names to files.
     */
    private fun removeCoverImagesAndFiles(downloadedMedia: DownloadedMedia?) {
        if (downloadedMedia == null) return
        FileUtils.deleteCoverImage(this, "${downloadedMedia.globalId}_${downloadedMedia.id}.jpg")
        val files = ArrayList<Pair<String, String>>()
        for (lesson in downloadedMedia.lessons.filterIsInstance<Lesson>()) {
            FileUtils.deleteCoverImage(this, "${lesson.id}_${lesson.pagePosition}.jpg")
            for (section in lesson.sections) {
                files.add(
                    Pair(
                        section.info.title + "_" + section.info.id,
                        section.primaryAsset?.contentType ?: ""
                    )
                )
                section.media?.mediaAsset?.let { mediaAsset ->
                    files.add(
                        Pair(mediaAsset.name + "_" + mediaAsset.id, mediaAsset.contentType ?: "")
                    )
                }
            }
        }
        for (file in FileUtils.getFilesFromDownloads(this, files)) {
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * Single-lesson variant: removes only that lesson's cover and section files, and leaves the
     * quest cover and other lessons in place.
     */
    private fun removeCoverImagesAndFiles(downloadedMedia: DownloadedMedia?, lesson: Lesson?) {
        if (downloadedMedia == null) return
        try {
            val files = ArrayList<Pair<String, String>>()
            FileUtils.deleteCoverImage(this, "${lesson?.id}_${lesson?.pagePosition}.jpg")
            lesson?.sections?.forEach { section ->
                files.add(
                    Pair(
                        section.info.title + "_" + section.info.id,
                        section.primaryAsset?.contentType ?: ""
                    )
                )
                section.media?.mediaAsset?.let { mediaAsset ->
                    files.add(
                        Pair(mediaAsset.name + "_" + mediaAsset.id, mediaAsset.contentType ?: "")
                    )
                }
            }
            for (file in FileUtils.getFilesFromDownloads(this, files)) {
                if (file.exists()) {
                    file.delete()
                }
            }
        } catch (e: IOException) {
            // Failures while removing downloaded files are ignored
            return
        }
    }

    /**
     * The sheet lives in a ComposeView added on top of the content root; its dismiss callback
     * removes that view again.
     */
    private fun showDeleteMediaBottomSheet() {
        val rootView = findViewById<ViewGroup>(android.R.id.content)!!
        val composeView = ComposeView(rootView.context)
        composeView.setContent {
            MVTheme {
                val downloadedMedia = downloadedQuest?.toDownloadedMedia()
                val lesson = downloadedQuest?.lessons?.firstOrNull { it.id == pageId }
                DownloadOptionsBottomSheet(
                    downloadedMedia,
                    lesson,
                    getIsDownloadOverWifi(),
                    this@QuestConsumptionActivity,
                    { rootView.removeView(composeView) }
                )
            }
        }
        rootView.addView(composeView)
    }

    /**
     * Overlays a bottom-aligned snackbar view on the content root. Both callbacks remove the view
     * and act on a pending delete.
     */
    private fun showSnackbarWithAction(message: String, actionLabel: String) {
        val rootView = findViewById<ViewGroup>(android.R.id.content)!!
        val composeView = ComposeView(rootView.context)
        composeView.setContent {
            MVTheme {
                SnackBarView(
                    message,
                    actionLabel,
                    {
                        rootView.removeView(composeView)
                        // Undo: the pending delete is dropped and the Completed state comes back;
                        // without a pending delete, the downloads list opens instead.
                        if (isDeleteLesson) {
                            isDeleteLesson = false
                            consumptionViewModel.updateDownloadState(DownloadState.Completed)
                        } else {
                            startActivity(Intent(this@QuestConsumptionActivity, com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity::class.java))
                        }
                    },
                    {
                        rootView.removeView(composeView)
                        // Dismissal commits a pending delete.
                        if (isDeleteLesson) {
                            deleteLesson()
                            isDeleteLesson = false
                        }
                    }
                )
            }
        }
        rootView.addView(
            composeView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
        )
    }

    private fun showNoNetworkError() {
        showActivitySnackbarDefault(NoNetworkSnackbar, -1, getString(2132019233))
    }

    /**
     * The playback position is saved, and a delete still pending behind the undo snackbar is
     * committed when the screen is left.
     */
    override fun onStop() {
        playerViewModel.savePlaybackPositionDuration()
        if (isDeleteLesson) {
            deleteLesson()
            isDeleteLesson = false
        }
        super.onStop()
    }

    /* Lesson Complete Dialog Methods */
    fun isQuestCompleted(): Boolean {
        // True when every day is completed, or otherwise when the current page's position equals
        // the total day count; the elvis binds tighter than ==. Example: 10 days, 7 completed and
        // position 10 gives true, position 8 gives false. Without a quest both counts are null and
        // equal, so the result is true.
        val totalDays = quest?.getQuestTotalDays()
        val completedDays = quest?.getQuestTotalCompletedDays()
        return if (totalDays != completedDays) page?.position ?: 0 == totalDays else true
    }

    /**
     * Builds the completion props for the current page and its next page, opens the completion
     * screen and finishes this activity.
     */
    fun openLessonCompletionActivity(
        context: Context,
        quest: Quest?,
        page: Page?,
        categories: List<Category>,
        isQuestCompleted: Boolean
    ) {
        // A missing next page gives id 0 and unlocked; the other quest fields fall back to empty
        // or default values.
        val nextLessonProps = NextLessonProps(
            page?.nextPage?.id ?: 0,
            page?.preview ?: false,
            quest?.id ?: 0,
            quest?.settings ?: QuestSettings(),
            quest?.coverAsset?.url ?: "",
            quest?.name ?: "",
            quest?.type ?: "",
            page?.nextPage?.locked ?: false,
            quest?.getQuestRelease(),
            quest?.community,
            false,
            quest?.owned ?: false,
            quest?.userProgress?.enrolledAt,
            quest?.language ?: "",
            quest?.membership ?: false
        )
        // A completed quest shows the quest-level completion and otherwise the lesson-level one,
        // with null achievements sent as an empty list.
        val completionProps = LessonCompletionWidgetProps(
            categories,
            achievements ?: emptyList(),
            quest?.id ?: 0,
            page?.id?.toLong() ?: 0L,
            page?.position,
            if (isQuestCompleted) LessonCompletionWidgetProps.CompletionType.QUEST
            else LessonCompletionWidgetProps.CompletionType.LESSON,
            nextLessonProps
        )
        val bundle = Bundle()
        bundle.putParcelable("LESSON_COMPLETION_PROPS", completionProps)
        val intent = Intent(context, LessonCompletionActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtras(bundle)
        context.startActivity(intent)
        finish()
    }

    /**
     * Notifies listeners that the quest was interacted with, stops polling and unregisters both
     * callbacks added in onCreate.
     */
    override fun onDestroy() {
        sendBroadcast("action_quest_interaction")
        stopProgressUpdates()
        BusEventManager.removeCallback(this)
        unregisterBroadcastReceiver(autoplayToggleReceiver)
        super.onDestroy()
    }

    /**
     * The new player receives every mode change; without it, only entering picture-in-picture is
     * broadcast.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isFeatureEnabledUseCase.invoke("tns-android-new-player")) {
            playerViewModel.updatePIPModeStatus(isInPictureInPictureMode, newConfig)
        } else if (isInPictureInPictureMode) {
            sendBroadcast("pip_mode_activated")
        }
    }

    /**
     * Leaving the app tries picture-in-picture, passing whether the player is playing so the
     * extension can decide eligibility.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        enterPictureInPictureIfEligible(playerViewModel.isPlaying)
    }

    /**
     * The flag name is paired with its state because the view model's fetch and enrollment calls
     * take both, while the screen receives only the boolean.
     */
    private fun getAutoEnrollFlag(): Pair<String, Boolean> =
        "ets-android-quest-auto-enrollment" to isFeatureEnabledUseCase.invoke("ets-android-quest-auto-enrollment")

    /**
     * Skipped for offline-download entries and while no page is known; otherwise enrollment for
     * this page is polled and the result arrives in handleAutoEnrollResponse.
     */
    private fun autoEnrollUserToQuest() {
        if (navigationFrom != "OFFLINE_DOWNLOADS" && pageId > 0) {
            val status = getAutoEnrollFlag()
            consumptionViewModel.pollAutoEnrollmentToQuest(pageId.toString(), status)
        }
    }

    /**
     * Set while a deleted lesson can still be undone. The snackbar, onStop and
     * setDownloadCompletedStatus's snackbar read it.
     */
    private var isDeleteLesson: Boolean = false
    /**
     * These lateinit fields must be assigned before first use, which happens inside onCreate
     * through loadQuest; any earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var loginModule: LoginModule
    lateinit var mvAnalyticsHelper: AnalyticsHelper
    lateinit var updateProfileViewModelFactory: UpdateProfileViewModelFactory
    lateinit var isFeatureEnabledUseCase: IsFeatureEnabledUseCase

    /**
     * Free users get the upsell sheet, whose actions finish the activity; everyone else leaves at
     * once.
     */
    fun handleExitAttempt() {
        if (loginModule.getUser().isFreeUser()) {
            upsellMessage = Message.lessonPage(
                this,
                consumptionViewModel.upsellNudgeManager.upsellNudge.value
            )
        } else {
            finish()
        }
    }

    /**
     * Space must strictly exceed the planned total, so exactly equal space fails the check.
     */
    private fun isEnoughFreeSpaceAvailable(): Boolean {
        val freeInternalStorageSpace = FileUtils.getFreeInternalStorageSpace()
        return freeInternalStorageSpace > totalFileSize
    }

    /**
     * The bottom CTA. An enrolled user marks the page complete, online with a UTC timestamp or
     * offline without one. An intro page for an unenrolled user enrolls, opens details or sells
     * the quest. Other cases do nothing.
     */
    fun lessonBottomCTAClick() {
        isAutoplayNextLessonRefreshInProgress = false
        val enrolledAt = quest?.userProgress?.enrolledAt ?: ""
        // A blank or missing enrolment time counts as not enrolled, and a null page stops the
        // completion branch.
        if (!enrolledAt.isBlank()) {
            if (page != null) {
                if (NetworkUtil.isNetworkConnected(this)) {
                    val format: DateFormat =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    consumptionViewModel.markPageCompleted(
                        questId,
                        format.format(Calendar.getInstance().time),
                        page!!.id.toLong()
                    )
                    return
                }
                // Offline completion is stored without a timestamp.
                consumptionViewModel.markPageCompletedOffline(questId, page?.id?.toLong() ?: 0L)
                return
            }
        } else if (page?.type == "intro") {
            // Every intro-page action needs a connection.
            if (!NetworkUtil.isNetworkConnected(this)) {
                showNoNetworkError()
                return
            }
            if (quest?.owned == true) {
                if (getAutoEnrollFlag().second) {
                    // Jumps to the first day or lesson page, or 0 when there is none. With 0,
                    // autoEnrollUserToQuest skips enrollment and details are requested for id 0.
                    val firstLessonId = quest?.pages?.firstOrNull {
                        listOf("day", "lesson").contains(it.type)
                    }?.id ?: 0
                    pageId = firstLessonId
                    autoEnrollUserToQuest()
                    loadPageDetails(firstLessonId)
                    return
                }
                // Without auto-enrollment an owned quest opens details for enrolment, and this
                // activity stays open.
                trackEventOnQuestPreviewPageCTAClicked("quest_preview_enrolment_cta_clicked")
                QuestDetailsComposeActivity.startQuestDetails(
                    this,
                    questId,
                )
                return
            }
            trackEventOnQuestPreviewPageCTAClicked("quest_preview_sales_cta_clicked")
            // An external URL wins; a non-membership quest opens its sales page (nothing when it has
            // none); a membership quest opens the purchase route.
            quest?.let {
                when {
                    !it.access.externalUrl.isNullOrEmpty() -> openUrl(it.access.externalUrl!!, null)
                    !it.membership -> openUrl(it.settings.homeSalesPageUrl ?: "", null)
                    else -> QuestCtaUtils.openPurchaseFlow(it, this, false)
                }
            }
        }
    }

    /**
     * Order matters: the current pageId is marked complete and tracked before it is replaced. The
     * flag stops the resulting lessonCompleted emission from opening the completion screen, and
     * resetting isPageOpened lets the next page's load run onPageLoaded. Ids of 0 or below are
     * ignored.
     */
    fun refreshToNextPage(nextPageId: Int) {
        if (nextPageId <= 0) return
        isPageOpened = false
        isAutoplayNextLessonRefreshInProgress = true
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        consumptionViewModel.markPageCompleted(
            questId,
            format.format(Calendar.getInstance().time),
            pageId.toLong()
        )
        trackQuestPageCompleted()
        pageId = nextPageId
        loadPageDetails(nextPageId)
    }

    /**
     * The result reaches pageUiState, and the LaunchedEffect in onCreate passes the page to
     * onPageLoaded.
     */
    private fun loadPageDetails(pageId: Int) =
        consumptionViewModel.fetchPageDetails(questId, pageId)

}
