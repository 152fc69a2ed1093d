/*
 * Hosts the referral screen. onCreate logs a referral_opened event with the launch source, then
 * sets Compose content that collects the view model's uiState and renders ReferralScreen.
 * Companion functions take the activity as an argument and turn each screen callback into back
 * navigation, a share chooser, a reload or an analytics event. Copy and share both log
 * referral_link_shared, and only the method property tells them apart.
 */
package com.obdavex.mva.profile.referral.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsHelperImpl
import unnamed.ReferralScreen
import unnamed.ReferralTab
import unnamed.ReferralViewModel

@AndroidEntryPoint
class ReferralActivity : Hilt_ReferralActivity() {

  private val viewModel: ReferralViewModel by viewModels()

  companion object {
    // Intent extra key read in onCreate; a missing extra is still logged, with an empty source.
    private const val ANALYTICS_TAB_NAME = "analytics_tab_name"

    @Composable
    fun composeRoot(activity: ReferralActivity) {
      MVTheme(material3 = true) {
        composeReferralScreen(activity)
      }
    }

    @Composable
    fun composeReferralScreen(activity: ReferralActivity) {
      // Collection pauses while the activity is below STARTED, so new uiState values recompose the
      // screen only while it is visible.
      val uiState by activity.viewModel.uiState.collectAsStateWithLifecycle()

      ReferralScreen(
        referralUiState = uiState,
        onBackClicked = { onBackClicked(activity) },
        onShareClicked = { referralLink -> onShareClicked(activity, referralLink) },
        onCopyLinkClicked = { onCopyClicked(activity) },
        onTrackIntroductionView = { trackIntroductionView(activity) },
        onTrackStatusView = { statusIndex -> trackStatusView(activity, statusIndex) },
        onRetryClicked = { onRetryRequested(activity) }
      )
    }

    fun onBackClicked(activity: ReferralActivity) {
      // Going through the dispatcher lets registered back callbacks run before the activity
      // finishes.
      activity.onBackPressedDispatcher.onBackPressed()
    }

    fun onShareClicked(activity: ReferralActivity, referralLink: String) {
      activity.showShareIntent(referralLink)
      // The chooser opens first and the event is logged right after, even if the user then
      // dismisses the chooser.
      val properties = HashMap<String, String>()
      properties["method"] = "share_option"
      (activity.viewModel.analytics as AnalyticsHelperImpl).tracker.trackEvent("referral_link_shared", properties)
    }

    fun onCopyClicked(activity: ReferralActivity) {
      val properties = HashMap<String, String>()
      properties["method"] = "copy"
      (activity.viewModel.analytics as AnalyticsHelperImpl).tracker.trackEvent("referral_link_shared", properties)
    }

    fun trackIntroductionView(activity: ReferralActivity) {
      activity.viewModel.trackScreenView("referral_introduction", "referral", "introduction")
    }

    fun trackStatusView(activity: ReferralActivity, statusIndex: Int) {
      // Matched against ReferralTab ordinals, so the REWARDED index logs referral_rewarded and any
      // other index logs nothing.
      when (statusIndex) {
        ReferralTab.REFERRED.ordinal -> activity.viewModel.trackScreenView("referral_referred", "referral", "referred")
        ReferralTab.REWARDED.ordinal -> activity.viewModel.trackScreenView("referral_rewarded", "referral", "rewarded")
      }
    }

    fun onRetryRequested(activity: ReferralActivity) {
      // The reloaded data arrives through uiState, which composeReferralScreen already collects.
      activity.viewModel.loadReferralData()
    }
  }

  private fun showShareIntent(shortLink: String) {
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink)
    shareIntent.type = "text/plain"
    // The chooser always shows a picker, even when a default share app exists; a null title leaves
    // its default heading.
    startActivity(Intent.createChooser(shareIntent, null))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val analyticsSource = intent.getStringExtra(ANALYTICS_TAB_NAME) ?: ""
    val properties = HashMap<String, String>()
    properties["source"] = analyticsSource
    (viewModel.analytics as AnalyticsHelperImpl).tracker.trackEvent("referral_opened", properties)

    // Logging happens before content is set, once per onCreate, including recreation after
    // rotation.
    setContent {
      composeRoot(this)
    }
  }
}
