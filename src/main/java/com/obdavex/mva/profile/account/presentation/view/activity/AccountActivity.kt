/*
 * Shows the account screen in Compose and, on first creation, opens a sub-page named by the
 * launching intent's deeplink extra. The profile view model feeds the screen and is refreshed on
 * every resume, and the screen's back action goes through the back-press dispatcher.
 */
package com.obdavex.mva.profile.account.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.obdavex.connections.features.profile.manage_notifications.ManageNotificationsActivity
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ProfileViewModel
import unnamed.accountsScreen
import unnamed.startBillingActivity
import unnamed.startEditProfile
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity

@AndroidEntryPoint
internal class AccountActivity : Hilt_AccountActivity() {
  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      MVTheme(material3 = true) {
        accountsScreen(viewModel) { onBackPressedDispatcher.onBackPressed() }
      }
    }
    // Only a fresh start follows the deeplink, so a recreated activity does not open the sub-page
    // a second time.
    if (savedInstanceState == null) parseDeeplink()
  }

  override fun onResume() {
    super.onResume()
    // Back from the pages it opens (edit profile), the screen shows the user as stored now.
    viewModel.refreshUserProfile()
  }

  private fun parseDeeplink() {
    // With no extras, no sub key or an unknown value, nothing is opened.
    intent.extras?.getString("DEEPLINK_SUB_KEY")?.let { subToPage ->
      when (subToPage) {
        "favorites" -> startActivity(Intent(this, AllFavouritesActivity::class.java))
        "billing" -> BillingActivity.startBillingActivity(this, null)
        "edit" ->
          EditProfileActivity.startEditProfile(
            this,
          )
        "reminders" -> {
          // Extras are non-null here because the sub key was just read from them.
          val bundle = intent.extras!!
          val notificationsIntent = Intent(this, ManageNotificationsActivity::class.java)
          // All extras, the sub key included, are forwarded to the notifications screen, which
          // reads the page to open under DEEPLINK_KEY.
          notificationsIntent.putExtras(bundle)
          // Set after putExtras, so this value replaces any DEEPLINK_KEY already in the forwarded
          // bundle.
          notificationsIntent.putExtra(ManageNotificationsActivity.DEEPLINK_KEY, ManageNotificationsActivity.REMINDERS)
          startActivity(notificationsIntent)
        }
      }
    }
  }

  val viewModel by viewModels<ProfileViewModel>()

  companion object
}
