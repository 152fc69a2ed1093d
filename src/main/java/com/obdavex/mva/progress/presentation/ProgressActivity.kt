/*
 * Shows the progress screen inside a one-destination Compose navigation graph and sends analytics
 * for it. onCreate logs a screen view, then ProgressRoot gets a GrowthViewModel, collects its
 * achievements state and passes it to ProgressScreen. Events coming back from the screen either
 * close the activity or become tracking calls through the injected analytics helper.
 */
package com.obdavex.mva.progress.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.progress.presentation.model.BadgeTrackingModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BadgeClick
import unnamed.CloseProgressEvent
import unnamed.GrowthViewModel
import unnamed.ProgressScreen
import unnamed.SeeAllClickedEvent

@AndroidEntryPoint
class ProgressActivity : Hilt_ProgressActivity() {

  companion object

  /**
   * Hilt injects this during super.onCreate, so it must not be read before that call.
   */
  @Inject
  lateinit var analyticsHelper: MVAnalyticsHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs on every onCreate, so a recreated activity, such as after rotation, logs another screen
    // view.
    trackProgressViewed()
    setContent {
      MVTheme(material3 = true) {
        ProgressRoot()
      }
    }
  }

  @Composable
  fun ProgressRoot() {
    val navController = rememberNavController()

    NavHost(
      navController = navController,
      startDestination = "progress"
    ) {
      composable("progress") {
        val viewModel: GrowthViewModel = hiltViewModel()
        // Collection pauses while the lifecycle is below STARTED; each new value recomposes
        // ProgressScreen through the delegate.
        val achievements by viewModel.achievements.collectAsStateWithLifecycle()

        ProgressScreen(
          Modifier,
          currentAchievementsState = achievements
        ) { event ->
          when (event) {
            // Closing finishes the whole activity instead of popping navigation, since the graph
            // holds only the "progress" destination.
            CloseProgressEvent -> finish()
            is BadgeClick -> trackAchievementOpened(event.trackingBadge)
            SeeAllClickedEvent -> trackSeeAllClicked()
          }
        }
      }
    }
  }

  /**
   * Sends the badge's four fields unchanged as event properties.
   */
  private fun trackAchievementOpened(badge: BadgeTrackingModel) {
    analyticsHelper.tracker.track(
      "achievement_opened",
      hashMapOf(
        "achievement_name" to badge.achievementName,
        "achievement_locked" to badge.achievementLocked,
        "subtab" to badge.subTab,
        "section" to badge.section
        )
    )
  }

  private fun trackProgressViewed() {
    analyticsHelper.tracker.track(
      "screen_viewed",
      hashMapOf(
        "screen_name" to "progress",
        "tab" to "progress",
        "subtab" to "achievements"
        )
    )
  }

  private fun trackSeeAllClicked() {
    analyticsHelper.tracker.track(
      "see_all_clicked",
      hashMapOf(
        "cta_type" to "button",
        "tab" to "progress",
        "section" to "achievements"
      )
    )
  }
}
