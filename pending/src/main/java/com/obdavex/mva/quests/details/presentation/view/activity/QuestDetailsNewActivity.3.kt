package com.obdavex.mva.quests.details.presentation.view.activity

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import appbar.AppBarStateListener
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.mva.R
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoStoryBlockActivity
import com.obdavex.mva.quests.changecohort.presentation.ui.ChangeCohortNewActivity
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestDetailsFragmentCallbacks
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestDetailsTabCallbacks
import com.obdavex.mva.quests.learningmode.presentation.view.ChooseLearningModeNewActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.QuestDetailsBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import mapper.toMasterClassQuestEntity
import navigation.ImageLoader
import pagedata.PageDataType
import questactions.CohortActionListener
import questactions.QuestSubscribeListener
import questdetails.QuestDetailsViewModel
import tribe.openFacebookGroup

@AndroidEntryPoint
class QuestDetailsNewActivity : Hilt_QuestDetailsNewActivity(), BusEventCallBacks, QuestDetailsFragmentCallbacks,
    View.OnClickListener, AppBarStateListener, CohortActionListener, QuestSubscribeListener, QuestDetailsTabCallbacks {

  lateinit var binding: QuestDetailsBinding

  lateinit var mViewModel: QuestDetailsViewModel

  private var productId: Int = 0

  @JvmField
  var questId: Int = 0
  private var questSlug: String = ""
  private var questLang: String = ""

  private lateinit var quest: Quest

  private var appBarState: Int = 0
  private lateinit var activityResult: ActivityResultLauncher<Intent>
  private lateinit var questState: QuestState

  private fun isChangeLearningModeTooltipShown(): Boolean {
    return PreferenceManager.getBoolean("change_learning_mode_tooltip_shown", false)
  }

  private fun isQuestValid(): Boolean {
    // A null release fails through the courseStartedAt check, because a null id on its own would
    // pass the != 0 test.
    return quest.id != 0 && !quest.name.isBlank() && !quest.type.isBlank() &&
        !quest.userProgress.release?.courseStartedAt.isNullOrBlank() &&
        quest.userProgress.release?.id != 0
  }

  private fun navigateToLearningMode() {
    if (quest.isSupportLearningMode && quest.isCohortReleaseAvailable) {
      ChooseLearningModeNewActivity.start(
        this, questId, false,
        false, quest.name, quest.type
      )
    } else {
      // When learning modes are unsupported or there is no cohort release, the flow falls back to
      // enrolling or changing cohort.
      enrollOrChangeCohort()
    }
  }

  private fun navigateToMasterclass() {
    val masterclassQuest = quest.toMasterClassQuestEntity()
    MasterClassInfoStoryBlockActivity.start(this, webinarId, masterclassQuest, productId)
  }

  private fun navigateToSubscribe(isFromStories: Boolean = false) {
    if (isFromStories) {
      trackStoriesSubscribeCTAClicked()
    } else {
      trackQuestSubscribeCTAClicked()
    }
    // The sale page opens only when the user has neither membership nor ownership. A missing URL
    // is passed on as an empty string.
    if (!quest.membership && !quest.owned) {
      launchProductSalePage(quest.settings.homeSalesPageUrl ?: "")
    } else {
      ImageLoader.openSubscription(this)
    }
  }

  private fun navigateToTribe(view: View?) {
    // With no community, nothing is tracked or opened. A non-empty service other than "facebook"
    // is tracked but opens nothing.
    val community = quest.community ?: return

    trackCommunityClicked(community)
    if (community.service.isNullOrEmpty()) {
      openNetworkRedirection()
    } else if (community.service == "facebook") {
      if (view != null) {
        // The transition name is set before the group opens so the image can act as a shared
        // element.
        ViewCompat.setTransitionName(view, "imageTransition")
      }
      openFacebookGroup(
        this,
        quest.name,
        community.url,
        community.backgroundAsset?.url ?: "",
        community.passphrase ?: "",
        view
      )
    }
  }

  private fun openNetworkRedirection() {
    // The quest id is sent as a String extra under "quest_id", not as an Int.
    val questId = questId.toString()
    val intent = Intent(this, NetworkDetailsActivity::class.java)
    intent.putExtra("quest_id", questId)
    startActivity(intent)
  }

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

  private fun observeCountrySearch() {
    // getIfNotHandled consumes the event, so observing again after recreation does not show the
    // sheet a second time.
    getCountrySearchSharedViewModel().countrySearchEvent.observe(this) { event ->
      if (event.getIfNotHandled() != null) {
        showCountrySearchBottomSheet()
      }
    }
  }

  private fun observeStoryInfoViewModel() {
    getStoriesInfoViewModel().storyInfoEvent.observe(this) { event ->
      val storyId = event.getIfNotHandled()
      if (storyId != null) {
        showStoryInfoBottomSheet(storyId)
      }
    }
  }

  private fun navigateToChangeDateActivity(isFirstCohort: Boolean) {
    val intent = Intent(this, ChangeCohortNewActivity::class.java)
    intent.putExtra("QUEST_ID", questId)
    intent.putExtra("CHALLENGE_NAME", quest.name)
    intent.putExtra("IS_FIRST_COHORT", isFirstCohort)

    // activityResult must already be registered, or this launch fails.
    activityResult.launch(intent)
  }

  private fun navigateToChooseLearningMode() {
    ChooseLearningModeNewActivity.start(
      this,
      questId,
      quest.isSelfPacedLearning,
      true,
      quest.name,
      quest.type
    )
  }

  private var unEnrolling: Boolean = false
  private var navigateToResourcesFromDeeplink: Boolean = false
  private var triggerCongratsDialogOnEnroll = false
  private var fromDeeplink: Boolean = false
  private lateinit var questReminderNotificationResult: ActivityResultLauncher<Intent>

  private var webinarId: Int = 0
  private var cohortUpdate: Int? = null
  private var isTrailerVideoPaused: Boolean = false

  private fun launchProductSalePage(salesPageUrl: String) {
    ImageLoader.openUrl(this, salesPageUrl)
  }

  // Recomputes the time left until the quest start and schedules the next tick.
  private fun refreshCountDown() {
    var countDown: LongArray? = null
    // A perpetual quest has no start to count to, so the difference is always 0. An empty
    // startedAt leaves completeDate at now, which gives about 0 as well. Example: a start two
    // hours ahead gives about 7,200,000 ms.
    val timeDiff = if (!quest.settings.perpetual) {
      try {
        val userProgressStartedAt = quest.userProgress.startedAt
        var completeDate = Date()
        if (!userProgressStartedAt.isNullOrEmpty()) {
          // The literal 'Z' is matched as plain text, not read as an offset, so the UTC zone has
          // to be set on the parser explicitly.
          val utcFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.US)
          utcFormat.timeZone = TimeZone.getTimeZone("UTC")
          val localDate = utcFormat.parse(userProgressStartedAt)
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

    countDown = TimeUtils.calculateTimeInDays(timeDiff)
    updateCountDown(countDown)
    startTimer(1000L)
  }

  override fun onAppBarStateChange(state: Int) {
    appBarState = state
    when (state) {
      0 -> {
        toggleQuestTitleVisibility(false)
        val questDetailsLayoutBinding = binding
        questDetailsLayoutBinding.swipeRefreshLayout.isEnabled = true
        val toolbar = questDetailsLayoutBinding.toolbarLayout.toolbar as Toolbar
        toolbar.setNavigationIcon(R.drawable.ic_back_icon)
        questDetailsLayoutBinding.appBarLayout.elevation = 0F
        if (isTrailerVideoPaused) {
          // The trailer resumes only if state 1 paused it. The flag is cleared even for a
          // completed quest, so a later expand does not replay it.
          if (questState != QuestState.QuestCompleted) {
            // The argument is false only for BeginQuest and Subscribe. questState must be
            // initialised before the first change to state 0 or 1.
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
        questDetailsLayoutBinding.swipeRefreshLayout.isEnabled = false
        val toolbar = questDetailsLayoutBinding.toolbarLayout.toolbar as Toolbar
        toolbar.setNavigationIcon(R.drawable.ic_back_icon_close)
        questDetailsLayoutBinding.appBarLayout.elevation = DimensUtils.getDimensionPixelOffset(this, R.dimen.size_2dp)
          .toFloat()
      }

      // State 2 disables swipe refresh but leaves the trailer and the pause flag unchanged.
      2 -> {
        toggleQuestTitleVisibility(false)
        val questDetailsLayoutBinding = binding
        questDetailsLayoutBinding.swipeRefreshLayout.isEnabled = false
        val toolbar = questDetailsLayoutBinding.toolbarLayout.toolbar as Toolbar
        toolbar.setNavigationIcon(R.drawable.ic_back_icon)
        questDetailsLayoutBinding.appBarLayout.elevation = 0F
      }
    }
  }

  private fun observeViewModel() {
    val viewModel = mViewModel
    viewModel.questDetailsResult.observe(this) { result ->
      when (result) {
        is MVResult.Loading -> showShimmerLoading()
        is MVResult.Success -> {
          if (result.data != null) {
            if (featureFlagEnabledForFavouriteQuest()) {
              (binding.toolbarLayout.frameFavourite as FrameLayout).show()
            }
            // A deep link that has both a slug and a language shows the quest info first and then
            // also goes through the deep-link handling below.
            if (fromDeeplink && questSlug.isNotEmpty() && questLang.isNotEmpty()) {
              showQuestInfo(result.data as Quest)
            }

            if (fromDeeplink && !navigateToResourcesFromDeeplink) {
              handleQuestFromDeepLink(result.data as Quest)
            } else {
              showQuestInfo(result.data as Quest)
            }
          } else {
            showEmpty()
          }
        }

        is MVResult.Empty -> showEmpty()
        else -> Unit
      }
    }

    mViewModel.unEnrollResult.observe(this) { result ->
      unEnrolling = false
      when (result) {
        is MVResult.Loading -> {
          unEnrolling = true
          binding.progressBar.visibility = View.VISIBLE
          binding.loadingOverlay.visibility = View.VISIBLE
        }
        is MVResult.Success -> {
          trackQuestUnEnrolled()
          finish()
        }

        is MVResult.Empty,
        is MVResult.Error.GenericError -> {
          // Network errors stay silent. Other failures show a snackbar only when the device is
          // online.
          if (networkViewModel.isOnline()) {
            showErrorSnackBar(SnackBarType.General, getString(R.string.error_unknown))
          }
        }

        is MVResult.Error.NetworkError -> Unit
      }
    }

    mViewModel.cohortUpdateResult.observe(this) { result ->
      when (result) {
        is MVResult.Loading -> showShimmerLoading()
        is MVResult.Success -> {
          // A successful cohort change sets the congrats flag before the full page data is
          // reloaded, so the flag is already in place when the new data arrives.
          cohortUpdate = 101
          triggerCongratsDialogOnEnroll = true
          mViewModel.loadPageData(questId, PageDataType.COMPLETE_PAGE_DATA, false)
        }
        else -> hideEmptyView()
      }
    }

    getLearningModeViewModel().learningModeResult.observe(this) { result ->
      if (result is MVResult.Loading) {
        binding.progressBar.show()
      } else if (result is MVResult.Success) {
        val cohortId = result.data as Int?
        if (cohortId != null) {
          val bindingVal = binding
          bindingVal.progressBar.gone()
          val questViewModel = mViewModel
          // Loading is posted before the launch so the cohort observer shows the shimmer at once.
          questViewModel.cohortUpdateResult.value = MVResult.Loading()
          // This runs in viewModelScope on the IO dispatcher, so enrollment is not cancelled if
          // the activity is destroyed.
          questViewModel.viewModelScope.launch(questViewModel.ioDispatcher + questViewModel.exceptionHandler) {
            questViewModel.enrollInCohort(cohortId)
          }
          // Tracking fires when enrollment starts, not when it succeeds.
          trackQuestCohortEnrolled()
        } else {
          showSnackBar(SnackBarType.General, 0, getString(R.string.error_unknown))
        }
      } else {
        val bindingError = binding
        bindingError.progressBar.gone()
        showSnackBar(SnackBarType.General, 0, getString(R.string.error_unknown))
      }
    }
  }

  private fun onQuestReminderPermissionGranted(trackAction: () -> Unit) {
    // The tracking action always runs before the reminder handling.
    trackAction()
    handleHasQuestReminderPermission()
  }

  private fun launchQuestReminderNotificationSettings(trackAction: () -> Unit, intent: Intent) {
    trackAction()
    questReminderNotificationResult.launch(intent)
  }

}
