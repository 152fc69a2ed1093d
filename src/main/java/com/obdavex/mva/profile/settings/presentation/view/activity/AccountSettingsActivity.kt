/*
 * Hosts the dark-themed account settings Compose screen and turns its item clicks into actions.
 * The screen reports each click as an AccountItem plus an untyped value, and handleItemClick casts
 * that value by item, so the screen must send the type each branch expects. Toggle items first
 * write their new state into the view model's state flow, then persist the same boolean through
 * PreferenceManager. Other items copy text, open another activity or start the password change
 * flow.
 */
package com.obdavex.mva.profile.settings.presentation.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.obdavex.connections.features.people.blockedusers.presentation.BlockedUsersActivity
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.profile.settings.domain.model.AccountItem
import com.obdavex.mva.ui.launcher.ForgotPasswordActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.updateAndGet
import unnamed.AccountSettingsScreen
import unnamed.AccountSettingsViewModel

@AndroidEntryPoint
class AccountSettingsActivity : Hilt_AccountSettingsActivity() {

  /**
   * Shared with the screen, which renders uiState, while handleItemClick reads and replaces that
   * state directly.
   */
  val viewModel by viewModels<AccountSettingsViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      MVTheme(darkTheme = true, material3 = true) {
        AccountSettingsScreen(
          onUpClick = { onBackPressedDispatcher.onBackPressed() },
          viewModel = viewModel,
          onItemClick = ::handleItemClick
        )
      }
    }
  }

  /**
   * value must have the type the branch casts to, a String for the id and a Boolean for toggles,
   * or the cast throws; items with no branch do nothing.
   */
  fun handleItemClick(item: AccountItem, value: Any?) {
    when (item) {
      AccountItem.OBDAVEX_ID -> copyToClipboard(value as String)
      AccountItem.BLOCKED_USERS -> startActivity(
        Intent(this, BlockedUsersActivity::class.java)
      )

      AccountItem.MANAGE_ACCOUNT -> startActivity(
        Intent(this, ManageAccountActivity::class.java)
      )

      AccountItem.PIP, AccountItem.ADMIN_MODE, AccountItem.MEDIA_OVER_WIFI -> {
        // value is the state the screen showed, so the stored state becomes its negation: a click
        // carrying true stores false and writes false to the preference.
        val isEnabled = value as Boolean
        // Only items that currently hold a boolean value can be toggled
        viewModel.uiState.value.items[item] as? Boolean ?: return
        // updateAndGet applies the copy atomically and returns the new state, so the preference
        // below is written from the same map the UI now holds.
        val updatedItems = viewModel._uiState.updateAndGet {
          it.copy(
            items = it.items + (item to !isEnabled)
          )
        }.items

        // Each toggle is persisted under its own preference key.
        when (item) {
          AccountItem.ADMIN_MODE -> PreferenceManager.putBoolean(
            "IS_ADMIN",
            updatedItems[AccountItem.ADMIN_MODE] as Boolean
          )

          AccountItem.MEDIA_OVER_WIFI -> PreferenceManager.putBoolean(
            "play_over_wifi",
            updatedItems[AccountItem.MEDIA_OVER_WIFI] as Boolean
          )

          AccountItem.PIP -> PreferenceManager.putBoolean(
            "PICTURE_IN_PICTURE",
            updatedItems[AccountItem.PIP] as Boolean
          )

          else -> Unit
        }
      }

      AccountItem.CHANGE_PASSWORD -> {
        ForgotPasswordActivity.launchForgotPassword(
          context = this,
          email = viewModel.uiState.value.email,
          successMessage = R.string.password_updated,
          failureMessage = R.string.failure_sending_change_password
        )
      }

      else -> Unit
    }
  }

  /**
   * Puts value on the clipboard as plain text labelled "User Id", then confirms with a short
   * success snackbar.
   */
  private fun copyToClipboard(value: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("User Id", value)
    clipboard.setPrimaryClip(clip)

    showSnackBar(
      type = SnackBarType.Success,
      duration = Snackbar.LENGTH_SHORT,
      messageRes = R.string.copied_to_clipboard
    )
  }

  companion object
}
