/*
 * Shows one quest page: it reads a page id or a quest id and position from its arguments, asks the
 * activity-scoped QuestConsumptionViewModel to load that page or the whole quest, and reacts to
 * the view model's task, page and quest completion results and its navigation flow. A bottom bar
 * holds previous and next arrows and a main button. The button's label and click action depend on
 * whether the user is enrolled, owns the quest, is on a preview page or the quest is a membership
 * quest. Clicks on sections are routed by section type to a file opener, the audio delegate, an
 * image viewer or the video player, and clicks on resource cards go through
 * questResourceClickedHandler. updateUIOnPipMode rebuilds the content layout by hand from
 * sectionList when picture-in-picture mode changes. The order of calls matters: onCreate sets
 * mDelegate, onViewCreated wires the observers and the receiver, and onDestroyView unregisters the
 * receiver before the binding is dropped.
 */
package com.obdavex.mva.quests.questconsumption.consumption.presentation

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.models.SectionModel
import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge
import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.core.models.quest.QuestResourceDataType
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.core.utils.MiscUtil
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.utils.StringUtils
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.Tasks
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestSettings
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.database.entities.section.SectionInfo
import com.obdavex.mva.database.entities.section.SectionUtils
import com.obdavex.mva.favourites.domain.model.LessonFavouriteUIState
import com.obdavex.mva.quests.details.data.mapper.sectionsToQuestResourceData
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.MarkPageCompletedModel
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.TaskCompletionProps
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity
import com.obdavex.mva.ui.views.ImageExpandActivity
import com.obdavex.mva.video.mvplayer.model.MVMedia
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.AnalyticsHelperImpl
import unnamed.AppContextHolder
import com.obdavex.mva.quests.details.presentation.view.adapter.resources.AudioResourceViewHolder
import unnamed.AudioSectionViewHolder
import unnamed.ConsumptionDelegate
import unnamed.ConsumptionHolder
import com.obdavex.mva.quests.details.presentation.view.adapter.resources.CourseResourceViewHolder
import com.obdavex.mva.core.extensions.SnackBarType.Error as ErrorSnackbar
import unnamed.FileSectionViewHolder
import com.obdavex.mva.databinding.FragmentQuestConsumptionBinding as FragmentConsumptionBinding
import unnamed.ImageSectionViewHolder
import com.obdavex.mva.core.extensions.SnackBarType.General as InfoSnackbar
import unnamed.ItemResourceCourseBinding
import com.obdavex.mva.databinding.ItemResourceMediaBinding
import unnamed.ItemResourceVideoBinding
import com.obdavex.mva.databinding.ItemSectionAudioBinding
import unnamed.ItemSectionFileBinding
import com.obdavex.mva.databinding.ItemSectionImageBinding
import unnamed.ItemSectionPlainTextBinding
import unnamed.ItemSectionSeparatorBinding
import com.obdavex.mva.databinding.ItemSectionTextBinding
import com.obdavex.mva.databinding.ItemSectionTitleBinding
import com.obdavex.mva.databinding.ItemSectionVideoBinding
import unnamed.ItemSectionVideoPlaceholderBinding
import com.obdavex.mva.quests.details.presentation.view.adapter.resources.MeditationResourceViewHolder
import com.obdavex.mva.core.extensions.SnackBarType.NoConnection as NetworkErrorSnackbar
import unnamed.PlainTextSectionViewHolder
import unnamed.QuestConsumptionCallback
import unnamed.QuestConsumptionViewModel
import com.obdavex.mva.core.listeners.ScrollViewListener
import com.obdavex.mva.meditation.meditation.presentation.viewmodel.StreaksViewModel
import com.obdavex.mva.core.extensions.SnackBarType.Success as SuccessSnackbar
import unnamed.TextSectionViewHolder
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModel
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory
import com.obdavex.mva.quests.details.presentation.view.adapter.resources.VideoResourceViewHolder
import unnamed.VideoSectionViewHolder
import unnamed.ViewTooltip
import unnamed.WorkbookResourceViewHolder
import com.obdavex.mva.common.extensions.getCurrentReleaseFromUserProgress
import unnamed.formatDuration
import unnamed.formatResourceDuration
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.hide as invisible
import com.obdavex.mva.core.extensions.loadImage
import unnamed.loadImageWithColor
import unnamed.openAudioPlayer
import unnamed.openMeditation
import unnamed.openSalesPage
import unnamed.orZero
import unnamed.placeholderDrawable
import unnamed.playVideo
import com.obdavex.mva.core.utils.CrashLogger.logAndPrintException as recordException
import unnamed.releaseType
import com.obdavex.mva.core.extensions.setHtmlText
import unnamed.showConfirmationDialog
import com.obdavex.mva.core.extensions.showSnackBar as showSnackbar
import unnamed.toMVMedia
import unnamed.toMediaData
import unnamed.toSectionModel
import unnamed.visible

/**
 * The class is a BusEventCallBacks, registered with BusEventManager in onCreate, so eventFinished
 * receives playback results. It is also the ScrollViewListener of challengeScrollView, so
 * onScrollChanged decides when the bottom bar appears.
 */
@AndroidEntryPoint
class QuestConsumptionFragment : Hilt_QuestConsumptionFragment(), BusEventCallBacks, ScrollViewListener {
    /**
     * Set to true once the next-lesson tooltip runnable has been posted. removeCallBacks checks it
     * before it removes that runnable from ivNextLesson.
     */
    private var isNextLessonToolTipDelayAdded: Boolean = false
    /**
     * Together with pageId and position, this picks one of the two load paths in onViewCreated.
     */
    private var questId: Int = 0
    private var position: Int = 0
    /**
     * A value above zero means the arguments name one page directly. Zero or less means the page
     * is found from position and pageType instead. The previous and next arrows overwrite it with
     * the page they navigate to.
     */
    private var pageId: Int = 0
    /**
     * Null and blank are both treated as "not enrolled" because every check goes through
     * isNullOrBlank. That choice decides whether the main button marks the page complete or offers
     * to join or buy the quest.
     */
    private var questEnrolledAt: String? = ""
    private var pageType: String = ""
    /**
     * It is only overwritten when the arguments contain the key, so a missing key leaves it false.
     */
    private var isMembershipQuest: Boolean = false
    private var currentRelease: Release? = null
    private var community: Community? = null
    /**
     * Its homeSalesPageUrl picks the sales call to action, and its selfPaced value feeds
     * release_type in the analytics properties.
     */
    private var mQuestSettings: QuestSettings? = null
    private var mCoverUrl: String? = ""
    private var authorName: String? = ""
    private var questType: String = ""
    private var questLanguage: String = ""
    @Inject
    lateinit var isFeatureFlagEnabled: IsFeatureEnabledUseCase
    @Inject
    lateinit var loginModule: LoginModule
    @Inject
    lateinit var updateProfileViewModelFactory: UpdateProfileViewModelFactory
    lateinit var mHolder: ConsumptionHolder
    /**
     * Assigned in onCreate by casting mContext. A host that does not implement ConsumptionDelegate
     * throws ClassCastException at that point.
     */
    private lateinit var mDelegate: ConsumptionDelegate
    private var callback: QuestConsumptionCallback? = null
    private var inflater: LayoutInflater? = null
    private var questOwned: Boolean = false
    private var currentPlayingMedia: MVMedia? = null
    private var sectionModel: SectionModel? = null
    /**
     * A one-shot flag. onResume clears it before it posts the success snackbar, so the snackbar
     * appears at most once per fragment instance.
     */
    private var showRatingSuccessSnackBar: Boolean = false
    /**
     * Holds the last list that prepareSections accepted. updateUIOnPipMode builds the content from
     * it, and the equality check in prepareSections uses it to skip repeated lists.
     */
    private var sectionList: List<Section> = emptyList()

    /**
     * Null until a page is loaded. Nearly every reader uses safe calls, so a missing page yields
     * defaults such as 0 or "" rather than a crash.
     */
    var page: Page? = null
    /**
     * taskId and taskPosition are captured when a task is clicked. The completion result arrives
     * later through LiveData and is matched back to the click through these two fields.
     */
    private var taskId: Int = 0
    private var taskPosition: Int = 0
    private var section: Section? = null
    private var videoView: View? = null
    /**
     * Filled from the page completion result and later passed to LessonCompletionActivity by
     * updateStreaksData. Null becomes an empty list there.
     */
    private var achievements: List<UnlockedAchievementBadge>? = null
    private var _binding: FragmentConsumptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws
     * NullPointerException, which is why some helpers test _binding directly.
     */
    val binding: FragmentConsumptionBinding get() = _binding!!

    /**
     * Scoped to this fragment and built by the injected factory. It is used only to save the
     * tooltip-seen meta tag.
     */
    private val updateProfileViewModel: UpdateProfileViewModel by viewModels { updateProfileViewModelFactory }
    /**
     * mViewModel and streaksViewModel are activity-scoped, so their state and the LiveData events
     * are shared with the host activity and any sibling fragment.
     */
    val mViewModel: QuestConsumptionViewModel by activityViewModels()
    private var navigationFrom: String = ""
    val streaksViewModel: StreaksViewModel by activityViewModels()

    /**
     * Passed to every resource view holder that updateUIOnPipMode creates, so a tap on a resource
     * card ends in questResourceClickedHandler.
     */
    private val questResourceClicked: (QuestResourceData) -> Unit = {
        questResourceClickedHandler(questResourceData = it)
    }

    /**
     * Registered for "pip_mode_activated" in onViewCreated. Every broadcast cancels a pending
     * tooltip. Only a broadcast whose pip_mode extra is not true restores the hidden views and
     * clears the notification.
     */
    private val pipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            removeCallBacks()
            // A null intent makes the left side null, and null != true holds. So a null intent or
            // a missing extra takes the same path as leaving picture-in-picture.
            if (intent?.getBooleanExtra("pip_mode", false) != true) {
                showUiOnPipMode(View.VISIBLE)
                mDelegate.clearNotification()
            }
        }
    }

    /**
     * Stores the task id and its position before the asynchronous completion starts, so
     * observeTaskCompletion can report or reset the right task later.
     */
    private val questTasksClickListener: (Tasks, Int) -> Unit = { task, pos ->
        taskId = task.id
        taskPosition = pos
        taskClicked(task)
    }

    /**
     * Created in a property initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires of registerForActivityResult.
     */
    private val activityQuestLessonRating: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val rating = result.data?.getStringExtra("INTENT_RATING") ?: ""
            val isUserCommented = result.data?.getBooleanExtra("INTENT_USER_COMMENTED", false) ?: false
            if (rating.isNotEmpty()) {
                trackQuestRated(rating, isUserCommented)
            }
            // A result code other than 1301, 1302 or 1304 does nothing beyond the rating tracking
            // above.
            when (result.resultCode) {
                1301 -> navigateToNextLesson(
                    result.data?.getBooleanExtra("INTENT_SHOW_SUCCESS_MESSAGE", false) ?: false
                )
                // With code 1302, a true success flag rebuilds the table of contents screen.
                // Otherwise the activity handles a back press.
                1302 -> if (result.data?.getBooleanExtra("INTENT_SHOW_SUCCESS_MESSAGE", false) == true) {
                    navigateToTOC()
                } else {
                    requireActivity().onBackPressed()
                }
                1304 -> setupBottomText()
            }
        }

    companion object {
        @JvmField
        var isInForeground: Boolean = false
    }

    /**
     * mDelegate must be set here, before the view exists, because the PIP receiver, the media
     * callbacks and the click handlers all call it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BusEventManager.addCallback(this)
        inflater = LayoutInflater.from(mContext)
        mDelegate = mContext as ConsumptionDelegate
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentConsumptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The media session callback is forwarded to the delegate after the base handling, so the
     * delegate's player UI follows the playback state.
     */
    override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        super.onPlaybackStateChanged(state)
        mDelegate.onPlaybackStateChanged(state)
    }

    override fun onMetadataChanged(mediaMetadataCompat: MediaMetadataCompat?) {
        super.onMetadataChanged(mediaMetadataCompat)
        mDelegate.onMetadataChanged(mediaMetadataCompat)
    }

    /**
     * The receiver and pending tooltip callbacks are cleared before _binding is nulled, because
     * removeCallBacks reads binding.ivNextLesson and binding throws once _binding is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The foreground flag is cleared when the view is destroyed, not when the fragment is
        // paused.
        isInForeground = false
        context?.unregisterBroadcastReceiver(pipBroadcastReceiver)
        removeCallBacks()
        _binding = null
    }

    /**
     * The arguments choose the load path. The observers and listeners must be attached after that,
     * in the order below, so that results of the load just requested are received.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            pageId = getInt("PAGE_ID")
            questId = getInt("QUEST_ID")
            // The direct-page path. The arguments also carry the quest context (settings, release,
            // cover, name, ownership, enrolment, community, type, language), because no quest
            // object is loaded on this path.
            if (pageId > 0) {
                mQuestSettings = getParcelable("QUEST_SETTINGS")
                currentRelease = getParcelable("release")
                mCoverUrl = getString("COVER_URL")
                questName = getString("CHALLENGE_NAME", "")
                questOwned = getBoolean("QUEST_OWNED")
                questEnrolledAt = getString("QUEST_ENROLLED_AT", "")
                community = getParcelable("community")
                navigationFrom = getString("EXTRA_NAVIGATION_FROM", "")
                questType = getString("QUEST_TYPE", "")
                questLanguage = getString("QUEST_LANGUAGE", "")
                if (containsKey("membership_quest")) {
                    isMembershipQuest = getBoolean("membership_quest")
                }
                // Loads only the page. Its result arrives through the view model, which this
                // fragment observes a few lines later in the same call.
                loadPageDetails(pageId.toLong())
            } else {
                // The deep-link path uses the page position and page type instead of an id.
                position = getInt("POSITION")
                pageType = getString("QUEST_PAGE_TYPE", "")
                // apply is inline, so this return leaves onViewCreated itself. None of the click
                // handler, observers, scroll listener or PIP receiver below get attached when
                // questId is zero or negative.
                if (questId <= 0) {
                    return
                }
                loadQuestDetails()
            }
            // Read only when the key exists. The snackbar it enables is shown from onResume, not
            // here.
            if (containsKey("INTENT_SHOW_SUCCESS_MESSAGE")) {
                showRatingSuccessSnackBar = getBoolean("INTENT_SHOW_SUCCESS_MESSAGE", false)
            }
            if (containsKey("MV_MEDIA")) {
                currentPlayingMedia = getParcelable("MV_MEDIA")
            }
        }

        // These run even when arguments is null, because the apply block is simply skipped in that
        // case.
        handleMarkAsCompleteOnClick()
        observeViewModel()
        observeFavourites()
        restoreFromSavedInstance(savedInstanceState)
        // Feeds onScrollChanged, which reveals the bottom bar once the content has been scrolled
        // to its end.
        binding.challengeScrollView.setScrollViewListener(this@QuestConsumptionFragment)
        // Unregistered in onDestroyView, so registration follows the view's lifetime.
        context?.registerBroadcastReceiver(pipBroadcastReceiver, "pip_mode_activated")
    }

    private fun observeFavourites() {
        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed and are attached again with the next view.
        mViewModel.mediaFavouriteState.observe(viewLifecycleOwner, ::observeFavouriteState)
        mViewModel.mediaFavouriteTrackEvent.observe(viewLifecycleOwner, ::observeFavouriteTrack)
    }

    private fun observeFavouriteState(favouriteUiStateEvent: Event<LessonFavouriteUIState>) {
        favouriteUiStateEvent.getIfNotHandled() ?: return
    }

    private fun observeFavouriteTrack(trackEvent: Event<Pair<Int, Boolean>>) {
        // Only an event that has not been handled yet reaches trackFavourite. A handled event
        // yields null and returns.
        trackEvent.getIfNotHandled()?.let(::trackFavourite) ?: return
    }

    /**
     * The first value acts only as a sentinel and is not sent. Pair(12, true) sends
     * "bookmark_added", Pair(12, false) sends "bookmark_removed", and Pair(-1, true) sends
     * nothing.
     */
    private fun trackFavourite(trackingValues: Pair<Int, Boolean>) {
        if (trackingValues.first == -1) {
            return
        }
        val eventName = if (trackingValues.second) "bookmark_added" else "bookmark_removed"
        val properties: HashMap<String, Any> = hashMapOf()
        properties.set("quest_id", questId)
        properties.set("quest_name", questName.orEmpty())
        properties.set("content_type", "lesson")
        (mvAnalyticsHelper as AnalyticsHelperImpl).eventTracker().trackEvent(eventName, properties)
    }

    /**
     * LiveData observers use viewLifecycleOwner, but the flows are collected in lifecycleScope,
     * which belongs to the fragment rather than its view. Those collectors keep running until the
     * fragment is destroyed, and each onViewCreated launches a new set.
     */
    private fun observeViewModel() {
        mViewModel.taskCompletionLiveData.observe(viewLifecycleOwner) {
            observeTaskCompletion(it)
        }

        mViewModel.pageCompletionLiveData.observe(viewLifecycleOwner) {
            observePageCompletion(it)
        }

        mViewModel.getMarkCompletedEventData.observe(viewLifecycleOwner) {
            observeCompletedEvents(it)
        }
        lifecycleScope.launch {
            mViewModel.addToFavouritesEventData.collect {}
        }
        lifecycleScope.launch {
            mViewModel.removeFromFavouritesEventData.collect {}
        }
        lifecycleScope.launch {
            // Each emitted Boolean finishes the current activity and opens the quest details
            // screen at the next page.
            mViewModel.navigateToNextQuestLessonEventData.collect {
                navigateToNextLesson(it)
            }
        }
    }

    /**
     * A Success is assumed to carry a Tasks, and the cast throws otherwise. Loading and any other
     * result fall into the empty else branch.
     */
    private fun observeTaskCompletion(result: MVResult<*>) {
        when (result) {
            is MVResult.Success<*> -> {
                trackQuestTaskCompletion(result.data as Tasks, taskPosition)
            }
            is MVResult.Empty,
            is MVResult.Error.GenericError,
            -> {
                resetTaskAdapter(taskId)
                // checkIfAlive guards the snackbar because the result can arrive while the
                // fragment is detaching.
                if (checkIfAlive()) {
                    showSnackbar(ErrorSnackbar, -1, getString(R.string.error_general_message))
                }
            }
            is MVResult.Error.NetworkError -> {
                resetTaskAdapter(taskId)
                showNoNetworkError()
            }
            else -> {}
        }
    }

    /**
     * Together with handleMarkAsCompleteClick this forms a round trip: that method disables the
     * main button, and the Loading, error and other branches here re-enable it.
     */
    private fun observePageCompletion(result: MVResult<*>) {
        when (result) {
            is MVResult.Loading -> binding.progressBar.visible()
            is MVResult.Success<*> -> {
                binding.progressBar.gone()
                val completedModel = result.data as MarkPageCompletedModel
                // isAdded is also required, because the steps below call getString, use the
                // activity-scoped view model and start work tied to the host.
                if (completedModel.isPageCompleted && isAdded) {
                    achievements = completedModel.achievements
                    // Asks the shared streaks view model to reload, after the achievements of this
                    // completion have been stored.
                    streaksViewModel.loadStreaks()
                    trackQuestPageCompleted()
                    val bundle = Bundle().apply {
                        putInt("QUEST_ID", questId)
                        putParcelable("PAGE", page)
                        putParcelable("QUEST_SETTINGS", mQuestSettings)
                        putString("CHALLENGE_NAME", questName)
                        putString("COVER_URL", mCoverUrl)
                        putString("QUEST_TYPE", questType)
                        putParcelable("release", currentRelease)
                        putParcelable("community", community)
                    }
                    binding.markAsCompleteButton.isEnabled = true
                    setupBottomText()
                    try {
                        // The counter grows by one per completion and stops at 5. A stored 2
                        // becomes 3 and is written. A stored 5 gives 6, which is not written, so
                        // the value stays 5.
                        val dayCompleteCount = PreferenceManager.getInt("DAY_COMPLETE_COUNT", 0) + 1
                        if (dayCompleteCount <= 5) {
                            PreferenceManager.putInt("DAY_COMPLETE_COUNT", dayCompleteCount)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            is MVResult.Empty,
            is MVResult.Error.GenericError,
            -> {
                binding.progressBar.gone()
                binding.markAsCompleteButton.isEnabled = true
                // isVisible is checked as well, so a hidden fragment does not show the general
                // error snackbar.
                if (checkIfAlive() && isVisible) {
                    showSnackbar(ErrorSnackbar, -1, getString(R.string.error_general_message))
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

    /**
     * Only a Success carrying a Pair counts. The first value must be a Boolean and the second any
     * Number, and a Pair of other types throws ClassCastException.
     */
    private fun observeCompletedEvents(events: MVResult<*>) {
        // second value of the pair is the total number of days
        if (events is MVResult.Success<*>) {
            val data = events.data as Pair<*, *>
            if (data.first as Boolean) {
                trackQuestCompleted(totalDays = (data.second as Number).toInt())
            }
        }
    }

    /**
     * Replaces the scroll content with the no-content view. The text colour comes from the
     * application context held in AppContextHolder and falls back to white when that reference is
     * null or has been cleared.
     */
    private fun emptyView() {
        binding.challengeConsumptionNocontentView.visible()
        binding.challengeScrollView.gone()
        binding.progressBar.gone()
        val colorInt = AppContextHolder.contextReference?.get()?.let {
            ContextCompat.getColor(it, R.color.potent)
        } ?: Color.WHITE
        binding.challengeConsumptionNocontentView.setErrorTitleTextColor(colorInt)
        val colorIntText = AppContextHolder.contextReference?.get()?.let {
            ContextCompat.getColor(it, R.color.potent)
        } ?: Color.WHITE
        binding.challengeConsumptionNocontentView.setErrorDescriptionTextColor(colorIntText)
        // When the device is online the view keeps its type 101 defaults. Offline it switches to
        // type 100 with connectivity texts and a retry listener, so only the offline state offers
        // a retry.
        if (NetworkUtil.isNetworkConnected(requireContext())) {
            binding.challengeConsumptionNocontentView.setNoContentViewType(101)
        } else {
            binding.challengeConsumptionNocontentView.setNoContentViewType(100)
            binding.challengeConsumptionNocontentView.apply {
                setErrorTitleText(getString(R.string.no_connectivity))
                setErrorDescriptionText(getString(R.string.error_network_error))
            }
            binding.challengeConsumptionNocontentView.setOnListRetryListener {
                emptyViewRetry()
            }
        }
    }

    /**
     * The retry always reloads the whole quest, even when the fragment was opened with a page id.
     * It does nothing when questId is zero or negative.
     */
    private fun emptyViewRetry() {
        if (questId > 0) {
            binding.progressBar.gone()
            binding.challengeConsumptionNocontentView.gone()
            loadQuestDetails()
        }
    }

    private fun handleMarkAsCompleteOnClick() {
        binding.markAsCompleteButton.setOnClickListener {
            handleMarkAsCompleteClick()
        }
    }

    /**
     * An enrolled user marks the page complete: online through the view model, offline by queuing
     * the progress and showing the completed state at once. A user who is not enrolled needs a
     * connection and is sent to join or buy, and only on a preview page.
     */
    private fun handleMarkAsCompleteClick() {
        if (!questEnrolledAt.isNullOrBlank()) {
            // Disabled before the request so a second tap cannot send a second completion.
            // observePageCompletion re-enables it.
            binding.markAsCompleteButton.isEnabled = false
            if (page != null) {
                if (NetworkUtil.isNetworkConnected(requireContext())) {
                    markPageCompleted(questId, page?.id?.toLong() ?: 0L)
                    return
                }
                // Offline, the progress is queued in the view model and the completed label is
                // shown straight away, without waiting for a server result.
                mViewModel.insertSubmitProgressOffline(questId, page?.id?.toLong() ?: 0L)
                updateLessonCompletedStatus()
            }
        } else {
            if (!NetworkUtil.isNetworkConnected(requireContext())) {
                showNoNetworkError()
                return
            }
            // Copying the mutable property into a local val lets Kotlin smart-cast it to non-null
            // for the preview checks.
            val page = page
            if (page != null && page.preview) {
                if (questOwned && questEnrolledAt.isNullOrBlank()) {
                    trackEventOnQuestPreviewPageCTAClicked("quest_preview_enrolment_cta_clicked")
                    // The user owns the quest but has not joined yet. The details screen opens
                    // with openPop set, and the current activity is finished.
                    QuestDetailsComposeActivity.start(
                        context = requireContext(),
                        questId = questId,
                        openPop = true
                    )
                    mDelegate.finishActivity()
                }
                if (!questOwned) {
                    trackEventOnQuestPreviewPageCTAClicked("quest_preview_sales_cta_clicked")
                    // A membership quest that the user does not own only records the tracking
                    // event. No sales page opens for it.
                    if (!isMembershipQuest) {
                        openSalesPage(requireActivity(), mQuestSettings?.homeSalesPageUrl.orEmpty(), null)
                    }
                }
            }
        }
    }

    private fun trackEventOnQuestPreviewPageCTAClicked(eventName: String) {
        (mvAnalyticsHelper as AnalyticsHelperImpl).eventTracker()
            .trackEvent(eventName, getQuestPreviewPageProperties())
    }

    /**
     * Finishes the current activity before it starts the quest details screen with CLEAR_TOP and
     * SINGLE_TOP. PAGE_NUMBER -1 and the success message text are passed to that screen.
     */
    private fun navigateToTOC() {
        requireActivity().finish()
        startActivity(Intent(requireActivity(), QuestDetailsComposeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("QUEST_ID", questId)
            putExtra("PAGE_NUMBER", -1)
            putExtra("INTENT_SHOW_SUCCESS_MESSAGE", false)
            putExtra(
                "INTENT_SUCCESS_MESSAGE",
                getString(R.string.page_completed_return_to_table_of_contents_to_choose_what_to_try_next_)
            )
        })
    }

    /**
     * Reopens quest details at the next page, using the next page's id and type. Both become null
     * when the page or its next page is missing.
     */
    private fun navigateToNextLesson(showSuccessPopUp: Boolean) {
        requireActivity().finish()
        startActivity(Intent(requireActivity(), QuestDetailsComposeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("QUEST_ID", questId)
            putExtra("PAGE_NUMBER", page?.nextPage?.id)
            putExtra("QUEST_PAGE_TYPE", page?.nextPage?.type)
            putExtra("INTENT_SHOW_SUCCESS_MESSAGE", false)
        })
    }

    /**
     * Tests _binding rather than using binding, so it can be called after onDestroyView without
     * throwing.
     */
    private fun showNoNetworkError() {
        if (checkIfAlive() && _binding != null) {
            showSnackbar(NetworkErrorSnackbar, -1, getString(R.string.no_connectivity))
        }
    }

    /**
     * Hands all audio sections of the page plus the clicked one to the delegate's player. An empty
     * audio list does nothing, and a null page shows an info snackbar instead.
     */
    private fun openAudio(section: SectionModel) {
        val page = page
        if (page != null) {
            try {
                if (page.audioSections.isNotEmpty()) {
                    mDelegate.playAudio(page.audioSections, section)
                }
            } catch (e: Exception) {
                recordException(e)
            }
        } else {
            showSnackbar(InfoSnackbar, -1, requireContext().getString(2132017958))
        }
    }

    /**
     * Runs openAudio from the confirmation dialog of the audio branch in
     * consumptionSectionClicked. Any exception is only printed.
     */
    private fun consumptionSectionClickedOpenVideo(section: SectionModel, view: View) {
        try {
            openAudio(section)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reached from the confirmation dialog of the video branch. It opens the player and then
     * writes false to play_over_wifi. If opening throws, the preference write is skipped.
     */
    private fun openVideoFromSection(section: Section, view: View) {
        try {
            openVideo(section, view)
            PreferenceManager.putBoolean("play_over_wifi", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showEmpty() {
        binding.progressBar.gone()
        emptyView()
    }

    /**
     * Copies the quest-level fields that the direct-page path receives from its arguments. It then
     * finds the page by id when pageId is positive, or else by deep-link position and type.
     */
    private fun showQuestInfo(quest: Quest) {
        questId = quest.id
        questOwned = quest.owned
        questEnrolledAt = quest.userProgress.enrolledAt.orEmpty()
        community = quest.community
        isMembershipQuest = quest.membership
        // An empty string is used when the quest has no cover asset.
        mCoverUrl = if (quest.coverAsset != null) quest.coverAsset?.url else ""
        questName = quest.name
        questLanguage = quest.language.toString()
        currentRelease = quest.getCurrentReleaseFromUserProgress()
        mQuestSettings = quest.settings
        binding.challengeConsumptionNocontentView.gone()
        binding.challengeScrollView.visible()
        authorName = quest.author?.name.orEmpty()
        val pages = quest.pages
        questType = quest.type
        if (!pages.isNullOrEmpty()) {
            val pageFromId = if (pageId > 0) {
                quest.getPageFromId(pageId)
            } else {
                quest.getPageFromDeepLinkPos(position, pageType)
            }
            page = pageFromId
            if (pageFromId != null) {
                pageType = pageFromId.type.orEmpty()
                val sections = page?.sections
                // Sections that came with the quest are used directly. A page without sections
                // triggers a separate page-detail load.
                if (sections != null && sections.isNotEmpty()) {
                    prepareSections(sectionList = page?.sections)
                } else {
                    binding.progressBar.visible()
                    loadPageDetails(page?.id?.toLong() ?: 0L)
                }
            }
            binding.progressBar.gone()
        }
    }

    /**
     * Rebuilds the arrows and the main button from the current page and the user's state. It is
     * called after a page completes and after the rating screen returns code 1304, so it has to be
     * safe to run again on an already configured bar.
     */
    private fun setupBottomText() {
        // The previous arrow looks enabled when the previous page has a non-empty type. Its click
        // listener is set either way, and setupBottomTextPrevious checks the type again.
        val idResPrevious: Int = if (!page?.previousPage?.type.isNullOrEmpty()) {
            R.drawable.ic_brush_edited_light
        } else {
            R.drawable.ic_brush_edited_light_disable
        }
        binding.ivPrevLesson.setImageResource(idResPrevious)
        binding.ivPrevLesson.setOnClickListener {
            setupBottomTextPrevious()
        }

        binding.ivNextLesson.apply {
            if (page?.nextPage?.locked == true) {
                // locked is already true here, so only the type decides. A locked next page with
                // type "" gets the disabled arrow, while a locked page with any other type gets
                // the other drawable.
                val idResNext: Int = if (page?.nextPage?.type?.isEmpty() == true && page?.nextPage?.locked == true) {
                    R.drawable.ic_arrow_forward_edited_light_disable
                } else {
                    2131231905
                }
                setImageResource(idResNext)
                setOnClickListener {
                    showLockedNextLessonMessage(this@apply)
                }
            } else {
                setImageResource(R.drawable.ic_arrow_forward_edited_light)
                setOnClickListener {
                    setupBottomTextNext()
                }
            }
        }
        if (page?.completed == true) {
            // invisible keeps the button's space in the layout, so swapping in the completed label
            // does not make the bar jump.
            binding.markAsCompleteButton.invisible()
            binding.tvCompleted.visible()
            binding.markAsCompleteButton.requestLayout()
            showQuestPreNext()
            return
        }
        binding.tvCompleted.gone()
        binding.markAsCompleteButton.visible()
        binding.markAsCompleteButton.requestLayout()
        // An enrolled user on an unfinished page sees the arrows and "Mark as complete".
        // Everything after this point handles users who are not enrolled.
        if (!questEnrolledAt.isNullOrBlank()) {
            binding.buttonSubtitle.gone()
            showQuestPreNext()
            binding.markAsCompleteButton.text = getString(R.string.action_mark_as_complete)
            return
        }
        // Users who are not enrolled cannot move between pages. On a page that is not a preview,
        // the button text is left as it was.
        binding.groupPrevNext.gone()
        if (page?.preview == true) {
            if (questOwned && questEnrolledAt.isNullOrBlank()) {
                binding.buttonSubtitle.gone()
                binding.markAsCompleteButton.text = getString(R.string.join_quest)
                return
            }
            if (!questOwned) {
                if (isMembershipQuest) {
                    binding.buttonSubtitle.visible()
                    binding.buttonSubtitle.text = getString(R.string.free_for_members)
                    binding.markAsCompleteButton.text = getString(2132020157)
                    return
                }
                // A quest the user does not own and that is not a membership quest shows "Get this
                // quest" when a sales page URL exists. Otherwise the button is removed and an
                // "unavailable" subtitle is shown.
                if (!mQuestSettings?.homeSalesPageUrl.isNullOrBlank()) {
                    binding.buttonSubtitle.invisible()
                    binding.markAsCompleteButton.text = getString(R.string.get_this_quest)
                    return
                }
                binding.buttonSubtitle.visible()
                binding.buttonSubtitle.text = getString(R.string.quest_is_not_available_for_you)
                binding.markAsCompleteButton.gone()
            }
        }
    }

    /**
     * Points pageId at the previous page, loads it, scrolls back to the top and hides the bottom
     * bar until the user scrolls to the end of the new content again.
     */
    private fun setupBottomTextPrevious() {
        if (page?.previousPage?.type?.isEmpty() == true) return

        val previousPageId = page?.previousPage?.id ?: 0
        pageId = previousPageId
        loadPageDetails(previousPageId.toLong())
        binding.challengeScrollView.fullScroll(ScrollView.FOCUS_UP)
        binding.questConsumptionBottomSection.gone()
    }

    /**
     * The error snackbar is placed in snackBarHelper and offers an action that opens the table of
     * contents.
     */
    private fun showLockedNextLessonMessage(view: ImageView) {
        view.showSnackbar(
            ErrorSnackbar,
            -1,
            getString(2132019211),
            { navigateToTOC() },
            binding.snackBarHelper,
            getString(2132017305)
        )
    }

    /**
     * Mirror of setupBottomTextPrevious for the next page. An empty type stops it before anything
     * changes.
     */
    private fun setupBottomTextNext() {
        if (page?.nextPage?.type?.isEmpty() == true) return

        val nextPageId = page?.nextPage?.id ?: 0
        pageId = nextPageId
        loadPageDetails(nextPageId.toLong())
        binding.challengeScrollView.fullScroll(ScrollView.FOCUS_UP)
        binding.questConsumptionBottomSection.gone()
    }

    /**
     * Each arrow is enabled exactly when its neighbour page has a non-empty type. A null neighbour
     * counts as empty.
     */
    private fun showQuestPreNext() {
        binding.groupPrevNext.visible()
        binding.ivPrevLesson.isEnabled = !page?.previousPage?.type.isNullOrEmpty()
        binding.ivNextLesson.isEnabled = !page?.nextPage?.type.isNullOrEmpty()
    }

    private fun loadQuestDetails() {
        mViewModel.getQuest(questId, Pair("", false))
    }

    /**
     * Every page load also records the last release for the quest, stamped with the current time
     * in epoch milliseconds.
     */
    private fun loadPageDetails(pageId: Long) {
        mViewModel.getPageDetail(questId, pageId)
        mViewModel.recordLastRelease(questId, System.currentTimeMillis())
    }

    /**
     * Formats the current moment as UTC text in the form yyyy-MM-ddTHH:mm:ssZ. Locale.US keeps the
     * digits ASCII whatever the device locale is.
     */
    private fun markPageCompleted(questId: Int, pageId: Long) {
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val completedAt = format.format(Calendar.getInstance().time)
        mViewModel.markPageCompleted(questId, completedAt, pageId)
    }

    /**
     * Online, the completion is always tracked, but a task that is already complete is not sent
     * again. Offline, an unfinished task is refused with an error, and an already completed one is
     * queued offline.
     */
    private fun markTaskCompleted(pageId: Long, task: Tasks) {
        val props = TaskCompletionProps(task.id, questId, taskPosition, pageId)
        if (NetworkUtil.isNetworkConnected(requireContext())) {
            mViewModel.trackTaskCompletion(props)
            if (task.completed.not()) {
                mViewModel.completeTasks(questId, pageId, task.id)
            }
        } else {
            if (task.completed.not()) {
                showNoNetworkError()
                resetTaskAdapter(task.id)
                return
            }
            mViewModel.insertTasksOffline(questId, pageId, task.id)
        }
    }

    private fun resetTaskAdapter(taskId: Int) {
        this.page?.tasks
    }

    /**
     * Placed above tvRatingsBottomText so the success message does not cover the bottom bar.
     */
    private fun onResumeSnackBar() {
        showSnackbar(
            SuccessSnackbar,
            -1,
            context?.getString(R.string.page_completed_return_to_table_of_contents_to_choose_what_to_try_next_),
            aboveView = binding.tvRatingsBottomText
        )
    }

    /**
     * With GONE, the bottom bar and every child of contentLayout except the media card are hidden,
     * leaving only the player. With VISIBLE, the children return but the bottom bar does not. It
     * waits for showLastSection.
     */
    fun showUiOnPipMode(visibility: Int) {
        if (visibility == View.GONE) {
            binding.questConsumptionBottomSection.visibility = visibility
        }
        binding.tvRatingsBottomText.visibility = visibility
        // Padding is zeroed for both values, so restoring visibility does not restore any earlier
        // padding.
        binding.contentLayout.setPadding(0, 0, 0, 0)
        val contentLayout = binding.contentLayout
        for (i in 0 until contentLayout.childCount) {
            val childView = contentLayout.getChildAt(i)
            if (childView.id != R.id.card_media) {
                childView.visibility = visibility
            }
        }
    }

    /**
     * Points the base class's scroll and consumption views at this layout's scroll view and
     * content layout.
     */
    override fun initializeConsumptionViews() {
        mScrollView = binding.challengeScrollView
        mConsumptionView = binding.contentLayout
    }

    /**
     * Accepts a list only when a page exists, the list is non-empty and it differs by equality
     * from the current one. An identical reload therefore neither resets the favourite state nor
     * rebuilds the delegate's audio list.
     */
    private fun prepareSections(sectionList: List<Section>?) {
        if (page != null && !sectionList.isNullOrEmpty() && this.sectionList != sectionList) {
            this.sectionList = sectionList
            mViewModel.setSavedState(page?.isFavourite ?: false)
            mDelegate.updateSectionListFromCreatedPlayer(page?.audioSections.orEmpty())
        }
    }

    @Throws(JSONException::class)
    private fun prepareJsonForVideo() {
        val json = JSONObject()
        json.put("QUEST_ID", questId)
        json.put("POSITION", position)
        json.put("QUEST_PAGE_TYPE", pageType)
        setMediaJSONString(json.toString())
    }

    override fun onScrollChanged(
        scrollView: ScrollView,
        x: Int,
        y: Int,
        oldX: Int,
        oldY: Int,
    ) {
        // The gap between the bottom of the scroll view's last child and the bottom of the visible
        // area. For example, a child bottom of 2400, a height of 800 and a scrollY of 1600 give 0,
        // which means the end has been reached.
        val view = scrollView.getChildAt(scrollView.childCount - 1) as View
        val diff = view.bottom - (scrollView.height + scrollView.scrollY)
        if (diff == 0) showLastSection()
    }

    /**
     * Acts only while the bar is GONE, so repeated scroll events at the bottom schedule the
     * tooltip once per reveal.
     */
    private fun showLastSection() {
        if (checkIfAlive() && binding.questConsumptionBottomSection.visibility == View.GONE) {
            binding.questConsumptionBottomSection.visible()
            showNextLessonToolTip()
        }
    }

    /**
     * A single instance is kept so removeCallbacks can match the exact Runnable that was posted.
     */
    private val nextLessonToolTipRunnable = Runnable { showNextLessonToolTipPopup("next_lesson_tool_tip_seen") }

    /**
     * Only the pending tooltip post is removed. Other work posted to the view's handler is kept.
     */
    private fun removeCallBacks() {
        if (isNextLessonToolTipDelayAdded) {
            binding.ivNextLesson.removeCallbacks(nextLessonToolTipRunnable)
        }
    }

    /**
     * Skipped when the user's meta tags already contain "next_lesson_tool_tip_seen" or when the
     * next page is locked. Otherwise the tooltip is posted on ivNextLesson with a 1000 ms delay.
     */
    private fun showNextLessonToolTip() {
        if (checkIfAlive()) {
            val metaTags: List<String> = loginModule.getUser()?.metaTags.orEmpty()
            if (!metaTags.contains("next_lesson_tool_tip_seen")) {
                if (page?.nextPage?.locked == true) {
                    return
                }
                isNextLessonToolTipDelayAdded = true
                binding.ivNextLesson.postDelayed(nextLessonToolTipRunnable, 1000L)
            }
        }
    }

    /**
     * Anchored to ivNextLesson. The "got it" button saves the seen tag so the tooltip is not
     * scheduled again.
     */
    private fun showNextLessonToolTipPopup(metaTag: String) {
        val tooltip = ViewTooltip(requireActivity(), binding.ivNextLesson)
        tooltip.setMessageGravity(102)
        tooltip.setDismissType(103)
        tooltip.popUpView.setText(getString(R.string.next_lesson_tool_tip_text))
        tooltip.popUpView.setButtonText(R.string.bottom_sheet_got_it)
        tooltip.show()
        tooltip.popUpView.getButton().setOnClickListener { view ->
            showNextLessonTooltipGotIt(metaTag, tooltip, view)
        }
    }

    /**
     * Does nothing when the fragment is no longer alive. Otherwise it saves the meta tag through
     * the profile view model and dismisses the tooltip.
     */
    private fun showNextLessonTooltipGotIt(metaTag: String, tooltip: ViewTooltip, view: View) {
        if (!checkIfAlive()) {
            return
        }
        updateProfileViewModel.addMetaTag(metaTag)
        tooltip.dismiss()
    }

    /**
     * A click while no page is loaded is ignored.
     */
    private fun taskClicked(task: Tasks) {
        page?.let {
            markTaskCompleted(it.id.toLong(), task)
        }
    }

    /**
     * The section and view are stored before the player opens, so later callbacks can refer to the
     * clicked video.
     */
    private fun openVideo(section: Section, view: View) {
        this.section = section
        this.videoView = view
        this.openMVPlayer(section, questName, view, false, page?.name.orEmpty())
        mViewModel.saveVideoContentToAnalytics(section)
    }

    /**
     * Every type stores the clicked section and view first. The early returns for offline-download
     * files and videos skip the closing trackPageMediaClicked call, and all other paths reach it.
     */
    fun consumptionSectionClicked(section: SectionModel, obj: Section, view: View) {
        this.section = obj
        this.videoView = view
        this.sectionModel = section
        when (section.type) {
            "file" -> {
                // Opened from offline storage under the key "<section id>_<asset id>". For
                // example, section 7 with asset 42 gives "7_42".
                if (navigationFrom == "OFFLINE_DOWNLOADS") {
                    FileUtils.openFileOffline(
                        requireContext(),
                        "${obj.id}_${obj.primaryAsset?.id}",
                        obj.primaryAsset?.contentType.orEmpty(),
                        obj.primaryAsset?.url.orEmpty()
                    )
                    return
                }
                var url = ""
                val dataType: String?
                if (section.primaryUrl.isNotEmpty()) {
                    url = section.primaryUrl
                    dataType = obj.primaryAsset?.contentType
                } else {
                    dataType = ""
                }
                openPdf(url, dataType)
            }

            "text" -> {}

            "audio" -> {
                // Audio needs a connection. If playback is allowed it starts at once. If not, and
                // the device is online, a confirmation dialog decides. Offline it shows the
                // no-network error.
                if (MiscUtil.isPlaybackAllowed(mContext) && NetworkUtil.isNetworkConnected(requireContext())) {
                    openAudio(section)
                } else if (NetworkUtil.isNetworkConnected(requireContext())) {
                    showConfirmationDialog(
                        mContext,
                        getString(R.string.video_play_dialog_title),
                        getString(R.string.video_no_wifi_warning),
                        getString(R.string.video_play_dialog_open_offline),
                        getString(R.string.video_play_dialog_wait_wifi),
                    ) {
                        consumptionSectionClickedOpenVideo(section, view)
                    }
                } else {
                    showNoNetworkError()
                }
            }

            "image" -> {
                // mContext must be an Activity and the clicked view an ImageView, because the
                // shared-element transition "zoomImage" animates that image into
                // ImageExpandActivity.
                val activity = mContext as Activity
                val intent = Intent(activity, ImageExpandActivity::class.java)
                intent.putExtra("IMAGE_URL", section.assetUrl)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    view as ImageView,
                    "zoomImage"
                )
                activity.startActivity(intent, options.toBundle())
            }

            "video" -> {
                try {
                    if (navigationFrom == "OFFLINE_DOWNLOADS") {
                        openVideo(obj, view)
                        return
                    }
                    // Unlike the audio branch, video plays when isPlaybackAllowed is true without
                    // a network check. The connection is only tested before showing the
                    // confirmation dialog.
                    if (MiscUtil.isPlaybackAllowed(mContext)) {
                        openVideo(obj, view)
                    } else if (NetworkUtil.isNetworkConnected(requireContext())) {
                        showConfirmationDialog(
                            mContext,
                            getString(R.string.video_play_dialog_title),
                            getString(R.string.video_no_wifi_warning),
                            getString(R.string.video_play_dialog_open_offline),
                            getString(R.string.video_play_dialog_wait_wifi),
                        ) {
                            openVideoFromSection(obj, view)
                        }
                    } else {
                        showNoNetworkError()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        trackPageMediaClicked(section)
    }

    /**
     * pageName is passed to openVideoPlayer before isAudio. The offline flag is derived from
     * navigationFrom.
     */
    private fun openMVPlayer(
        section: Section,
        questName: String?,
        view: View,
        isAudio: Boolean = false,
        pageName: String = "",
    ) {
        openVideoPlayer(section, questName, view, pageName, isAudio, navigationFrom == "OFFLINE_DOWNLOADS")
    }

    override fun eventStarted(requestType: Int, data: Any?) {
    }

    override fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?) {
        // By Kotlin precedence this is (finishing && destroyed) || page == null. The event is
        // dropped when the activity is both finishing and destroyed, or when no page is loaded.
        if ((mContext as Activity).isFinishing &&
            (mContext as Activity).isDestroyed || page == null
        ) {
            return
        }
        // Request type 502 goes to videoFinished with the parent id, 501 tracks a played asset,
        // and any other type is ignored.
        when (requestType) {
            502 -> videoFinished(parentId)
            501 -> trackAssetPlayed()
        }
    }

    /**
     * A null or empty URL, or a null mContext, does nothing.
     */
    private fun openPdf(url: String?, dataType: String?) {
        if (!url.isNullOrEmpty() && mContext != null) {
            FileUtils.openFile(requireContext(), url, dataType)
        }
    }

    private fun trackPageMediaClicked(section: SectionModel) {
        (mvAnalyticsHelper as AnalyticsHelperImpl).eventTracker()
            .trackEvent("quest_page_media_card_clicked", getPageMediaProperties(section))
    }

    private fun trackPageMediaForResourcesClicked(questResourceData: QuestResourceData) {
        (mvAnalyticsHelper as AnalyticsHelperImpl).eventTracker()
            .trackEvent("quest_page_media_card_clicked", getResourceMediaProperties(questResourceData))
    }

    /**
     * The resource type enum is sent by name through toString. A null title becomes "".
     */
    private fun getResourceMediaProperties(questResourceData: QuestResourceData): HashMap<String, Any> {
        val properties: HashMap<String, Any> = hashMapOf()
        properties.set("media_id", questResourceData.id)
        properties.set("media_type", questResourceData.type.toString())
        properties.set("media_name", questResourceData.title.orEmpty())
        properties.set("quest_id", questId)
        properties.set("quest_name", questName.orEmpty())
        return properties
    }

    /**
     * Page fields fall back to 0 or false through orZero and the elvis operator, so the map never
     * holds a null value.
     */
    private fun getPageMediaProperties(section: SectionModel): HashMap<String, Any> {
        val properties: HashMap<String, Any> = hashMapOf()
        properties.set("media_id", section.sectionId)
        properties.set("media_name", section.sectionTitle.orEmpty())
        properties.set("media_type", section.type.orEmpty())
        properties.set("quest_page_position", page?.position.orZero())
        properties.set("quest_page_type", pageType)
        properties.set("quest_page_id", page?.id.orZero())
        properties.set("quest_id", questId)
        properties.set("quest_name", questName.orEmpty())
        properties.set("quest_owned", questOwned)
        properties.set("preview_mode", page?.preview ?: false)
        return properties
    }

    /**
     * Posting to tvRatingsBottomText delays the snackbar until the queued layout pass has run, so
     * aboveView can position it.
     */
    override fun onResume() {
        super.onResume()
        isInForeground = true
        if (showRatingSuccessSnackBar && checkIfAlive()) {
            showRatingSuccessSnackBar = false
            binding.tvRatingsBottomText.post { onResumeSnackBar() }
        }
    }

    /**
     * Starts from the shared quest properties and adds the rating text and whether the user left a
     * comment.
     */
    private fun trackQuestRated(rating: String, userCommented: Boolean) {
        val properties: HashMap<String, Any> = getQuestProperties()
        properties.set("rating", rating)
        properties.set("user_commented", userCommented)
        (mvAnalyticsHelper as AnalyticsHelperImpl).eventTracker().trackEvent("quest_page_rated", properties)
    }

    /**
     * Skipped when analytics has not been initialised. totalDays comes from the second value of
     * the completion pair.
     */
    private fun trackQuestCompleted(totalDays: Int) {
        if (isAnalyticsInitialised) {
            val properties: HashMap<String, Any> = getQuestProperties()
            properties.set("quest_length", totalDays)
            (mvAnalyticsHelper as AnalyticsHelperImpl).eventTracker().trackEvent("quest_completed", properties)
        }
    }

    private fun trackQuestPageCompleted() {
        (mvAnalyticsHelper as AnalyticsHelperImpl).eventTracker()
            .trackEvent("quest_page_completed", getMediaProperties())
    }

    /**
     * Only a task whose completed flag is true is reported. position is the index captured when
     * the task was clicked.
     */
    private fun trackQuestTaskCompletion(task: Tasks, position: Int) {
        if (task.completed) {
            val properties: HashMap<String, Any> = getQuestProperties()
            properties.set("task_id", task.id)
            properties.set("task_position", position)
            (mvAnalyticsHelper as AnalyticsHelperImpl).eventTracker().trackEvent("quest_task_completed", properties)
        }
    }

    private fun trackQuestPageOpened() {
        (mvAnalyticsHelper as AnalyticsHelperImpl).eventTracker()
            .trackEvent("quest_page_opened", getQuestProperties())
    }

    /**
     * Each call returns a new map, so callers can add their own keys without affecting other
     * events. page_id and quest_id are sent as strings, while page_position and release_id are
     * numbers. With no page, page_id becomes "0".
     */
    private fun getQuestProperties(): HashMap<String, Any> {
        val properties: HashMap<String, Any> = hashMapOf()
        properties["course_started_at"] = currentRelease?.courseStartedAt.orEmpty()
        properties["group_name"] = page?.groupName.orEmpty()
        properties["page_position"] = page?.position.orZero()
        properties["page_type"] = pageType
        properties["page_id"] = page?.id.orZero().toString()
        properties["quest_id"] = questId.toString()
        properties["quest_owned"] = questOwned
        properties["preview_mode"] = page?.preview ?: false
        properties["quest_name"] = questName.orEmpty()
        properties["quest_type"] = questType
        properties["release_id"] = currentRelease?.id.orZero()
        properties["release_type"] = releaseType(mQuestSettings?.selfPaced)
        return properties
    }

    /**
     * Unlike getQuestProperties, a missing page gives page_id "" rather than "0". This map
     * includes the quest language.
     */
    private fun getQuestPreviewPageProperties(): HashMap<String, Any> {
        val properties: HashMap<String, Any> = hashMapOf()
        properties["page_id"] = page?.id?.toString() ?: ""
        properties["group_name"] = page?.groupName.orEmpty()
        properties["page_position"] = page?.position.orZero()
        properties["page_type"] = pageType
        properties["quest_id"] = questId.toString()
        properties["quest_name"] = questName.orEmpty()
        properties["quest_type"] = questType
        properties["quest_language"] = questLanguage
        return properties
    }

    /**
     * Passed to openMeditation for resource meditations opened from a quest page.
     */
    private fun getMeditationOpenedProperties(): Bundle {
        return Bundle().apply {
            putBoolean("isQuest", false)
            putString("sectionType", "QUEST_PAGE")
            putString("questName", questName)
        }
    }

    /**
     * The video id wins whenever it is non-zero. For example, mCurrentVideoId 0 and
     * mCurrentAudioId 55 give asset_id 55 and asset_type "audio".
     */
    fun getMediaProperties(): HashMap<String, Any> {
        val properties = getQuestProperties()
        properties["asset_id"] = if (mCurrentVideoId != 0L) mCurrentVideoId else mCurrentAudioId
        properties["asset_type"] = if (mCurrentVideoId != 0L) "video" else "audio"
        return properties
    }

    /**
     * Each resource type opens its own player or screen. The "crf-enable-new-audio-player" flag
     * picks the audio player for both audio and meditation. Every path except the offline workbook
     * return reaches the tracking call at the end.
     */
    private fun questResourceClickedHandler(questResourceData: QuestResourceData) {
        when (questResourceData.type) {
            QuestResourceDataType.VIDEO -> {
                // The media is marked for offline playback when the screen was reached from
                // offline downloads, and the asset id becomes its media id.
                val media = questResourceData.mediaAsset
                    .toMediaData(navigationFrom == "OFFLINE_DOWNLOADS")
                    .toMVMedia(questResourceData.mediaAsset.id.toString())
                media.playVideo(requireActivity())
            }
            QuestResourceDataType.AUDIO -> {
                val model = questResourceData.toSectionModel()
                model.openAudioPlayer(
                    requireActivity(),
                    isFeatureFlagEnabled.invoke("crf-enable-new-audio-player")
                )
            }
            QuestResourceDataType.WORKBOOK -> {
                if (navigationFrom == "OFFLINE_DOWNLOADS") {
                    // The offline key is built like the section file key. For example, section 3
                    // with resource 9 gives "3_9".
                    FileUtils.openFileOffline(
                        requireContext(),
                        "${questResourceData.sectionId}_${questResourceData.id}",
                        questResourceData.mediaAsset.contentType,
                        questResourceData.mediaAsset.url
                    )
                    return
                }
                openPdf(questResourceData.mediaAsset.url, questResourceData.mediaAsset.contentType)
            }
            QuestResourceDataType.COURSE -> {
                StandAloneCourseConsumptionActivity.start(requireContext(), questResourceData.id, questId)
            }
            QuestResourceDataType.MEDITATION -> {
                requireActivity().openMeditation(
                    questResourceData.id,
                    navigationFrom,
                    properties = getMeditationOpenedProperties(),
                    isNewAudioPlayer = isFeatureFlagEnabled.invoke("crf-enable-new-audio-player")
                )
            }
            else -> {}
        }
        trackPageMediaForResourcesClicked(questResourceData)
    }

    /**
     * A null page id is ignored.
     */
    private fun updateLastPageRead(pageId: Int?) {
        if (pageId != null) {
            mViewModel.updateLastPageRead(pageId.toLong())
        }
    }

    /**
     * Used by the offline completion path. invisible keeps the button's space, matching what
     * setupBottomText does for completed pages.
     */
    fun updateLessonCompletedStatus() {
        binding.markAsCompleteButton.invisible()
        binding.tvCompleted.visible()
    }

    /**
     * Compares the stored badge number with the new one. An equal number means no new milestone,
     * and the streak model is left out of the extras. For example, stored 3 and new 3 omit it,
     * while stored 3 and new 4 include it.
     */
    fun updateStreaksData(streak: StreaksModel?) {
        var currentMilestone = false
        val craftStreakBadgeNumber = PreferenceManager.getInt("streakCurrentBadgeNumber", 0)
        if (streak != null && streak.currentBadgeNumber == craftStreakBadgeNumber) currentMilestone = true
        // The streak object receives the colour saved by the previous call before the preferences
        // are overwritten, so the value passed on is the earlier one.
        streak?.hexagonColor = PreferenceManager.getString("streakHexagonColor", "#68C96B")
        // A null streak stores badge number 0 and the default colour, and currentMilestone stays
        // false.
        PreferenceManager.putInt("streakCurrentBadgeNumber", streak?.currentBadgeNumber ?: 0)
        PreferenceManager.putString(
            "streakHexagonColor", streak?.badge?.hexColor ?: "#68C96B"
        )
        val bundle = Bundle()
        val achievementsList = achievements.orEmpty()
        bundle.putParcelableArrayList(
            "EXTRA_ACHIEVEMENTS", ArrayList(achievementsList)
        )

        if (!currentMilestone) {
            bundle.putParcelable("EXTRA_STREAK_MODEL", streak)
        }

        val context = requireContext()
        // Carries the stored achievements, and the streak when there is a new milestone, to
        // LessonCompletionActivity.
        val intent = Intent(context, LessonCompletionActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * Rebuilds contentLayout from sectionList when picture-in-picture changes. With
     * showVideoSection false, each video is replaced by a placeholder. Each view tag is built from
     * the type plus an id, which the player lookup at the end depends on. Nothing happens to the
     * content when sectionList is empty.
     */
    fun updateUIOnPipMode(showVideoSection: Boolean) {
        if (sectionList.isNotEmpty()) {
            val list = sectionList.toMutableList()
            // When the first section is not a title, a title section holding the page name is put
            // in front, so the rebuilt content always starts with a heading.
            if (!"title".equals(list[0].type, ignoreCase = true)) {
                val titleSection = Section()
                titleSection.type = "title"
                val info = SectionInfo()
                info.title = page?.name
                titleSection.info = info
                list.add(0, titleSection)
            }
            val contentLayout = binding.contentLayout
            val questResourceClicked = this.questResourceClicked
            val authorName = this.authorName ?: ""
            // All existing views are removed first, so each call yields exactly one set of views
            // for the list.
            contentLayout.removeAllViews()
            for (i in 0 until list.size) {
                val item: Any = list[i]
                val section = item as Section
                val model = SectionUtils.generateSectionModel(section)
                val type = model.type
                var binding: ViewBinding? = null
                // audio cards keep their own background colour
                var applyBackground = true
                // This is a separate if, not part of the chain below. A title section matches none
                // of the later branches and keeps the binding set here.
                if ("title".equals(type, ignoreCase = true)) {
                    val titleBinding = ItemSectionTitleBinding.inflate(
                        LayoutInflater.from(contentLayout.context), contentLayout, false
                    )
                    binding = titleBinding
                    titleBinding.root.tag = model.type + model.sectionId
                    titleBinding.root.text = model.sectionTitle
                }
                if ("image".equals(type, ignoreCase = true)) {
                    val imageBinding = ItemSectionImageBinding.inflate(
                        LayoutInflater.from(contentLayout.context), contentLayout, false
                    )
                    val holder = ImageSectionViewHolder(imageBinding)
                    val imgSignature = holder.binding.imgSignature
                    val imgThumbnail = holder.binding.imgThumbnail
                    val root = holder.binding.root
                    holder.binding.imageContainer.tag = model.type + model.sectionId
                    holder.sectionModel = model
                    holder.section = item
                    // Horizontal padding is applied only when the model asks for it.
                    val padding = if (model.isSetPadding) {
                        root.context.resources.getDimensionPixelOffset(R.dimen.text_section_margin)
                    } else {
                        0
                    }
                    holder.binding.imageContainer.setPadding(padding, 0, padding, 0)
                    val imageMode = model.imageMode
                    val assetUrl = model.assetUrl
                    try {
                        // "align-left" shows the image in the signature view and hides the
                        // thumbnail. Every other mode uses the thumbnail, and only "align-center"
                        // sets FIT_CENTER.
                        when (imageMode) {
                            "align-center" -> {
                                imgSignature.gone()
                                imgThumbnail.scaleType = ImageView.ScaleType.FIT_CENTER
                                imgThumbnail.loadImage(
                                    assetUrl,
                                    ContextCompat.getDrawable(root.context, R.drawable.placeholder_dummy)
                                )
                            }
                            "align-left" -> {
                                imgThumbnail.gone()
                                imgSignature.visible()
                                imgSignature.loadImage(
                                    assetUrl,
                                    ContextCompat.getDrawable(root.context, R.drawable.placeholder_dummy)
                                )
                            }
                            "full-with" -> {
                                imgSignature.gone()
                                imgThumbnail.loadImage(
                                    assetUrl,
                                    ContextCompat.getDrawable(root.context, R.drawable.placeholder_dummy)
                                )
                            }
                            else -> {
                                imgSignature.gone()
                                imgThumbnail.loadImage(
                                    assetUrl,
                                    ContextCompat.getDrawable(root.context, R.drawable.placeholder_dummy)
                                )
                            }
                        }
                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace()
                    }
                    binding = imageBinding
                } else if ("text".equals(type, ignoreCase = true)) {
                    try {
                        val textBinding = ItemSectionTextBinding.inflate(
                            LayoutInflater.from(contentLayout.context), contentLayout, false
                        )
                        binding = textBinding
                        TextSectionViewHolder(textBinding).bind(model)
                    } catch (t: Throwable) {
                        val plainTextBinding = ItemSectionPlainTextBinding.inflate(
                            LayoutInflater.from(contentLayout.context), contentLayout, false
                        )
                        binding = plainTextBinding
                        val holder = PlainTextSectionViewHolder(plainTextBinding)
                        val sectionText = holder.binding.sectionText
                        sectionText.tag = model.type + model.sectionId
                        val sectionBody = model.sectionBody
                        sectionText.setBackgroundColor(
                            ContextCompat.getColor(holder.binding.root.context, 2131101152)
                        )
                        sectionText.setHtmlText(sectionBody)
                    }
                } else if ("video".equals(type, ignoreCase = true) && showVideoSection) {
                    val videoBinding = ItemSectionVideoBinding.inflate(
                        LayoutInflater.from(contentLayout.context), contentLayout, false
                    )
                    binding = videoBinding
                    val holder = VideoSectionViewHolder(videoBinding, contentLayout.listener)
                    holder.section = item
                    holder.sectionModel = model
                    val isSection = item is Section
                    val id = if (isSection) {
                        item.primaryAsset?.id ?: model.sectionId
                    } else {
                        0
                    }
                    val videoViews = holder.binding
                    val imgThumbnail = videoViews.imgThumbnail
                    val videoContainer = videoViews.videoContainer
                    val videoSavedProgress = videoViews.videoSavedProgress
                    videoViews.videoLayout.tag = model.type + id
                    videoContainer.tag = "videoContainer$id"
                    videoViews.videoImage.tag = "videoImage$id"
                    videoSavedProgress.tag = "videoSavedProgress$id"
                    // The view id is taken from the same numeric id. For example, asset id 42
                    // gives view id 42.
                    videoContainer.id = "$id".toInt()
                    val assetUrl = model.assetUrl
                    videoViews.tvDuration.text = formatDuration(model.sectionDuration.toInt())
                    imgThumbnail.loadImage(assetUrl, placeholderDrawable(2131232677, imgThumbnail))
                    // Duration is in seconds and is converted to milliseconds. For example, 120.5
                    // s gives 120500, and a watch time of 30 gives 30000, so the bar shows 30000
                    // of 120500. The bar appears only when both values are positive.
                    val durationMillis = (model.sectionDuration * 1000f).toInt()
                    val savedProgress: Float = if (isSection) {
                        item.primaryAsset?.userProgress?.let { it.watchTime * 1000f } ?: 0f
                    } else {
                        PreferenceHelper.getSavedPlaybackPositionDuration(id).first.toFloat()
                    }
                    if (savedProgress > 0f && durationMillis > 0) {
                        videoSavedProgress.max = durationMillis
                        videoSavedProgress.progress = savedProgress.toInt()
                        videoSavedProgress.visible()
                    } else {
                        videoSavedProgress.invisible()
                    }
                } else if ("video".equals(type, ignoreCase = true) && !showVideoSection) {
                    binding = ItemSectionVideoPlaceholderBinding.inflate(
                        LayoutInflater.from(contentLayout.context), contentLayout, false
                    )
                } else if ("audio".equals(type, ignoreCase = true)) {
                    // Audio cards keep their own background, because applyBackground is set to
                    // false below.
                    val audioBinding = ItemSectionAudioBinding.inflate(
                        LayoutInflater.from(contentLayout.context), contentLayout, false
                    )
                    binding = audioBinding
                    val holder = AudioSectionViewHolder(audioBinding)
                    holder.section = item
                    holder.sectionModel = model
                    val assetUrl = model.assetUrl
                    val sectionTitle = model.sectionTitle
                    val audioViews = holder.binding
                    audioViews.root.tag = model.type + model.sectionId
                    audioViews.audioPlayPause.tag = "audioplaypause" + model.sectionId
                    audioViews.audioDuration.text = formatDuration(model.sectionDuration.toInt())
                    audioViews.audioTitle.text = sectionTitle
                    audioViews.audioImgThumbnail.loadImageWithColor(
                        assetUrl,
                        holder.itemView.context.getColor(2131099703)
                    )
                    applyBackground = false
                } else if ("file".equals(type, ignoreCase = true) || "filedownload".equals(type, ignoreCase = true)) {
                    val fileBinding = ItemSectionFileBinding.inflate(
                        LayoutInflater.from(contentLayout.context), contentLayout, false
                    )
                    binding = fileBinding
                    val holder = FileSectionViewHolder(fileBinding)
                    holder.section = item
                    holder.sectionModel = model
                    val assetUrl = model.assetUrl
                    val fileSize = model.fileSize
                    val sectionTitle = model.sectionTitle
                    val fileViews = holder.binding
                    val readableSize = StringUtils.readableFileSize(fileSize)
                    fileViews.tvFileSize.text =
                        holder.itemView.context.resources.getString(2132019355, readableSize)
                    fileViews.tvFileTitle.text = sectionTitle
                    fileViews.imgPdfPreview.loadImageWithColor(
                        assetUrl,
                        holder.itemView.context.getColor(2131099703)
                    )
                } else if ("separator".equals(type, ignoreCase = true)) {
                    val separatorBinding = ItemSectionSeparatorBinding.inflate(
                        LayoutInflater.from(contentLayout.context), contentLayout, false
                    )
                    binding = separatorBinding
                    val separatorView = separatorBinding.root
                    val resources = separatorView.context.resources
                    val params = LinearLayout.LayoutParams(
                        -1,
                        resources.getDimensionPixelOffset(R.dimen.separator)
                    )
                    params.leftMargin = resources.getDimensionPixelOffset(R.dimen.padding_20)
                    params.rightMargin = resources.getDimensionPixelOffset(R.dimen.padding_20)
                    params.bottomMargin = resources.getDimensionPixelOffset(R.dimen.padding_20)
                    separatorView.layoutParams = params
                }
                // Types that match no branch leave binding null and add no view.
                if (binding != null) {
                    if (applyBackground) {
                        binding.root.setBackgroundColor(model.backgroundColor)
                    }
                    contentLayout.addView(binding.root)
                }
            }
            // Resource cards are appended after all sections. They are built from the same list,
            // including any added title section.
            for (data in sectionsToQuestResourceData(authorName, list)) {
                var binding: ViewBinding? = null
                when (data.type) {
                    QuestResourceDataType.AUDIO -> {
                        val mediaBinding = ItemResourceMediaBinding.inflate(
                            LayoutInflater.from(contentLayout.context), contentLayout, false
                        )
                        binding = mediaBinding
                        val holder = AudioResourceViewHolder(mediaBinding, questResourceClicked)
                        holder.resourceData = data
                        holder.binding.tvMediaType.text = holder.mContext?.getText(2132017281)
                        holder.bind(data)
                    }
                    QuestResourceDataType.VIDEO -> {
                        val videoBinding = ItemResourceVideoBinding.inflate(
                            LayoutInflater.from(contentLayout.context), contentLayout, false
                        )
                        val holder = VideoResourceViewHolder(videoBinding, questResourceClicked)
                        holder.resourceData = data
                        val videoViews = holder.binding
                        val ratingView = videoViews.tvMediaRating
                        val readMoreView = videoViews.tvReadMore
                        videoViews.tvTitle.text = data.title
                        binding = videoBinding
                        videoViews.resourceVideoCoverImage.loadImageWithColor(
                            data.coverUrl,
                            ContextCompat.getColor(holder.itemView.context, R.color.thin)
                        )
                        videoViews.tvDuration.text =
                            formatResourceDuration(formatDuration(data.mediaAsset.duration.toInt()))
                        videoViews.tvAuthor.text = data.authorName
                        videoViews.tvDescription.text = data.description
                        videoViews.root.setOnClickListener(holder)
                        readMoreView.post { holder.updateReadMoreVisibility() }
                        // A rating of 0 hides the rating view.
                        ratingView.visibility = if (data.averageRating == 0f) View.GONE else View.VISIBLE
                        // The text form is cut to 3 characters when it is longer than 2. For
                        // example, 4.56 becomes "4.5" and 4.0 stays "4.0".
                        val rating = if (data.averageRating.toString().length > 2) {
                            data.averageRating.toString().substring(0, 3)
                        } else {
                            data.averageRating.toString()
                        }
                        ratingView.text = holder.itemView.context.getString(2132019576, rating, data.ratingCount)
                        holder.applyTheme(holder.itemView.context)
                        readMoreView.setOnClickListener { holder.toggleDescription() }
                    }
                    QuestResourceDataType.MEDITATION -> {
                        val mediaBinding = ItemResourceMediaBinding.inflate(
                            LayoutInflater.from(contentLayout.context), contentLayout, false
                        )
                        binding = mediaBinding
                        val holder = MeditationResourceViewHolder(mediaBinding, questResourceClicked)
                        holder.resourceData = data
                        holder.binding.tvMediaType.text = holder.mContext.getString(R.string.meditation)
                        holder.bind(data)
                    }
                    QuestResourceDataType.WORKBOOK -> {
                        val courseBinding = ItemResourceCourseBinding.inflate(
                            LayoutInflater.from(contentLayout.context), contentLayout, false
                        )
                        val holder = WorkbookResourceViewHolder(courseBinding, questResourceClicked)
                        holder.resourceData = data
                        val courseViews = holder.binding
                        binding = courseBinding
                        courseViews.resourceCoursesSpace.visible()
                        courseViews.resourceCoursesSpaceOne.gone()
                        courseViews.resourceMediaType.visible()
                        courseViews.resourceMediaDescription.visible()
                        courseViews.resourceMediaType.text = holder.mContext.getString(2132017163)
                        courseViews.resourceMediaDescription.text = data.description
                        courseViews.tvAuthor.text = data.authorName
                        courseViews.tvAction.text = holder.mContext.getString(2132019309)
                        holder.bind(data)
                        courseViews.tvMediaRating.gone()
                    }
                    QuestResourceDataType.COURSE -> {
                        val courseBinding = ItemResourceCourseBinding.inflate(
                            LayoutInflater.from(contentLayout.context), contentLayout, false
                        )
                        binding = courseBinding
                        val holder = CourseResourceViewHolder(courseBinding, questResourceClicked)
                        holder.resourceData = data
                        val courseViews = holder.binding
                        courseViews.resourceCoursesSpace.gone()
                        courseViews.resourceCoursesSpaceOne.gone()
                        courseViews.resourceMediaType.visible()
                        courseViews.resourceMediaDescription.visible()
                        courseViews.resourceMediaType.text = holder.mContext.getString(2132017801)
                        courseViews.resourceMediaDescription.text = data.description
                        courseViews.tvAuthor.text = data.authorName
                        courseViews.tvAction.text = holder.mContext.getString(2132019310)
                        holder.bind(data)
                    }
                    else -> binding = null
                }
                if (binding != null) {
                    contentLayout.addView(binding.root)
                }
            }
        }
        // The lookup tag is built like the videoLayout tag set above, from the primary asset id or
        // else the section id.
        // findViewWithTag returns null when no view has that tag, and assigning null to the
        // non-null View throws. The player fragment id becomes the string "null" when there is no
        // video section.
        if (showVideoSection) {
            // Only the first video section is reopened in the player, and it is attached to the
            // card just rebuilt for it.
            val videoSection = sectionList.firstOrNull { it.type == "video" }
            if (videoSection != null) {
                val videoModel = SectionUtils.generateSectionModel(videoSection)
                val view: View = binding.contentLayout.findViewWithTag(
                    "${videoModel.type}${videoSection.primaryAsset?.id ?: videoModel.sectionId}"
                )
                val questName = this.questName
                openMVPlayer(videoSection, questName, view, false, page?.name.orEmpty())
            }
            val questVideoPlayerFragment =
                getQuestVideoPlayerFragment((videoSection?.primaryAsset?.id).toString())
            // The player fragment is looked up by the asset id as a string and has
            // pipCloseButtonClicked set when it is found.
            questVideoPlayerFragment?.pipCloseButtonClicked = true
        }
    }

    override fun getCurrentVideoPosition(id: Long): Int {
        var currentPosition = 0
        mViewModel.getVideoWatchTime(id.toInt())
        mViewModel.videoWatchTimeLiveData.observe(viewLifecycleOwner) { result: MVResult<*> ->
            if (result is MVResult.Success<*>) {
                currentPosition = (result.data as Number).toInt()
            }
        }
        return currentPosition
    }

    override fun setCurrentVideoPlaying(id: Long) {
        if (id > 0L) {
            val page = page
            if (page != null) {
                val sections = page.sections
                val range = sections?.indices ?: IntRange(0, 0)
                for (index in range) {
                    val section = sections?.get(index)
                    if (section != null && id == section.id.toLong()) {
                        return
                    }
                }
            }
        }
    }

    /**
     * After asking the view model to toggle, it sends the "action_favourite_content" broadcast.
     */
    fun toggleFavourite() {
        mViewModel.toggleFavourite(page?.id, page?.globalId)
        context?.sendBroadcast("action_favourite_content")
    }

    /**
     * When analytics is not initialised, an exception is recorded instead of the event.
     */
    override fun trackAssetCompleted() {
        if (isAnalyticsInitialised) {
            (mvAnalyticsHelper as AnalyticsHelperImpl).eventTracker()
                .trackEvent("quest_asset_completed", getMediaProperties())
        } else {
            recordException(Exception("Analytics not initialized"))
        }
    }

    /**
     * Uses the same property map as trackAssetCompleted, so asset_id and asset_type follow
     * getMediaProperties.
     */
    override fun trackAssetPlayed() {
        if (isAnalyticsInitialised) {
            (mvAnalyticsHelper as AnalyticsHelperImpl).eventTracker()
                .trackEvent("quest_asset_played", getMediaProperties())
        } else {
            recordException(Exception("Analytics not initialized"))
        }
    }

    /**
     * Returns the current page id, or 0 when no page is loaded.
     */
    fun trackingV2ContextId(): Int {
        return page?.id ?: 0
    }

    /**
     * Adds toggle_type ("video" or "audio") to the media properties of the current asset.
     */
    fun videoAudioToggle(isVideo: Boolean) {
        val properties = getMediaProperties()
        properties["toggle_type"] = if (isVideo) "video" else "audio"
        (mvAnalyticsHelper as AnalyticsHelperImpl).eventTracker().trackEvent("quest_asset_type_toggled", properties)
    }

    fun trackOpenDiscussionsTab() {
        (mvAnalyticsHelper as AnalyticsHelperImpl).eventTracker()
            .trackEvent("quest_discussion_tab_opened", getQuestProperties())
    }

    fun getCallback(): QuestConsumptionCallback? {
        return null
    }

    fun setCallback(callback: QuestConsumptionCallback?) {}
}
