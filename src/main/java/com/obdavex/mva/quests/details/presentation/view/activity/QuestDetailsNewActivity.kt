/*
 * Shows one quest's details screen. It reads the quest id or slug and the deep-link flags from the
 * launching intent, asks QuestDetailsViewModel for the quest, and rebuilds the header, toolbar and
 * tab pager whenever a changed quest arrives. LiveData observers on the quest, un-enroll,
 * cohort-update and enrollment results switch between the loading, empty and content states.
 * Activity-result launchers bring cohort, calendar and reminder-settings outcomes back into the
 * same reload path. The header depends on QuestState: a looping trailer or cover with a begin or
 * subscribe button before enrolling, a lesson card with a countdown while ongoing, and a progress
 * summary once completed.
 */
package com.obdavex.mva.quests.details.presentation.view.activity

import subscriptionviewmodel.ManageSubscriptionViewModel
import subscriptionviewmodel.ManageSubscriptionViewModelFactory
import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchViewModelFactory
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesInfoViewModelFactory
import com.obdavex.mva.controller.network.QuestGraphQuery.QuestDataType as PageDataType
import questcallbacks.QuestFragmentLifecycleCallbacks
import databinding.QuestDetailsBinding
import databinding.QuestDetailsHeaderBinding
import questdetails.PageClickListener
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.QuestDetailsBottomSheet
import questdetails.TrackingContextProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.views.AspectRatioImageView
import com.obdavex.mva.core.views.CustomSwipeToRefresh
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.mva.core.views.MVTabLayout
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestBottomSheetListener
import com.obdavex.mva.quests.details.presentation.view.fragment.ReminderListener
import com.obdavex.mva.ui.views.customviews.curvevideo.MVCurveView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.QuestDetailsViewModel
import com.obdavex.mva.series.mediaconsumption.controller.VideoCallbacks as VideoPlayerListener
import unnamed.QuestDetailsHelper
import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.content.Context
import androidx.core.app.ActivityOptionsCompat
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import bindings.ToolbarLayoutBinding
import unnamed.VideoPlaybackState
import unnamed.ReminderUtils
import javax.inject.Inject
import unnamed.ProfileViewModel
import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchViewModel as CountrySearchSharedViewModel
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesInfoViewModel
import com.obdavex.mva.core.extensions.loadImage
import unnamed.MvUtils
import unnamed.QuestCtaUtils
import unnamed.CommunityLauncher
import unnamed.QuestReminderBottomSheet
import unnamed.SetReminderClicked
import unnamed.NotNowClicked
import unnamed.isSupportLearningMode
import unnamed.toTrack
import unnamed.buildMvMedia
import unnamed.TrailerFragmentArgs
import com.obdavex.mva.controller.network.QuestGraphQuery.QuestDataType
import com.obdavex.mva.quests.details.presentation.view.adapter.QuestDetailsTab as QuestTab
import android.view.ViewStub
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import bindings.QuestDetailsHeaderProgress
import bottomsheet.QuestBottomSheetCallback
import bottomsheet.QuestDetailsBottomSheetListener
import com.obdavex.mva.R
import com.obdavex.mva.common.mvplayer.MVPlayerTrailerMuteVideoFragment
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestDetailsFragmentCallback
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestDetailsFragmentListener
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity
import kotlinx.coroutines.launch
import questactions.QuestActionListener
import java.util.HashMap
import java.util.Locale
import com.obdavex.mva.quests.learning_mode.presentation.viewmodel.LearningModeViewModel
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import appbar.AppBarStateListener
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.utils.TimeUtils
import unnamed.QuestDetailsLaunchers
import com.obdavex.mva.quests.changecohort.presentation.ui.ChangeCohortNewActivity
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestDetailsFragmentCallbacks
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestSalesCallbacks as QuestDetailsTabCallbacks
import com.obdavex.mva.quests.learningmode.presentation.view.ChooseLearningModeNewActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.obdavex.mva.masterclass.domain.mapper.toMasterClassQuestEntity
import questactions.CohortActionListener
import questactions.QuestSubscribeListener
import questdetails.AppBarOffsetListener
import questdetails.ResourcesTabLifecycleCallbacks
import questdetails.StoriesTabLifecycleCallbacks
import questdetails.TabLayoutChangeListener
import runnables.PageSelectRunnable
import com.obdavex.mva.quests.details.presentation.view.adapter.QuestDetailsPagerAdapter as QuestPagerAdapter
import com.obdavex.mva.common.extensions.getQuestReleaseType
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import bindings.QuestBeginNewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.core.extensions.isNotificationChannelDisabled
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.hasCoordinates
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.views.MVViewHighlighter
import com.obdavex.mva.core.views.MVViewHighlighterB2C
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestResourcesNewFragment
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestResourcesCallbacks
import com.obdavex.mva.quests.stories.country.presentation.ui.CountrySearchBottomSheet
import com.obdavex.mva.quests.stories.presentation.ui.QuestStoriesFragment
import sharing.ShareListener
import questactions.EnrollmentListener
import callbacks.NavigationCallbacks
import callbacks.ToolbarCallbacks
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.core.utils.ResourceUtils
import questcallbacks.QuestHelperCallbacks
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import androidx.compose.ui.platform.ComposeView
import bindings.QuestCompletedNewHeaderBinding
import bottomsheet.QuestDetailsStateListener
import com.obdavex.mva.core.utils.ViewUtil
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestDetailsNavigationListener
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestDetailsTabListener
import com.obdavex.mva.ui.home.HomeActivity
import listener.QuestDetailsScreenListener
import questdetails.QuestDetailsBottomSheetsContent
import android.animation.ObjectAnimator
import android.os.Handler
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.snackbar.Snackbar
import com.obdavex.mva.core.extensions.fadeIn
import com.obdavex.mva.core.extensions.fadeOut
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.quest.ProgressPage
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestDetailsFragmentNavigationListener
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestPageClickListener
import com.obdavex.mva.quests.stories.domain.model.StoriesModel
import com.obdavex.mva.quests.stories.presentation.ui.StoriesInfoBottomSheetFragment
import java.text.DecimalFormat
import com.obdavex.mva.quests.details.presentation.view.fragment.LearningModeListener
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestAppBarListener
import kotlinx.coroutines.CoroutineScope
import questdetails.LessonNavigationListener
import unnamed.QuestDetailsBottomSheetsData
import questdetails.QuestDetailsListener
import questdetails.MutePlayerCallbacks
import questdetails.OverviewFragmentCallbacks
import questdetails.QuestDetailsRunnable
import questdetails.QuestStoriesCallbacks
import questlisteners.QuestNavigationListener
import questlisteners.QuestUpdateListener
import com.obdavex.mva.common.mvplayer.MVPlayerFragment
import com.obdavex.mva.common.mvplayer.MVPlayerTrailerVideoFragment
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestFragmentCallbacks
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestOverviewFragment
import com.obdavex.mva.quests.details.presentation.view.fragment.SoundsBinding
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment
import com.obdavex.mva.video.mvplayer.model.Track
import player.PlayerCallbacks
import android.os.Looper
import androidx.activity.result.ActivityResult
import listeners.ProgressListener
import listeners.SectionListener
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestOverviewListener
import com.obdavex.mva.quests.details.presentation.view.fragment.VideoPlaybackListener

/**
 * Serves as the one callback target for its fragments, bottom sheets, bus events and player, which
 * is why it implements so many listener interfaces. Many of those overrides forward to a private
 * navigation helper, and several have empty bodies.
 */
@Suppress("MissingPermission", "NestedBlockDepth", "StringFormatInvalid", "TooManyFunctions")
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class QuestDetailsNewActivity :
    Hilt_QuestDetailsNewActivity(),
    BusEventCallBacks,
    ReminderListener,
    View.OnClickListener,
    VideoPlayerListener,
    PageClickListener,
    TrackingContextProvider,
    QuestBottomSheetListener,
    QuestDetailsFragmentListener,
    QuestActionListener,
    QuestDetailsBottomSheetListener,
    QuestBottomSheetCallback,
    QuestDetailsFragmentCallback,
    QuestDetailsFragmentCallbacks,
    AppBarStateListener,
    CohortActionListener,
    QuestSubscribeListener,
    QuestDetailsTabCallbacks,
    ShareListener,
    EnrollmentListener,
    QuestResourcesCallbacks,
    QuestHelperCallbacks,
    NavigationCallbacks,
    ToolbarCallbacks,
    QuestDetailsNavigationListener,
    QuestDetailsScreenListener,
    QuestDetailsStateListener,
    QuestDetailsTabListener,
    QuestDetailsFragmentNavigationListener,
    QuestDetailsCallback,
    CountrySearchSharedViewModelDelegate,
    StoriesCallback,
    QuestPageClickListener,
    QuestAppBarListener,
    LessonNavigationListener,
    QuestDetailsListener,
    LearningModeListener,
    SoundsBinding,
    PlayerCallbacks,
    QuestNavigationListener,
    QuestUpdateListener,
    QuestFragmentCallbacks,
    VideoPlaybackListener,
    ProgressListener,
    SectionListener,
    QuestOverviewListener {
    lateinit var binding: QuestDetailsBinding
    /**
     * Holds the cohort-update code that is compared with the companion constants. 100 means
     * nothing changed and 101 arms the reminder onboarding after a first cohort choice. 102 makes
     * showQuestInfo queue the cohort-update success snackbar. onCreate and onNewIntent reset it
     * from the intent, and the cohort activity result overwrites it.
     */
    private var cohortUpdate: Int? = null
    @Inject
    lateinit var countrySearchViewModelFactory: CountrySearchViewModelFactory
    /**
     * Stays true until handleQuestDeepLink has acted on it. A quest that is not yet owned or
     * started therefore keeps the deep link pending for the next showQuestInfo.
     */
    private var fromDeeplink: Boolean = false
    @Inject
    lateinit var loginModule: LoginModule
    /**
     * Page-type key from a deep link. When it is non-empty, handleQuestDeepLink sends the user to
     * consumption once. It is also passed to page lookups and to the consumption launcher.
     */
    private var mPageType: String? = null
    /**
     * Assigned in onCreate before any observer or loader touches it, and every load path in this
     * screen goes through this instance.
     */
    lateinit var mViewModel: QuestDetailsViewModel
    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper
    private var navigateToCommunityFromDeeplink: Boolean = false
    private var navigateToResourcesFromDeeplink: Boolean = false
    private var navigateToStoriesFromDeeplink: Boolean = false
    @Inject
    lateinit var profileViewModelFactory: ManageSubscriptionViewModelFactory
    @Inject
    lateinit var questDetailsHelper: QuestDetailsHelper
    /**
     * -1 means no quest id has been set yet. getInt in onCreate yields 0 for a missing QUEST_ID
     * extra. onNewIntent replaces the id only when the extra is present.
     */
    @JvmField
    var questId: Int = -1
    private var questTitleAnimator: Animator? = null
    private var showSuccessSnackBar: Boolean = false
    @Inject
    lateinit var storiesInfoViewModelFactory: StoriesInfoViewModelFactory
    private var triggerCongratsDialogOnEnroll: Boolean = false
    private var webinarId: Int = 0
    /**
     * Page to open as soon as quest data arrives, with -1 meaning none. openPageById resets it to
     * -1, so the page opens only once.
     */
    private var nextPageId: Int = -1
    private var isSelfPacedLearning: Boolean = false
    private var isOpenLearningMode: Boolean = false
    /**
     * Last page sent to consumption. updatePageInTOCList swaps in the fresh copy when a bus event
     * returns a page with the same id.
     */
    private var mPageClicked: Page = Page()
    /**
     * Starts as an empty Quest, so reads before loading work on defaults. showQuestInfo replaces
     * it only when the incoming quest differs, and pageClicked patches its id while it is still 0.
     */
    private var quest: Quest = Quest()
    private var productId: Int = -1
    @JvmField
    var courseResourceId: Int = -1
    private var successSnackBarMessage: String = ""
    private var questSlug: String = ""
    private var questLang: String = ""
    private var scrollToLesson: Boolean = false
    /**
     * Registered in setupViewPager and unregistered in onDestroy. It is kept in a field so that
     * the very same instance can be removed.
     */
    private val fragmentLifecycleCallbacks: QuestFragmentLifecycleCallbacks = QuestFragmentLifecycleCallbacks(this)
    private val profileViewModel by viewModels<ManageSubscriptionViewModel> { profileViewModelFactory }
    /**
     * Cached result of quest.getQuestState(), refreshed in updateHeader. CTA clicks, app bar
     * changes and trailer handling all read this copy instead of recomputing it.
     */
    private var questState: QuestState = QuestState.Subscribe
    private var headerStateViewStub: ViewStub? = null
    /**
     * lateinit and bound only by showQuestProgressView. Anything that touches it, including a
     * post-enroll trailer tag lookup, must run after the progress header has been inflated or it
     * throws.
     */
    private lateinit var questDetailsNewHeaderProgress: QuestDetailsHeaderProgress
    private val learningModeViewModel by viewModels<LearningModeViewModel>()
    /**
     * True only while the un-enroll request is loading. While it is set, hideEmptyView and
     * updateHeader leave the progress bar showing.
     */
    private var unEnrolling = false
    /**
     * Reads the current quest on every access, so it follows each replacement of quest without
     * being reassigned.
     */
    private val trailerLoopingAsset: MediaAsset?
        get() = quest.trailerAsset
    private val countrySearchSharedViewModel by viewModels<CountrySearchSharedViewModel> {
        countrySearchViewModelFactory
    }
    private val storiesInfoViewModel by viewModels<StoriesInfoViewModel> { storiesInfoViewModelFactory }
    /**
     * Launcher shared by ChangeCohortNewActivity and MakeCommitmentActivity. Result 201 reads
     * COHORT_UPDATE (default NO_COHORT_UPDATES), arms the reminder onboarding when it equals
     * FIRST_TIME_CHOOSING_COHORT, and reloads the full quest. Result 207 with UPDATE_CALENDER set
     * opens the calendar sheet 500 ms later on the main handler. Other result codes are ignored.
     * It is registered as a field initializer because the result API requires registration before
     * the activity is started.
     */
    private val activityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                201 -> {
                    cohortUpdate = result.data?.getIntExtra("COHORT_UPDATE", NO_COHORT_UPDATES)
                    if (cohortUpdate == FIRST_TIME_CHOOSING_COHORT) {
                        triggerCongratsDialogOnEnroll = true
                    }
                    mViewModel.fetchQuestDetails(questId, QuestDataType.COMPLETE_PAGE_DATA, true)
                }
                207 -> {
                    if (result.data?.getBooleanExtra("UPDATE_CALENDER", false) == true) {
                        handler.postDelayed({
                            QuestCalendarBottomSheetDialogFragment.show(supportFragmentManager)
                        }, 500L)
                    }
                }
            }
        }
    /**
     * Makes the page-type deep link reach consumption only once, even though handleQuestDeepLink
     * runs from every showQuestInfo that sees changed data.
     */
    private var navigatedToQuestConsumption: Boolean = false
    /**
     * Built fresh from the current quest on each read. release_type is always the literal
     * "perpetual", whatever the quest's actual release.
     */
    private val cohortProperties: HashMap<String, Any?>
        get() {
            val cohortProperties: HashMap<String, Any?> = HashMap()
            cohortProperties["quest_id"] = questId
            cohortProperties["quest_name"] = quest.name
            cohortProperties["quest_type"] = quest.type
            cohortProperties["release_type"] = "perpetual"
            return cohortProperties
        }
    /**
     * Last state passed to onAppBarStateChange. showQuestInfo re-enables pull-to-refresh only
     * while this is 0.
     */
    private var appBarState: Int = 0
    /**
     * Runs when the user returns from notification settings. If the channel named "Reminder
     * Channel" is still disabled, the reminder is recorded as off. Otherwise the commitment flow
     * runs as if permission had just been granted.
     */
    private val questReminderNotificationResult =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (isNotificationChannelDisabled("Reminder Channel")) {
          ReminderUtils.setQuestReminderEnabled(mvAnalyticsHelper, false)
        } else {
          handleHasQuestReminderPermission()
          ReminderUtils.setQuestReminderEnabled(mvAnalyticsHelper, true)
        }
      }
    /**
     * Set when the app bar reaches state 1. Only a trailer paused by that change is resumed when
     * state 0 comes back.
     */
    private var isTrailerVideoPaused: Boolean = false
    @JvmField
    var isQuestFavorite: Boolean = false
    private lateinit var questBeginNewBinding: QuestBeginNewBinding
    /**
     * Non-null once the tooltip has been built, which stops showChangeLearningModeTooltip from
     * creating a second one.
     */
    private var tooltip: MVViewHighlighter? = null
    private var pagerAdapter: QuestPagerAdapter = QuestPagerAdapter(this)
    var isUserBanned: Boolean = false
    private lateinit var questCompletedNewHeaderBinding: QuestCompletedNewHeaderBinding
    /**
     * Makes the unavailable-quest snackbar appear once per activity instance, even though the
     * subscribe header is rebuilt on each refresh.
     */
    private var showSBForUnavailableQuest = false
    /**
     * Flipped by trackQuestOpened, so quest_opened is sent at most once per activity instance.
     */
    private var questOpenedEventTracked = false
    private var handler = Handler(Looper.getMainLooper())
    /**
     * The single runnable that startTimer posts and stopTimer removes. Reusing one instance is
     * what lets removeCallbacks cancel every pending tick.
     */
    private var mRunnable: Runnable = QuestDetailsRunnable(this, 2)
    private var questStartTime: Long = 0
    val questStoriesCallbacks = QuestStoriesCallbacks(this)
    val mutePlayerCallbacks = MutePlayerCallbacks(this)
    val overviewFragmentCallbacks = OverviewFragmentCallbacks(this)

    /**
     * Builds the view binding by hand, sets the content, creates the view model and registers for
     * bus events. It then parses the extras before anything loads, because getQuestFromViewModel
     * and setupViewPager read questId, questSlug, questLang and scrollToLesson.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the inflated layout by hand; a missing view fails with its resource name.
        fun <T : View> requireChild(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val view = layoutInflater.inflate(2131558484, null, false)
        val appBarLayout = requireChild<AppBarLayout>(view, 2131361950)
        val background = requireChild<View>(view, 2131362034)
        // The coordinator view here, and the collapsing toolbar further down, are looked up
        // without being kept. requireChild still throws if either is missing from the layout.
        requireChild<CoordinatorLayout>(view, 2131362506)
        val emptyLayout = requireChild<MVNoContentViewB2C>(view, 2131362676)
        val progressBar = requireChild<LottieAnimationView>(view, 2131364068)
        val headerView = requireChild<View>(view, 2131364102)
        val questDetailsHeader = QuestDetailsHeaderBinding(
            headerView as ConstraintLayout,
            requireChild<MVTextViewB2C>(headerView, 2131362017),
            requireChild<MVTextViewB2C>(headerView, 2131362687),
            requireChild<LinearLayout>(headerView, 2131363408),
            requireChild<LinearLayout>(headerView, 2131363409),
            requireChild<MVTextViewB2C>(headerView, 2131363424),
            requireChild<AspectRatioImageView>(headerView, 2131364099),
            headerView,
            requireChild<MVTextViewB2C>(headerView, 2131364116),
            requireChild<MVTextViewB2C>(headerView, 2131364667),
            requireChild<MVCurveView>(headerView, 2131364760)
        )
        val toolbarView = requireChild<View>(view, 2131364120)
        val toolbarBinding = ToolbarLayoutBinding(
            toolbarView as Toolbar,
            requireChild<ImageView>(toolbarView, 2131362449),
            requireChild<FrameLayout>(toolbarView, 2131362863),
            requireChild<ImageView>(toolbarView, 2131363090),
            toolbarView,
            requireChild<MVTextViewB2C>(toolbarView, 2131364175),
            requireChild<ImageView>(toolbarView, 2131364427)
        )
        val frameContainer = requireChild<FrameLayout>(view, 2131364441)
        // The root of the inflated layout is the swipe-to-refresh view. That is why it is passed
        // both as the binding root and as its swipeRefresh field.
        val swipeRefresh = view as CustomSwipeToRefresh
        val tabLayout = requireChild<MVTabLayout>(view, 2131364584)
        val tabsContainer = requireChild<LinearLayout>(view, 2131364588)
        requireChild<CollapsingToolbarLayout>(view, 2131364729)
        val viewPager = requireChild<ViewPager2>(view, 2131365074)
        binding = QuestDetailsBinding(
            swipeRefresh, appBarLayout, background, emptyLayout, progressBar, questDetailsHeader,
            toolbarBinding, frameContainer, swipeRefresh, tabLayout, tabsContainer, viewPager
        )
        // RESULT_OK is the default result. handleQuestFromDeepLink overwrites it with 205 when it
        // closes the screen for a coming-soon quest.
        setResult(Activity.RESULT_OK)
        setContentView(binding.rootView)
        mViewModel = ViewModelProvider(this)[QuestDetailsViewModel::class.java]
        // Removed again in onDestroy. While the activity is alive, eventFinished receives page
        // updates through this registration.
        BusEventManager.addCallback(this)
        setupActionBar()
        val extras: Bundle? = intent.extras
        // With no extras at all, every field keeps its initializer, so questId stays -1 and
        // questSlug stays empty.
        if (extras != null) {
            with(extras) {
                questId = getInt("QUEST_ID")
                productId = getInt("PRODUCT_ID")
                courseResourceId = getInt("course_resource_id")
                nextPageId = getInt("PAGE_NUMBER", -1)
                // The default of 100 equals NO_COHORT_UPDATES.
                cohortUpdate = getInt("COHORT_UPDATE", 100)
                navigateToResourcesFromDeeplink = getBoolean("navigate_to_resources", false)
                navigateToCommunityFromDeeplink = getBoolean("navigate_to_community")
                navigateToStoriesFromDeeplink = getBoolean("navigate_to_stories", false)
                mPageType = getString("QUEST_PAGE_DEEPLINK_TYPE", null)
                webinarId = getInt("WEBINAR_ID", 0)
                fromDeeplink = getBoolean("FROM_DEEPLINK", false)
                // When both a slug and a language are present, getQuestFromViewModel loads by slug
                // instead of by id.
                questSlug = getString("QUEST_SLUG", "")
                questLang = getString("QUEST_LANGUAGE", "")
                showSuccessSnackBar = getBoolean("INTENT_SHOW_SUCCESS_MESSAGE", false)
                successSnackBarMessage = getString("INTENT_SUCCESS_MESSAGE", "")
                triggerCongratsDialogOnEnroll = getBoolean("TRIGGER_CONGRATS_DIALOG_ON_ENROLL", false)
                isOpenLearningMode = getBoolean("OPEN_LEARNING_MODE", false)
                scrollToLesson = getBoolean("scroll_to_lesson", false)
            }
        }
        observeUserBanStatus()
        mViewModel.loadUserProfile()
        observeViewModel()
        observeQuestFavourite()
        getQuestFromViewModel(true)
        // setupViews attaches the pager and refresh listener after the first load has started.
        // setupViewPager reads scrollToLesson and PAGE_ID, so the extras above must already be
        // parsed.
        setupViews()
        observeCountrySearch()
        observeStoryInfoViewModel()
    }

    /**
     * Undoes what onCreate and setupViewPager registered. It also removes any pending countdown
     * tick and cancels the title fade, so neither runs after destruction.
     */
    override fun onDestroy() {
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        BusEventManager.removeCallback(this)
        stopTimer()
        questTitleAnimator?.let {
            it.cancel()
        }
        super.onDestroy()
    }

    override fun onLeaveQuest() {
        showLeaveQuestDialog()
    }

    /**
     * Only extras present in the new intent replace stored values. The exceptions are PAGE_NUMBER
     * and COHORT_UPDATE, which fall back to -1 and 100 when absent. The reload then calls
     * fetchQuest by id directly, so a slug is not used on this path.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        nextPageId = intent.getIntExtra("PAGE_NUMBER", -1)
        cohortUpdate = intent.getIntExtra("COHORT_UPDATE", 100)
        if (intent.hasExtra("QUEST_PAGE_DEEPLINK_TYPE")) {
            mPageType = intent.getStringExtra("QUEST_PAGE_DEEPLINK_TYPE")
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
            this.triggerCongratsDialogOnEnroll = intent.getBooleanExtra("TRIGGER_CONGRATS_DIALOG_ON_ENROLL", false)
        }
        if (intent.hasExtra("INTENT_SELF_PACED_MODE")) {
            this.isSelfPacedLearning = intent.getBooleanExtra("INTENT_SELF_PACED_MODE", false)
        }
        showShimmerLoading()
        mViewModel.fetchQuest(this.questId, PageDataType.COMPLETE_PAGE_DATA, false)
    }

    override fun onNotNowClicked() {
        trackQuestReminderCommitment(false)
    }

    /**
     * Always returns false, whichever item was chosen. Only the item with the fixed id dispatches
     * a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false.also {
            if (item.itemId == 16908332) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onPlayReadyChange(isPlayerPlaying: Boolean) {
    }

    /**
     * A reminder that is already active only dismisses the sheet. Otherwise notification
     * permission is requested, and both the granted path and the settings path call onDismiss
     * before going on.
     */
    override fun onSetReminderClicked(isReminderActive: Boolean, onDismiss: () -> Unit) {
        if (isReminderActive) {
            onDismiss()
        } else {
            ReminderUtils.requestNotificationPermission(
                this,
                { onQuestReminderPermissionGranted(onDismiss) },
                { settingsIntent -> launchQuestReminderNotificationSettings(onDismiss, settingsIntent) }
            )
        }
    }

    /**
     * A quest that still has id 0 has not been filled by a load, so the id from the intent is
     * copied in before consumption is launched.
     */
    override fun pageClicked(page: Page, isPreviewPage: Boolean) {
        mPageClicked = page
        if (quest.id == 0) {
            quest = quest.copy(id = this.questId)
        }
        navigateToConsumption(quest, page)
    }

    /**
     * Only a failure on the trailer's own url swaps the header back to the cover image. Errors
     * reported for other videos are ignored here.
     */
    override fun playBackError(videoUrl: String?, errorString: String) {
        val mediaAsset: MediaAsset? = trailerLoopingAsset
        if (videoUrl == mediaAsset?.url) {
            showHeaderCoverImage()
        }
    }

    override fun playBackState(state: VideoPlaybackState) {
    }

    override fun playVideo(focusDuration: Long) {
    }

    override fun setSeekProgress(progress: Long) {
    }

    override fun showBottomSheet(questDetailsBottomSheets: QuestDetailsBottomSheet) {
        showQuestDetailsBottomSheets(questDetailsBottomSheets)
    }

    /**
     * Unlike showShimmerLoading, this also shows the background view while the progress bar runs.
     */
    fun showLoading() {
        binding.progressBar.show()
        binding.background.show()
        binding.emptyLayout.gone()
        binding.tabsContainer.gone()
        binding.questDetailsHeader.questDetailsHeaderContainer.gone()
        binding.swipeRefresh.setEnabled(false)
    }

    override fun trackingV2ContextId(): Int? {
        return null
    }

    override fun trackingV2ContextName(): String? {
        return null
    }

    override fun videoAudioToggle(isMuted: Boolean) {
    }

    override fun onVideoReplay(progress: Long) {
    }

    override fun autoplayNextLesson(progress: Int) {
    }

    /**
     * isVisible true fills the pre-enroll header and moves the pager to the overview tab: cover,
     * name, author, day count and enrollment count. isVisible false moves it to the lessons tab.
     * The name, author and count rows always follow isVisible. The cover and description are
     * toggled only when isPostEnroll is set.
     */
    private fun displayVitalInformation(
        isVisible: Boolean,
        isPostEnroll: Boolean
    ) {
        if (isVisible) {
            binding.viewPager.setCurrentTabNext(QuestTab.OVERVIEW, false)
            binding.questDetailsHeader.questDetailsCoverImageView.loadImage(
                quest.coverAsset?.url ?: "",
                2131232317
            )
            val eventCount =
                MvUtils.formatCount(quest.enrollmentsCount, this)
            val questDayCount = getString(R.string.quest_days_count_title, quest.getQuestTotalDays())
            val eventTitle = getString(R.string.quest_events_title, eventCount)
            binding.questDetailsHeader.questName.text = quest.name
            binding.questDetailsHeader.authorName.text = quest.getAuthor()?.name.orEmpty()
            // Both counts are lowercased with Locale.ROOT, so the result does not change with
            // locale-specific casing rules.
            binding.questDetailsHeader.lessonCount.text =
                questDayCount.lowercase(Locale.ROOT)
            binding.questDetailsHeader.enrollmentCount.text =
                eventTitle.lowercase(Locale.ROOT)
            // An empty description leaves the text view untouched, so it keeps whatever visibility
            // and text it had before.
            if (quest.description.orEmpty().isNotEmpty()) {
                binding.questDetailsHeader.textQuestDescription.text = quest.description
                binding.questDetailsHeader.textQuestDescription.show()
            }
        } else {
            binding.viewPager.setCurrentTabNext(QuestTab.LESSONS, false)
        }

        if (isPostEnroll) {
            binding.questDetailsHeader.questDetailsCoverImageView.isVisible = isVisible
            binding.questDetailsHeader.textQuestDescription.isVisible = isVisible
        }

        binding.questDetailsHeader.questName.isVisible = isVisible

        binding.questDetailsHeader.authorName.isVisible = isVisible

        binding.questDetailsHeader.lessonCount.isVisible = isVisible

        binding.questDetailsHeader.enrollmentCount.isVisible = isVisible
    }

    /**
     * Does nothing while offline. A perpetual release, or a quest in BeginQuest, asks the
     * learning-mode view model for a release id. Any other quest opens the cohort picker as a
     * first cohort, and its result returns through activityResult.
     */
    private fun enrollOrChangeCohort() {
        if (networkViewModel.isOnline) {
            if ((quest.userProgress.release?.perpetual == true) || questState == QuestState.BeginQuest) {
                learningModeViewModel.fetchReleaseId(questId)
            } else {
                navigateToChangeDateActivity(true)
            }
        }
    }

    /**
     * observeViewModel shows the favourite frame on a successful load only when this remote flag
     * is on.
     */
    private fun featureFlagEnabledForFavouriteQuest(): Boolean {
        return this.amplitudeHelper.isFeatureFlagEnabled("transform-mobile-favoriting-quests")
    }

    /**
     * Has two load paths. A slug with a language always posts Loading and loads by slug. Otherwise
     * the id path marks the quest and page data as requested, posts Loading only when showLoading
     * is set, and then loads the quest and its complete page data. Pull-to-refresh passes false,
     * so the current content stays on screen instead of being replaced by the shimmer.
     */
    private fun getQuestFromViewModel(showLoading: Boolean) {
        if (questSlug.isNotEmpty() && questLang.isNotEmpty()) {
            val viewModel = mViewModel
            val slug = questSlug
            val lang = questLang
            viewModel.questResult.value = MVResult.Loading()
            viewModel.viewModelScope.launch(viewModel.dispatcher + viewModel.slugExceptionHandler) {
                viewModel.loadQuestBySlug(slug, lang)
            }
        } else {
            val viewModel = mViewModel
            val id = questId
            val data = QuestDataType.COMPLETE_PAGE_DATA
            viewModel.questRequested = true
            if (showLoading) {
                viewModel.questResult.value = MVResult.Loading()
            }
            viewModel.viewModelScope.launch(viewModel.dispatcher + viewModel.questExceptionHandler) {
                viewModel.loadQuest(id)
            }
            viewModel.pageDataRequested = true
            viewModel.fetchPageData(id, data, false)
        }
    }

    /**
     * Finds an existing muted trailer fragment using the tag shape createMVPlayerTrailer uses: the
     * media id, then "VideoFragment", then the container id. For example, media 42 in a container
     * with id 7 gives "42VideoFragment7". Post-enroll lookups use the progress header's
     * trailerContainer. Returns null when there is no trailer asset or the tag holds another
     * fragment type.
     */
    private  fun getTrailerMVPlayerLoopMediaFragment(isPostEnroll: Boolean): MVPlayerTrailerMuteVideoFragment? {
        var trailerVideoFragment: MVPlayerTrailerMuteVideoFragment? = null
        val trailerAsset: MediaAsset? = trailerLoopingAsset

        trailerAsset?.let { media ->
            val tag = if (isPostEnroll) {
                "${getVideoFragmentTag(media.id.toLong())}" +
                        "${questDetailsNewHeaderProgress.trailerContainer.id}"
            } else {
                "${getVideoFragmentTag(media.id.toLong())}" +
                        "${binding.questDetailsHeader.trailerLoopMediaFragmentContainer.id}"
            }
            val f = supportFragmentManager.findFragmentByTag(tag)
            if (null != f && f is MVPlayerTrailerMuteVideoFragment) {
                trailerVideoFragment = f
            }

        }
        return trailerVideoFragment
    }

    private fun getVideoFragmentTag(trackId: Long) = "$trackId" + "VideoFragment"

    /**
     * Only Subscribe and BeginQuest react; in every other state the click is ignored.
     * isFromStories only decides which subscribe event is tracked.
     */
    fun handleCTAButtonClick(isFromStories: Boolean = false) {
        if (questState == QuestState.Subscribe) {
            navigateToSubscribe(isFromStories)
        } else if (questState == QuestState.BeginQuest) {
            navigateToLearningMode()
        }
    }

    /**
     * Records the accepted commitment and opens MakeCommitmentActivity through activityResult, so
     * its 207 result can open the calendar. It then logs that the prompt was loaded.
     */
    private fun handleHasQuestReminderPermission() {
        trackQuestReminderCommitment(true)
        activityResult.launch(Intent(this, MakeCommitmentActivity::class.java).apply { putExtra("FROM_SCREEN", "quest") })
        trackQuestReminderDialog()
    }

    /**
     * The icon is hidden when showHideCommunityIcon returns false, but the click listener is
     * attached either way.
     */
    private fun handleQuestCommunity() {
        binding.toolbarLayout.communityButton.isVisible = showHideCommunityIcon()
        binding.toolbarLayout.communityButton.setOnClickListener { view ->
            navigateToTribe(view)
        }
    }

    /**
     * The page-type deep link takes priority and runs once. Otherwise a plain deep link is handled
     * here: a webinar id above 0 opens the masterclass. Failing that, the quest must be owned and
     * started, and then only the first true flag in the order community, resources, stories acts.
     * If the quest is not yet owned or started, fromDeeplink stays true so a later refresh can
     * retry.
     */
    private fun handleQuestDeepLink() {
        if (!mPageType.isNullOrEmpty() && !navigatedToQuestConsumption) {
            navigateToConsumption(intent.extras)
            // set the flag to true after is handled
            navigatedToQuestConsumption = true
            return
        }

        if (fromDeeplink.not()) {
            return
        }

        if (webinarId > 0) {
            navigateToMasterclass()
            fromDeeplink = false
        } else {
            if (!quest.owned || !quest.hasStarted()) {
                return
            }
            when {
                navigateToCommunityFromDeeplink -> navigateToTribe(null)
                navigateToResourcesFromDeeplink -> selectResourceTab()
                navigateToStoriesFromDeeplink -> selectStoriesTab()
            }
            fromDeeplink = false
        }
    }

    /**
     * Quests without complete data are ignored. A coming-soon quest returns result 205 with its id
     * and closes the screen. Every other quest is shown.
     */
    private fun handleQuestFromDeepLink(questData: Quest) {
        if (questData.hasCompleteData) {
            if (questData.settings.comingSoon) {
                val data = Intent()
                data.putExtra("QUEST_ID", questId)
                setResult(205, data)
                finish()
            } else {
                showQuestInfo(questData)
            }
        }
    }

    /**
     * Maps the sheet's events back onto this activity's reminder handlers, and ignores any other
     * event type.
     */
    private fun handleSetReminderOnBoarding() {
        showQuestDetailsBottomSheets(
            QuestReminderBottomSheet(
                isSelfPacedLearning,
                PreferenceHelper.isQuestReminderActive()
            ) { event ->
                when (event) {
                    is SetReminderClicked -> onSetReminderClicked(event.isReminderActive, event.onDismiss)
                    NotNowClicked -> onNotNowClicked()
                    else -> Unit
                }
            }
        )
    }

    /**
     * A quest with the cxnCommunity setting always qualifies. Otherwise only a community whose
     * service is "facebook" qualifies, and a missing community fails.
     */
    private fun hasValidCommunity(): Boolean {
        return if (quest.settings.cxnCommunity) {
            true
        } else {
            quest.community?.service == "facebook"
        }
    }

    /**
     * Restores the content layout after loading. It also stops the refresh spinner and disables
     * the pull gesture, which showQuestInfo re-enables only in app bar state 0. The progress bar
     * stays visible while an un-enroll is loading.
     */
    private fun hideEmptyView() {
        binding.emptyLayout.gone()
        binding.tabsContainer.visibility = View.VISIBLE
        binding.tabsContainer.show()
        (binding.questDetailsHeader.questDetailsHeaderContainer as ConstraintLayout).visibility = View.VISIBLE
        binding.swipeRefresh.apply {
            isRefreshing = false
            isEnabled = false
        }
        if (unEnrolling.not()) {
            binding.progressBar.gone()
        }
    }

    /**
     * Both header containers are cleared first, so only one header state is ever on screen. A
     * fresh ViewStub is added each time because a stub can be inflated only once. The header goes
     * in the post-enroll or pre-enroll container as requested.
     */
    private fun inflateViewForHeader(layoutResourceId: Int, isPostEnroll: Boolean): View? {
        binding.questDetailsHeader.postEnrollHeaderContainer.removeAllViews()
        binding.questDetailsHeader.preEnrollHeaderContainer.removeAllViews()
        headerStateViewStub = ViewStub(this)
        if (isPostEnroll) {
            binding.questDetailsHeader.postEnrollHeaderContainer.addView(headerStateViewStub)
        } else {
            binding.questDetailsHeader.preEnrollHeaderContainer.addView(headerStateViewStub)
        }
        headerStateViewStub?.layoutResource = layoutResourceId
        return headerStateViewStub?.inflate()
    }

    private fun isChangeLearningModeTooltipShown(): Boolean {
      return PreferenceManager.getBoolean("change_learning_mode_tooltip_shown", false)
    }

    /**
     * Gates quest_opened. Id, name and type must be set, and the release must have a non-blank
     * start time and a non-zero id. A quest with no release fails the start-time check.
     */
    private fun isQuestValid(): Boolean {
      return quest.id != 0 && !quest.name.isBlank() && !quest.type.isBlank() &&
          !quest.userProgress.release?.courseStartedAt.isNullOrBlank() &&
          quest.userProgress.release?.id != 0
    }

    /**
     * Quests that support learning mode and have a cohort release open the mode chooser with its
     * last argument false, while the settings path in navigateToChooseLearningMode passes true.
     * All other quests go to enrollOrChangeCohort.
     */
    private fun navigateToLearningMode() {
      if (quest.isSupportLearningMode() && quest.isCohortReleaseAvailable()) {
        startActivity(ChooseLearningModeNewActivity.getInstance(
          this, questId,
          quest.name, quest.type, false
        ))
      } else {
        enrollOrChangeCohort()
      }
    }

    /**
     * Opens the masterclass screen by class name through QuestDetailsLaunchers, passing the
     * current quest converted to a masterclass entity along with the webinar and product ids.
     */
    private fun navigateToMasterclass() {
      val masterclassQuest = quest.toMasterClassQuestEntity()
      startActivity(QuestDetailsLaunchers.intentFor(this, "com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoStoryBlockActivity").apply {
        putExtra("WEBINAR_ID", webinarId)
        putExtra("QUEST_ENTITY_FOR_MASTERCLASS", masterclassQuest)
        putExtra("PRODUCT_ID", productId)
      })
    }

    /**
     * Records which CTA was used first. A quest that is neither in membership nor owned opens its
     * home sales page, using an empty url when none is set. Every other quest opens the purchase
     * flow.
     */
    private fun navigateToSubscribe(isFromStories: Boolean = false) {
      if (isFromStories) {
        trackStoriesSubscribeCTAClicked()
      } else {
        trackQuestSubscribeCTAClicked()
      }
      if (!quest.membership && !quest.owned) {
        launchProductSalePage(quest.settings.homeSalesPageUrl ?: "")
      } else {
        QuestCtaUtils.openPurchaseFlow(quest, this, false)
      }
    }

    /**
     * Without a community there is no action and no tracking. An empty service opens the in-app
     * network screen. "facebook" gives the clicked view a shared-element name and opens that
     * community. Any other service is only tracked.
     */
    private fun navigateToTribe(view: View?) {
      val community = quest.community ?: return

      trackCommunityClicked(community)
      if (community.service.isNullOrEmpty()) {
        openNetworkRedirection()
      } else if (community.service == "facebook") {
        if (view != null) {
          ViewCompat.setTransitionName(view, "imageTransition")
        }
        CommunityLauncher.openFacebookCommunity(
          this,
          quest.name,
          community.url,
          community.backgroundAsset?.url ?: "",
          community.passphrase ?: "",
          null
        )
      }
    }

    /**
     * The id goes in as a String here, unlike the Int QUEST_ID extras elsewhere, so the receiving
     * screen must read it as a string.
     */
    private fun openNetworkRedirection() {
      val questId = questId.toString()
      val intent = Intent(this, NetworkDetailsActivity::class.java)
      intent.putExtra("quest_id", questId)
      startActivity(intent)
    }

    /**
     * Starts two independent coroutines on the activity's lifecycle scope. Both are cancelled when
     * the activity is destroyed.
     */
    private fun observeQuestFavourite() {
      lifecycleScope.launch {
        collectFavouriteQuest(this@QuestDetailsNewActivity)
      }
      lifecycleScope.launch {
        syncFavouriteQuest(this@QuestDetailsNewActivity)
      }
    }

    private fun observeUserBanStatus() {
      lifecycleScope.launch {
        collectUserBanStatus(this@QuestDetailsNewActivity)
      }
    }

    /**
     * An event whose ifNotHandled is non-null opens the country search sheet. A null value does
     * nothing.
     */
    private fun observeCountrySearch() {
      countrySearchSharedViewModel.showCountrySearch.observe(this) { event ->
        if (event.ifNotHandled != null) {
          showCountrySearchBottomSheet()
        }
      }
    }

    private fun observeStoryInfoViewModel() {
      storiesInfoViewModel.showStoryInfoViewModel.observe(this) { event ->
        val storyId = event.ifNotHandled
        if (storyId != null) {
          showStoryInfoBottomSheet(storyId)
        }
      }
    }

    /**
     * Launched through activityResult, so the cohort choice comes back as result code 201 and
     * triggers a full reload.
     */
    private fun navigateToChangeDateActivity(isFirstCohort: Boolean) {
      val intent = Intent(this, ChangeCohortNewActivity::class.java)
      intent.putExtra("QUEST_ID", questId)
      intent.putExtra("CHALLENGE_NAME", quest.name)
      intent.putExtra("IS_FIRST_COHORT", isFirstCohort)

      activityResult.launch(intent)
    }

    private fun navigateToChooseLearningMode() {
      startActivity(ChooseLearningModeNewActivity.getInstance(
        this,
        questId,
        quest.name,
        quest.type,
        true
      ))
    }

    private fun launchProductSalePage(salesPageUrl: String) {
      MvUtils.openUrl(this, salesPageUrl)
    }

    // Recomputes the time left until the quest start and schedules the next tick.
    fun refreshCountDown() {
      var countDown: LongArray? = null
      // A perpetual release gives a difference of 0. Otherwise the progress start is parsed as UTC
      // after the fraction is cut to three digits, so ".1234567Z" becomes ".123Z". It is then
      // formatted in the device zone and parsed again. With no start time, completeDate stays at
      // now, so the difference is about 0.
      val timeDiff = if (!(quest.userProgress.release?.perpetual == true)) {
        try {
          val userProgressStartedAt = quest.userProgress.startedAt
          var completeDate = Date()
          if (!userProgressStartedAt.isNullOrEmpty()) {
            val utcFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.US)
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            val localDate = utcFormat.parse(userProgressStartedAt.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
            val localFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.US)
            localFormat.timeZone = TimeZone.getDefault()
            if (localDate != null) {
              val userProgressStartedDateTime = localFormat.format(localDate)
              completeDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.US)
                .parse(userProgressStartedDateTime)
            }
          }
          completeDate.time - Date().time
        } catch (e: Throwable) {
          updateCountDown(countDown)
          startTimer(1000L)
          return
        }
      } else {
        0L
      }

      // The timer is never stopped here. showQuestProgressView stops it once the quest has
      // started, and onDestroy stops it when the screen closes.
      countDown = TimeUtils.calculateTimeInDays(timeDiff)
      updateCountDown(countDown)
      startTimer(1000L)
    }

    /**
     * State 0 hides the toolbar title, enables pull-to-refresh, shows the plain back icon, removes
     * elevation and resumes a trailer only if state 1 paused it. State 1 shows the title, pauses
     * the trailer, disables refresh, switches to the close icon and adds 2dp elevation. State 2
     * hides the title and disables refresh. isPostEnroll is false only for BeginQuest and
     * Subscribe, and completed quests never touch the trailer.
     */
    override fun onAppBarStateChange(state: Int) {
      appBarState = state
      when (state) {
        0 -> {
          toggleQuestTitleVisibility(false)
          val questDetailsLayoutBinding = binding
          questDetailsLayoutBinding.swipeRefresh.isEnabled = true
          val toolbar = questDetailsLayoutBinding.toolbarLayout.toolbar
          toolbar.setNavigationIcon(R.drawable.ic_back_icon)
          questDetailsLayoutBinding.appBarLayout.elevation = 0F
          if (isTrailerVideoPaused) {
            if (questState != QuestState.QuestCompleted) {
              playTrailerVideo(questState != QuestState.BeginQuest && questState != QuestState.Subscribe)
            }
            isTrailerVideoPaused = false
          }
        }

        1 -> {
          toggleQuestTitleVisibility(true)
          isTrailerVideoPaused = true
          if (questState != QuestState.QuestCompleted) {
            pauseTrailerVideo(questState != QuestState.BeginQuest && questState != QuestState.Subscribe)
          }
          val questDetailsLayoutBinding = binding
          questDetailsLayoutBinding.swipeRefresh.isEnabled = false
          val toolbar = questDetailsLayoutBinding.toolbarLayout.toolbar
          toolbar.setNavigationIcon(R.drawable.ic_back_icon_close)
          questDetailsLayoutBinding.appBarLayout.elevation = DimensUtils.getDimensionPixelOffset(this, R.dimen.size_2dp)
            .toFloat()
        }

        2 -> {
          toggleQuestTitleVisibility(false)
          val questDetailsLayoutBinding = binding
          questDetailsLayoutBinding.swipeRefresh.isEnabled = false
          val toolbar = questDetailsLayoutBinding.toolbarLayout.toolbar
          toolbar.setNavigationIcon(R.drawable.ic_back_icon)
          questDetailsLayoutBinding.appBarLayout.elevation = 0F
        }
      }
    }

    /**
     * Attaches four observers. The quest result drives the loading, content and empty states. The
     * un-enroll result closes the screen on success. The cohort result reloads page data. The
     * learning-mode enroll result starts cohort enrollment.
     */
    private fun observeViewModel() {
      val viewModel = mViewModel
      viewModel.questDetailsResult.observe(this) { result ->
        when (result) {
          is MVResult.Loading -> showShimmerLoading()
          is MVResult.Success<*> -> {
            if (result.data != null) {
              if (featureFlagEnabledForFavouriteQuest()) {
                binding.toolbarLayout.frameFavourite.show()
              }
              // For a slug deep link the quest is shown here first. When the code below then calls
              // showQuestInfo again with the same data, the quest compares equal, so that call
              // only restores visibility.
              if (fromDeeplink && questSlug.isNotEmpty() && questLang.isNotEmpty()) {
                showQuestInfo(result.data as Quest)
              }

              // A resources deep link skips the coming-soon check and shows the quest directly.
              if (fromDeeplink && !navigateToResourcesFromDeeplink) {
                handleQuestFromDeepLink(result.data as Quest)
              } else {
                showQuestInfo(result.data as Quest)
              }
            } else {
              showEmpty()
            }
          }

          is MVResult.Empty<*> -> showEmpty()
          else -> Unit
        }
      }

      // unEnrolling is cleared on every emission and set again only by Loading, so it is true
      // exactly while the request runs. Success logs the event and closes the screen. An empty or
      // generic error result shows a snackbar only when online, and a network error shows nothing.
      mViewModel.unEnrollResult.observe(this) { result ->
        unEnrolling = false
        when (result) {
          is MVResult.Loading -> {
            unEnrolling = true
            binding.progressBar.visibility = View.VISIBLE
            binding.background.visibility = View.VISIBLE
          }
          is MVResult.Success<*> -> {
            trackQuestUnEnrolled()
            finish()
          }

          is MVResult.Empty<*>,
          is MVResult.Error.GenericError -> {
            if (networkViewModel.isOnline) {
              showErrorSnackBar(SnackBarType.General, getString(R.string.error_unknown))
            }
          }

          is MVResult.Error.NetworkError -> Unit
        }
      }

      // Success sets cohortUpdate to FIRST_TIME_CHOOSING_COHORT and arms the reminder onboarding,
      // which the next showQuestInfo with changed data opens. Any result other than Loading or
      // Success just restores the content view.
      mViewModel.cohortUpdateResult.observe(this) { result ->
        when (result) {
          is MVResult.Loading -> showShimmerLoading()
          is MVResult.Success<*> -> {
            cohortUpdate = 101
            triggerCongratsDialogOnEnroll = true
            mViewModel.loadPageData(questId, PageDataType.COMPLETE_PAGE_DATA, false)
          }
          else -> hideEmptyView()
        }
      }

      // A Success with a cohort id posts Loading on cohortUpdateResult, which shows the shimmer
      // through the observer above, and then enrolls on the IO dispatcher. A null id, or any
      // result that is neither Loading nor Success, hides the progress bar and shows the generic
      // error snackbar.
      learningModeViewModel.enrollResultLiveData.observe(this) { result ->
        if (result is MVResult.Loading) {
          binding.progressBar.show()
        } else if (result is MVResult.Success<*>) {
          val cohortId = result.data as Int?
          if (cohortId != null) {
            val bindingVal = binding
            bindingVal.progressBar.gone()
            val questViewModel = mViewModel
            questViewModel.cohortUpdateResult.value = MVResult.Loading()
            questViewModel.viewModelScope.launch(questViewModel.ioDispatcher + questViewModel.exceptionHandler) {
              questViewModel.enrollInCohort(cohortId)
            }
            trackQuestCohortEnrolled()
          } else {
            binding.progressBar.gone()
            showSnackBar(SnackBarType.General, 0, getString(R.string.error_unknown))
          }
        } else {
          val bindingError = binding
          bindingError.progressBar.gone()
          showSnackBar(SnackBarType.General, 0, getString(R.string.error_unknown))
        }
      }
    }

    /**
     * trackAction is the sheet's onDismiss, so the reminder sheet is closed before the commitment
     * screen opens. The settings variant below follows the same order.
     */
    private fun onQuestReminderPermissionGranted(trackAction: () -> Unit) {
      trackAction()
      handleHasQuestReminderPermission()
    }

    private fun launchQuestReminderNotificationSettings(trackAction: () -> Unit, intent: Intent) {
      trackAction()
      questReminderNotificationResult.launch(intent)
    }

    /**
     * Clears nextPageId before opening, so the page opens only once. getPageById receives an empty
     * key when no page type is set.
     */
    private fun openPageById(id: Int) {
      nextPageId = -1
      pageClicked(quest.getPageById(id, mPageType ?: ""), false)
    }

    /**
     * Only a trailer that is not muted is paused, and a missing fragment means nothing happens.
     * playTrailerVideo below follows the same rule and resumes through the fragment's onResume.
     */
    fun pauseTrailerVideo(isPostEnroll: Boolean) {
      getTrailerMVPlayerLoopMediaFragment(isPostEnroll)?.apply {
        if (!isMediaMuted) {
          pauseVideo()
        }
      }
    }

    private fun playTrailerVideo(isPostEnroll: Boolean) {
      getTrailerMVPlayerLoopMediaFragment(isPostEnroll)?.apply {
        if (!isMediaMuted) {
          onResume()
        }
      }
    }

    /**
     * Shared by quest_opened and quest_unenrolled. Nullable release values go through emptyIfNull
     * and defaultIfNull, so every key is always present.
     */
    private fun questAnalyticsProperties(): HashMap<String, Any?> {
      return hashMapOf<String, Any?>().apply {
        put("course_started_at", quest.userProgress.release?.courseStartedAt.emptyIfNull())
        put("quest_id", quest.id.toString())
        put("quest_name", quest.name)
        put("quest_type", quest.type)
        put("quest_owned", quest.owned)
        put("release_id", quest.userProgress.release?.id.defaultIfNull())
        put("release_type", getQuestReleaseType(quest.userProgress.release?.perpetual))
      }
    }

    /**
     * executePendingTransactions makes the removal happen right away. A findFragmentByTag
     * immediately afterwards, as in showPostEnrollTrailerVideo, therefore no longer finds the
     * removed fragment. A null fragment is ignored.
     */
    private fun removeFragment(fragment: Fragment?) {
      if (fragment == null) return
      supportFragmentManager.beginTransaction()
        .remove(fragment)
        .commit()
      supportFragmentManager.executePendingTransactions()
    }

    /**
     * If the resources fragment already exists and is alive, the pager switches, and for a
     * positive courseResourceId a PageSelectRunnable is posted 2000 ms later. Otherwise
     * ResourcesTabLifecycleCallbacks is registered before the switch, so the fragment the switch
     * creates passes through it.
     */
    private fun selectResourceTab() {
      val resourcesTabFragmentTag = pagerAdapter.getFragmentTag(QuestTab.RESOURCES)
      val resourcesFragment = supportFragmentManager.findFragmentByTag(resourcesTabFragmentTag) as QuestResourcesNewFragment?
      if (resourcesFragment?.checkIfAlive() == true) {
        binding.viewPager.setCurrentTabNext(QuestTab.RESOURCES)
        binding.viewPager.setCurrentTabNext(QuestTab.RESOURCES)
        if (courseResourceId > 0) {
          binding.rootView.postDelayed(PageSelectRunnable(this, 1), 2000)
        }
      } else {
        supportFragmentManager.registerFragmentLifecycleCallbacks(
          ResourcesTabLifecycleCallbacks(
            supportFragmentManager,
            this
          ), false
        )
        binding.viewPager.setCurrentTabNext(QuestTab.RESOURCES)
      }
    }

    /**
     * Follows the same pattern as selectResourceTab for the stories tab, but without any delayed
     * selection afterwards.
     */
    private fun selectStoriesTab() {
      val storiesTabFragmentTag = pagerAdapter.getFragmentTag(QuestTab.STORIES)
      val storiesFragment =
        supportFragmentManager.findFragmentByTag(storiesTabFragmentTag) as QuestStoriesFragment?
      if (storiesFragment?.checkIfAlive() == true) {
        binding.viewPager.setCurrentTabNext(QuestTab.STORIES)
        binding.viewPager.setCurrentTabNext(QuestTab.STORIES)
      } else {
        supportFragmentManager.registerFragmentLifecycleCallbacks(
          StoriesTabLifecycleCallbacks(
            supportFragmentManager,
            this
          ), false
        )
        binding.viewPager.setCurrentTabNext(QuestTab.STORIES)
      }
    }

    /**
     * Sets isQuestFavorite only when the quest is a favourite. A non-favourite quest changes the
     * icon but leaves the flag as it was.
     */
    private fun setBookmarkIcon() {
      if (quest.isFavourite) {
        isQuestFavorite = true
        binding.toolbarLayout.favouriteIcon.setImageResource(R.drawable.ic_qv2_favorite_added)
      } else {
        binding.toolbarLayout.favouriteIcon.setImageResource(R.drawable.ic_qv2_favorite_unchecked)
      }
    }

    private fun setChangeLearningModeTooltipShown(value: Boolean) {
      PreferenceManager.putBoolean("change_learning_mode_tooltip_shown", value)
    }

    /**
     * A tab the adapter does not list has no position, and then nothing happens.
     */
    fun ViewPager2.setCurrentTab(
      tab: QuestTab,
      smoothScroll: Boolean = false
    ) {
      pagerAdapter.getPosition(tab)?.run {
        setCurrentItem(this, smoothScroll)
      }
    }

    // Switches to the tab once the pager has been laid out.
    private fun ViewPager2.setCurrentTabNext(
      tab: QuestTab,
      smoothScroll: Boolean = false
    ) {
      addOnLayoutChangeListener(
        TabLayoutChangeListener(
          this@QuestDetailsNewActivity,
          this,
          tab,
          smoothScroll
        )
      )
    }

    /**
     * Shows the home-as-up button with an empty action bar title; toolbarTitle is faded separately
     * by toggleQuestTitleVisibility. The offset listener registered next feeds the app bar state
     * changes.
     */
    private fun setupActionBar() {
      setSupportActionBar(binding.toolbarLayout.toolbar)
      supportActionBar?.run {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
        title = ""
      }
      binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 0))
      // The toolbar's top margin is set to the system bar top inset. Returning CONSUMED keeps the
      // insets from reaching child views, so they are applied only once.
      ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { _, insets ->
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        (binding.toolbarLayout.toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = top
        WindowInsetsCompat.CONSUMED
      }
    }

    /**
     * The lifecycle callbacks are registered before the adapter is attached, so the tab fragments
     * the pager creates pass through them. PAGE_ID is forwarded only for scroll_to_lesson
     * launches. Swiping is turned off, so tabs change only through setCurrentItem calls, and one
     * neighbouring page is kept alive.
     */
    private fun setupViewPager() {
      supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
      val pageId = if (scrollToLesson) {
        intent.extras?.getInt("PAGE_ID")
      } else {
        null
      }
      binding.viewPager.adapter = pagerAdapter
      binding.viewPager.isUserInputEnabled = false
      binding.viewPager.offscreenPageLimit = 1
      pagerAdapter.updatePageId(pageId)
      updateTabs()
    }

    /**
     * An offline pull ends the refresh at once without loading. An online pull reloads without the
     * shimmer. The description and favourite clicks are handled by onClick's view-id switch.
     */
    private fun setupViews() {
      binding.swipeRefresh.setOnRefreshListener {
        if (NetworkUtil.isNetworkConnected(this)) {
          getQuestFromViewModel(false)
        } else {
          binding.swipeRefresh.isRefreshing = false
        }
      }
      binding.questDetailsHeader.textQuestDescription.setOnClickListener(this)
      binding.toolbarLayout.settingsButton.setOnClickListener(this)
      binding.toolbarLayout.frameFavourite.setOnClickListener(this)
      setupViewPager()
    }

    /**
     * Builds the owned-quest variant of the pre-enroll header, showing the ownership check, its
     * info text and the begin label. The click goes through handleCTAButtonClick, which acts only
     * in BeginQuest or Subscribe. If inflation yields null, nothing is bound.
     */
    private fun showBeginQuestView() {
      val view: View = inflateViewForHeader(R.layout.quest_begin_new, false) ?: return
      questBeginNewBinding = QuestBeginNewBinding.bind(view)
      questBeginNewBinding.ivQuestOwnCheck.visibility = View.VISIBLE
      questBeginNewBinding.textQuestOwnInfo.visibility = View.VISIBLE
      questBeginNewBinding.btnQuestStart.text = getString(R.string.text_quest_begin)
      questBeginNewBinding.btnQuestStart.setOnClickListener { handleCTAButtonClick() }
    }

    /**
     * Builds the tooltip at most once per activity and shows it after 2000 ms. Its button stores
     * the shown flag before dismissing, so isChangeLearningModeTooltipShown blocks it on later
     * visits.
     */
    private fun showChangeLearningModeTooltip() {
      binding.toolbarLayout.settingsButton
        .takeIf { tooltip == null && it.hasCoordinates() }
        ?.let {
          tooltip = MVViewHighlighterB2C(this, it).apply {
            messageGravity = 102
            dismissType = 101
            popUpView.setText(getString(R.string.message_auto_complete_waterflagging_tooltip))
            popUpView.setButtonText(getString(R.string.got_it))
            popUpView.button.contentDescription = getString(R.string.audit_cd_tooltip_got_it_button)
            popUpView.button.setOnClickListener { setChangeLearningModeTooltipShown(true); dismiss() }
          }
          binding.toolbarLayout.settingsButton.postDelayed({
            tooltip?.show()
          }, 2000)
        }
    }

    /**
     * A sheet already attached under the tag is shown again instead of adding a second one.
     */
    private fun showCountrySearchBottomSheet() {
      val fragment = supportFragmentManager.findFragmentByTag(
        CountrySearchBottomSheet.TAG
      )
      if (fragment == null) {
        CountrySearchBottomSheet().apply {
          arguments = null
        }.show(supportFragmentManager, CountrySearchBottomSheet.TAG)
      } else {
        (fragment as BottomSheetDialogFragment).dialog?.show()
      }
    }

    /**
     * The empty view type is 101 when connected and 100 otherwise. Its action shows the shimmer
     * and reloads with loading.
     */
    private fun showEmpty() {
      binding.progressBar.gone()
      binding.emptyLayout.show()
      binding.background.gone()
      binding.tabsContainer.gone()
      binding.questDetailsHeader.questDetailsHeaderContainer.gone()
      binding.swipeRefresh.isRefreshing = false
      val emptyType =
        if (NetworkUtil.isNetworkConnected(this)) 101 else 100
      binding.emptyLayout.noContentViewType = emptyType

      binding.emptyLayout.onActionTextClickListener {
        showShimmerLoading()
        getQuestFromViewModel(true)
      }
    }

    /**
     * Hides the background and progress bar, then shows the snackbar with the given message.
     */
    private fun showErrorSnackBar(type: SnackBarType, message: String? = null) {
      binding.background.gone()
      binding.progressBar.gone()
      binding.progressBar.gone()
      showSnackBar(type, 0, message)
    }

    /**
     * The reverse of the trailer branch in showLoopingTrailerOrHeaderImage: the trailer container
     * is removed from the layout and the cover is shown.
     */
    private fun showHeaderCoverImage() {
      binding.questDetailsHeader.trailerLoopMediaFragmentContainer.visibility = View.GONE
      binding.questDetailsHeader.questDetailsCoverImageView.visibility = View.VISIBLE
    }

    /**
     * Requires an unbanned user at level 3 or above, and then defers to hasValidCommunity.
     */
    fun showHideCommunityIcon(): Boolean {
      return if (isUserBanned.not() && LoginModule.getUserLevel() >= 3) hasValidCommunity() else false
    }

    /**
     * Only the first action block does anything. It posts Loading to the leave result and calls
     * leaveQuest with the current id on the IO dispatcher. The other action's block is empty.
     */
    private fun showLeaveQuestDialog() {
      val mvResources = ResourceUtils
      val title = mvResources.getString(2131952951)
      val message = mvResources.getString(2131952952)
      val positiveText = mvResources.getString(2131951840)
      val negativeText = mvResources.getString(2131952949).uppercase(Locale.getDefault())
      val mvColors = mvResources.getColor(2131100792)
      DialogUtil.showDialogWithButtonActions(
        this,
        title,
        message,
        positiveText,
        negativeText,
        mvColors,
        0,
        false,
        {
          val viewModel = mViewModel
          val leaveQuestId = questId
          viewModel.mutableQuestLeaveResult.value = MVResult.Loading()
          viewModel.viewModelScope.launch(viewModel.ioDispatcher + viewModel.coroutineExceptionHandler) {
            viewModel.leaveQuest(questId = leaveQuestId)
          }
        },
        {
          // do nothing
        }
      )
    }

    /**
     * Of the three media views in the progress header, only the lesson cover is left visible.
     */
    private fun showLessonCoverImage() {
      questDetailsNewHeaderProgress.run {
        lessonCover.visibility = View.VISIBLE
        trailerPreviewVideo.visibility = View.GONE
        questMeditationImage.visibility = View.GONE
      }
    }

    /**
     * The trailer loops only when the quest has one, the device is online, the quest is not
     * ongoing, and hideTrailer is false; for example, an offline Subscribe quest gets the cover. A
     * new muted trailer fragment is created when none is attached, and an existing one is kept and
     * paused if unmuted. The cover becomes INVISIBLE rather than GONE, so it keeps its layout
     * space.
     */
    private fun showLoopingTrailerOrHeaderImage(hideTrailer: Boolean = false) {
      val shouldLoopTrailer =
        (quest.trailerAsset != null) && (NetworkUtil.isNetworkConnected(this)) &&
            (questState != QuestState.QuestOnGoing && questState != QuestState.QuestOnGoingNotStarted) &&
            hideTrailer.not()

      if (shouldLoopTrailer) {
        if (quest.trailerAsset != null) {
          val trackVideo = toTrack(quest.trailerAsset!!)
          val loopMediaTrailer = getTrailerMVPlayerLoopMediaFragment(false)
          if (loopMediaTrailer == null) {
            createMVPlayerTrailer(
              false,
              trackVideo,
              binding.questDetailsHeader.trailerLoopMediaFragmentContainer,
              null,
              true
            )
          } else {
            if (getTrailerMVPlayerLoopMediaFragment(false)?.isMediaMuted == false) {
              getTrailerMVPlayerLoopMediaFragment(false)?.pauseVideo()
            }
          }
          binding.questDetailsHeader.questDetailsCoverImageView.visibility = View.INVISIBLE
          binding.questDetailsHeader.trailerLoopMediaFragmentContainer.visibility = View.VISIBLE
        } else {
          showHeaderCoverImage()
        }
      } else {
        showHeaderCoverImage()
        pauseTrailerVideo(false)
      }
    }

    /**
     * lessonCover becomes INVISIBLE rather than GONE, so it keeps its space while the meditation
     * image is shown.
     */
    private fun showMeditationCoverImage() {
      questDetailsNewHeaderProgress.run {
        lessonCover.visibility = View.INVISIBLE
        trailerPreviewVideo.visibility = View.GONE
        questMeditationImage.visibility = View.VISIBLE
      }
    }

    /**
     * Uses the section type of the page the user is on, and a meditation or audio page shows that
     * page's cover. Otherwise, when online with a trailer, any pre-enroll trailer fragment is
     * paused and removed before the post-enroll one is looked up or created. Offline, or without a
     * trailer, the header falls back to the lesson cover and pauses the post-enroll trailer.
     */
    private fun showPostEnrollTrailerVideo() {
      val currentPageId = quest.userProgress.page?.id ?: -1
      // The page the user is currently on, if it is part of the quest
      val previewPageObject =
        quest.pages?.firstOrNull { it.id == currentPageId }
      val sectionType =
        questDetailsHelper.getSectionType(previewPageObject?.sections)
      val isMeditationOrAudio =
        (sectionType == "meditation" || sectionType == "audio")
      if (isMeditationOrAudio) {
        questDetailsNewHeaderProgress.questMeditationImage.loadImage(
          previewPageObject?.coverAsset?.url.toString(),
          2131232317
        )
        showMeditationCoverImage()
      } else {
        val shouldLoopTrailer =
          (quest.trailerAsset != null) && (NetworkUtil.isNetworkConnected(this))
        if (shouldLoopTrailer) {
          getTrailerMVPlayerLoopMediaFragment(false)?.let { loopMediaTrailer ->
            loopMediaTrailer.pauseVideo()
            removeFragment(loopMediaTrailer)
          }

          val trackVideo = toTrack(quest.trailerAsset!!)
          val loopMediaTrailer = getTrailerMVPlayerLoopMediaFragment(true)
          if (loopMediaTrailer == null) {
            createMVPlayerTrailer(
              true,
              trackVideo,
              questDetailsNewHeaderProgress.trailerPreviewVideo,
              null,
              true
            )
          } else if (!loopMediaTrailer.isMediaMuted) {
            loopMediaTrailer.onResume()
          }

          questDetailsNewHeaderProgress.trailerPreviewVideo.visibility = View.VISIBLE
          questDetailsNewHeaderProgress.lessonCover.visibility = View.INVISIBLE
          questDetailsNewHeaderProgress.questMeditationImage.visibility = View.GONE
        } else {
          showLessonCoverImage()
          pauseTrailerVideo(true)
        }
      }
    }

    /**
     * Shows completed days over total days on a disabled seek bar tinted with the progress colour.
     * max is set before progress because a ProgressBar clamps progress to its current max. For
     * example, 120 of 150 days would be cut to 100 under the default max. The discover button
     * returns to home.
     */
    private fun showQuestCompletedView() {
      val questCompletedHeaderView = inflateViewForHeader(R.layout.quest_completed_new_header, true)

      questCompletedHeaderView?.let { view ->
        questCompletedNewHeaderBinding = QuestCompletedNewHeaderBinding.bind(view)

        val coverUrl = quest.coverAsset?.thumbnailUrl ?: ""

        questCompletedNewHeaderBinding.questCoverImageView.loadImage(coverUrl, R.drawable.ic_quest_details_placeholder)

        questCompletedNewHeaderBinding.questNameTextView.text = quest.name
        questCompletedNewHeaderBinding.progressSeekBar.apply {
          isEnabled = false
          setClickable(false)
          isFocusable = false
        }

        val completedDays = quest.getQuestTotalCompletedDays()
        val progressBarColor = ResourceUtils.getColor(R.color.colorProgressBar)
        val progress = questCompletedNewHeaderBinding.progressSeekBar.progressDrawable
        // The progress drawable is cast to LayerDrawable, so a seek bar using another drawable
        // type throws here.
        val drawable = progress as LayerDrawable
        drawable.findDrawableByLayerId(android.R.id.progress).colorFilter =
          PorterDuffColorFilter(progressBarColor, PorterDuff.Mode.SRC_IN)
        val totalDays = quest.getQuestTotalDays()
        questCompletedNewHeaderBinding.progressSeekBar.max = totalDays
        questCompletedNewHeaderBinding.completedLabelTextView.text =
          getString(R.string.quest_list_component_quest_completed)
        questCompletedNewHeaderBinding.daysTextView.apply {
          text = getString(R.string.quest_list_component_days, completedDays, totalDays)
        }
        questCompletedNewHeaderBinding.progressSeekBar.progress = completedDays
        questCompletedNewHeaderBinding.discoverButton.setOnClickListener {
          openDiscoverFromQuestCompleted(this, it)
        }
        handleQuestCommunity()
      }
    }

    /**
     * Opens HomeActivity with CLEAR_TOP and the redirect_to_discover flag set in its extras.
     */
    private fun openDiscoverFromQuestCompleted(
      activity: QuestDetailsNewActivity,
      view: View,
    ) {
      val bundle = Bundle()
      bundle.putBoolean("redirect_to_discover", true)
      val intent = Intent(activity, HomeActivity::class.java)
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      intent.putExtras(bundle)
      activity.startActivity(intent)
    }

    /**
     * Each call adds a new ComposeView to the window's content root. The composable receives both
     * that parent and the view it lives in.
     */
    private fun showQuestDetailsBottomSheets(questDetailsBottomSheets: QuestDetailsBottomSheet) {
      val parent: ViewGroup = findViewById<ViewGroup>(android.R.id.content)!!
      val composeView = ComposeView(parent.context).apply {
        setContent {
          QuestDetailsBottomSheetsContent(
            questDetailsBottomSheets = questDetailsBottomSheets,
            parent = parent,
            composeView = this,
          )
        }
      }
      parent.addView(composeView)
    }

    private fun showQuestInfo(questData: Quest) {
      // The refresh below runs only when the incoming data differs from the current quest; an
      // equal re-emission only restores what the loading state hid.
      if (quest != questData) {
        quest = questData
        setBookmarkIcon()
        // A pending PAGE_NUMBER opens its lesson before the header is rebuilt, as soon as changed
        // data arrives.
        if (nextPageId != -1) openPageById(nextPageId)

        if (!mViewModel.uiState.value.questResources.isNullOrEmpty()) updateTabs()

        // 102 equals UPDATING_COHORT. Its message replaces any message from the intent, is shown
        // once, and then the flag is cleared.
        if (cohortUpdate == 102) {
          showSuccessSnackBar = true
          successSnackBarMessage = getString(
            R.string.quest_details_screen_message_cohort_update_success,
          )
        }

        if (showSuccessSnackBar) {
          showSnackBar(SnackBarType.Success, -1, message = successSnackBarMessage)
          showSuccessSnackBar = false
        }


        hideEmptyView()

        // The settings button is only offered for joined quests that still allow leaving or changing mode/release
        val isLeaveButtonVisible =
          !quest.settings.disableLeaveQuest || (quest.isSupportLearningMode() && quest.isCohortReleaseAvailable()) ||
                  (quest.settings.enableReleaseChange && quest.isCohortReleaseAvailable() && quest.userProgress.release?.perpetual != true)

        if ((quest.getQuestState() == QuestState.QuestOnGoing || quest.getQuestState() == QuestState.QuestOnGoingNotStarted || quest.getQuestState() == QuestState.QuestCompleted) &&
          isLeaveButtonVisible
        ) {
          binding.toolbarLayout.settingsButton.visibility = View.VISIBLE
        } else {
          binding.toolbarLayout.settingsButton.visibility = View.GONE
        }

        // If there are no tabs and the device is offline, the empty view is shown, while no tabs
        // online leaves the screen as it is. With tabs, the header and toolbar title are filled,
        // and the pull gesture is re-enabled only in app bar state 0.
        if (mViewModel.getQuestTabs(
            quest,
          ).isEmpty()
        ) {
          if (!NetworkUtil.isNetworkConnected(this)) showEmpty()
        } else {
          binding.swipeRefresh.isRefreshing = false
          binding.tabsContainer.show()
          binding.questDetailsHeader.questDetailsHeaderContainer.visibility = View.VISIBLE
          binding.toolbarLayout.toolbarTitle.text = quest.name
          updateHeader()
          if (appBarState == 0) {
            binding.swipeRefresh.isEnabled = true
          }
        }

        // The rest runs in a fixed order: deep links, the opened event, the reminder onboarding,
        // then learning mode. Each one-shot flag is cleared as it is used.
        handleQuestDeepLink()

        trackQuestOpened()

        if (triggerCongratsDialogOnEnroll) {
          triggerCongratsDialogOnEnroll = false
          handleSetReminderOnBoarding()
        }

        if (isOpenLearningMode) {
          navigateToLearningMode()
          isOpenLearningMode = false
        }

        with(ViewUtil) { setFullScreen() }

        if (binding.toolbarLayout.settingsButton.isVisible && quest.isSupportLearningMode() && quest.isCohortReleaseAvailable() && !isChangeLearningModeTooltipShown()) showChangeLearningModeTooltip()
      } else {
        hideEmptyView()
        if (mViewModel.getQuestTabs(quest).isEmpty()) {
          if (!NetworkUtil.isNetworkConnected(this)) showEmpty()
        } else if (appBarState == 0) {
          binding.swipeRefresh.isEnabled = true
        }
      }
    }

    /**
     * The header of an ongoing quest: the lesson the user is on (a click opens it) and, before the
     * quest has started, the countdown to its start.
     */
    private fun showQuestProgressView(isStarted: Boolean) {
      val view = inflateViewForHeader(R.layout.quest_details_header_progress, true) ?: return
      questDetailsNewHeaderProgress = QuestDetailsHeaderProgress.bind(view)
      val page = quest.userProgress.page
      // The progress page is captured now, so a click opens the lesson recorded when this header
      // was inflated until the header is rebuilt.
      questDetailsNewHeaderProgress.lessonCover.setOnClickListener { showQuestProgressViewLambda(this, page, it) }
      // A started quest removes any pending countdown tick. An unstarted one starts the countdown.
      if (isStarted) {
        stopTimer()
      } else {
        refreshCountDown()
      }
    }

    /**
     * Finds the quest page whose id matches the progress page. No pages, a null progress page or
     * no match means no navigation.
     */
    private fun showQuestProgressViewLambda(
      activity: QuestDetailsNewActivity,
      page: ProgressPage?,
      view: View
    ) {
      if (activity.quest.pages.isNullOrEmpty()) return
      val selectedPages = activity.quest.pages?.filter { page != null && it.id == page.id }
      if (!selectedPages.isNullOrEmpty())
        activity.pageClicked(selectedPages.first(), false)
    }

    // func to show shimmer view before data load in activity
    private fun showShimmerLoading() {
      binding.apply {
        progressBar.show()
        emptyLayout.gone()
        tabsContainer.gone()
        questDetailsHeader.questDetailsHeaderContainer.gone()
        swipeRefresh.isEnabled = false
      }
    }

    // Reuses the bottom sheet if it is already attached, otherwise creates a new one
    private fun showStoryInfoBottomSheet(storyId: Int = 0) {
      val fragment = supportFragmentManager.findFragmentByTag(StoriesInfoBottomSheetFragment.TAG)
      // An already attached sheet is shown again as it is, so a different storyId is not applied
      // to it.
      if (fragment == null) {
        val bundle = Bundle().apply { putInt("STORY_ID", storyId) }
        val bottomSheet = StoriesInfoBottomSheetFragment()
        bottomSheet.arguments = bundle
        bottomSheet.show(supportFragmentManager, StoriesInfoBottomSheetFragment.TAG)
      } else {
        (fragment as BottomSheetDialogFragment).dialog?.show()
      }
    }

    /**
     * Builds the subscribe header, with the ownership views hidden. The button reads the download
     * label for membership quests and the subscribe label otherwise. If the quest is neither
     * membership nor has a sales url, the button is hidden, the tabs get extra bottom padding and
     * the indefinite snackbar appears once. Otherwise the padding is reset to 0.
     */
    private fun showSubscribeQuestView() {
      val view = inflateViewForHeader(R.layout.layout_quest_begin_new, false) ?: return
      questBeginNewBinding = QuestBeginNewBinding.bind(view)
      questBeginNewBinding.ivQuestOwnCheck.visibility = View.GONE
      questBeginNewBinding.textQuestOwnInfo.visibility = View.GONE

      questBeginNewBinding.btnQuestStart.text =
        if (quest.membership) getString(R.string.txt_download_app) else getString(R.string.start_quest_subscribe_button)

      var bottomPadding = 0
      val isAvailable = quest.membership || !quest.settings.homeSalesPageUrl.isNullOrBlank()
      questBeginNewBinding.btnQuestStart.visibility = if (isAvailable) View.VISIBLE else View.GONE
      if (!isAvailable) {
        bottomPadding =
          DimensUtils.getDimensionPixelSize(this, R.dimen.margin_quest_app_not_available)
        if (!showSBForUnavailableQuest) {
          showSBForUnavailableQuest = true
          showSnackBar(
            type = SnackBarType.General,
            duration = Snackbar.LENGTH_INDEFINITE,
            message = getString(R.string.txt_guest_subscribe_only_in_mobile_web)
          )
        }
      }
      binding.tabsContainer.setPadding(0, 0, 0, bottomPadding)
      questBeginNewBinding.btnQuestStart.setOnClickListener {
        handleCTAButtonClick()
      }
    }

    /**
     * Each call queues one more posting of the shared runnable. stopTimer removes every pending
     * posting at once.
     */
    private fun startTimer(durationInMillis: Long) {
      handler.postDelayed(mRunnable, durationInMillis)
    }

    private fun stopTimer() {
      handler.removeCallbacks(mRunnable)
    }

    /**
     * Reflects isQuestFavorite in the icon and the snackbar. The added snackbar links to all
     * favourites. The removed one offers undo by clicking the favourite frame again, which goes
     * back through onClick to toggle the bookmark. Every call logs the bookmark event.
     */
    fun toggleFavouriteState() {
      if (isQuestFavorite) {
        binding.toolbarLayout.favouriteIcon.setImageResource(R.drawable.ic_icon_favourite_green)
        showSnackBar(
          type = SnackBarType.Success,
          duration = Snackbar.LENGTH_SHORT,
          messageRes = R.string.txt_favourite_toast,
          cta = {
            startActivity(Intent(this, AllFavouritesActivity::class.java))
          },
          ctaRes = R.string.txt_navigate_to
        )
      } else {
        binding.toolbarLayout.favouriteIcon.setImageResource(R.drawable.ic_icon_favourite_outline_green)
        showSnackBar(
          type = SnackBarType.General,
          duration = Snackbar.LENGTH_SHORT,
          messageRes = R.string.txt_removed_from_favourite_toast,
          cta = {
            binding.toolbarLayout.frameFavourite.performClick()
          },
          ctaRes = R.string.txt_undo
        )
      }
      trackFavourite()
    }

    /**
     * A title that is already fully shown or hidden, judged by its alpha, starts no new fade. Any
     * running fade is cancelled before a new 500 ms one starts, so the last request wins.
     */
    private fun toggleQuestTitleVisibility(shouldShow: Boolean) {
      if (shouldShow && binding.toolbarLayout.toolbarTitle.alpha == 1F) return
      else if (!shouldShow && binding.toolbarLayout.toolbarTitle.alpha == 0F) return
      questTitleAnimator?.cancel()
      val animation: ObjectAnimator = if (shouldShow) {
        binding.toolbarLayout.toolbarTitle.fadeIn(500)
      } else {
        binding.toolbarLayout.toolbarTitle.fadeOut(500)
      }
      questTitleAnimator = animation
    }

    /**
     * This and every other tracking helper below cast the injected helper to AnalyticsHelperImpl,
     * so another implementation would throw a ClassCastException.
     */
    private fun trackCommunityClicked(community: Community) {
      (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().track(
        "community_clicked",
        hashMapOf(
          "community_name" to community.name.emptyIfNull(),
          "community_type" to community.type.emptyIfNull(),
          "community_url" to community.url.emptyIfNull(),
          "location" to "quest_page"
        )
      )
    }

    /**
     * The country is lowercased with Locale.ROOT, and a null country is sent as an empty string
     * through emptyIfNull.
     */
    fun trackCountryFilterSelectedEvent(country: String?) {
      (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().track(
        "quest_stories_country_filter_selected",
        hashMapOf(
          "country" to country?.lowercase(Locale.ROOT).emptyIfNull(),
          "quest_id" to quest.id,
          "quest_name" to quest.name,
          "quest_type" to quest.type,
          "quest_author" to quest.getAuthor()?.name.emptyIfNull(),
          "quest_language" to quest.language.emptyIfNull(),
          "quest_owned" to quest.owned,
          "quest_enrolled" to quest.userProgress.enrolledAt.isNullOrEmpty().not()
        )
      )
    }

    /**
     * The event name follows isQuestFavorite at the moment of the call: bookmark_added when true,
     * bookmark_removed otherwise.
     */
    private fun trackFavourite() =
      (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().track(
        if (isQuestFavorite) "bookmark_added"
        else "bookmark_removed",
        hashMapOf(
          "quest_id" to questId,
          "quest_name" to quest.name,
          "content_type" to "quest"
        )
      )

    private fun trackQuestCohortEnrolled() {
      (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().track(
        "quest_cohort_enrolled",
        cohortProperties
      )
    }

    /**
     * Sends quest_opened at most once, and only after isQuestValid passes. An invalid quest leaves
     * the flag unset so a later load can still send it.
     */
    private fun trackQuestOpened() {
      if (!questOpenedEventTracked && isQuestValid()) {
        questOpenedEventTracked = true

        (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().track(
          "quest_opened",
          questAnalyticsProperties()
        )
      }
    }

    private fun trackQuestReminderCommitment(isCommited: Boolean) {
      (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().track(
        "reminder_commitment_responded",
        hashMapOf("reminder_commitment_accepted" to isCommited)
      )
    }

    private fun trackQuestReminderDialog() {
      (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().track(
        "reminder_prompt_loaded", hashMapOf(
          "quest_id" to quest.id,
          "quest_name" to quest.name
        )
      )
    }

    private fun trackQuestSubscribeCTAClicked() {
      (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().track(
        "quest_info_sales_cta_clicked",
        hashMapOf(
          "quest_id" to quest.id,
          "quest_name" to quest.name,
          "quest_type" to quest.type,
          "quest_language" to quest.language.emptyIfNull()
        )
      )
    }

    private fun trackQuestUnEnrolled() =
      (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().track(
        "quest_unenrolled",
        questAnalyticsProperties()
      )

    private fun trackStoriesSubscribeCTAClicked() =
      (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().track(
        "quest_stories_sales_cta_clicked",
        hashMapOf(
          "quest_id" to quest.id,
          "quest_name" to quest.name,
          "quest_type" to quest.type,
          "quest_author" to quest.getAuthor()?.name.emptyIfNull(),
          "quest_language" to quest.language.emptyIfNull(),
        )
      )

    /**
     * A story with a null or empty video url is logged as "image", otherwise as "video". A missing
     * story id is sent as 0.
     */
    fun trackStoryCardClicked(storyModel: StoriesModel) {
      (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().track(
        "quest_stories_card_clicked",
        hashMapOf(
          "stories_card_country" to storyModel.countryCode.toString(),
          "stories_card_type" to if (storyModel.videoUrl.isNullOrEmpty()) "image" else "video",
          "stories_id" to (storyModel.id ?: 0),
          "quest_id" to quest.id,
          "quest_name" to quest.name,
          "quest_type" to quest.type,
          "quest_author" to quest.getAuthor()?.name.emptyIfNull(),
          "quest_language" to quest.language.emptyIfNull(),
          "quest_owned" to quest.owned,
          "quest_enrolled" to quest.userProgress.enrolledAt.isNullOrEmpty().not()
        )
      )
    }

    // Only updates the countdown when at least one unit is non-zero and none is negative
    private fun updateCountDown(cTime: LongArray?) {
      cTime?.let {
        // For example, [0, 5, 3, 9] shows 00, 05, 03, 09. [0, 0, 0, 0] and [1, -2, 0, 0] leave the
        // texts unchanged, as does any array whose length is not 4.
        if (it.size != 4) return
        for (element in cTime) {
          if (element == 0L) continue
          else {
            for (e in cTime) {
              if (e < 0L) return
            }
            val df = DecimalFormat("00")
            questDetailsNewHeaderProgress.daysText.text = df.format(it[0])
            questDetailsNewHeaderProgress.hoursText.text = df.format(it[1])
            questDetailsNewHeaderProgress.minutesText.text = df.format(it[2])
            questDetailsNewHeaderProgress.secondsText.text = df.format(it[3])
            return
          }
        }
      }
    }

    /**
     * Stores the state and builds the matching header. Pre-enroll states get the trailer or cover,
     * the vital information and the begin or subscribe header. Ongoing states inflate the progress
     * header before the post-enroll trailer, which needs that header's views. Completed shows the
     * summary header. Loading layers are hidden unless an un-enroll is running.
     */
    private fun updateHeader() {

        val questState = quest.getQuestState()
        this.questState = questState

        when (questState) {

            QuestState.BeginQuest -> {
                showLoopingTrailerOrHeaderImage()
                displayVitalInformation(true, false)
                showBeginQuestView()
            }

            QuestState.Subscribe -> {

                showLoopingTrailerOrHeaderImage()
                displayVitalInformation(isVisible = true, isPostEnroll = false)
                showSubscribeQuestView()

            }

            QuestState.QuestOnGoingNotStarted -> {
                displayVitalInformation(isVisible = false, isPostEnroll = true)
                showQuestProgressView(false)
                showPostEnrollTrailerVideo()
            }

            QuestState.QuestOnGoing -> {
                displayVitalInformation(isVisible = false, isPostEnroll = true)
                showQuestProgressView(true)
                showPostEnrollTrailerVideo()
            }

            QuestState.QuestCompleted -> {
                displayVitalInformation(isVisible = false, isPostEnroll = true)
                showQuestCompletedView()
            }

        }

        if (!unEnrolling) {
            binding.background.visibility = View.GONE
            binding.progressBar.gone()
        }
    }

    private fun updatePageInTOCList(pageResponse: Page) {

        // Updating object in visible view
        with(mViewModel.tocData) {
            if (currentPage.id == pageResponse.id) {
                currentPage = pageResponse
            }

            // Only the first group holding the page is updated
            groups@ for (data in groups) {
                for ((pos, page) in data.pages.withIndex()) {
                    if (page.id == pageResponse.id) {
                        data.pages[pos] = pageResponse
                        // The group's count rises only when the incoming page is completed
                        // and the stored page was not.
                        if (pageResponse.completed && !page.completed) {
                            data.completedCount = data.completedCount + 1
                        }
                        break@groups
                    }
                }
            }

            if (pageResponse.id == mViewModel.tocData.currentPage.id) {
                mViewModel.tocData.currentPage = mViewModel.tocData.currentPage.copy(tasks = pageResponse.tasks)
            }

            // Keeps the clicked page in step with the refreshed copy, so later uses see its new
            // state.
            if (pageResponse.id == mPageClicked.id) {
                mPageClicked = pageResponse
            }
        }

    }

    /**
     * Overview, lessons and stories are always present, and resources appears only when the ui
     * state has resources. For example, no resources gives overview, lessons, stories. The adapter
     * then receives the two show flags.
     */
    private fun updateTabs() {
        val hasResources = !mViewModel.uiState.value.questResources.isNullOrEmpty()
        val tabList = mutableListOf(QuestTab.OVERVIEW, QuestTab.LESSONS)
        if (hasResources) {
            tabList.add(QuestTab.RESOURCES)
        } else {
            tabList.remove(QuestTab.RESOURCES)
        }
        tabList.add(QuestTab.STORIES)
        pagerAdapter.updateTabs(showStories = QuestTab.STORIES in tabList, showResources = QuestTab.RESOURCES in tabList)
        // Titles come from the adapter's own list, so title i always names tab i.
        val tabs = pagerAdapter.getTabTitles()

        binding.tabLayout.setupWithViewPager2(binding.viewPager, tabs)
    }

    /**
     * Request types 12 and 7 are handled the same way. On success, data must be a Page: it is
     * merged into tocData and the quest reloads with loading. On failure the general API error is
     * shown. Other types are ignored.
     */
    override fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?) {
        when (requestType) {
            12 -> {
                if (status) {
                    updatePageInTOCList(data as Page)
                    getQuestFromViewModel(true)
                } else {
                    showSnackBar(SnackBarType.General, 0, getString(R.string.api_error_general))
                }
            }

            7 -> {
                if (status) {
                    updatePageInTOCList(data as Page)
                    getQuestFromViewModel(true)
                } else {
                    showSnackBar(SnackBarType.General, 0, getString(R.string.api_error_general))
                }
            }
        }
    }

    override fun eventStarted(requestType: Int, data: Any?) {

    }

    override fun handleAppBarState(expand: Boolean) {
        binding.appBarLayout.setExpanded(expand)
    }

    /**
     * ivInfo opens the quest details sheet, and the description expands to 20 lines. The favourite
     * click launches toggleBookmark on the view model's dispatcher in either state.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.ivInfo -> {
                showQuestDetailsBottomSheets(QuestDetailsBottomSheetsData(quest))
            }

            binding.questDetailsHeader.textQuestDescription.id -> {
                binding.questDetailsHeader.textQuestDescription.maxLines = 20
            }

            binding.toolbarLayout.frameFavourite.id -> {
                // The favourite tasks are suspend blocks launched on the view model's scope
                if (isQuestFavorite) {
                    val removeFavorite: suspend CoroutineScope.() -> Unit = { mViewModel.toggleBookmark() }
                    mViewModel.viewModelScope.launch(
                        mViewModel.dispatcher,
                        block = removeFavorite as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    val addFavorite: suspend CoroutineScope.() -> Unit = { mViewModel.toggleBookmark() }
                    mViewModel.viewModelScope.launch(
                        mViewModel.dispatcher,
                        block = addFavorite as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }

    override fun onChangeLearningMode() {
        navigateToChooseLearningMode()
    }

    override fun onChangeClass() {
        navigateToChangeDateActivity(false)
    }

    override fun navigateToLessonOrEnroll() {
        navigateToLearningMode()
    }

    override fun navigateToLessonOrSubscribe() {
        navigateToSubscribe()
    }

    /**
     * Nothing happens with no bundle or neither key. POSITION starts consumption directly with the
     * position, the page type and the optional consumption view. The page type is non-null here
     * because handleQuestDeepLink calls this only after checking it. Otherwise PAGE_ID opens that
     * page.
     */
    private fun navigateToConsumption(bundle: Bundle?) {
        if (bundle != null) {
            if (!bundle.containsKey("POSITION")) {
                if (bundle.containsKey("PAGE_ID")) {
                    openPageById(bundle.getInt("PAGE_ID"))
                }
            } else {
                val position = bundle.getInt("POSITION", 0)
                val deeplinkKey = mPageType!!
                val consumptionView = bundle.getString("DEEPLINK_CONSUMPTION_VIEW", null)
                val intent = Intent(this, QuestConsumptionActivity::class.java)
                intent.putExtra("QUEST_ID", questId)
                intent.putExtra("POSITION", position)
                intent.putExtra("QUEST_PAGE_DEEPLINK_TYPE", deeplinkKey)
                intent.putExtra("DEEPLINK_CONSUMPTION_VIEW", consumptionView)
                startActivity(intent)
            }
        }
    }

    /**
     * A null quest launches nothing, but the success snackbar flag is still cleared, so
     * showQuestInfo will not show it later.
     */
    private fun navigateToConsumption(quest: Quest?, pageToNavigate: Page) {
        quest?.let {
            QuestDetailsLaunchers.openQuestConsumption(
                this,
                it.id,
                pageToNavigate.id,
                pageToNavigate.preview,
                null,
                mPageType,
                fromDeeplink
            )
        }
        if (showSuccessSnackBar) showSuccessSnackBar = false
    }

    /**
     * Tells the overview fragment the trailer has finished and removes the trailer video fragment,
     * using id 0 when the quest has no trailer. Nothing happens unless the overview fragment is
     * added.
     */
    fun checkAndPauseOverViewTrailer() {
        val tag = pagerAdapter.getFragmentTag(QuestTab.OVERVIEW)
        val questOverViewFragment =
            tag?.let { supportFragmentManager.findFragmentByTag(it) }
                as QuestOverviewFragment?
        if (questOverViewFragment != null && questOverViewFragment.isAdded) {
            questOverViewFragment.onViewFinished(quest.trailerAsset?.id?.toLong() ?: 0L)
            removeFragment(supportFragmentManager.findFragmentByTag(getVideoFragmentTag(quest.trailerAsset?.id?.toLong() ?: 0L)))
        }
    }

    /**
     * Tracks with an empty url are skipped. Looping media gets a muted fragment whose tag also
     * carries the header container id, matching getTrailerMVPlayerLoopMediaFragment. Non-looping
     * media gets the full trailer fragment with the plain tag. commit is asynchronous, so a lookup
     * made right afterwards may not find the fragment yet, and an IllegalArgumentException calls
     * onError instead of propagating.
     */
    private fun createMVPlayerTrailer(
        isPostEnroll: Boolean,
        track: Track,
        videoView: View,
        onError: (() -> Unit)?,
        isLoopingMedia: Boolean = false
    ) {
        try {
            // Skip tracks that have no playable url
            val mvTrack = track.buildMvMedia(track.trackId.toString())
            if (mvTrack.url.isEmpty()) {
                return
            }
            var tag: String = getVideoFragmentTag(track.trackId)
            val mvPlayerFragment: MVPlayerFragment = if (isLoopingMedia) {
                tag += if (isPostEnroll) {
                    questDetailsNewHeaderProgress.trailerContainer.id
                } else {
                    binding.questDetailsHeader.trailerLoopMediaFragmentContainer.id
                }
                MVPlayerTrailerMuteVideoFragment().apply { arguments = TrailerFragmentArgs.forMedia(mvTrack) }
            } else {
                MVPlayerTrailerVideoFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("MV_MEDIA", mvTrack)
                        putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
                        putInt("player_type", 0)
                        putInt("player_MODE", 1)
                    }
                }
            }
            supportFragmentManager.beginTransaction().replace(videoView.id, mvPlayerFragment, tag).commit()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            onError?.invoke()
        }
    }

    /**
     * Only the end of the quest's trailer is forwarded to the overview and removes a fragment. The
     * plain tag used here matches only fragments created without a container suffix.
     */
    override fun videoFinished(id: Long) {
        // Look up the overview tab's fragment through the tag the pager adapter assigned to it
        val overviewTag = pagerAdapter.getFragmentTag(QuestTab.OVERVIEW)
        val questOverviewFragment = (
            if (overviewTag == null) null
            else supportFragmentManager.findFragmentByTag(overviewTag)
            ) as QuestOverviewFragment?
        if (quest.trailerAsset?.id == id.toInt()) {
            questOverviewFragment?.onViewFinished(id)
            removeFragment(supportFragmentManager.findFragmentByTag(getVideoFragmentTag(id)))
        }
    }

    fun videoFinishing() {
        // no need for implementation
    }

    /**
     * Codes compared with cohortUpdate: no change, a first cohort choice, and a cohort update that
     * shows the success snackbar.
     */
    companion object {
        const val NO_COHORT_UPDATES = 100
        const val FIRST_TIME_CHOOSING_COHORT = 101
        const val UPDATING_COHORT = 102

        /**
         * PRODUCT_ID is added only when given, so onCreate otherwise reads 0 for it.
         */
        fun start(context: Context, questId: Int, productId: Int? = null) {
            val intent = Intent(context, QuestDetailsNewActivity::class.java)
            intent.putExtra("QUEST_ID", questId)
            if (productId != null) {
                intent.putExtra("PRODUCT_ID", productId)
            }
            context.startActivity(intent)
        }

        /**
         * Animates the shared view into this screen, using an empty transition name when the view
         * has none.
         */
        fun start(activity: Activity, questId: Int, sharedView: ImageView) {
            val intent = Intent(activity, QuestDetailsNewActivity::class.java)
            intent.putExtra("QUEST_ID", questId)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, sharedView, ViewCompat.getTransitionName(sharedView) ?: ""
            )
            activity.startActivity(intent, options.toBundle())
        }

        fun launch(context: Context, questId: Int, productId: Int? = null) = start(context, questId, productId)

        /**
         * With two arguments only the Context overload of start fits, so these open the screen
         * with no product id and no transition.
         */
        fun startQuestDetails(activity: Activity, questId: Int) = start(activity, questId)

        fun openQuestDetails(activity: Activity, questId: Int) = start(activity, questId)
    }
}
