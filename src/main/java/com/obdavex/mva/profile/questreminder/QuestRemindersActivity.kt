package com.obdavex.mva.profile.questreminder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.mva.controller.reminders.cancelQuestReminders
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.reminders.QuestReminder
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuestRemindersActivity : Hilt_QuestRemindersActivity() {
  @Inject
  lateinit var analyticsHelper: MVAnalyticsHelper

  @Inject
  lateinit var viewModelFactory: QuestRemindersViewModelFactory
  internal val viewModel by viewModels<QuestRemindersViewModel> { viewModelFactory }

  private val handler = Handler(Looper.getMainLooper())

  private val activityResult: ActivityResultLauncher<Intent> =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) { onSetReminderResult(it) }

  private fun onSetReminderResult(result: ActivityResult) {
    // Only result code 207 refreshes reminders; cancel and every other code are ignored.
    if (result.resultCode == 207) {
      val openCalenderAfter =
        result.data?.getBooleanExtra("UPDATE_CALENDER", false) ?: false
      viewModel.updateReminders()
      if (openCalenderAfter) {
        // Posted to the main looper so the calendar opens half a second later, and only when the
        // extra asked for it.
        handler.postDelayed(
          {
            showQuestCalendar()
          },
          500L
        )
      }
    }
  }

  private fun showQuestCalendar() {
    QuestCalendarBottomSheetDialogFragment.show(supportFragmentManager)
  }

  private fun observeLiveData() {
    viewModel.cancelRemindersEvent.observe(this) { event: Event<List<QuestReminder>> ->
      event.ifNotHandled?.let { reminders ->
        cancelQuestReminders(applicationContext, reminders)
        // Calls super directly to skip the hasReminders check in onBackPressed. ifNotHandled makes
        // this run once per event.
        super.onBackPressed()
      }
    }
  }

  internal fun openSetReminderActivity() {
    // A null first list passes to SetReminderActivity as a null LongArray.
    with(viewModel.setReminderData) {
      val intent = SetReminderActivity.getIntent(
        this@QuestRemindersActivity,
        first?.toLongArray(),
        second
      )
      activityResult.launch(intent)
    }
  }

  companion object {
    fun getIntent(context: Context) = Intent(context, QuestRemindersActivity::class.java)

    fun startActivity(context: Context) {
      context.startActivity(getIntent(context))
    }
  }

  internal fun trackReminderToggled(isChecked: Boolean) {
    analyticsHelper.tracker.track(
      "reminder_settings_toggled",
      getEmptyHashMap().apply {
        put("reminder_settings_toggled", isChecked)
      }
    )
  }

  /**
   * With reminders off, back goes through disableReminders. The screen closes only when
   * cancelRemindersEvent arrives in observeLiveData.
   */
  override fun onBackPressed() {
    if (viewModel.uiState.value.hasReminders) {
      super.onBackPressed()
    } else {
      viewModel.disableReminders()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The lazy viewModel reads the viewModelFactory that Hilt injected when the context became
    // available, before onCreate.
    observeLiveData()

    super.onCreate(savedInstanceState)
    setContent {
      MVTheme {
        QuestRemindersScreen(
          uiState = viewModel.uiState.value,
          onCloseClick = { onBackPressed() },
          onEdit = { openSetReminderActivity() },
          onRemindersChange = {
            viewModel.toggleHasReminders(it)
            trackReminderToggled(it)
          }
        )
      }
    }
  }
}
