package com.obdavex.mva.quests.details.presentation.view.activity

import product.ProductViewModel
import profile.ProfileViewModel
import countrysearch.CountrySearchSharedViewModel
import stories.StoriesInfoViewModel
import uiutils.drawableOf
import uiutils.formatCount
import uiutils.loadImage
import questdata.QuestDataType
import questtabs.QuestTab
import android.content.Intent
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import bindings.QuestDetailsBinding
import bindings.QuestDetailsHeaderProgress
import bottomsheet.QuestBottomSheetCallback
import bottomsheet.QuestDetailsBottomSheetListener
import bottomsheet.ReminderOnBoardingBottomSheet
import com.obdavex.mva.R
import com.obdavex.mva.common.mvplayer.MVPlayerTrailerMuteVideoFragment
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.views.AspectRatioImageView
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestDetailsFragmentCallback
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestDetailsFragmentListener
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity
import com.obdavex.mva.ui.views.customviews.curvevideo.MVCurveView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import questactions.QuestActionListener
import questdetails.QuestDetailsViewModel
import java.util.HashMap
import java.util.Locale
import learningmode.LearningModeViewModel

@Suppress("MissingPermission", "NestedBlockDepth", "StringFormatInvalid", "TooManyFunctions")
@AndroidEntryPoint
class QuestDetailsNewActivity :
    BaseActivity(),
    BusEventCallBacks,
    QuestDetailsFragmentListener,
    View.OnClickListener,
    QuestActionListener,
    QuestDetailsBottomSheetListener,
    QuestBottomSheetCallback,
    QuestDetailsFragmentCallback {
    private var questSlug: String = ""
    private var questLang: String = ""
    lateinit var binding: QuestDetailsBinding
    lateinit var mViewModel: QuestDetailsViewModel
    @JvmField
    var questId: Int = 0
    private var webinarId: Int = 0
    private val productViewModel by viewModels<ProductViewModel>()
    val profileViewModel by viewModels<ProfileViewModel>()
    private var mPageType: String? = null
    private var quest: Quest = Quest()
    private var questState: QuestState = QuestState.Subscribe
    private var isSelfPacedLearning = false
    private var headerStateViewStub: ViewStub? = null
    private var fromDeeplink: Boolean = false
    private var navigateToResourcesFromDeeplink: Boolean = false
    private var navigateToCommunityFromDeeplink: Boolean = false
    private var navigateToStoriesFromDeeplink: Boolean = false
    private lateinit var questDetailsNewHeaderProgress: QuestDetailsHeaderProgress
    private val learningModeViewModel by viewModels<LearningModeViewModel>()
    private var unEnrolling = false
    /**
     * This reads the current quest each time, so it follows quest replacements.
     */
    private val trailerLoopingAsset: MediaAsset?
        get() = quest.trailerAsset
    private val countrySearchSharedViewModel by viewModels<CountrySearchSharedViewModel>()
    private val storiesInfoViewModel by viewModels<StoriesInfoViewModel>()
    /**
     * The launcher is registered as a property so it exists before the activity starts, which the
     * result API requires. The result itself is ignored.
     */
    private val activityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private var navigatedToQuestConsumption: Boolean = false

    /**
     * A new map is built on every read, so changes made by a caller never carry over to the next
     * read.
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

    private fun displayVitalInformation(
        isVisible: Boolean,
        isPostEnroll: Boolean
    ) {
        // Showing the vital info selects the overview tab, and hiding it selects the lessons tab.
        if (isVisible) {
            binding.viewPager.setCurrentTabNext(QuestTab.OVERVIEW, false)
            loadImage(
                binding.header.questDetailsCoverImageView as AspectRatioImageView,
                quest.coverAsset?.url ?: "",
                drawableOf(binding.header.questDetailsCoverImageView as AspectRatioImageView, 2131232317),
                4
            )
            val eventCount =
                formatCount(this, quest.enrollmentsCount)
            val questDayCount = getString(R.string.quest_days_count_title, quest.questTotalDays)
            val eventTitle = getString(R.string.quest_events_title, eventCount)
            binding.header.questName.text = quest.name
            binding.header.authorName.text = quest.author?.name.orEmpty()
            // Locale.ROOT keeps the lowercasing the same on every device locale.
            binding.header.lessonCount.text =
                questDayCount.lowercase(Locale.ROOT)
            binding.header.enrollmentCount.text =
                eventTitle.lowercase(Locale.ROOT)
            // An empty description is never hidden here. The view keeps whatever visibility it
            // already had.
            if (quest.description.orEmpty().isNotEmpty()) {
                (binding.header.textQuestDescription as MVTextViewB2C).text = quest.description
                (binding.header.textQuestDescription as MVTextViewB2C).show()
            }
        } else {
            binding.viewPager.setCurrentTabNext(QuestTab.LESSONS, false)
        }

        // The cover and description visibility follow the flag only in the post-enroll header.
        if (isPostEnroll) {
            (binding.header.questDetailsCoverImageView as AspectRatioImageView).isVisible = isVisible
            (binding.header.textQuestDescription as MVTextViewB2C).isVisible = isVisible
        }

        binding.header.questName.isVisible = isVisible

        binding.header.authorName.isVisible = isVisible

        binding.header.lessonCount.isVisible = isVisible

        binding.header.enrollmentCount.isVisible = isVisible
    }


    private fun enrollOrChangeCohort() {
        // When offline this does nothing.
        if (networkViewModel.isOnline()) {
            // Perpetual quests, and quests already in the begin state, enroll directly. Others
            // first go to choosing a start date.
            if (quest.settings.perpetual || questState == QuestState.BeginQuest) {
                learningModeViewModel.enroll(questId)
            } else {
                navigateToChangeDateActivity(true)
            }
        }
    }

    private fun featureFlagEnabledForFavouriteQuest(): Boolean {
        return this.amplitudeHelper.isFeatureFlagEnabled("transform-mobile-favoriting-quests")
    }

    private fun getProductByQuestId() {
        productViewModel.fetchProduct(questId)
    }

    private fun getQuestFromViewModel(showLoading: Boolean) {
        // The slug path is used only when both slug and language are set, and it always shows
        // loading. Otherwise the quest is loaded by id, and loading is shown only when requested.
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
            // The requested flags are set before the loads start.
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
     * The tag is the video tag followed by the id of the container the trailer plays in. It must
     * match the tag the fragment was added under. The result is null when the quest has no trailer
     * asset or no matching fragment exists.
     */
    private  fun getTrailerMVPlayerLoopMediaFragment(isPostEnroll: Boolean): MVPlayerTrailerMuteVideoFragment? {
        var trailerVideoFragment: MVPlayerTrailerMuteVideoFragment? = null
        val trailerAsset: MediaAsset? = trailerLoopingAsset

        trailerAsset?.let { media ->
            val tag = if (isPostEnroll) {
                "${getVideoFragmentTag(media.id)}" +
                        "${questDetailsNewHeaderProgress.videoContainer.id}"
            } else {
                "${getVideoFragmentTag(media.id)}" +
                        "${(binding.header.curveView as MVCurveView).id}"
            }
            val f = supportFragmentManager.findFragmentByTag(tag)
            if (null != f && f is MVPlayerTrailerMuteVideoFragment) {
                trailerVideoFragment = f
            }

        }
        return trailerVideoFragment
    }

    /**
     * For example, track id 42 gives "42VideoFragment".
     */
    private fun getVideoFragmentTag(trackId: Long) = "$trackId" + "VideoFragment"

    fun handleCTAButtonClick(isFromStories: Boolean = false) {
        // Any other state makes the button do nothing.
        if (questState == QuestState.Subscribe) {
            navigateToSubscribe(isFromStories)
        } else if (questState == QuestState.BeginQuest) {
            navigateToLearningMode()
        }
    }

    private fun handleHasQuestReminderPermission() {
        // The commitment is tracked before the screen opens, and the dialog is tracked afterwards.
        trackQuestReminderCommitment(true)
        activityResult.launch(MakeCommitmentActivity.createIntent(this, "quest"))
        trackQuestReminderDialog()
    }

    private fun handleQuestCommunity() {
        (binding.toolbar.communityButton as ImageView).isVisible = showHideCommunityIcon()
        (binding.toolbar.communityButton as ImageView).setOnClickListener { view ->
            navigateToTribe(view)
        }
    }

    private fun handleQuestDeepLink() {
        // Opening a consumption page type from the intent is done only once per activity. The
        // return skips the other deeplink targets on that call.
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
            // fromDeeplink stays set here, so a later call retries once the quest is owned and
            // started.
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

    private fun handleQuestFromDeepLink(questData: Quest) {
        // Nothing happens until the complete quest data has arrived.
        if (questData.hasCompleteData) {
            if (questData.settings.comingSoon) {
                val data = Intent()
                data.putExtra("QUEST_ID", questId)
                // A coming-soon quest is not shown. The caller gets result code 205 with the quest
                // id instead.
                setResult(205, data)
                finish()
            } else {
                showQuestInfo(questData)
            }
        }
    }

    private fun handleSetReminderOnBoarding() {
        showQuestDetailsBottomSheets(
            ReminderOnBoardingBottomSheet(
                isSelfPacedLearning,
                PreferenceHelper.isQuestReminderActive(),
                this
            )
        )
    }

    private fun hasValidCommunity(): Boolean {
        // A cxn community always counts. Otherwise only a facebook community does.
        return if (quest.settings.cxnCommunity) {
            true
        } else {
            quest.community?.service == "facebook"
        }
    }

    private fun hideEmptyView() {
        binding.emptyLayout.gone()
        binding.contentLayout.visibility = View.VISIBLE
        binding.tabsContainer.show()
        (binding.header.headerContent as ConstraintLayout).visibility = View.VISIBLE
        // Pull-to-refresh is turned off once content is shown.
        binding.swipeRefreshLayout.apply {
            isRefreshing = false
            isEnabled = false
        }
        binding.shimmerLoading.gone()
        // The progress bar stays visible while an unenroll is in progress.
        if (unEnrolling.not()) {
            binding.progressBar.gone()
        }
    }

    private fun inflateViewForHeader(layoutResourceId: Int, isPostEnroll: Boolean): View? {
        (binding.header.postEnrollHeaderContainer as LinearLayout).removeAllViews()
        (binding.header.preEnrollHeaderContainer as LinearLayout).removeAllViews()
        // A ViewStub can be inflated only once, so each call makes a new stub. Both containers are
        // cleared first so only one header layout, pre- or post-enroll, is ever attached.
        headerStateViewStub = ViewStub(this)
        if (isPostEnroll) {
            (binding.header.postEnrollHeaderContainer as LinearLayout).addView(headerStateViewStub)
        } else {
            (binding.header.preEnrollHeaderContainer as LinearLayout).addView(headerStateViewStub)
        }
        headerStateViewStub?.layoutResource = layoutResourceId
        // Inflating swaps the stub in its parent for the inflated layout and returns that root
        // view.
        return headerStateViewStub?.inflate()
    }

}
