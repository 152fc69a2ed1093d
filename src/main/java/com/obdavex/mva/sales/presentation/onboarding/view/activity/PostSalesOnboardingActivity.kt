/*
 * Hosts the post-purchase onboarding screen in Compose and turns the view model's one-off events
 * into navigation away from it. The screen and the event collector share one view model. Opening
 * lesson 1, playing a sound and returning to Today each start their destination and then finish
 * this activity. The sound handler is the exception: it reads the current state first and does
 * nothing when that state holds no meditation content.
 */
package com.obdavex.mva.sales.presentation.onboarding.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.pathways.domain.model.OnboardingQuest
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import com.obdavex.mva.today.domain.model.TodaySection
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.OnboardingContent
import unnamed.PostSalesOnboardingViewModel as OnboardingViewModel
import unnamed.PostSalesOnboardingScreen
import unnamed.buildSectionBundle
import unnamed.openMeditationScreen

@AndroidEntryPoint
class PostSalesOnboardingActivity : Hilt_PostSalesOnboardingActivity() {

  /**
   * One lazily created view model instance feeds both the Compose screen and the event collector,
   * so actions on the screen come back as events here.
   */
  val viewModel by viewModels<OnboardingViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      MVTheme {
        PostSalesOnboardingScreen(viewModel = viewModel)
      }
    }

    observeUiEvents()
  }

  private fun observeUiEvents() {
    // The collector runs in lifecycleScope, so it stops when the activity is destroyed.
    lifecycleScope.launch {
      viewModel.events.collect { event ->
        when (event) {
          is OnboardingUiEvent.OpenLesson1 -> onOpenLesson1(event.quest)
          is OnboardingUiEvent.PlayRandomSound -> onPlayRandomSound(event.meditationId)
          is OnboardingUiEvent.OpenToday -> onDismiss(event.isExplore)
        }
      }
    }
  }

  fun onDismiss(isExplore: Boolean) {
    // Only the explore path broadcasts a request to scroll Today to the programs section; the
    // other path just closes.
    if (isExplore) {
      sendBroadcast(
        action = "action_scroll_to_section",
        extra = bundleOf("SECTION_ID" to TodaySection.YOUR_PROGRAMS),
      )
    }
    finish()
  }

  fun onOpenLesson1(quest: OnboardingQuest) {
    QuestConsumptionActivity.start(
      context = this,
      questId = quest.id,
      lessonNumber = 1,
      programType = if (quest.type == "weekly") "lesson" else "day",
    )
    finish()
  }

  fun onPlayRandomSound(soundId: Long) {
    // If the content is not Meditations, the handler returns before finish(), so the activity
    // stays open and no sound plays.
    val content = viewModel.state.value.content as? OnboardingContent.Meditations ?: return
    openMeditationScreen(
      mediaId = soundId,
      fromMeditationTab = buildSectionBundle("meditation_onboarding", "today", ""),
      screenName = "meditation_onboarding",
      isFromMeditationTab = content.isAudioRevampEnabled,
    )

    finish()
  }
}
