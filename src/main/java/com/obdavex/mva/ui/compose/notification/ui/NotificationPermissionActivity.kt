/*
 * Shows the notification permission prompt as a Compose screen and logs analytics around it.
 * onCreate logs a viewed event, sets the content, then records in preferences that the prompt was
 * seen. The screen's callbacks go back and log the user's yes or no answer. Both events go through
 * the concrete AnalyticsHelperImpl tracker, and the answer is also tied to the logged-in user when
 * there is one.
 */
package com.obdavex.mva.ui.compose.notification.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZonedDateTime
import javax.inject.Inject
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.NotificationPermissionScreen
import unnamed.identifyUser

@AndroidEntryPoint
class NotificationPermissionActivity : Hilt_NotificationPermissionActivity() {

  @Inject lateinit var analyticHelper: AnalyticsHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    trackPermissionPromptViewed()
    setContent {
      MVTheme {
        NotificationPermissionScreen(
          navigateBack = { onBackPressedDispatcher.onBackPressed() },
          trackPermissionPrompt = { isPositiveResponse ->
            trackPermissionPromptResponded(isPositiveResponse)
          }
        )
      }
    }
    // Runs on every onCreate, including recreation, so the seen flag and the date can be written
    // again.
    persistSeenPrefs()
  }

  private fun persistSeenPrefs() {
    // Read before the edit so hadSeen reflects earlier visits: the first showing stores only the
    // flag, and the second also stores the timestamp.
    val hadSeen = PreferenceManager.getBoolean("NOTIFICATION_PROMPT_SEEN", false)
    PreferenceManager.edit {
      putBoolean("NOTIFICATION_PROMPT_SEEN", true)
      // The date is only stored once the prompt had already been seen before.
      if (hadSeen) {
        putString(
          "LAST_SEEN_NOTIFICATION_PROMPT", ZonedDateTime.now().toString()
        )
      }
    }
  }

  private fun trackPermissionPromptResponded(isPositiveResponse: Boolean) {
    val response = if (isPositiveResponse) "yes" else "no"
    (analyticHelper as AnalyticsHelperImpl).getTracker().logEvent(
      "tooltip_responded", hashMapOf(
        "notification_permission" to response,
        "tooltip_type" to "notification permission prompt"
      )
    )
    // With no logged-in user the event has still been logged, but identifyUser is skipped.
    val user = LoginModule.getUser() ?: return
    analyticHelper.identifyUser(user, response)
  }

  private fun trackPermissionPromptViewed() {
    (analyticHelper as AnalyticsHelperImpl).getTracker().logEvent(
      "tooltip_viewed", hashMapOf(
        "trigger_type" to "automatic",
        "tooltip_type" to "notification permission prompt"
      )
    )
  }

  companion object {
  }
}
