/*
 * Hosts the Compose edit-profile screen and turns view-model events into navigation, snackbars and
 * activity results. onCreate reads the launch extras, keeps the highlighted fields on the activity
 * and passes the trigger source and complete-profile flag to the screen. A successful update shows
 * a toast, sends two broadcasts, sets a result when fields were highlighted and finishes.
 */
package com.obdavex.mva.profile.editprofile.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.profile.model.FieldType
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EditProfileViewEvent
import unnamed.EditProfileViewModel2
import unnamed.ErrorSnackbarType
import unnamed.NavigateBack
import unnamed.ProfileUpdated
import unnamed.ShowSnackbar
import unnamed.SnackbarStyle
import com.obdavex.mva.core.extensions.SnackBarType as SnackbarType
import unnamed.editProfileScreen
import unnamed.getProfileFieldsHighlight
import unnamed.showActivitySnackbarDefault

@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity() {

  /**
   * Read once in onCreate; when non-empty, a successful save also returns result code 137.
   */
  private var highlightFields: Array<FieldType>? = null

  companion object {
    fun getInstance(context: Context, triggerSource: String, showCompleteProfile: Boolean? = null, profileFieldsHighlight: Array<FieldType>? = null): Intent {
      return Intent(context, EditProfileActivity::class.java).apply {
        putExtra("FROM_SCREEN", triggerSource)
        putExtra("INTENT_SHOW_COMPLETE_PROFILE_SHEET", showCompleteProfile)
        putExtra("INTENT_PROFILE_FIELDS_HIGHLIGHT", profileFieldsHighlight)
      }
    }

    /**
     * This overload adds no extras, so the screen gets a null trigger source, no sheet and no
     * highlighted fields.
     */
    fun getInstance(context: Context): Intent {
      return Intent(context, EditProfileActivity::class.java)
    }
  }

  val viewModel: EditProfileViewModel2 by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val bundle = intent.extras

    highlightFields = bundle?.run {
      // From API 33 the typed helper reads the array; older versions cast the untyped
      // getSerializable result with as?, so a value of another type yields null instead of a
      // crash.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getProfileFieldsHighlight()
      } else {
        getSerializable("INTENT_PROFILE_FIELDS_HIGHLIGHT") as? Array<FieldType>
      }
    }

    setContent {
      composeContent(bundle)
    }

    observeViewModel()
  }

  @Composable
  private fun composeContent(bundle: Bundle?) {
    MVTheme(false, true) {
      composeMainContent(bundle)
    }
  }

  @Composable
  private fun composeMainContent(bundle: Bundle?) {
    // getBoolean already returns false for a missing extra, so the elvis only covers a null
    // bundle.
    editProfileScreen(
      triggerSource = bundle?.getString("FROM_SCREEN"),
      viewModel = viewModel,
      shouldShowCompleteProfileSheet = bundle?.getBoolean("INTENT_SHOW_COMPLETE_PROFILE_SHEET") ?: false,
      profileFieldsHighlight = highlightFields
    )
  }

  private fun observeViewModel() {
    // Only a non-null ifNotHandled value is dispatched; a null one is ignored.
    viewModel.liveData.observe(this) { event ->
      event.ifNotHandled?.handleViewModelEvent()
    }
  }

  private fun EditProfileViewEvent.handleViewModelEvent() {
    // NavigateBack goes through the back dispatcher, so any registered back callbacks run before
    // the activity closes.
    when (this) {
      is ProfileUpdated -> onProfileUpdated(this.details)
      is NavigateBack -> onBackPressedDispatcher.onBackPressed()
      is ShowSnackbar -> showSnackBar(messageRes)
    }
  }

  private fun onProfileUpdated(data: MVUserProfileDetails?) {
    // A null result counts as failure: the common error shows in the error style and the screen
    // stays open.
    if (data == null) {
      showSnackBar(R.string.error_common, ErrorSnackbarType)
    } else {
      Toast.makeText(this, getString(R.string.message_profile_updated), Toast.LENGTH_SHORT).show()
      sendBroadcast("viewable profile")
      sendBroadcast("update_profile_info")
      // Result code 137 is set only when highlighted fields were passed in; otherwise no explicit
      // result is set.
      if (!highlightFields.isNullOrEmpty()) setResult(137)
      finish()
    }
  }

  /**
   * Snackbars use the DEFAULT style unless a caller passes another; only a failed update passes
   * the error style.
   */
  private fun showSnackBar(@StringRes messageRes: Int, snackbarType: SnackbarType = SnackbarStyle.DEFAULT) {
    showActivitySnackbarDefault(this, snackbarType, -1, message = getString(messageRes))
  }
}
