package com.obdavex.mva.quests.details.presentation.view.activity

import profile.ManageSubscriptionViewModel
import profile.ManageSubscriptionViewModelFactory
import product.ProductViewModelFactory
import countrysearch.CountrySearchViewModelFactory
import stories.StoriesInfoViewModelFactory
import pagedata.PageDataType
import reminder.ReminderCancelHandler
import questcallbacks.QuestFragmentLifecycleCallbacks
import questcallbacks.ReminderSetHandler
import analytics.AnalyticsHelper
import databinding.QuestDetailsBinding
import databinding.QuestDetailsHeaderBinding
import questdetails.PageClickListener
import questdetails.QuestDetailsBottomSheet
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
import questviewmodel.QuestDetailsViewModel
import questviewmodel.QuestDetailsViewModelFactory
import videoplayer.VideoPlayerListener
import questhelper.QuestDetailsHelper
import android.animation.Animator
import android.app.Activity
import android.content.Intent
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
import playback.PlaybackState
import dialogs.ReminderDialogs
import javax.inject.Inject

@AndroidEntryPoint
class QuestDetailsNewActivity : Hilt_QuestDetailsNewActivity(), 
    BusEventCallBacks, ReminderListener, View.OnClickListener, VideoPlayerListener, 
    PageClickListener, TrackingContextProvider, QuestBottomSheetListener {
    lateinit var binding: QuestDetailsBinding
    private var cohortUpdate: Int? = null
    @Inject
    lateinit var countrySearchViewModelFactory: CountrySearchViewModelFactory
    private var fromDeeplink: Boolean = false
    @Inject
    lateinit var loginModule: LoginModule
    private var mPageType: String? = null
    lateinit var mViewModel: QuestDetailsViewModel
    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper
    private var navigateToCommunityFromDeeplink: Boolean = false
    private var navigateToResourcesFromDeeplink: Boolean = false
    private var navigateToStoriesFromDeeplink: Boolean = false
    @Inject
    lateinit var productViewModelFactory: ProductViewModelFactory
    @Inject
    lateinit var profileViewModelFactory: ManageSubscriptionViewModelFactory
    @Inject
    lateinit var questDetailsHelper: QuestDetailsHelper
    @JvmField
    var questId: Int = -1
    private var questTitleAnimator: Animator? = null
    private var showSuccessSnackBar: Boolean = false
    @Inject
    lateinit var storiesInfoViewModelFactory: StoriesInfoViewModelFactory
    private var triggerCongratsDialogOnEnroll: Boolean = false
    @Inject
    lateinit var viewModelFactory: QuestDetailsViewModelFactory
    private var webinarId: Int = 0
    private var nextPageId: Int = -1
    private var isSelfPacedLearning: Boolean = false
    private var isOpenLearningMode: Boolean = false
    private var mPageClicked: Page = Page()
    private var quest: Quest = Quest()
    private var productId: Int = -1
    @JvmField
    var courseResourceId: Int = -1
    private var successSnackBarMessage: String = ""
    private var questSlug: String = ""
    private var questLang: String = ""
    private var scrollToLesson: Boolean = false
    private val fragmentLifecycleCallbacks: QuestFragmentLifecycleCallbacks = QuestFragmentLifecycleCallbacks(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the inflated layout by hand; a missing view fails with its resource name.
        fun <T : View> requireChild(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val view = layoutInflater.inflate(2131558484, null, false)
        val appBarLayout = requireChild<AppBarLayout>(view, 2131361950)
        val background = requireChild<View>(view, 2131362034)
        // Looked up only so that a layout without this view fails here with its resource name.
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
            requireChild<ImageView>(toolbarView, 2131364427),
            7
        )
        val frameContainer = requireChild<FrameLayout>(view, 2131364441)
        // The root view is itself the swipe-to-refresh, so the binding receives the same instance
        // as both the root and swipeRefresh.
        val swipeRefresh = view as CustomSwipeToRefresh
        val tabLayout = requireChild<MVTabLayout>(view, 2131364584)
        val tabsContainer = requireChild<LinearLayout>(view, 2131364588)
        // Looked up only so that a layout without this view fails here with its resource name.
        requireChild<CollapsingToolbarLayout>(view, 2131364729)
        val viewPager = requireChild<ViewPager2>(view, 2131365074)
        binding = QuestDetailsBinding(
            swipeRefresh, appBarLayout, background, emptyLayout, progressBar, questDetailsHeader,
            toolbarBinding, frameContainer, swipeRefresh, tabLayout, tabsContainer, viewPager
        )
        // Sets OK before anything can fail, so the caller gets RESULT_OK however this screen ends
        // unless a later call replaces it.
        setResult(Activity.RESULT_OK)
        setContentView(binding.rootView)
        // Injected fields are only filled during super.onCreate, so this factory and the others
        // can be used only after that call.
        mViewModel = ViewModelProvider(this, viewModelFactory)[QuestDetailsViewModel::class.java]
        // Each add here is matched by removeCallback in onDestroy, so the bus does not keep a
        // destroyed activity.
        BusEventManager.addCallback(this)
        setupActionBar()
        val extras: Bundle? = intent.extras
        // Without any extras the fields keep -1. With extras, getInt with no default gives 0 for a
        // missing QUEST_ID, PRODUCT_ID or course_resource_id, so those fields become 0, not -1.
        if (extras != null) {
            with(extras) {
                questId = getInt("QUEST_ID")
                productId = getInt("PRODUCT_ID")
                courseResourceId = getInt("course_resource_id")
                nextPageId = getInt("PAGE_NUMBER", -1)
                // A missing COHORT_UPDATE becomes 100, not null.
                cohortUpdate = getInt("COHORT_UPDATE", 100)
                navigateToResourcesFromDeeplink = getBoolean("navigate_to_resources", false)
                navigateToCommunityFromDeeplink = getBoolean("navigate_to_community")
                navigateToStoriesFromDeeplink = getBoolean("navigate_to_stories", false)
                mPageType = getString("QUEST_PAGE_DEEPLINK_TYPE", null)
                webinarId = getInt("WEBINAR_ID", 0)
                fromDeeplink = getBoolean("FROM_DEEPLINK", false)
                questSlug = getString("QUEST_SLUG", "")
                questLang = getString("QUEST_LANGUAGE", "")
                showSuccessSnackBar = getBoolean("INTENT_SHOW_SUCCESS_MESSAGE", false)
                successSnackBarMessage = getString("INTENT_SUCCESS_MESSAGE", "")
                triggerCongratsDialogOnEnroll = getBoolean("TRIGGER_CONGRATS_DIALOG_ON_ENROLL", false)
                isOpenLearningMode = getBoolean("OPEN_LEARNING_MODE", false)
                scrollToLesson = getBoolean("scroll_to_lesson", false)
            }
        }
        // Every field read from the extras is set before these observers and loads start.
        observeUserBanStatus()
        (profileViewModel as ManageSubscriptionViewModel).loadProfile()
        observeViewModel()
        observeQuestFavourite()
        getQuestFromViewModel(true)
        setupViews()
        observeCountrySearch()
        observeStoryInfoViewModel()
    }

    override fun onDestroy() {
        // The field is a val, so this is the same callbacks instance each time the activity uses
        // it.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        BusEventManager.removeCallback(this)
        stopTimer()
        // Stops the title animation so it does not keep running after the activity is destroyed.
        questTitleAnimator?.let {
            it.cancel()
        }
        super.onDestroy()
    }

    override fun onLeaveQuest() {
        showLeaveQuestDialog()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaced so later getIntent() calls see this intent's extras, not the launching ones.
        setIntent(intent)
        // Unlike the checks below, these two always reset: a missing PAGE_NUMBER gives -1 and a
        // missing COHORT_UPDATE gives 100.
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
            // A missing message becomes "", so a message from an earlier intent is never shown
            // again.
            successSnackBarMessage = intent.getStringExtra("INTENT_SUCCESS_MESSAGE") ?: ""
        }
        if (intent.hasExtra("QUEST_ID")) {
            // Read only when present, so an intent without QUEST_ID keeps the current quest.
            questId = intent.getIntExtra("QUEST_ID", -1)
        }
        if (intent.hasExtra("TRIGGER_CONGRATS_DIALOG_ON_ENROLL")) {
            this.triggerCongratsDialogOnEnroll = intent.getBooleanExtra("TRIGGER_CONGRATS_DIALOG_ON_ENROLL", false)
        }
        if (intent.hasExtra("INTENT_SELF_PACED_MODE")) {
            this.isSelfPacedLearning = intent.getBooleanExtra("INTENT_SELF_PACED_MODE", false)
        }
        showShimmerLoading()
        // Always refetches full page data, even when questId did not change.
        mViewModel.fetchQuest(this.questId, PageDataType.COMPLETE_PAGE_DATA, false)
    }

    override fun onNotNowClicked() {
        trackQuestReminderCommitment(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns false even for the item it handles. Going back through the dispatcher lets
        // registered back callbacks run first.
        return false.also {
            if (item.itemId == 16908332) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onPlayReadyChange(isPlayerPlaying: Boolean) {
    }

    override fun onSetReminderClicked(isReminderActive: Boolean, onDismiss: () -> Unit) {
        // When a reminder is already active, no dialog is shown. Both dialog handlers receive
        // onDismiss, so it runs whether the user sets or cancels.
        if (isReminderActive) {
            onDismiss()
        } else {
            ReminderDialogs.showReminderDialog(
                this,
                ReminderSetHandler(onDismiss, this, 0),
                ReminderCancelHandler(onDismiss, this, 7)
            )
        }
    }

    override fun pageClicked(page: Page, isPreviewPage: Boolean) {
        mPageClicked = page
        // A quest with id 0 takes questId from the intent, so navigation still carries an id.
        if (quest.id == 0) {
            quest.id = this.questId
        }
        navigateToConsumption(quest, page)
    }

    override fun playBackError(videoUrl: String?, errorString: String) {
        val mediaAsset: MediaAsset? = getTrailerLoopingAsset()
        // Only the trailer loop's failure switches to the cover image. With no trailer asset and a
        // null videoUrl, null == null holds and the cover is still shown.
        if (videoUrl == mediaAsset?.url) {
            showHeaderCoverImage()
        }
    }

    override fun playBackState(state: PlaybackState) {
    }

    override fun playVideo(focusDuration: Long) {
    }

    override fun setSeekProgress(progress: Long) {
    }

    override fun showBottomSheet(questDetailsBottomSheets: QuestDetailsBottomSheet) {
        showQuestDetailsBottomSheets(questDetailsBottomSheets)
    }

    /**
     * Hides the content and empty state, and disables pull-to-refresh, so a refresh cannot start
     * while loading.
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
}
