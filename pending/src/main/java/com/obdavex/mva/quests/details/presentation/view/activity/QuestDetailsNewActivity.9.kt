package com.obdavex.mva.quests.details.presentation.view.activity

import subscription.ManageSubscriptionViewModel
import subscription.ManageSubscriptionViewModelFactory
import product.ProductViewModel
import product.ProductViewModelFactory
import countrysearch.CountrySearchSharedViewModel
import countrysearch.CountrySearchViewModelFactory
import stories.StoriesInfoViewModel
import stories.StoriesInfoViewModelFactory
import questdetails.LearningModeViewModelFactoryProducer
import questdetails.MutePlayerCallbacks
import questdetails.OverviewFragmentCallbacks
import questdetails.QuestActivityResultCallback
import questdetails.QuestDetailsRunnable
import questdetails.QuestFragmentLifecycleCallbacks
import questdetails.QuestStoriesCallbacks
import questpager.QuestPagerAdapter
import questpager.QuestTab
import questdata.QuestDataType
import analytics.AnalyticsHelper
import databinding.OfflineMeditationsViewModel
import databinding.QuestCompletedNewHeaderBinding
import databinding.QuestDetailsBinding
import databinding.QuestDetailsHeaderProgress
import questlisteners.QuestNavigationListener
import questlisteners.QuestUpdateListener
import playermedia.toMVMedia
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.common.mvplayer.MVPlayerFragment
import com.obdavex.mva.common.mvplayer.MVPlayerTrailerMuteVideoFragment
import com.obdavex.mva.common.mvplayer.MVPlayerTrailerVideoFragment
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.views.MVViewHighlighter
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestFragmentCallbacks
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestOverviewFragment
import com.obdavex.mva.quests.details.presentation.view.fragment.SoundsBinding
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment
import com.obdavex.mva.ui.views.customviews.curvevideo.MVCurveView
import com.obdavex.mva.video.mvplayer.model.Track
import dagger.hilt.android.AndroidEntryPoint
import questviewmodel.QuestDetailsViewModel
import questviewmodel.QuestDetailsViewModelFactory
import player.PlayerCallbacks
import helper.QuestDetailsHelper
import learningmode.LearningModeViewModel
import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewStub
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import javax.inject.Inject

@AndroidEntryPoint
class QuestDetailsNewActivity :
    Hilt_QuestDetailsNewActivity(),
    BusEventCallBacks,
    SoundsBinding,
    View.OnClickListener,
    PlayerCallbacks,
    QuestNavigationListener,
    QuestUpdateListener,
    QuestFragmentCallbacks {
    lateinit var mViewModel: QuestDetailsViewModel

    @Inject
    lateinit var loginModule: LoginModule

    @Inject
    lateinit var viewModelFactory: QuestDetailsViewModelFactory

    @Inject
    lateinit var profileViewModelFactory: ManageSubscriptionViewModelFactory

    @Inject
    lateinit var productViewModelFactory: ProductViewModelFactory

    @Inject
    lateinit var countrySearchViewModelFactory: CountrySearchViewModelFactory

    @Inject
    lateinit var storiesInfoViewModelFactory: StoriesInfoViewModelFactory

    @Inject
    lateinit var questDetailsHelper: QuestDetailsHelper

    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper

    private var appBarState = 0
    private var fromDeeplink: Boolean = false
    private var headerStateViewStub: ViewStub? = null
    private var isSelfPacedLearning = false
    private lateinit var questBeginNewBinding: OfflineMeditationsViewModel

    private var scrollToLesson: Boolean = false
    private var showSuccessSnackBar: Boolean = false
    private var isOpenLearningMode = false

    private var questTitleAnimator: Animator? = null
    private lateinit var questCompletedNewHeaderBinding: QuestCompletedNewHeaderBinding
    private lateinit var questDetailsNewHeaderProgress: QuestDetailsHeaderProgress
    private var navigatedToQuestConsumption = false
    private var tooltip: MVViewHighlighter? = null

    private var navigateToCommunityFromDeeplink: Boolean = false
    private var navigateToResourcesFromDeeplink: Boolean = false

    var courseResourceId: Int = 0
    private var showSBForUnavailableQuest: Boolean = false
    lateinit var binding: QuestDetailsBinding
    var isUserBanned = false

    private var navigateToStoriesFromDeeplink = false
    private var productId = 0
    private var webinarId = 0
    var isQuestFavorite: Boolean = false
    private var triggerCongratsDialogOnEnroll: Boolean = false
    private var cohortUpdate: Int? = null
    private var unEnrolling: Boolean = false

    private val productViewModel by viewModels<ProductViewModel> { productViewModelFactory }
    private val profileViewModel by viewModels<ManageSubscriptionViewModel> { profileViewModelFactory }
    private var nextPageId = -1
    var questId = 0
    private var mPageType: String? = null
    private var isTrailerVideoPaused = false
    private var questStartTime: Long = 0
    private var mPageClicked = Page()
    private var quest = Quest()
    /**
     * Bound to the main looper, so delayed posts run on the UI thread where fragment transactions
     * are allowed.
     */
    private var handler = Handler(Looper.getMainLooper())
    private var pagerAdapter = QuestPagerAdapter(this)
    private var successSnackBarMessage = ""
    private val learningModeViewModel by viewModels<LearningModeViewModel>(
        factoryProducer = LearningModeViewModelFactoryProducer(this)
    )
    private var questState: QuestState = QuestState.Subscribe
    private val countrySearchSharedViewModel by viewModels<CountrySearchSharedViewModel> {
        countrySearchViewModelFactory
    }
    private val storiesInfoViewModel by viewModels<StoriesInfoViewModel> { storiesInfoViewModelFactory }
    private var questSlug = ""
    private var questLang = ""
    private var mRunnable: Runnable = QuestDetailsRunnable(this, 2)
    /**
     * Both result launchers are registered as property initializers, which runs during
     * construction, before the activity is started, as registerForActivityResult requires. A
     * missing COHORT_UPDATE extra reads as NO_COHORT_UPDATES.
     */
    private val activityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                201 -> {
                    cohortUpdate = result.data?.getIntExtra("COHORT_UPDATE", NO_COHORT_UPDATES)
                    // Only the first cohort choice (101) arms the congrats dialog. Every other
                    // value, including UPDATING_COHORT, just triggers the refetch below.
                    if (cohortUpdate == FIRST_TIME_CHOOSING_COHORT) {
                        triggerCongratsDialogOnEnroll = true
                    }
                    mViewModel.fetchQuestDetails(questId, QuestDataType.COMPLETE_PAGE_DATA, true)
                }
                207 -> {
                    // A missing extra or missing result data counts as false, so the calendar
                    // sheet opens only when the caller explicitly asked for it.
                    if (result.data?.getBooleanExtra("UPDATE_CALENDER", false) == true) {
                        // The sheet is shown 500 ms later through the main-looper handler, not
                        // synchronously inside the result callback.
                        handler.postDelayed({
                            QuestCalendarBottomSheetDialogFragment.show(supportFragmentManager)
                        }, 500L)
                    }
                }
            }
        }
    private val fragmentLifecycleCallbacks = QuestFragmentLifecycleCallbacks(this)
    val questStoriesCallbacks = QuestStoriesCallbacks(this)
    val mutePlayerCallbacks = MutePlayerCallbacks(this)
    val overviewFragmentCallbacks = OverviewFragmentCallbacks(this)
    private val questReminderNotificationResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            QuestActivityResultCallback(this, 1)
        )
    private var questOpenedEventTracked = false

    private fun navigateToConsumption(bundle: Bundle?) {
        if (bundle != null) {
            // POSITION takes precedence over PAGE_ID. With neither key, or a null bundle, no
            // navigation happens.
            if (!bundle.containsKey("POSITION")) {
                if (bundle.containsKey("PAGE_ID")) {
                    openPageById(bundle.getInt("PAGE_ID"))
                }
            } else {
                // A POSITION stored with a non-Int value falls back to 0.
                val position = bundle.getInt("POSITION", 0)
                // This branch requires mPageType to be set whenever the bundle carries POSITION.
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

    private fun navigateToConsumption(quest: Quest?, pageToNavigate: Page) {
        quest?.let {
            QuestConsumptionActivity.start(
                this,
                pageToNavigate.id,
                it.id,
                it.settings,
                it.coverAsset?.url ?: "",
                it.name,
                it.type,
                it.userProgress.release,
                it.community,
                showSuccessSnackBar,
                it.owned,
                it.userProgress.enrolledAt,
                emptyIfNull(it.settings.language.toString()),
                it.membership
            )
        }
        // The success snackbar flag is consumed on the first navigation so later page opens don't
        // repeat it. It is cleared even when quest is null and nothing was started.
        if (showSuccessSnackBar) showSuccessSnackBar = false
    }

    fun checkAndPauseOverViewTrailer() {
        // When the pager has no tag for the overview tab yet, the lookup yields null and nothing
        // is paused or removed.
        val tag = pagerAdapter.getTag(QuestTab.OVERVIEW)
        val questOverViewFragment =
            tag?.let { pagerAdapter.activity.supportFragmentManager.findFragmentByTag(it) }
                as QuestOverviewFragment?
        if (questOverViewFragment != null && questOverViewFragment.isAdded) {
            // A quest without a trailer asset uses id 0L, both for the overview callback and for
            // the player tag lookup below.
            questOverViewFragment.onViewFinished(quest.trailerAsset?.id ?: 0L)
            // This removes only the player added under the unsuffixed tag, i.e. the non-looping
            // trailer fragment.
            removeFragment(supportFragmentManager.findFragmentByTag(getVideoFragmentTag(quest.trailerAsset?.id ?: 0L)))
        }
    }

    /**
     * Looping trailers use the muted fragment, and their tag gets the container view id appended.
     * Non-looping trailers keep the plain getVideoFragmentTag(track.id). This keeps the two kinds
     * of player for the same track under distinct tags.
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
            val mvTrack = toMVMedia(track, track.id.toString())
            // An empty url returns silently, and onError is not invoked in this case.
            if (mvTrack.url.isEmpty()) {
                return
            }
            var tag: String = getVideoFragmentTag(track.id)
            val mvPlayerFragment: MVPlayerFragment = if (isLoopingMedia) {
                // The Int view id is concatenated onto the tag string. For example, a container id
                // of 42 turns tag "T" into "T42".
                tag += if (isPostEnroll) {
                    questDetailsNewHeaderProgress.trailerContainer.id
                } else {
                    (binding.questHeader.curveView as MVCurveView).id
                }
                MVPlayerTrailerMuteVideoFragment.newInstance(mvTrack)
            } else {
                MVPlayerTrailerVideoFragment.newInstance(mvTrack, 1)
            }
            // replace drops whatever fragment currently occupies videoView. commit() is
            // asynchronous, so the fragment isn't findable by tag until the transaction executes.
            supportFragmentManager.beginTransaction().replace(videoView.id, mvPlayerFragment, tag).commit()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            onError?.invoke()
        }
    }

    /**
     * Values carried in the COHORT_UPDATE result extra.
     */
    companion object {
        const val NO_COHORT_UPDATES = 100
        const val FIRST_TIME_CHOOSING_COHORT = 101
        const val UPDATING_COHORT = 102
    }
}
