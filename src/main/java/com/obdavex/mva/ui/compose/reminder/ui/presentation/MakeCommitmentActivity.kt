/*
 * Shows the commitment screen and turns its two callbacks into view-model events that this
 * activity observes. The action sets the loading event, whose observer opens SetReminderActivity
 * with no reminder times, logs an analytics event and finishes; closing sets the result event,
 * whose observer goes back. The view model is built lazily from the Hilt-injected factory, so it
 * is first used after super.onCreate has injected it.
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.ui.compose.reminder.model.MakeCommitment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.MakeCommitmentScreen
import unnamed.MakeCommitmentViewState
import unnamed.ReminderViewModel
import unnamed.ReminderViewModelFactory

@AndroidEntryPoint
class MakeCommitmentActivity : Hilt_MakeCommitmentActivity() {

  companion object

  @Inject
  lateinit var analyticsHelper: MVAnalyticsHelper

  @Inject
  lateinit var reminderViewModelFactory: ReminderViewModelFactory

  private val reminderViewModel by viewModels<ReminderViewModel> { reminderViewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      MVTheme {
        MakeCommitmentScreen(
          makeReminderUiState = reminderViewModel.commitment.value,
          onAction = { reminderViewModel.loading.value = Event(true) },
          onClose = { reminderViewModel.result.value = Event(true) }
        )
      }
    }
    // The observers are tied to this activity's lifecycle, so they stop receiving events once it
    // is destroyed.
    observeViewModel()
  }

  private fun observeViewModel() {
    reminderViewModel.result.observe(this) { event ->
      if (event.ifNotHandled == true) {
        onBackPressed()
      }
    }
    reminderViewModel.loading.observe(this) { event ->
      if (event.ifNotHandled == true) {
        val intent = Intent(this, SetReminderActivity::class.java)
        // The cast picks the long-array overload of putExtra, which stores the key with a null
        // value rather than leaving the call ambiguous.
        intent.putExtra("quest_reminder_times", null as LongArray?)
        intent.putExtra("quest_reminder_frequency", SetReminderAt.NONE)
        // Pass the reminder screen's result on to whoever started this screen
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        trackReminderTriggered()
        // Finishing removes this screen from the back stack, so going back from the reminder
        // screen does not return here.
        finish()
      }
    }
  }

  @Preview(showBackground = true, showSystemUi = true)
  @Composable
  fun DefaultPreview() {
    // Sample data for the design-time preview only; it is passed straight to the screen without
    // the view model.
    val commitment = MakeCommitment(
      headline = "Make the commitment",
      subHeadlineCommitmentTag = "I, Alex m, commit to:",
      firstName = "Alex",
      lastName = "m",
      makeCommitmentTag = "Learning something new on Brightleaf every day",
      makeCommitmentTagOne = "Scheduling 20 mins daily for my lessons",
      makeCommitmentDescription = "People who make a commitment are 10x more likely to experience a strong transformation in their lives",
      descriptionWordHightLighterText = "10x more",
      ctaButtonText = "Yes, Continue"
    )
    MVTheme {
      MakeCommitmentScreen(
          makeReminderUiState = MakeCommitmentViewState(
            data = commitment
          )
      )
    }
  }

  private fun trackReminderTriggered() {
    analyticsHelper.tracker.track(
        "reminder_setup_triggered",
        hashMapOf(
            "reminder_triggered_from" to intent.getStringExtra("FROM_SCREEN")!!
        )
    )
  }
}
