package com.obdavex.mva.quests.details.presentation.view.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import bl.QuestDetailsBinding
import bl.QuestDetailsHeaderProgress
import bl.OfflineMeditationsViewModel
import bo.CountrySearchSharedViewModelDelegate
import bo.StoriesCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.obdavex.mva.R
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.fadeIn
import com.obdavex.mva.core.extensions.fadeOut
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.progress.ProgressPage
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestDetailsFragmentNavigationListener
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestPageClickListener
import com.obdavex.mva.quests.stories.domain.model.StoriesModel
import com.obdavex.mva.quests.stories.presentation.ui.StoriesInfoBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import fq.QuestDetailsCallback
import java.text.DecimalFormat
import java.util.Locale

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class QuestDetailsNewActivity : Hilt_QuestDetailsNewActivity(), BusEventCallBacks,
  QuestDetailsFragmentNavigationListener,
  View.OnClickListener, QuestDetailsCallback,
  CountrySearchSharedViewModelDelegate,
  StoriesCallback, QuestPageClickListener {

  companion object

  lateinit var binding: QuestDetailsBinding
  private lateinit var questDetailsNewHeaderProgress: QuestDetailsHeaderProgress
  private lateinit var questBeginNewBinding: OfflineMeditationsViewModel

  /**
   * Every tracking method reads this, so calling one before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var quest: Quest
  var questId: Int = 0
  var isQuestFavorite: Boolean = false
  private var showSBForUnavailableQuest = false
  private var questOpenedEventTracked = false
  private var questTitleAnimator: Animator? = null

  private lateinit var handler: Handler
  private lateinit var mRunnable: Runnable

  private fun showQuestProgressViewLambda(
    activity: QuestDetailsNewActivity,
    page: ProgressPage?,
    view: View
  ) {
    if (activity.quest.pages.isNullOrEmpty()) return
    // A null page matches nothing, so no page is clicked. If several pages share the id, only the
    // first one is used.
    val selectedPages = activity.quest.pages?.filter { page != null && it.id == page.id }
    if (!selectedPages.isNullOrEmpty())
      activity.pageClicked(selectedPages.first(), false)
  }

  // func to show shimmer view before data load in activity
  private fun showShimmerLoading() {
    binding.apply {
      shimmerLoading.show()
      emptyLayout.gone()
      tabsContainer.gone()
      questDetailsHeader.questDetailsHeaderContainer.gone()
      refreshLayout.isEnabled = false
    }
  }

  // Reuses the bottom sheet if it is already attached, otherwise creates a new one
  private fun showStoryInfoBottomSheet(storyId: Int = 0) {
    val fragment = supportFragmentManager.findFragmentByTag(StoriesInfoBottomSheetFragment.TAG)
    if (fragment == null) {
      val bundle = Bundle().apply { putInt("STORY_ID", storyId) }
      val bottomSheet = StoriesInfoBottomSheetFragment()
      bottomSheet.arguments = bundle
      bottomSheet.show(supportFragmentManager, StoriesInfoBottomSheetFragment.TAG)
    } else {
      (fragment as BottomSheetDialogFragment).dialog?.show()
    }
  }

  private fun showSubscribeQuestView() {
    val view = inflateViewForHeader(R.layout.layout_quest_begin_new, false) ?: return
    questBeginNewBinding = OfflineMeditationsViewModel.bind(view)
    questBeginNewBinding.ivQuestOwnCheck.visibility = View.GONE
    questBeginNewBinding.textQuestOwnInfo.visibility = View.GONE

    questBeginNewBinding.btnQuestStart.text =
      if (quest.membership) getString(R.string.txt_download_app) else getString(R.string.start_quest_subscribe_button)

    // Starts at 0 so that when the quest becomes available, any padding left by an earlier
    // unavailable state is cleared.
    var bottomPadding = 0
    // The start button is offered for membership quests or when a non-blank sales page URL exists.
    val isAvailable = quest.membership || !quest.settings.homeSalesPageUrl.isNullOrBlank()
    questBeginNewBinding.btnQuestStart.visibility = if (isAvailable) View.VISIBLE else View.GONE
    if (!isAvailable) {
      bottomPadding =
        DimensUtils.getDimensionPixelSize(this, R.dimen.margin_quest_app_not_available)
      // The flag keeps this indefinite snackbar to one appearance per activity instance, even if
      // the header view is inflated again.
      if (!showSBForUnavailableQuest) {
        showSBForUnavailableQuest = true
        showSnackBar(
          type = SnackBarType.InfinitySnackBar,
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
   * handler and mRunnable are lateinit and must be assigned before this call or stopTimer is used.
   */
  private fun startTimer(durationInMillis: Long) {
    handler.postDelayed(mRunnable, durationInMillis)
  }

  private fun stopTimer() {
    // Removes every pending post of mRunnable, not only the most recent one.
    handler.removeCallbacks(mRunnable)
  }

  /**
   * Reads isQuestFavorite as it stands, so the icon, the snackbar and the tracked event name all
   * follow the current value.
   */
  fun toggleFavouriteState() {
    if (isQuestFavorite) {
      binding.toolbar.favouriteIcon.setImageResource(R.drawable.ic_icon_favourite_green)
      showSnackBar(
        type = SnackBarType.Success,
        duration = Snackbar.LENGTH_SHORT,
        message = R.string.txt_favourite_toast,
        onSnackBarActionListener = {
          AllFavouritesActivity.start(this)
        },
        offset = R.string.txt_navigate_to
      )
    } else {
      binding.toolbar.favouriteIcon.setImageResource(R.drawable.ic_icon_favourite_outline_green)
      showSnackBar(
        type = SnackBarType.General,
        duration = Snackbar.LENGTH_SHORT,
        message = R.string.txt_removed_from_favourite_toast,
        onSnackBarActionListener = {
          binding.toolbar.favouriteButton.performClick()
        },
        offset = R.string.txt_undo
      )
    }
    trackFavourite()
  }

  private fun toggleQuestTitleVisibility(shouldShow: Boolean) {
    // Returning when alpha is already at the target stops a repeated call from restarting a fade.
    // A mid-fade alpha such as 0.5 passes this check, so the fade can be reversed.
    if (shouldShow && binding.toolbar.questTitleName.alpha == 1F) return
    else if (!shouldShow && binding.toolbar.questTitleName.alpha == 0F) return
    // Cancels the running fade so two animators never drive the same alpha at once.
    questTitleAnimator?.cancel()
    val animation: ObjectAnimator = if (shouldShow) {
      binding.toolbar.questTitleName.fadeIn(500)
    } else {
      binding.toolbar.questTitleName.fadeOut(500)
    }
    questTitleAnimator = animation
  }

  private fun trackCommunityClicked(community: Community) {
    mvAnalyticsHelper.tracker().track(
      "community_clicked",
      hashMapOf(
        "community_name" to community.name.emptyIfNull(),
        "community_type" to community.type.emptyIfNull(),
        "community_url" to community.url.emptyIfNull(),
        "location" to "quest_page"
      )
    )
  }

  fun trackCountryFilterSelectedEvent(country: String?) {
    mvAnalyticsHelper.tracker().track(
      "quest_stories_country_filter_selected",
      hashMapOf(
        "country" to country?.lowercase(Locale.ROOT).emptyIfNull(),
        "quest_id" to quest.id,
        "quest_name" to quest.name,
        "quest_type" to quest.type,
        "quest_author" to quest.author?.name.emptyIfNull(),
        "quest_language" to quest.settings.language.toString().emptyIfNull(),
        "quest_owned" to quest.owned,
        "quest_enrolled" to quest.userProgress.enrolledAt.isNullOrEmpty().not()
      )
    )
  }

  private fun trackFavourite() =
    mvAnalyticsHelper.tracker().track(
      if (isQuestFavorite) "bookmark_added"
      else "bookmark_removed",
      hashMapOf(
        "quest_id" to questId,
        "quest_name" to quest.name,
        "content_type" to "quest"
      )
    )

  private fun trackQuestCohortEnrolled() {
    mvAnalyticsHelper.tracker().track(
      "quest_cohort_enrolled",
      getCohortProperties()
    )
  }

  private fun trackQuestOpened() {
    // The flag limits "quest_opened" to one event per activity instance, and only once the quest
    // passes isQuestValid().
    if (!questOpenedEventTracked && isQuestValid()) {
      questOpenedEventTracked = true

      mvAnalyticsHelper.tracker().track(
        "quest_opened",
        questAnalyticsProperties()
      )
    }
  }

  private fun trackQuestReminderCommitment(isCommited: Boolean) {
    mvAnalyticsHelper.tracker().track(
      "reminder_commitment_responded",
      hashMapOf("reminder_commitment_accepted" to isCommited)
    )
  }

  private fun trackQuestReminderDialog() {
    mvAnalyticsHelper.tracker().track(
      "reminder_prompt_loaded", hashMapOf(
        "quest_id" to quest.id,
        "quest_name" to quest.name
      )
    )
  }

  private fun trackQuestSubscribeCTAClicked() {
    mvAnalyticsHelper.tracker().track(
      "quest_info_sales_cta_clicked",
      hashMapOf(
        "quest_id" to quest.id,
        "quest_name" to quest.name,
        "quest_type" to quest.type,
        "quest_language" to quest.settings.language.toString().emptyIfNull()
      )
    )
  }

  private fun trackQuestUnEnrolled() =
    mvAnalyticsHelper.tracker().track(
      "quest_unenrolled",
      questAnalyticsProperties()
    )


  private fun trackStoriesSubscribeCTAClicked() =
    mvAnalyticsHelper.tracker().track(
      "quest_stories_sales_cta_clicked",
      hashMapOf(
        "quest_id" to quest.id,
        "quest_name" to quest.name,
        "quest_type" to quest.type,
        "quest_author" to quest.author?.name.emptyIfNull(),
        "quest_language" to quest.settings.language.toString().emptyIfNull(),
      )
    )

  fun trackStoryCardClicked(storyModel: StoriesModel) {
    mvAnalyticsHelper.tracker().track(
      "quest_stories_card_clicked",
      hashMapOf(
        "stories_card_country" to storyModel.country.toString(),
        "stories_card_type" to if (storyModel.videoUrl.isNullOrEmpty()) "image" else "video",
        "stories_id" to (storyModel.id ?: 0),
        "quest_id" to quest.id,
        "quest_name" to quest.name,
        "quest_type" to quest.type,
        "quest_author" to quest.author?.name.emptyIfNull(),
        "quest_language" to quest.settings.language.toString().emptyIfNull(),
        "quest_owned" to quest.owned,
        "quest_enrolled" to quest.userProgress.enrolledAt.isNullOrEmpty().not()
      )
    )
  }

  // Only updates the countdown when at least one unit is non-zero and none is negative
  private fun updateCountDown(cTime: LongArray?) {
    cTime?.let {
      // Any array whose length is not exactly 4 is ignored, because indexes 0 to 3 are read below
      // as days, hours, minutes and seconds.
      if (it.size != 4) return
      for (element in cTime) {
        // Zeros are skipped so that an all-zero array leaves the existing text untouched. The
        // first non-zero entry triggers a single validation and update pass.
        if (element == 0L) continue
        else {
          for (e in cTime) {
            if (e < 0L) return
          }
          // Pads each unit to at least two digits: 5 becomes "05", while 123 stays "123".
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
}
