package com.obdavex.mva.quests.details.presentation.view.activity

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import bindings.QuestCompletedNewHeaderBinding
import bindings.QuestDetailsBinding
import bottomsheet.QuestDetailsBottomSheet
import bottomsheet.QuestDetailsBottomSheetListener
import bottomsheet.QuestDetailsStateListener
import com.obdavex.mva.R
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.utils.ViewUtil
import com.obdavex.mva.core.views.AspectRatioImageView
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestDetailsNavigationListener
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestDetailsTabListener
import com.obdavex.mva.ui.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageLoader
import listener.QuestDetailsScreenListener
import questdetails.QuestDetailsBottomSheetsContent
import viewmodel.QuestDetailsViewModel

@AndroidEntryPoint
class QuestDetailsNewActivity :
  Hilt_QuestDetailsNewActivity(),
  BusEventCallBacks,
  QuestDetailsNavigationListener,
  View.OnClickListener,
  QuestDetailsScreenListener,
  QuestDetailsBottomSheetListener,
  QuestDetailsStateListener,
  QuestDetailsTabListener {

  companion object

  lateinit var mViewModel: QuestDetailsViewModel
  lateinit var binding: QuestDetailsBinding
  private lateinit var quest: Quest
  private var nextPageId: Int = -1

  private var appBarState = 0

  private var triggerCongratsDialogOnEnroll: Boolean = false

  private var cohortUpdate: Int? = null
  private var showSuccessSnackBar: Boolean = false
  private lateinit var successSnackBarMessage: String
  private var isOpenLearningMode: Boolean = false

  private lateinit var questState: QuestState
  private lateinit var questCompletedNewHeaderBinding: QuestCompletedNewHeaderBinding

  private fun showQuestCompletedView() {
    val questCompletedHeaderView = inflateViewForHeader(R.layout.quest_completed_new_header, true)

    questCompletedHeaderView?.let { view ->
      questCompletedNewHeaderBinding = QuestCompletedNewHeaderBinding.bind(view)

      val coverUrl = quest.coverAsset?.thumbnailUrl ?: ""

      ImageLoader.loadImage(
        view = questCompletedNewHeaderBinding.questCoverImageView,
        url = coverUrl,
        placeholder = ImageLoader.getPlaceholder(
          binding.questDetailsHeader.questDetailsCoverImageView as AspectRatioImageView,
          R.drawable.ic_quest_details_placeholder,
        ),
        corner = 4,
      )

      questCompletedNewHeaderBinding.questNameTextView.text = quest.name
      // The seek bar only displays completion, so touch, click and focus are all turned off.
      questCompletedNewHeaderBinding.progressSeekBar.apply {
        isEnabled = false
        setClickable(false)
        isFocusable = false
      }

      val completedDays = quest.questTotalCompletedDays
      val progressBarColor = ResourceUtils.getColor(R.color.colorProgressBar)
      val progress = questCompletedNewHeaderBinding.progressSeekBar.progressDrawable
      // This assumes the seek bar's progress drawable is a LayerDrawable; any other drawable makes
      // this cast throw.
      val drawable = progress as LayerDrawable
      // SRC_IN tints only the progress layer and leaves the track layer's colours as they are.
      drawable.findDrawableByLayerId(android.R.id.progress).colorFilter =
        PorterDuffColorFilter(progressBarColor, PorterDuff.Mode.SRC_IN)
      val totalDays = quest.questTotalDays
      // Max is set before progress because a ProgressBar clamps progress to its current max, and
      // the completed days could otherwise be cut short.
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

  private fun openDiscoverFromQuestCompleted(
    activity: QuestDetailsNewActivity,
    view: View,
  ) {
    val bundle = Bundle()
    bundle.putBoolean("redirect_to_discover", true)
    val intent = Intent(activity, HomeActivity::class.java)
    // CLEAR_TOP removes activities above an existing HomeActivity in the task so it receives this
    // intent.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtras(bundle)
    activity.startActivity(intent)
  }

  private fun showQuestDetailsBottomSheets(questDetailsBottomSheets: QuestDetailsBottomSheet) {
    val parent: ViewGroup = findViewById(android.R.id.content)
    val composeView = ComposeView(parent.context).apply {
      setContent {
        QuestDetailsBottomSheetsContent(
          questDetailsBottomSheets = questDetailsBottomSheets,
          parent = parent,
          composeView = this,
        )
      }
    }
    // Each call attaches a new ComposeView over the content root.
    parent.addView(composeView)
  }

  private fun showQuestInfo(questData: Quest) {
    // The refresh below runs only when the incoming data differs from the current quest, so an
    // equal re-emission changes nothing on screen.
    if (quest != questData) {
      quest = questData
      setBookmarkIcon()
      // -1 means no page is waiting to be opened.
      if (nextPageId != -1) openPageById(nextPageId)

      getProductByQuestId()

      if (quest.hasResources) updateTabs()

      // When cohortUpdate is 102, the cohort-update success message is queued for the snackbar
      // below.
      if (cohortUpdate == 102) {
        showSuccessSnackBar = true
        successSnackBarMessage = getString(
          R.string.quest_details_screen_message_cohort_update_success,
        )
      }

      if (showSuccessSnackBar) {
        showSnackBar(SnackBarType.Success, -1, message = successSnackBarMessage)
        // The flag is cleared so the snackbar appears once and not on every later quest change.
        showSuccessSnackBar = false
      }


      hideEmptyView()

      // The settings button is only offered for joined quests that still allow leaving or changing mode/release
      val isLeaveButtonVisible =
        !quest.settings.disableLeaveQuest || (quest.isSupportLearningMode && quest.isCohortReleaseAvailable) ||
                (quest.settings.enableReleaseChange && quest.isCohortReleaseAvailable && quest.userProgress.release?.perpetual != true)

      // The settings button needs both a joined state (ongoing, not yet started or completed) and
      // at least one leave or change option.
      if ((quest.questState == QuestState.QuestOnGoing || quest.questState == QuestState.QuestOnGoingNotStarted || quest.questState == QuestState.QuestCompleted) &&
        isLeaveButtonVisible
      ) {
        binding.toolbarLayout.settingsButton.visibility = View.VISIBLE
      } else {
        binding.toolbarLayout.settingsButton.visibility = View.GONE
      }

      // With no tabs, the empty view appears only when offline; online, the current screen stays
      // until data arrives.
      if (mViewModel.getQuestTabs(
          quest,
        ).isEmpty()
      ) {
        if (!NetworkUtil.isNetworkConnected(this)) showEmpty()
      } else {
        binding.swipeRefreshLayout.isRefreshing = false
        show(binding.tabsContainer)
        binding.questDetailsHeader.headerContainer.visibility = View.VISIBLE
        binding.toolbarLayout.toolbarTitle.text = quest.name
        updateHeader()
        // Swipe-to-refresh is enabled only while appBarState is 0.
        if (appBarState == 0) {
          binding.swipeRefreshLayout.isEnabled = true
        }
      }

      handleQuestDeepLink()

      trackQuestOpened()

      if (triggerCongratsDialogOnEnroll) {
        // This is a one-shot trigger, cleared before use so a later quest change doesn't repeat
        // the reminder onboarding.
        triggerCongratsDialogOnEnroll = false
        handleSetReminderOnBoarding()
      }

      if (isOpenLearningMode) {
        navigateToLearningMode()
        isOpenLearningMode = false
      }

      ViewUtil.setFullScreenActivity(this)

      // This depends on the settings button visibility set above, so the tooltip never appears
      // while that button is hidden.
      if (binding.toolbarLayout.settingsButton.isVisible && quest.isSupportLearningMode && quest.isCohortReleaseAvailable && !isChangeLearningModeTooltipShown()) showChangeLearningModeTooltip()
    }
  }
}
