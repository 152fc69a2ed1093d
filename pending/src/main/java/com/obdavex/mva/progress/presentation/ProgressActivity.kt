package com.obdavex.mva.progress.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.progress.presentation.model.BadgeTrackingModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsHelper
import unnamed.AnalyticsProvider
import unnamed.BadgeClick
import unnamed.CloseProgressEvent
import unnamed.GrowthViewModel
import unnamed.ProgressRoute
import unnamed.ProgressScreen
import unnamed.SeeAllClickedEvent

@AndroidEntryPoint
class ProgressActivity : Hilt_ProgressActivity() {

  companion object

  @Inject
  lateinit var analyticsHelper: AnalyticsHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Hilt injects analyticsHelper inside super.onCreate, so this call must come after it. It runs
    // on every onCreate, so a configuration-change recreation logs screen_viewed again.
    trackProgressViewed()
    setContent {
      MVTheme(edgeToEdge = true) {
        ProgressRoot()
      }
    }
  }

  @Composable
  fun ProgressRoot() {
    val navController = rememberNavController()

    NavHost(
      navController = navController,
      startDestination = ProgressRoute
    ) {
      composable<ProgressRoute> {
        // This ViewModel is scoped to the ProgressRoute back-stack entry, so it survives
        // recomposition and configuration changes.
        val viewModel: GrowthViewModel = hiltViewModel()
        // Collection pauses while the lifecycle is below STARTED.
        val achievements by viewModel.achievements.collectAsStateWithLifecycle()

        ProgressScreen(
          null,
          achievementModels = achievements
        ) { event ->
          when (event) {
            // ProgressRoute is the only destination, so closing ends the whole activity.
            CloseProgressEvent -> finish()
            is BadgeClick -> trackAchievementOpened(event.trackingBadge)
            SeeAllClickedEvent -> trackSeeAllClicked()
          }
        }
      }
    }
  }

  /**
   * The injected helper must be an AnalyticsProvider, or this cast throws ClassCastException. The
   * other tracking methods rely on the same cast.
   */
  private fun trackAchievementOpened(badge: BadgeTrackingModel) {
    (analyticsHelper as AnalyticsProvider).store().trackEvent(
      "achievement_opened",
      hashMapOf(
        "achievement_name" to badge.achievementName,
        "achievement_locked" to badge.isAchievementLocked,
        "subtab" to badge.subTab,
        "section" to badge.section
        )
    )
  }

  private fun trackProgressViewed() {
    (analyticsHelper as AnalyticsProvider).store().trackEvent(
      "screen_viewed",
      hashMapOf(
        "screen_name" to "progress",
        "tab" to "progress",
        "subtab" to "achievements"
        )
    )
  }

  private fun trackSeeAllClicked() {
    (analyticsHelper as AnalyticsProvider).store().trackEvent(
      "see_all_clicked",
      hashMapOf(
        "cta_type" to "button",
        "tab" to "progress",
        "section" to "achievements"
      )
    )
  }
}
