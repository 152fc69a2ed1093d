/*
 * Shows one quest page inside a consumption screen. It reads a page id, or a quest id with a
 * deep-link position, from the fragment arguments and asks QuestConsumptionViewModel to load
 * either that page or the whole quest. When a page arrives, it builds the section views in
 * ConsumptionView, an optional task list and a bottom bar with previous/next and a main button.
 * Taps on image, file, audio, video and resource items go to viewers and players. Audio also goes
 * through the ConsumptionDelegate cast from mContext. The loaded page, ownership, enrollment date
 * and quest metadata are fields that the bottom bar, click handlers and analytics builders all
 * read, so they stay stale until getPageInfo or showQuestInfo has run.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ScrollView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.core.busEvents.BusEventCallBacks
import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.core.data.SectionModel
import com.obdavex.core.listeners.ScrollViewListener
import com.obdavex.core.util.MiscUtil
import com.obdavex.core.util.NetworkUtil
import com.obdavex.core.util.PreferenceManager
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.module_downloadmanager.Module_DownloadManager
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia
import com.obdavex.mva.R
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.getCurrentReleaseFromUserProgress
import com.obdavex.mva.common.extensions.getQuestReleaseType
import com.obdavex.mva.common.extensions.openUrlInBrowser
import com.obdavex.mva.common.extensions.user
import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.controller.util.DialogUtil
import com.obdavex.mva.controller.util.FileUtils
import com.obdavex.mva.controller.util.MVAGeneralUtil
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.views.MVViewHighlighterB2C
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.Tasks
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestSettings
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.database.entities.section.SectionInfo
import com.obdavex.mva.database.entities.section.SectionUtils
import com.obdavex.mva.databinding.FragmentQuestConsumptionBinding
import com.obdavex.mva.favourites.domain.model.LessonFavouriteUIState
import com.obdavex.mva.meditation.common.openMedia
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModel
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory
import com.obdavex.mva.quests.details.domain.QuestResourceData
import com.obdavex.mva.quests.details.domain.QuestResourceDataType
import com.obdavex.mva.quests.details.domain.mapper.mapToSectionModel
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsActivity
import com.obdavex.mva.quests.quest_consumption.di.DaggerQuestConsumptionComponent
import com.obdavex.mva.quests.quest_consumption.tasks.presentation.adapter.TasksHolder
import com.obdavex.mva.quests.rating.presentation.ui.QuestLessonRatingActivity
import com.obdavex.mva.quests.utils.openAudioPlayer
import com.obdavex.mva.quests.utils.openMVPlayerForQuestResources
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity
import com.obdavex.mva.ui.views.ConsumptionView
import com.obdavex.mva.ui.views.ImageExpandActivity
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import com.obdavex.uamp.common.AudioPlaybackManager
import com.obdavex.uamp.common.AudioPlaybackModule
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONObject
import javax.inject.Inject

/**
 * Besides rendering, it receives bus events (eventFinished), scroll changes from the page's scroll
 * view and media controller callbacks from the shared AudioPlaybackManager. All three are
 * registered with this instance in onCreate and onViewCreated.
 */
class QuestConsumptionFragment : ConsumptionBaseFragment(), BusEventCallBacks, ScrollViewListener,
    AudioPlaybackManager.AudioPlayback_MediaControllerCallback {

    /**
     * Read for the continue-watching flag in onViewCreated and the preview-page flag when building
     * tasks. Like the other lateinit fields here, it is filled by injectFragmentForDependencies in
     * onCreate, and reading it earlier throws.
     */
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Supplies the user whose email keys stored playback positions and whose meta tags decide
     * whether the next-lesson tooltip is shown.
     */
    @Inject
    lateinit var loginModule: LoginModule

    /**
     * The viewModels delegate below reads this factory lazily, so mViewModel must not be touched
     * before injection in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: QuestConsumptionViewModelFactory

    @Inject
    lateinit var updateProfileViewModelFactory: UpdateProfileViewModelFactory

    /**
     * Its musicProvider is read once in onViewCreated to pick up an audio item that the shared
     * player already holds.
     */
    @Inject
    lateinit var audioModule: AudioPlaybackModule

    /**
     * Used only to save the tag that marks the next-lesson tooltip as seen.
     */
    private val updateProfileViewModel: UpdateProfileViewModel by viewModels {
        updateProfileViewModelFactory
    }

    /**
     * Owns every load, completion, favourite and last-read request made by this screen; results
     * come back through its LiveData fields observed below.
     */
    private val mViewModel: QuestConsumptionViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Set from outside; while null, favourite state updates from the view model are dropped.
     */
    var callback: Callbacks? = null
    private var currentRelease: Release? = null
    private var community: Community? = null

    /**
     * Waits until the content layout holds as many children as sectionListSize. If the scroll view
     * then cannot scroll down, the page fits on screen and the bottom section is shown at once,
     * because onScrollChanged would never fire to reveal it. The listener removes itself after
     * that match, and prepareSections adds it again for each new page.
     */
    private val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Layout callbacks can arrive after onDestroyView has cleared _binding, and
                // binding would then throw.
                if (checkIfAlive() && _binding != null) {
                    if (binding.contentLayout.childCount == sectionListSize) {
                        if (!binding.challengeScrollView.canScrollVertically(1)) {
                            showLastSection()
                        }
                        binding.contentLayout.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                    }
                }
            }
        }
    /**
     * Assigned in onCreate by casting mContext, so a host that does not implement
     * ConsumptionDelegate fails there with a ClassCastException.
     */
    private lateinit var mDelegate: ConsumptionDelegate
    private var page: Page? = null
    private var questOwned: Boolean = false
    private var isMembershipQuest: Boolean = false

    /**
     * A value of 0 means no quest; the deep-link path and the offline retry load the quest only
     * when this is above 0.
     */
    private var questId = 0

    /**
     * Above 0 selects the page-by-id path in onViewCreated and showQuestInfo; previous/next
     * navigation overwrites it with the target page id.
     */
    private var pageId = 0

    /**
     * Remembered from the last task tap so the task observer can flip that task back when the
     * toggle request fails.
     */
    private var taskId = 0

    /**
     * Index of the last tapped task, sent as task_position when its completion is tracked.
     */
    private var taskPosition = 0
    /**
     * A non-blank value means the user is enrolled, which switches the main button between
     * mark-complete and the preview or purchase actions.
     */
    private var questEnrolledAt: String? = ""
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so late callbacks check _binding first.
     */
    private var _binding: FragmentQuestConsumptionBinding? = null
    private val binding: FragmentQuestConsumptionBinding
        get() = _binding!!
    private var inflater: LayoutInflater? = null

    /**
     * Taken from the MV_MEDIA argument; prepareSections reopens a player for the section whose
     * primary asset id string equals its id.
     */
    private var currentPlayingMedia: MVMedia? = null
    /**
     * Created only when the page has at least one task, then appended below the sections.
     */
    private var mHolder: TasksHolder? = null
    /**
     * The list last passed to setupSections. prepareSections compares against it with ArrayList
     * equality and skips rebuilding when an equal list arrives again.
     */
    private var sectionList: ArrayList<Section> = ArrayList()
    /**
     * Section count including any title section inserted by prepareSections; the global layout
     * listener compares the child count with it.
     */
    private var sectionListSize = 0
    private var mCoverUrl: String? = ""
    private var questName: String? = ""
    private var authorName: String? = ""
    /**
     * Set from arguments and consumed once in onResume, which clears it before posting the
     * snackbar.
     */
    private var showRatingSuccessSnackBar: Boolean = false

    //analytics properties
    private var pageType: String = ""
    private var questType: String = ""
    private var questLanguage: String = ""
    private var mQuestSettings: QuestSettings? = null
    /**
     * Page position, taken from the POSITION argument on the deep-link path and then from each
     * loaded page.
     */
    private var position: Int = 0

    /*
    Set once the next lesson tooltip has been posted with a delay
     */
    private var isNextLessonToolTipDelayAdded: Boolean = false
    /**
     * Kept so removeCallBacks can cancel the delayed tooltip post when the view is destroyed.
     */
    private var nextLessonToolTipRunnable: Runnable? = null

    /**
     * Set from remote config at the end of onViewCreated and passed to setupSections and to each
     * player opened from this page.
     */
    private var showAssetProgressFromPlatform = false

    /**
     * Hands the scroll view and content layout to the base class, which works with them under its
     * own field names.
     */
    override fun initializeConsumptionViews() {
        mScrollView = binding.challengeScrollView
        mConsumptionView = binding.contentLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because the view model factories and modules used later are
        // lateinit.
        injectFragmentForDependencies()
        BusEventManager.addCallback(this)
        AudioPlaybackManager.getInstance().addCallback(this)
        inflater = LayoutInflater.from(mContext)
        // Throws ClassCastException here if the host context does not implement
        // ConsumptionDelegate.
        mDelegate = mContext as ConsumptionDelegate
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentQuestConsumptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _binding is nulled, since removeCallBacks reaches the views through
        // binding.
        removeCallBacks()
        _binding = null
    }

    /**
     * Two entry modes. With a positive PAGE_ID, quest metadata travels in the arguments and only
     * that page is fetched. Otherwise a positive QUEST_ID with a deep-link position and type loads
     * the whole quest, and showQuestInfo picks the page. With no positive id, nothing is loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, which routes to the deep-link branch.
            pageId = bundle.getInt("PAGE_ID")
            questId = bundle.getInt("QUEST_ID")
            if (pageId > 0) {
                mQuestSettings = bundle.getParcelable("QUEST_SETTINGS")
                currentRelease = bundle.getParcelable("release")
                mCoverUrl = bundle.getString("COVER_URL")
                questName = bundle.getString("CHALLENGE_NAME")
                questOwned = bundle.getBoolean("QUEST_OWNED")
                questEnrolledAt = bundle.getString("QUEST_ENROLLED_AT", "")
                community = bundle.getParcelable("community")
                questType = bundle.getString("QUEST_TYPE", "")
                questLanguage = bundle.getString("QUEST_LANGUAGE", "")
                // Checked with containsKey so a missing key keeps the false default instead of
                // reading it as absent.
                if (bundle.containsKey("membership_quest")) {
                    isMembershipQuest =
                        bundle.getBoolean("membership_quest")
                }
                loadPageDetails(pageId.toLong())
            } else {
                position = bundle.getInt("POSITION")
                pageType = bundle.getString("QUEST_PAGE_DEEPLINK_TYPE", "")
                if (questId > 0) {
                    loadQuestDetails()
                } else {
                    // Returns before the click handler, observers and scroll listener are
                    // attached, so a fragment with neither id stays inert.
                    return
                }
            }

            if (bundle.containsKey("INTENT_SHOW_SUCCESS_MESSAGE")) {
                showRatingSuccessSnackBar = bundle.getBoolean("INTENT_SHOW_SUCCESS_MESSAGE", false)
            }

            if (bundle.containsKey("MV_MEDIA")) {
                currentPlayingMedia = bundle.getParcelable("MV_MEDIA")
            }
        }
        // The button listener reads the quest fields at tap time, so attaching it before the data
        // arrives is fine.
        handleMarkAsCompleteOnClick()
        observeViewModel()
        observeFavourites()
        restoreFromSavedInstance(savedInstanceState)
        binding.challengeScrollView.setScrollViewListener(this)
        // If the shared audio player already has an item, its section id becomes mCurrentAudioId,
        // so media analytics reports that asset as the current audio.
        val currentPlayingItemId: SectionModel? = audioModule.musicProvider.audioToPlay as SectionModel?
        if (currentPlayingItemId != null) {
            mCurrentAudioId = currentPlayingItemId.sectionId
        }
        showAssetProgressFromPlatform = firebaseRemoteConfig.getBoolean("flag_enable_continue_watching")
    }

    /**
     * Extra properties handed to openMedia when a meditation resource is opened from this page.
     */
    private fun getMeditationOpenedProperties(): Bundle {
        return Bundle().apply {
            this.putBoolean("isQuest", false)
            this.putString("sectionType", "QUEST_PAGE")
        }
    }

    override fun eventStarted(requestType: Int, `object`: Any) {}

    /**
     * Ignored once the activity is destroyed or before a page is loaded, since the tracking and
     * player calls read page.
     */
    override fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?) {
        if (ViewUtil.checkIfActivityIsDestroyed(mContext as Activity) || page == null) {
            return
        }
        when (requestType) {
            501 -> trackAssetPlayed() // asset played
            // Passes parentId on to the base class handler for a finished video.
            502 -> videoFinished(parentId)
            else -> {
            }
        }
    }

    /**
     * Builds the quest consumption component on top of the application's component. requireContext
     * works here because onCreate runs while the fragment is attached.
     */
    private fun injectFragmentForDependencies() {
        DaggerQuestConsumptionComponent.builder()
            .appComponent((requireContext().applicationContext as MVApplication).mAppComponent)
            .build()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        if (showRatingSuccessSnackBar) {
            if (checkIfAlive()) {
                // The flag is cleared first so later resumes do not show the snackbar again; post
                // waits until the anchor view is attached and laid out.
                showRatingSuccessSnackBar = false
                binding.snackBarHelper.post { showResumeFeedbackSnackBar() }
            }
        }
    }

    /**
     * Quest properties extended with the id and type of the current video or audio asset.
     */
    @Suppress("ComplexMethod")
    fun getMediaProperties(): HashMap<String, Any?> {
        val properties = getQuestProperties()
        // The video id wins whenever it is non-zero. For example, video 0 and audio 42 give
        // asset_id 42 with asset_type "audio"; video 7 gives 7 with "video".
        properties["asset_id"] =
            if (mCurrentVideoId != 0L) mCurrentVideoId else mCurrentAudioId
        properties["asset_type"] = if (mCurrentVideoId != 0L) "video" else "audio"
        return properties
    }

    @Suppress("LongMethod")
    private fun getPageMediaProperties(section: SectionModel): HashMap<String, Any?> {
        val properties = getEmptyHashMap()
        properties["media_id"] = section.sectionId.defaultIfNull()
        properties["media_name"] = section.sectionTitle.emptyIfNull()
        properties["media_type"] = section.type.emptyIfNull()
        properties["quest_page_position"] = page?.position.defaultIfNull()
        properties["quest_page_type"] = pageType
        properties["quest_page_id"] = page?.id.defaultIfNull()
        properties["quest_id"] = questId
        properties["quest_name"] = questName.emptyIfNull()
        properties["quest_owned"] = questOwned
        properties["preview_mode"] = page?.preview ?: false
        return properties
    }

    /**
     * Properties for the call-to-action events on a preview page; the page id is sent as a Long,
     * or 0L without a page.
     */
    private fun getQuestPreviewPageProperties(): HashMap<String, Any?> {
        val properties = getEmptyHashMap()
        properties["page_id"] = page?.id?.toLong() ?: 0L
        properties["group_name"] = page?.groupName.emptyIfNull()
        properties["page_position"] = page?.position.defaultIfNull()
        properties["page_type"] = pageType
        properties["quest_id"] = questId
        properties["quest_name"] = questName.emptyIfNull()
        properties["quest_type"] = questType
        properties["quest_language"] = questLanguage
        return properties
    }

    /**
     * Base property map for most quest events; callers add their own keys to the returned map
     * before tracking.
     */
    private fun getQuestProperties(): HashMap<String, Any?> {
        val properties = getEmptyHashMap()

        properties["course_started_at"] = currentRelease?.courseStartedAt.emptyIfNull()
        properties["group_name"] = page?.groupName.emptyIfNull()
        properties["page_position"] = page?.position.defaultIfNull()
        properties["page_type"] = pageType
        properties["page_id"] = page?.id.defaultIfNull()
        properties["quest_id"] = questId
        properties["quest_owned"] = questOwned
        properties["preview_mode"] = page?.preview ?: false
        // Writes page_id a second time as a Long, replacing the value from defaultIfNull above, so
        // the map ends with the Long form.
        properties["page_id"] = page?.id?.toLong() ?: 0L
        properties["quest_name"] = questName.emptyIfNull()
        properties["quest_type"] = questType
        properties["release_id"] = currentRelease?.id.defaultIfNull()
        // The release type is derived from the perpetual setting, which is null until quest
        // settings are known.
        properties["release_type"] = getQuestReleaseType(mQuestSettings?.perpetual)
        return properties
    }

    private fun getResourceMediaProperties(questResourceData: QuestResourceData): HashMap<String, Any?> {
        val properties = getEmptyHashMap()

        properties["media_id"] = questResourceData.id
        properties["media_type"] = questResourceData.type.toString()
        properties["media_name"] = questResourceData.title.emptyIfNull()
        properties["quest_id"] = questId
        properties["quest_name"] = questName.emptyIfNull()
        return properties
    }

    /**
     * Passed to setupSections so resource cards rendered by ConsumptionView call back into
     * handleQuestResourceClicked.
     */
    private val questResourceClicked: (QuestResourceData) -> Unit = {
        handleQuestResourceClicked(it)
    }

    /**
     * Opens each resource type with its own viewer. Video uses the MV player, audio uses the audio
     * player after mapping to a SectionModel, workbook uses openPdf, course uses the standalone
     * course screen and meditation uses openMedia. The click is tracked after opening, whatever
     * the type.
     */
    private fun handleQuestResourceClicked(questResourceData: QuestResourceData) {
        when (questResourceData.type) {
            QuestResourceDataType.VIDEO -> {
                // Builds the player media from the resource's primary asset track, using the asset
                // id as a string and 0L as the last argument.
                val mvMedia = MVAGeneralUtil.mapToMVMedia(
                    MVAGeneralUtil.getTrackFromPrimaryAsset(
                        questResourceData.mediaAsset,
                        false,
                    ),
                    questResourceData.mediaAsset.id.toString(),
                    0L,
                )
                openMVPlayerForQuestResources(mvMedia, requireActivity())
            }
            QuestResourceDataType.AUDIO -> {
                val audioModel = questResourceData.mapToSectionModel()
                openAudioPlayer(audioModel, requireActivity())
            }
            QuestResourceDataType.WORKBOOK -> {
                openPdf(questResourceData.mediaAsset.url, questResourceData.mediaAsset.contentType)
            }
            QuestResourceDataType.COURSE -> {
                StandAloneCourseConsumptionActivity.startActivity(
                    requireContext(),
                    questResourceData.id,
                    questId,
                )
            }
            QuestResourceDataType.MEDITATION -> {
                // The meditation opens in background mode only when the resource subtype is
                // exactly "background".
                requireActivity().openMedia(
                    questResourceData.id,
                    questId,
                    questResourceData.subtype == "background",
                    getMeditationOpenedProperties(),
                )
            }
        }
        trackPageMediaForResourcesClicked(questResourceData)
    }

    @Suppress("ComplexMethod")
    fun consumptionSectionClicked(section: SectionModel, obj: Section, view: View) {
        when (section.type) {
            "image" -> {
                // The view is cast to ImageView here, so an image section must be rendered as one;
                // an empty asset URL is passed on as an empty string.
                ImageExpandActivity.startActivity(
                    mContext as Activity,
                    if (section.assetUrl
                            .isEmpty()
                    ) {
                        ""
                    } else {
                        section.assetUrl
                    },
                    view as ImageView,
                )
            }

            "file" -> {
                // For an empty primary URL, both arguments become empty and openPdf then does
                // nothing.
                openPdf(
                    if (section.primaryUrl
                            .isNotEmpty()
                    ) {
                        section.primaryUrl
                    } else {
                        ""
                    },
                    if (section.primaryUrl
                            .isNotEmpty()
                    ) {
                        section.contentType
                    } else {
                        ""
                    },
                )
            }

            "audio" -> {
                // Audio starts when playback is allowed and the device is online, or when a
                // finished download exists for the section's primary URL.
                if (((MiscUtil.isPlaybackAllowed(mContext) && NetworkUtil.isNetworkConnected(mContext))) ||
                    Module_DownloadManager.getInstance().getFinishedDownloadByURL(
                        section.primaryUrl,
                    ) != null
                ) {
                    val pageData = page
                    if (pageData != null) {
                        try {
                            // The whole page's audio sections are handed over as the queue, with
                            // the tapped section as the starting item; nothing starts if the page
                            // has none.
                            if (pageData.audioSections.isNotEmpty()) {
                                mDelegate.startAudioPlayer(
                                    view as ImageView,
                                    section,
                                    pageData.audioSections as ArrayList<SectionModel>,
                                    pageData.id,
                                )
                                // Any running video player is destroyed first, then the tapped
                                // section becomes the current audio for analytics.
                                destroyMVPlayerVideo(mCurrentVideoId)
                                mCurrentAudioId = section.sectionId
                            }
                        } catch (e: Exception) {
                            // Also catches a failed cast of view or of the audio list, logging it
                            // instead of crashing the tap.
                            CrashLogger.logAndPrintException(e)
                        }
                    } else {
                        showSnackBar(
                            SnackBarType.Error,
                            -1,
                            CustomClassUtils.getString(
                                requireContext(),
                                R.string.error_loading_media,
                            ),
                        )
                    }
                } else if (NetworkUtil.isNetworkConnected(mContext)) {
                    DialogUtil.showDialog(
                        mContext,
                        getString(R.string.wifi_only_enabled_title_text),
                        getString(R.string.wifi_only_enabled_desc),
                        getString(R.string.cancel_caps),
                        getString(R.string.turn_off),
                        false,
                    ) {
                        try {
                            val pageData = page
                            if (pageData != null) {
                                try {
                                    if (pageData.audioSections.isNotEmpty()) {
                                        mDelegate.startAudioPlayer(
                                            view as ImageView,
                                            section,
                                            pageData.audioSections as ArrayList<SectionModel>,
                                            pageData.id,
                                        )
                                        destroyMVPlayerVideo(mCurrentVideoId)
                                        mCurrentAudioId = section.sectionId
                                        PreferenceManager.putBoolean("play_over_wifi", false)
                                    }
                                } catch (e: Exception) {
                                    CrashLogger.logAndPrintException(e)
                                }
                            } else {
                                showSnackBar(
                                    SnackBarType.Error,
                                    -1,
                                    CustomClassUtils.getString(
                                        requireContext(),
                                        R.string.error_loading_media,
                                    ),
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // Reached only when offline and no downloaded copy exists.
                    showNoNetworkError()
                }
            }

            "video" -> {
                try {
                    // Video checks only whether playback is allowed; the network check decides
                    // between the dialog and the offline error.
                    if (MiscUtil.isPlaybackAllowed(mContext)) {
                        openVideo(obj, view)
                    } else if (NetworkUtil.isNetworkConnected(mContext)) {
                        DialogUtil.showDialog(
                            mContext,
                            getString(R.string.wifi_only_enabled_title_text),
                            getString(R.string.wifi_only_enabled_desc),
                            getString(R.string.cancel_caps),
                            getString(R.string.turn_off),
                            false,
                        ) {
                            try {
                                openVideo(obj, view)
                                PreferenceManager.putBoolean("play_over_wifi", false)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        showNoNetworkError()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {}
        }
        // Runs for every section type, including ones that opened nothing.
        trackPageMediaClicked(section)
    }

    /**
     * Besides forwarding to the delegate, stores the controller's current position under the
     * user's email joined with the media id, and only when a user is logged in.
     */
    override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        super.onPlaybackStateChanged(state)
        mDelegate.onPlaybackStateChanged(state)
        with(loginModule.userInfo) {
            if (user != null) {
                PreferenceManager.putLong(
                    user.email + AudioPlaybackManager.getInstance().mediaId,
                    AudioPlaybackManager
                        .getInstance()
                        .mediaController
                        .playbackState.position,
                )
            }
        }
    }

    /**
     * Asks the view model for the stored position of this id and observes the result. The returned
     * value is the local variable, initialised to 0, as updated by the observer by the time
     * observe returns.
     */
    override fun getCurrentVideoPosition(id: Long): Int {
        var position = 0
        mViewModel.getCurrentVideoPosition(id.toInt())
        mViewModel.currentVideoPositionLiveData.observe(viewLifecycleOwner) {
            position = it
        }
        return position
    }

    /**
     * Forwarded unchanged so the host can update its player UI.
     */
    override fun onMetadataChanged(mediaMetadataCompat: MediaMetadataCompat?) {
        super.onMetadataChanged(mediaMetadataCompat)
        mDelegate.onMetadataChanged(mediaMetadataCompat)
    }

    /**
     * Renders a page's sections. It skips when no page is loaded, the list is null or empty, or an
     * equal list is already shown. Otherwise it sets favourite and toolbar state, clears existing
     * players, prepends a title section when needed, builds the section views and tasks, then
     * refreshes the bottom bar and records the page as last read.
     */
    private fun prepareSections(sectionList: ArrayList<Section>?) {
        if (page == null || sectionList == null || sectionList.size == 0 || this.sectionList == sectionList) {
            return
        }
        this.sectionList = sectionList
        mViewModel.updateFavouriteState(page?.isFavourite ?: false)

        val position = page?.position ?: 0
        val pageType = page?.type ?: ""
        mDelegate.setToolbarTitle(position, questType, pageType, questName ?: "")

        // Getting sections
        super.destroyAllMvPlayerInstance()
        // Works on a copy, so inserting the title leaves the stored sectionList unchanged.
        val data = sectionList.toMutableList()
        // Must run before players are opened, since it fills the mediaJSONString used by the base
        // class players.
        prepareJsonForVideo()
        // data[0] is safe because empty lists returned early. A synthetic title section built from
        // the page name is prepended when the first section is not already a title.
        if (!"title".equals(data[0].type, ignoreCase = true)) {
            val section = Section()
            section.type = "title"
            val sectionInfo = SectionInfo()
            sectionInfo.title = page?.name
            section.info = sectionInfo
            data.add(0, section)
        }
        // ConsumptionView calls back through this delegate to turn each Section into a
        // SectionModel and to report taps to consumptionSectionClicked.
        binding.contentLayout.setConsumptionDelegate(object : ConsumptionView.ConsumptionDelegate {
            override fun getSectionData(data: Any?): SectionModel {
                data as Section
                return SectionUtils.generateSectionModel(data)
            }

            override fun sectionClicked(data: SectionModel, section: Any?, view: View) {
                consumptionSectionClicked(data, section as Section, view)
            }
        })
        sectionListSize = data.size
        // Added before setupSections adds the children, so the layout pass that follows can see
        // the full count.
        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        // Generate UI
        binding.contentLayout.setupSections(
            data,
            questResourceClicked,
            authorName ?: "",
            showAssetProgressFromPlatform,
        )
        // Restores the player for the media that was playing
        if (currentPlayingMedia != null) {
            // Reopens the player for media that was playing when the fragment was created. If no
            // section's primary asset id matches, no player is opened.
            val item = data.find { section: Section ->
                section.primaryAsset?.id.toString() == currentPlayingMedia?.id
            }
            if (item != null) {
                // Views are tagged with the section type followed by the asset id, for example
                // "video" and asset 123 give "video123".
                val videoSection: View =
                    binding.contentLayout.findViewWithTag(item.type + item.primaryAsset?.id.toString())
                openMVPlayer(
                    item,
                    questName ?: "",
                    videoSection,
                    showAssetProgressFromPlatform,
                    true,
                    page?.name ?: "",
                )
            }
        }

        if (page?.tasks != null) {
            if ((page?.tasks?.size ?: 0) > 0) {
                mHolder = TasksHolder.from(requireContext(), questTasksClickListener)
                page?.tasks?.let {
                    // Tasks show the preview state only for a preview page, while not enrolled,
                    // and with the remote flag on.
                    val isPreviewPageEnabled =
                        page?.preview == true &&
                            questEnrolledAt.isNullOrBlank() &&
                            firebaseRemoteConfig.getBoolean("flag_enable_preview_page")
                    mHolder?.setData(it, questOwned, isPreviewPageEnabled)
                }
                // Appended after the section views, so the task list appears below all sections.
                binding.contentLayout.addView(mHolder?.itemView)
            }
        }

        setupBottomText()
        updateLastPageRead(page?.id)
    }

    /**
     * Reorders its arguments for the base class openVideoPlayer; isAudio and pageTitle default to
     * false and empty.
     */
    private fun openMVPlayer(
        section: Section,
        questName: String,
        view: View,
        showProgress: Boolean,
        isAudio: Boolean = false,
        pageTitle: String = "",
    ) {
        openVideoPlayer(section, questName, view, pageTitle, showProgress, isAudio)
    }

    private fun openVideo(
        data: Section,
        view: View,
    ) {
        openMVPlayer(
            data,
            questName ?: "",
            view,
            showAssetProgressFromPlatform,
            false,
            page?.name ?: "",
        )
        // The section is saved through the view model after the player is opened.
        mViewModel.saveSection(data)
    }

    /**
     * Acts only while the bottom section is gone, so the tooltip is scheduled once each time the
     * section is revealed after being hidden.
     */
    private fun showLastSection() {
        if (checkIfAlive() && binding.questConsumptionBottomSection.visibility == View.GONE) {
            binding.questConsumptionBottomSection.show()
            showNextLessonToolTip()
        }
    }

    /**
     * Entry point for a freshly loaded page. It stores the page and its position and type, swaps
     * the loading and empty views for the scroll view, tells the delegate the page changed,
     * renders the sections and bottom bar, and tracks the page opening.
     */
    private fun getPageInfo(page: Page) {
        this.page = page
        position = page.position
        this.page?.sections = page.sections
        this.page?.tasks = page.tasks
        this.pageType = page.type ?: ""
        binding.progressBar.gone()
        mDelegate.notifyPageChanged(page.id)
        binding.challengeConsumptionNocontentView.gone()
        binding.challengeScrollView.show()
        prepareSections(page.sections)
        setupBottomText()
        trackQuestPageOpened()
    }

    /**
     * Copies the quest's ownership, enrollment, membership, cover, name, language, release and
     * settings into fields. It then picks the page by id, or by deep-link position and type. When
     * that page has no sections yet, it fetches them; otherwise it renders them directly.
     */
    private fun showQuestInfo(quest: Quest) {
        this.questId = quest.id
        this.questOwned = quest.owned
        questEnrolledAt = quest.userProgress.enrolledAt ?: ""
        community = quest.community
        isMembershipQuest = quest.membership
        mCoverUrl = if (quest.coverAsset != null) quest.coverAsset?.url else ""
        questName = quest.name
        questLanguage = quest.settings.language.toString().emptyIfNull()
        currentRelease = quest.getCurrentReleaseFromUserProgress()
        mQuestSettings = quest.settings
        binding.challengeConsumptionNocontentView.gone()
        binding.challengeScrollView.show()
        authorName = quest.author?.name ?: ""
        val pages = quest.pages

        this.questType = quest.type

        // With no pages, or no matching page, the scroll view is shown but nothing is rendered.
        if (pages != null && pages.isNotEmpty()) {
            val pageFromId =
                if (pageId > 0) {
                    quest.getPageFromId(pageId)
                } else {
                    quest.getPageFromDeepLinkPos(position, pageType)
                }
            page = pageFromId
            if (pageFromId != null) {
                pageType = page?.type ?: ""
                if (page?.sections == null || page?.sections?.isEmpty() == true) {
                    binding.progressBar.show()
                    loadPageDetails(page?.id?.toLong() ?: 0L)
                } else {
                    prepareSections(page?.sections)
                }
            }
            // Hidden right after a fetch may have started; the page observer's Loading branch can
            // show it again.
            binding.progressBar.gone()
        }
    }

    /**
     * Packs the quest id, page position and page type into a JSON string the base class keeps in
     * mediaJSONString.
     */
    private fun prepareJsonForVideo() {
        val obj = JSONObject()
        obj.put("QUEST_ID", questId)
        obj.put("POSITION", position)
        obj.put("QUEST_PAGE_TYPE", pageType)
        mediaJSONString = obj.toString()
    }

    @Suppress("RestrictedApi")
    private fun setupBottomText() {
        // The previous icon is active only when the previous page has a type of length above 0; a
        // missing page or type gives 0 and the disabled icon.
        val isPreviousVisible = (page?.previousPage?.type?.length ?: 0) > 0
        val previousResource =
            if (isPreviousVisible) {
                R.drawable.ic_prev_lesson
            } else {
                R.drawable.ic_prev_lesson_disabled
            }
        binding.ivPrevLesson.setImageResource(previousResource)
        binding.ivPrevLesson.setOnClickListener { setupBottomPreviousClick(it) }

        // A locked next page gets the locked icon and a snackbar on tap; otherwise a tap loads the
        // next page directly.
        val isNextLocked = page?.nextPage?.locked == true
        with(binding.ivNextLesson) {
            if (isNextLocked) {
                val isTypeEmpty = page?.nextPage?.type?.isEmpty() == true
                val resource =
                    if (isTypeEmpty) {
                        if (page?.nextPage?.locked == true
                        ) {
                            R.drawable.ic_next_lesson_disabled
                        } else {
                            R.drawable.ic_next_lesson_locked
                        }
                    } else {
                        R.drawable.ic_next_lesson_locked
                    }
                setImageResource(resource)
                setOnClickListener { setupBottomNextLessonLockedSnackbar(this, it) }
            } else {
                setImageResource(R.drawable.ic_next_lesson)
                setOnClickListener { setupBottomNextLessonClick(it) }
            }
        }

        // A completed page hides the button, shows the completed label and enables previous/next.
        if (page?.completed == true) {
            binding.markAsCompleteButton.hide()
            binding.tvCompleted.show()
            binding.markAsCompleteButton.requestLayout()
            showQuestPreNext()
        } else {
            binding.tvCompleted.gone()
            binding.markAsCompleteButton.show()
            binding.markAsCompleteButton.requestLayout()
            // Enrolled with the page not completed: the button reads mark complete and
            // previous/next are shown.
            if (!questEnrolledAt.isNullOrBlank()) {
                binding.buttonSubtitle.gone()
                showQuestPreNext()
                binding.markAsCompleteButton.text = getString(R.string.mark_complete)
            } else {
                // Not enrolled: previous/next are hidden, and only preview pages change the button
                // below.
                binding.groupPrevNext.gone()
                if (page?.preview == true) {
                    // Owned but not enrolled: the button becomes a start-quest action; the return
                    // skips the purchase cases.
                    if (questOwned && questEnrolledAt.isNullOrBlank()) {
                        binding.buttonSubtitle.gone()
                        binding.markAsCompleteButton.text =
                            getString(R.string.start_quest_button_text)
                        return
                    }
                    // Not owned: a membership quest gets the subscribe text. Otherwise, without a
                    // sales URL, the button is removed and a cannot-be-purchased message is shown;
                    // with a URL, it reads join the program.
                    if (!questOwned) {
                        if (isMembershipQuest) {
                            binding.buttonSubtitle.apply {
                                show()
                                text = getString(R.string.quest_become_member_subtitle)
                            }

                            binding.markAsCompleteButton.text =
                                getString(R.string.subscribe_to_obdavex)
                        } else {
                            if (mQuestSettings?.homeSalesPageUrl.isNullOrBlank()) {
                                binding.buttonSubtitle.apply {
                                    show()
                                    text =
                                        getString(R.string.this_program_cannot_purcahsed)
                                }

                                binding.markAsCompleteButton.gone()
                            } else {
                                binding.buttonSubtitle.hide()
                                binding.markAsCompleteButton.text =
                                    getString(R.string.join_the_program)
                            }
                        }
                    }
                }
            }
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private fun handleMarkAsCompleteOnClick() {
        binding.markAsCompleteButton.onClick {
            // Every action needs the network; offline taps only show the connection error.
            if (NetworkUtil.isNetworkConnected(activity)) {
                when {
                    !questEnrolledAt.isNullOrBlank() -> {
                        // The button stays disabled until markAsCompleteLiveData reports back;
                        // every branch there except Loading enables it again.
                        binding.markAsCompleteButton.isEnabled = false
                        page?.let { markPageCompleted(questId, it.id.toLong()) }
                        markAsCompletedClicked()
                    }

                    page?.preview == true -> {
                        when {
                            // Opens quest details with auto-enrollment and asks the host to close
                            // this screen.
                            questOwned && (
                                questEnrolledAt.isNullOrBlank()
                                ) -> {
                                trackEventOnQuestPreviewPageCTAClicked("quest_preview_enrolment_cta_clicked")
                                QuestDetailsActivity.startActivity(
                                    requireContext(),
                                    questId,
                                    autoEnroll = true,
                                )
                                mDelegate.closeConsumptionScreen()
                            }

                            // Not owned: the sales CTA is always tracked, but the sales page opens
                            // only for non-membership quests.
                            !questOwned -> {
                                trackEventOnQuestPreviewPageCTAClicked("quest_preview_sales_cta_clicked")
                                if (!isMembershipQuest) {
                                    requireActivity().openUrlInBrowser(
                                        mQuestSettings?.homeSalesPageUrl ?: "",
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                showNoNetworkError()
            }
        }
    }

    /**
     * Undoes a failed toggle by flipping the completed flag of every task with this id back, then
     * redraws. Enrolled users always get the non-preview state; others get the page's preview
     * flag.
     */
    private fun resetTaskAdapter(taskId: Int) {
        page?.tasks?.let {
            if (mHolder != null) {
                val list: ArrayList<Tasks> = ArrayList(it.filter { task -> task.id == taskId })
                list.forEach { task ->
                    task.completed = !task.completed
                }
                if (!questEnrolledAt.isNullOrBlank()) {
                    mHolder?.setData(it, questOwned, false)
                } else {
                    mHolder?.setData(it, questOwned, page?.preview)
                }
            }
        }
    }

    /**
     * Passed to TasksHolder; it records the tapped task and index before asking for the toggle, so
     * the observer can revert or track it.
     */
    private val questTasksClickListener: (Tasks, Int) -> Unit = { task, index ->
        taskId = task.id
        taskPosition = index
        taskClicked(task)
    }

    /**
     * Updates the holder's title from the page tasks, then asks the view model to toggle the
     * task's completion.
     */
    private fun taskClicked(task: Tasks) {
        page?.let { pageData ->
            if (mHolder != null && pageData.tasks != null) {
                mHolder?.setTitle(pageData.tasks!!)
            }
            markTaskCompleted(pageData.id.toLong(), task.id)
        }
    }

    // Called when Next Lesson Button at the bottom is clicked.
    @Suppress("UNUSED_PARAMETER")
    private fun setupBottomNextLessonClick(v: View) {
        // Goes straight to the same navigation used by the locked snackbar's action.
        setupBottomNextLessonLockedAction()
    }

    // Called when Next Lesson Locked Button at the bottom is clicked.
    private fun setupBottomNextLessonLockedSnackbar(
        v: ImageView,
        view: View,
    ) {
        val actionText = getString(R.string.back_to_lessons)
        // The snackbar is anchored above the separator, and its action still runs the next-lesson
        // navigation.
        v.showSnackBar(
            SnackBarType.General,
            -1,
            getString(R.string.next_lesson_locked),
            { setupBottomNextLessonLockedAction() },
            binding.separator,
            actionText,
        )
    }

    // Loads the next page unless it has an empty type
    private fun setupBottomNextLessonLockedAction() {
        if (page?.nextPage?.type?.isEmpty() == true) {
            return
        }
        // Falls back to 0 when there is no next page, and that id is then passed to
        // loadPageDetails.
        pageId = page?.nextPage?.id ?: 0
        loadPageDetails(pageId.toLong())
        // Scrolls to the top and hides the bottom bar so it reappears through scrolling or the
        // layout check on the new page.
        binding.challengeScrollView.fullScroll(View.FOCUS_UP)
        binding.questConsumptionBottomSection.gone()
    }

    // Called when Previous Lesson Button at the bottom is clicked.
    @Suppress("UNUSED_PARAMETER")
    private fun setupBottomPreviousClick(v: View) {
        // Mirrors the next-lesson action for the previous page, returning only when its type is
        // the empty string.
        if (page?.previousPage?.type?.isEmpty() == true) {
            return
        }
        pageId = page?.previousPage?.id ?: 0
        loadPageDetails(pageId.toLong())
        binding.challengeScrollView.fullScroll(View.FOCUS_UP)
        binding.questConsumptionBottomSection.gone()
    }

    /**
     * Registered in a property initializer, which runs while the fragment is being constructed, as
     * the activity result API requires.
     */
    private val activityQuestLessonRating =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityRatingResult(result)
        }

    /**
     * Tracks a non-empty rating first, then reacts to the result code; codes other than the three
     * below leave the screen unchanged.
     */
    private fun handleActivityRatingResult(result: ActivityResult) {
        val rating = result.data?.getStringExtra("INTENT_RATING") ?: ""
        val isCommented =
            result.data?.getBooleanExtra("INTENT_USER_COMMENTED", false) ?: false
        if (rating.isNotEmpty()) {
            trackQuestRated(rating, isCommented)
        }
        when (result.resultCode) {
            // Finishes this activity and opens quest details positioned at the next page.
            1301 -> {
                navigateToNextLesson(
                    result.data?.getBooleanExtra(
                        "INTENT_SHOW_SUCCESS_MESSAGE",
                        false,
                    ) ?: false,
                )
            }

            // Goes to the quest's contents when the success flag is set, otherwise behaves like
            // pressing back.
            1302 -> {
                val isSuccess =
                    result.data?.getBooleanExtra("INTENT_SHOW_SUCCESS_MESSAGE", false)
                        ?: false
                if (isSuccess) {
                    navigateToTOC()
                } else {
                    requireActivity().onBackPressed()
                }
            }

            // Only redraws the bottom bar.
            1304 -> {
                setupBottomText()
            }
        }
    }

    /**
     * Sends the page position, the next page's locked flag, the page id and its cover URL to the
     * rating screen.
     */
    private fun navigateToQuestLessonRating(page: Page?) {
        val intent = Intent(requireActivity(), QuestLessonRatingActivity::class.java)
        intent.putExtra("INTENT_LESSON_COUNT", page?.position)
        intent.putExtra("INTENT_NEXT_LESSON", page?.nextPage?.locked)
        intent.putExtra("INTENT_PAGE_ID", page?.id)
        intent.putExtra("INTENT_QUEST_COVER", page?.coverAsset?.url)
        activityQuestLessonRating.launch(intent)
    }

    /**
     * Finishes the host and reopens quest details with CLEAR_TOP and SINGLE_TOP, passing -1 as the
     * page number and a thank-you message.
     */
    fun navigateToTOC() {
        requireActivity().finish()
        val intent = Intent(requireActivity(), QuestDetailsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("QUEST_ID", questId)
        intent.putExtra("PAGE_NUMBER", -1)
        intent.putExtra("INTENT_SHOW_SUCCESS_MESSAGE", false)
        intent.putExtra(
            "INTENT_SUCCESS_MESSAGE",
            getString(R.string.thanks_for_feedback),
        )
        startActivity(intent)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun navigateToNextLesson(showSuccessMessage: Boolean) {
        requireActivity().finish()
        val intent = Intent(requireActivity(), QuestDetailsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("QUEST_ID", questId)
        intent.putExtra("PAGE_NUMBER", page?.nextPage?.id)
        intent.putExtra("QUEST_PAGE_DEEPLINK_TYPE", page?.nextPage?.type)
        intent.putExtra("INTENT_SHOW_SUCCESS_MESSAGE", false)
        startActivity(intent)
    }

    /**
     * Ignores null or empty URLs; otherwise FileUtils opens the file with the given content type.
     */
    private fun openPdf(
        url: String?,
        dataType: String?,
    ) {
        if (!url.isNullOrEmpty()) {
            FileUtils.openFile(mContext, url, dataType)
        }
    }

    /**
     * Each arrow is enabled only when its neighbouring page has a non-empty type.
     */
    private fun showQuestPreNext() {
        binding.groupPrevNext.show()
        binding.ivPrevLesson.isEnabled = (page?.previousPage?.type?.length ?: 0) > 0
        binding.ivNextLesson.isEnabled = (page?.nextPage?.type?.length ?: 0) > 0
    }

    private fun showNoNetworkError() {
        // Guarded because network errors can be reported after the view is destroyed.
        if (checkIfAlive() && _binding != null) {
            showSnackBar(
                SnackBarType.NoConnection,
                -1,
                getString(R.string.no_internet_connection),
            )
        }
    }

    private fun showEmpty() {
        binding.progressBar.gone()
        emptyView()
    }

    /**
     * Replaces the content with the no-content view. Online, only its type is set. Offline, it
     * shows the no-connection texts and a retry that reloads the whole quest when questId is above
     * 0.
     */
    private fun emptyView() {
        binding.challengeConsumptionNocontentView.show()
        binding.challengeScrollView.gone()
        binding.progressBar.gone()
        binding.challengeConsumptionNocontentView.errorTitleTextColor =
            ResourceUtils.getColor(R.color.potent)
        binding.challengeConsumptionNocontentView.errorDescriptionTextColor =
            ResourceUtils.getColor(R.color.potent)
        if (NetworkUtil.isNetworkConnected(mContext)) {
            binding.challengeConsumptionNocontentView.noContentViewType = 101
        } else {
            binding.challengeConsumptionNocontentView.noContentViewType = 100
            binding.challengeConsumptionNocontentView.errorTitleText =
                getString(R.string.no_internet_connection)
            binding.challengeConsumptionNocontentView.errorDescriptionText =
                getString(R.string.error_network_error)
            binding.challengeConsumptionNocontentView.onActionTextClickListener {
                if (questId > 0) {
                    binding.progressBar.gone()
                    binding.challengeConsumptionNocontentView.gone()
                    loadQuestDetails()
                }
            }
        }
    }

    /**
     * Observes task toggles, page completion and quest completion, all tied to the view lifecycle.
     */
    private fun observeViewModel() {
        mViewModel.taskLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is MVResult.Success -> {
                    // Tracking happens only when the returned task ends up completed.
                    trackQuestTaskCompletion(it.data, taskPosition)
                }

                is MVResult.Empty, is MVResult.Error.GenericError -> {
                    // On any failure, the local flip is reversed before the error is shown.
                    resetTaskAdapter(taskId)
                    if (checkIfAlive()) {
                        showSnackBar(
                            SnackBarType.General,
                            -1,
                            getString(R.string.oops_something_went_wrong),
                        )
                    }
                }

                is MVResult.Error.NetworkError -> {
                    resetTaskAdapter(taskId)
                    showNoNetworkError()
                }

                else -> {}
            }
        }

        mViewModel.markAsCompleteLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is MVResult.Loading -> {
                    binding.progressBar.show()
                }

                is MVResult.Success -> {
                    binding.progressBar.gone()
                    binding.markAsCompleteButton.isEnabled = true
                    // Requires both a true result and an attached fragment. A false result only
                    // hides the progress bar and enables the button again.
                    if (it.data && isAdded) {
                        trackQuestPageCompleted()

                        // Fetching quest endpoint for quest completion call
                        mViewModel.checkQuestCompleted(questId, page?.position ?: 0)

                        val arguments = Bundle()
                        arguments.putInt("QUEST_ID", questId)
                        arguments.putParcelable(
                            "PAGE",
                            page,
                        )
                        arguments.putParcelable(
                            "QUEST_SETTINGS",
                            mQuestSettings,
                        )
                        arguments.putString(
                            "CHALLENGE_NAME",
                            questName,
                        )
                        arguments.putString(
                            "COVER_URL",
                            mCoverUrl,
                        )
                        arguments.putString(
                            "QUEST_TYPE",
                            questType,
                        )
                        arguments.putParcelable(
                            "release",
                            currentRelease,
                        )
                        arguments.putParcelable(
                            "community",
                            community,
                        )
                        // Marked locally so setupBottomText can show the completed state without
                        // reloading the page.
                        page?.completed = true

                        binding.markAsCompleteButton.isEnabled = true
                        setupBottomText()

                        // Update the daily completed count
                        try {
                            var count = PreferenceManager.getInt("DAY_COMPLETE_COUNT", 0)
                            // The stored count only goes up to 5; for example, a stored 5 becomes
                            // 6 here and is not written, so it stays 5.
                            count++
                            if (count <= 5) {
                                PreferenceManager.putInt("DAY_COMPLETE_COUNT", count)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                is MVResult.Empty, is MVResult.Error.GenericError -> {
                    binding.progressBar.gone()
                    binding.markAsCompleteButton.isEnabled = true
                    if (checkIfAlive() && isVisible) {
                        showSnackBar(
                            SnackBarType.General,
                            -1,
                            getString(R.string.oops_something_went_wrong),
                        )
                    }
                }

                is MVResult.Error.NetworkError -> {
                    binding.progressBar.gone()
                    showNoNetworkError()
                    binding.markAsCompleteButton.isEnabled = true
                }

                else -> {
                    binding.progressBar.gone()
                    binding.markAsCompleteButton.isEnabled = true
                }
            }
        }

        // Quest completion
        mViewModel.questCompletedLiveData.observe(viewLifecycleOwner) {
            // Tracks only when the first value of the pair is true; the second is sent as
            // quest_length.
            if (it is MVResult.Success && it.data.first) {
                trackQuestCompleted(it.data.second)
            }
        }
    }

    /**
     * Each event's content is read through getIfNotHandled, and a null result skips the update.
     */
    private fun observeFavourites() {
        mViewModel.favouriteLiveData.observe(viewLifecycleOwner) { event ->
            event.getIfNotHandled()?.let { favourite ->
                callback?.updateFavouriteUI(favourite)
            }
        }

        mViewModel.trackFavourite.observe(viewLifecycleOwner) { event ->
            event.getIfNotHandled()?.let { trackValues ->
                trackFavourite(trackValues)
            }
        }
    }

    /**
     * Sends the page's id and global id, both null when no page is loaded.
     */
    fun toggleFavourite() {
        mViewModel.toggleFavourite(page?.id, page?.globalId)
    }

    /**
     * Shown only to users without the seen tag and only when the next page is not locked. It is
     * posted with a 1000 ms delay on the next button, and the runnable is kept so it can be
     * cancelled.
     */
    private fun showNextLessonToolTip() {
        if (!checkIfAlive()) return
        val tag = "next_lesson_tool_tip_seen"
        val tags = loginModule.user?.metaTags ?: emptyList()
        if (!tags.contains(tag) && page?.nextPage?.locked != true) {
            isNextLessonToolTipDelayAdded = true
            val runnable = Runnable { showNextLessonToolTipHighlighter(tag) }
            nextLessonToolTipRunnable = runnable
            binding.ivNextLesson.postDelayed(
                runnable,
                1000,
            )
        }
    }

    /**
     * Points a highlighter at the next-lesson button with the tooltip text; its button runs
     * nextLessonTooltipButtonClicked.
     */
    private fun showNextLessonToolTipHighlighter(tag: String) {
        val highlighter =
            MVViewHighlighterB2C(
                requireActivity(),
                binding.ivNextLesson,
            )
        highlighter.setMessageGravity(102)
        highlighter.setDismissType(103)
        highlighter.popUpView.setText(getString(R.string.next_lesson_tooltip))
        highlighter.popUpView.setButtonText(R.string.bottom_sheet_got_it)
        highlighter.show()
        highlighter.popUpView.button.setOnClickListener {
            nextLessonTooltipButtonClicked(tag, highlighter)
        }
    }

    private fun nextLessonTooltipButtonClicked(
        tag: String,
        highlighter: MVViewHighlighterB2C,
    ) {
        if (!checkIfAlive()) return
        // Sends the tag to updateMetaTags before closing the highlighter.
        updateProfileViewModel.updateMetaTags(tag)
        highlighter.dismiss()
    }

    /**
     * Starts the load, then replaces any earlier observer, so repeated previous/next loads do not
     * stack observers. A success with null data does nothing; every other non-loading result shows
     * the empty view.
     */
    private fun loadPageDetails(pageId: Long) {
        mViewModel.loadPageDetails(questId, pageId)
        mViewModel.pageLiveData.removeObservers(viewLifecycleOwner)
        mViewModel.pageLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is MVResult.Loading -> {
                    binding.progressBar.show()
                }

                is MVResult.Success -> {
                    it.data?.let { page -> getPageInfo(page) }
                }

                is MVResult.Empty -> {
                    showEmpty()
                }

                is MVResult.Error.GenericError -> {
                    showEmpty()
                }

                else -> {
                    showEmpty()
                }
            }
        }
    }

    private fun loadQuestDetails() {
        // The observer is attached before the load starts, so the results of this request reach
        // it.
        mViewModel.questLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is MVResult.Loading -> {
                    binding.progressBar.show()
                }

                is MVResult.Success -> {
                    it.data?.let { quest -> showQuestInfo(quest) }
                }

                else -> showEmpty()
            }
        }
        mViewModel.loadQuestDetails(
            questId,
            QuestGraphQuery.QuestDataType.COMPLETE_PAGE_DATA,
        )
    }

    private fun markPageCompleted(
        questId: Int,
        pageId: Long,
    ) {
        mViewModel.markPageAsCompleted(questId, pageId)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun markTaskCompleted(
        pageId: Long,
        taskId: Int,
    ) {
        // The same call toggles in both directions; the observer later checks which state came
        // back.
        mViewModel.toggleQuestTaskCompletion(questId, pageId, taskId)
    }

    private fun updateLastPageRead(pageId: Int?) {
        // A null id means no page is loaded, so nothing is recorded.
        if (pageId == null) return
        mViewModel.updateLastPageRead(pageId)
    }

    private fun trackEventOnQuestPreviewPageCTAClicked(eventName: String) {
        mvAnalyticsHelper.tracker.track(
            eventName,
            getQuestPreviewPageProperties(),
        )
    }

    private fun trackQuestPageOpened() {
        mvAnalyticsHelper.tracker.track(
            "quest_page_opened",
            getQuestProperties(),
        )
    }

    private fun trackQuestTaskCompletion(
        task: Tasks,
        taskPosition: Int,
    ) {
        // Unchecking a task is not tracked.
        if (!task.completed) return
        val params = getQuestProperties()
        params["task_id"] = task.id
        params["task_position"] = taskPosition
        mvAnalyticsHelper.tracker.track(
            "quest_task_completed",
            params,
        )
    }

    private fun trackQuestPageCompleted() {
        mvAnalyticsHelper.tracker.track(
            "quest_page_completed",
            getMediaProperties(),
        )
    }

    private fun trackQuestCompleted(totalDays: Int) {
        // adding analytics event for quest completed.
        if (isAnalyticsInitialised()) {
            val properties = getQuestProperties()
            properties["quest_length"] = totalDays
            mvAnalyticsHelper.tracker.track(
                "quest_completed",
                properties,
            )
        }
    }

    private fun trackQuestRated(
        rating: String,
        isCommented: Boolean,
    ) {
        val properties = getQuestProperties()
        properties["rating"] = rating
        properties["user_commented"] = isCommented
        mvAnalyticsHelper.tracker.track(
            "quest_page_rated",
            properties,
        )
    }

    /**
     * Reached from bus event 501 and through the base class override.
     */
    override fun trackAssetPlayed() {
        if (isAnalyticsInitialised()) {
            mvAnalyticsHelper
                .tracker
                .track("quest_asset_played", getMediaProperties())
        } else {
            CrashLogger.logAndPrintException(Exception("Analytics not initialized"))
        }
    }

    /**
     * Public entry that tracks a switch between video and audio on top of the current media
     * properties.
     */
    fun videoAudioToggle(isVideo: Boolean) {
        val messageType = if (isVideo) "video" else "audio"
        val properties = getMediaProperties()
        properties["toggle_type"] = messageType
        mvAnalyticsHelper.tracker.track(
            "quest_asset_type_toggled",
            properties,
        )
    }

    override fun trackAssetCompleted() {
        if (isAnalyticsInitialised()) {
            mvAnalyticsHelper
                .tracker
                .track("quest_asset_completed", getMediaProperties())
        } else {
            CrashLogger.logAndPrintException(Exception("Analytics not initialized"))
        }
    }

    private fun trackFavourite(trackingValues: Pair<Int, Boolean>) {
        val mediaId = trackingValues.first
        // A media id of -1 is skipped without tracking.
        if (mediaId == -1) return
        val event =
            if (trackingValues.second) "bookmark_added" else "bookmark_removed"
        val eventProperties = getEmptyHashMap()
        eventProperties["media_id"] = mediaId
        eventProperties["quest_id"] = questId
        eventProperties["quest_name"] = questName.emptyIfNull()
        mvAnalyticsHelper.tracker.track(event, eventProperties)
    }

    private fun trackPageMediaClicked(section: SectionModel) {
        mvAnalyticsHelper.tracker.track(
            "quest_page_media_card_clicked",
            getPageMediaProperties(section),
        )
    }

    private fun trackPageMediaForResourcesClicked(questResourceData: QuestResourceData) {
        mvAnalyticsHelper.tracker.track(
            "quest_page_media_card_clicked",
            getResourceMediaProperties(questResourceData),
        )
    }

    // Looks up the section of the page that matches the playing video
    override fun setCurrentVideoPlaying(sectionId: Long) {
        if (sectionId > 0) {
            if (page != null) {
                val sections = page?.sections
                for (i in sections?.indices ?: IntRange(0, 0)) {
                    if (sections?.get(i)?.id?.toLong() == sectionId) {
                        return
                    }
                }
            }
        }
    }

    fun trackOpenDiscussionsTab() {
        mvAnalyticsHelper.tracker.track(
            "quest_discussion_tab_opened",
            getQuestProperties(),
        )
    }

    /**
     * Returns the loaded page's id, or 0 before any page is loaded.
     */
    fun trackingV2ContextId(): Int {
        page?.let {
            return it.id
        }
        return 0
    }

    private fun markAsCompletedClicked() {
    }

    /**
     * Runs from onDestroyView before _binding is cleared, since both steps go through binding.
     * Only the pending tooltip post is removed from that view.
     */
    private fun removeCallBacks() {
        binding.contentLayout.viewTreeObserver
            .removeOnGlobalLayoutListener(onGlobalLayoutListener)
        if (isNextLessonToolTipDelayAdded) {
            nextLessonToolTipRunnable?.let { binding.ivNextLesson.removeCallbacks(it) }
        }
    }

    override fun onScrollChanged(
        scrollView: ScrollView,
        x: Int,
        y: Int,
        oldx: Int,
        oldy: Int,
    ) {
        // The last child is the content. A diff of 0 means the bottom edge is exactly in view, for
        // example a bottom of 2400 with scrollY 1600 and height 800.
        val view = scrollView.getChildAt(scrollView.childCount - 1)
        val diff = view.bottom - (scrollView.scrollY + scrollView.height)
        if (diff == 0) {
            showLastSection()
        }
    }

    private fun showResumeFeedbackSnackBar() {
        // Anchored to the snackBarHelper view posted from onResume.
        showSnackBar(
            SnackBarType.Success,
            -1,
            context?.getString(R.string.thanks_for_feedback),
            anchorView = binding.snackBarHelper,
        )
    }

    /**
     * Must be implemented by whatever mContext is, since onCreate casts it. It starts audio,
     * mirrors player state, sets the toolbar title, learns of page changes and can close the
     * screen.
     */
    interface ConsumptionDelegate {
        fun startAudioPlayer(
            view: ImageView,
            section: SectionModel,
            audioList: ArrayList<SectionModel>?,
            id: Int,
        )

        fun onMetadataChanged(mediaMetadataCompat: MediaMetadataCompat?)

        fun onPlaybackStateChanged(state: PlaybackStateCompat)

        fun setToolbarTitle(
            pos: Int,
            questType: String,
            type: String,
            questName: String,
        )

        fun notifyPageChanged(pageId: Int)

        fun closeConsumptionScreen()
    }

    /**
     * Set on the callback field to receive favourite UI state from the view model.
     */
    interface Callbacks {
        fun updateFavouriteUI(state: LessonFavouriteUIState)
    }

    companion object {
        /**
         * Returns a fragment without arguments; callers must set PAGE_ID or QUEST_ID arguments, or
         * onViewCreated loads nothing.
         */
        fun newInstance(): QuestConsumptionFragment = QuestConsumptionFragment()
    }
}
