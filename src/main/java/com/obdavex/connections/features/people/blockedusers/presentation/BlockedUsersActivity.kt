/*
 * Hosts a Compose screen that lists blocked users, backed by a Hilt-provided
 * BlockedUsersViewModel. ComposeContent collects the view model's uiState and passes each new
 * state to BlockedUsersScreen inside MVTheme. Tapping a user opens their profile. Tapping unblock
 * first shows a confirmation dialog, and only its confirm action calls unblockUser.
 */
package com.obdavex.connections.features.people.blockedusers.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BlockedUsersScreen
import unnamed.BlockedUsersUIState as BlockedUsersUiState
import unnamed.BlockedUsersViewModel
import unnamed.MVDialog.showConfirmationDialog as showDialogInActivity

@AndroidEntryPoint
class BlockedUsersActivity : Hilt_BlockedUsersActivity() {

  private val blockedUsersViewModel: BlockedUsersViewModel by viewModels()

  @Composable
  private fun ComposeContent() {
    // collectAsStateWithLifecycle collects only while the activity is at least STARTED, so no
    // states are gathered in the background.
    val state by blockedUsersViewModel.uiState.collectAsStateWithLifecycle()
    MVTheme(material3 = true) {
      ComposeBlockedUsers(state)
    }
  }

  @Composable
  private fun ComposeBlockedUsers(state: BlockedUsersUiState) {
    BlockedUsersScreen(
      uiState = state,
      onUpClick = { onBackPressedDispatcher.onBackPressed() },
      onBlockedUserClicked = ::onBlockedUserClicked,
      onUnblockUserClick = ::onUnblockUserClicked,
    )
  }

  // region ---------------- Listeners ----------------

  private fun onBlockedUserClicked(blockedUser: BlockedUser) {
    ViewableProfileActivity.launch(this, blockedUser.auth0UserId, "")
  }

  private fun onUnblockUserClicked(blockedUser: BlockedUser) {
    // The title joins a string resource and the first name; a null first name leaves only the
    // resource text and a trailing space. The empty lambda is the cancel action.
    showDialogInActivity(
      this,
      "${getString(2132020262)} ${blockedUser.firstName.orEmpty()}",
      getString(R.string.unblock_user_confirmation_dialog),
      getString(2132017420),
      getString(2132020262),
      false,
      {},
    ) {
      blockedUsersViewModel.unblockUser(blockedUser)
    }
  }

  // endregion

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      ComposeContent()
    }
  }
}
