package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.profile.model.FieldType

/**
 * The text fields of the form with the labels the edit-profile widgets use.
 */
private val textFieldLabels = linkedMapOf(
  FieldType.FIRST_NAME to 2132018340,
  FieldType.LAST_NAME to 2132018706,
  FieldType.BIO to 2132017195,
  FieldType.WEBSITE to 2132019809,
  FieldType.INSTAGRAM to 2132019806,
  FieldType.TWITTER to 2132019808,
  FieldType.FACEBOOK to 2132019805,
  FieldType.LINKEDIN to 2132019807,
)

/**
 * EditProfileActivity's content: the profile's text fields, a save button that is enabled once a
 * field changed, and the discard dialog on back with unsaved changes. Highlighted fields that are
 * still empty are marked as errors. The complete-profile sheet is not shown here.
 */
@Composable
fun editProfileScreen(
  triggerSource: String?,
  viewModel: EditProfileViewModel2,
  shouldShowCompleteProfileSheet: Boolean,
  profileFieldsHighlight: Array<FieldType>?,
) {
  val uiState by viewModel.state.collectAsStateWithLifecycle()
  // Back is held only while there are changes to confirm: the view model's NavigateBack goes back
  // through the same dispatcher, which must then reach the activity.
  BackHandler(enabled = uiState.canSave && !uiState.showDiscardDialog) { viewModel.close() }
  Column(
    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    if (uiState.loading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    textFieldLabels.forEach { (type, label) ->
      val value = uiState.getField(type)?.toString().orEmpty()
      OutlinedTextField(
        value = value,
        onValueChange = { viewModel.updateField(type, it) },
        label = { Text(stringResource(label)) },
        singleLine = type != FieldType.BIO,
        minLines = if (type == FieldType.BIO) 4 else 1,
        isError = profileFieldsHighlight?.contains(type) == true && value.isBlank(),
        modifier = Modifier.fillMaxWidth(),
      )
    }
    Button(
      onClick = viewModel::save,
      enabled = uiState.canSave && !uiState.loading,
      modifier = Modifier.fillMaxWidth(),
    ) {
      Text(stringResource(2132019683))
    }
  }
  if (uiState.showDiscardDialog) {
    AlertDialog(
      onDismissRequest = viewModel::keepEditing,
      title = { Text(stringResource(R.string.generic_alert_discard_changes_title)) },
      text = { Text(stringResource(R.string.generic_alert_discard_changes_message)) },
      confirmButton = {
        TextButton(onClick = viewModel::discardChanges) {
          Text(stringResource(R.string.generic_alert_discard_changes_action_discard))
        }
      },
      dismissButton = {
        TextButton(onClick = viewModel::keepEditing) {
          Text(stringResource(R.string.generic_alert_discard_changes_action_keep_editing))
        }
      },
    )
  }
}
