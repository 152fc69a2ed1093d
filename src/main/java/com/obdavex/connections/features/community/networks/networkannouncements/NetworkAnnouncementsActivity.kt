/*
 * Shows a network's announcements, either as a list or as one announcement, inside a single
 * Compose navigation host. onCreate reads the network id and optional announcement id from the
 * launching intent and starts loading before any UI is composed. The announcement id decides which
 * of the two routes is the start destination. Both screens send call-to-action taps through the
 * network view model for tracking, then to openAnnouncementCTA, which launches WebViewActivity.
 */
package com.obdavex.connections.features.community.networks.networkannouncements

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.utils.MiscUtil
import com.obdavex.mva.core.base.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnnouncementViewModel
import unnamed.AnnouncementsScreen
import unnamed.AnnouncementViewModel2
import unnamed.SingleAnnouncementScreen

@AndroidEntryPoint
class NetworkAnnouncementsActivity : Hilt_NetworkAnnouncementsActivity() {
  /**
   * Both view models are activity-scoped, so they outlive configuration changes, while onCreate
   * still re-runs and calls their loaders again.
   */
  private val networkAnnouncementsViewModel: AnnouncementViewModel2 by viewModels()
  private val singleAnnouncementViewModel: AnnouncementViewModel by viewModels()
  /**
   * Assigned only inside setContent, so reading it before the first composition throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var navHostController: NavHostController

  companion object {
    /**
     * Callers must put extras under these exact keys, or the ids read as null.
     */
    private const val EXTRA_KEY_NETWORK_ID = "network_id"
    private const val EXTRA_KEY_ANNOUNCEMENT_ID = "announcement_id"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing network id becomes an empty string and is still fetched, even when the screen
    // starts on a single announcement.
    val selectedNetworkId = intent.getStringExtra(EXTRA_KEY_NETWORK_ID).orEmpty()
    networkAnnouncementsViewModel.fetchAnnouncements(selectedNetworkId)
    // Null here means no single load happens and the list becomes the start route.
    val selectedAnnouncementId = intent.getStringExtra(EXTRA_KEY_ANNOUNCEMENT_ID)
    selectedAnnouncementId?.let {
      singleAnnouncementViewModel.loadAnnouncement(it)
    }

    setContent {
      navHostController = rememberNavController()
      MVTheme(darkTheme = true) {
        // Opening with an announcement id starts on that announcement instead of the network list.
        val startDestination =
          if (selectedAnnouncementId != null) {
            "single_announcement_screen"
          } else {
            "network_announcements_screen"
          }
        NavHost(
          navController = navHostController,
          startDestination = startDestination,
          builder = {
            composable(
              route = "single_announcement_screen",
            ) {
              // collectAsStateWithLifecycle pauses collection while the activity is below STARTED.
              val viewState = singleAnnouncementViewModel.uiState.collectAsStateWithLifecycle().value
              // The retry callback reloads the same id, using an empty string only if the id is
              // null.
              SingleAnnouncementScreen(
                viewState,
                { finish() },
                { singleAnnouncementViewModel.loadAnnouncement(selectedAnnouncementId ?: "") },
                { announcementModel ->
                  networkAnnouncementsViewModel.trackCtaClick(announcementModel)
                  // The click is tracked through the network view model even from the
                  // single-announcement route.
                  openAnnouncementCTA(announcementModel.announcementLink)
                },
              )
            }
            composable(
              route = "network_announcements_screen",
            ) {
              val viewState = networkAnnouncementsViewModel.state.collectAsStateWithLifecycle().value
              AnnouncementsScreen(
                viewState,
                { finish() },
                { networkAnnouncementsViewModel.fetchAnnouncements(selectedNetworkId) },
                { networkAnnouncementsViewModel.loadMoreAnnouncements(selectedNetworkId) },
                { announcementModel ->
                  networkAnnouncementsViewModel.trackCtaClick(announcementModel)
                  openAnnouncementCTA(announcementModel.announcementLink)
                },
              )
            }
          },
        )
      }
    }
  }

  private fun openAnnouncementCTA(url: String?) {
    // The lambda's second argument, not the original url, becomes the "url" extra for
    // WebViewActivity.
    MiscUtil.openWebViewUrl(this, url, null) { _, announcementCtaLink ->
      val intent = Intent(this, WebViewActivity::class.java)
      intent.putExtra("url", announcementCtaLink)
      startActivity(intent)
      applySlideAnimation()
    }
  }
}
