package com.obdavex.mva.ui.compose.reminder.ui.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.ui.compose.reminder.model.MakeCommitment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsHelper
import unnamed.MakeCommitmentScreen
import unnamed.MakeCommitmentViewState
import unnamed.RemindAt
import unnamed.ReminderViewModel
import unnamed.ReminderViewModelFactory

@AndroidEntryPoint
class MakeCommitmentActivity : Hilt_MakeCommitmentActivity() {

  companion object

  @Inject
  lateinit var analyticsHelper: AnalyticsHelper

  @Inject
  lateinit var reminderViewModelFactory: ReminderViewModelFactory

  private val reminderViewModel by viewModels<ReminderViewModel> { reminderViewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      MVTheme(edgeToEdge = true) {
        MakeCommitmentScreen(
          makeCommitmentViewState = reminderViewModel.commitment.value,
          onCtaClick = { reminderViewModel.mutableLoading.value = Event(true) },
          onBackPressed = { reminderViewModel.mutableResult.value = Event(true) }
        )
      }
    }
    observeViewModel()
  }

  private fun observeViewModel() {
    reminderViewModel.result.observe(this) { event ->
      if (event.getIfNotHandled() == true) {
        onBackPressed()
      }
    }
    reminderViewModel.loading.observe(this) { event ->
      if (event.getIfNotHandled() == true) {
        // Opens the reminder screen with no preset times and frequency NONE. With FORWARD_RESULT
        // its result goes to this screen's caller, so this screen finishes right after.
        val intent = Intent(this, SetReminderActivity::class.java)
        intent.putExtra("quest_reminder_times", null as LongArray?)
        intent.putExtra("quest_reminder_frequency", RemindAt.NONE)
        // Pass the reminder screen's result on to whoever started this screen
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        trackReminderTriggered()
        finish()
      }
    }
  }

  @Preview(showBackground = true, showSystemUi = true)
  @Composable
  fun DefaultPreview() {
    // The preview uses fixed sample text and no view model, so it renders without injection.
    val commitment = MakeCommitment(
      headline = "Make the commitment",
      subHeadline = "I, Alex m, commit to:",
      userName = "Alex",
      userNameFirstLetter = "A",
      createCommitmentDesc = "Learning something new on Brightleaf every day",
      createCommitmentReminderDesc = "Scheduling 20 mins daily for my lessons",
      reminderDesc = "People who make a commitment are 10x more likely to experience a strong transformation in their lives",
      reminderDesc10PercentText = "10x more",
      ctaButtonText = "Yes, Continue"
    )
    MVTheme(edgeToEdge = true) {
      MakeCommitmentScreen(
          makeCommitmentViewState = MakeCommitmentViewState(
            makeCommitment = commitment
          )
      )
    }
  }

  private fun trackReminderTriggered() {
    // The starting intent must carry FROM_SCREEN, because !! throws if it is absent.
    analyticsHelper.diagnosticsStore.track(
        "reminder_setup_triggered",
        hashMapOf(
            "reminder_triggered_from" to intent.getStringExtra("FROM_SCREEN")!!
        )
    )
  }
}
