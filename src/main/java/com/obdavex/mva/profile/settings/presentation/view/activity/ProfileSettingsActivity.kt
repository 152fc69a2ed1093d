/*
 * Hosts the profile settings list in Compose and routes each tapped item to its destination:
 * another activity, billing, or an in-app web view built from a URL and title string resource.
 * SettingsViewModel is reset when the activity is created. It is reset again when the theme screen
 * returns result code 210. Terms and privacy can be opened both from dedicated route callbacks and
 * from list items, and both paths use the same resources.
 */
package com.obdavex.mva.profile.settings.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.obdavex.connections.features.profile.manage_notifications.ManageNotificationsActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity
import com.obdavex.mva.profile.settings.domain.model.ProfileItem
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DeeplinkNavigator
import unnamed.SettingsViewModel
import unnamed.ProfileSettingsWidgets.Companion.profileSettingsRoute
import unnamed.startBillingActivity

@AndroidEntryPoint
class ProfileSettingsActivity : Hilt_ProfileSettingsActivity() {

  val viewModel: SettingsViewModel by viewModels()

  /**
   * Registered as a field initializer so the launcher exists before the activity starts, as the
   * Activity Result API requires. Only the DarkLight item launches through it.
   */
  private val activityResult: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      // Reload the settings when the theme screen returns result code 210
      if (it.resultCode == 210) {
        viewModel.resetState()
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Called on every creation, including recreation, before the content is set.
    viewModel.resetState()
    setContent {
      MVTheme(material3 = true) {
        // The route receives navigation only as callbacks; list item taps are dispatched through
        // handleItemClick.
        profileSettingsRoute(
          onUpClick = { onBackPressedDispatcher.onBackPressed() },
          onItemClick = ::handleItemClick,
          onTermsClick = {
            DeeplinkNavigator.openWebViewFromResources(
              context = this,
              urlId = R.string.terms_of_use_link,
              titleId = R.string.terms_of_service_message,
            )
          },
          onPrivacyClick = {
            DeeplinkNavigator.openWebViewFromResources(
              context = this,
              urlId = R.string.privacy_policy_link,
              titleId = R.string.privacy_policy,
            )
          },
          viewModel = viewModel,
        )
      }
    }
  }

  /**
   * Each branch opens exactly one destination and returns. Only DarkLight goes through the result
   * launcher, so only the theme screen can trigger a state reset when it closes.
   */
  fun handleItemClick(item: ProfileItem) {
    when (item) {
      is ProfileItem.Billing -> BillingActivity.startBillingActivity(this, null)
      is ProfileItem.Language -> startActivity(Intent(this, LangSettingsActivity::class.java))
      is ProfileItem.Account -> startActivity(Intent(this, AccountSettingsActivity::class.java))
      is ProfileItem.Notification -> {
        startActivity(Intent(this, ManageNotificationsActivity::class.java))
      }

      is ProfileItem.Support -> {
        DeeplinkNavigator.openWebViewFromResources(
          context = this,
          urlId = R.string.faq_url,
          titleId = R.string.support,
        )
      }

      is ProfileItem.About -> {
        DeeplinkNavigator.openWebViewFromResources(
          context = this,
          urlId = R.string.about_mv_url,
          titleId = R.string.about_mv_message,
        )
      }

      is ProfileItem.DarkLight -> {
        // Launched for a result rather than with startActivity, so the launcher callback can check
        // whether the theme screen ended with code 210.
        activityResult.launch(Intent(this, ThemeSettingsActivity::class.java))
      }

      is ProfileItem.Terms -> {
        DeeplinkNavigator.openWebViewFromResources(
          context = this,
          urlId = R.string.terms_of_use_link,
          titleId = R.string.terms_of_service_message,
        )
      }

      is ProfileItem.Privacy -> {
        DeeplinkNavigator.openWebViewFromResources(
          context = this,
          urlId = R.string.privacy_policy_link,
          titleId = R.string.privacy_policy,
        )
      }
    }
  }

  companion object
}
