/*
 * Shows the language settings screen. LangSettingsScreen collects the view model's language state
 * and passes it, with two view model callbacks, to LangSettingsScaffold. The scaffold draws the
 * top bar and a scrollable radio list, plus a progress widget driven by state.isLoading. Picking a
 * language calls updateSelectedLanguage, and state.dialogState then decides whether the confirm
 * dialog appears. In that dialog, Yes calls confirmLanguage with the shown language, and No sends
 * an empty string back through the selection callback.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obdavex.mva.core.R

@Composable
internal fun LangSettingsScreen(viewModel: ProfileLanguagesViewModel, onUpClick: () -> Unit) {
  // Collection pauses while the lifecycle is below STARTED. Each new emission recomposes the
  // scaffold.
  val state by viewModel.languagesState.collectAsStateWithLifecycle()
  LangSettingsScaffold(
    onUpClick,
    state,
    viewModel::updateSelectedLanguage,
    viewModel::confirmLanguage,
  )
}

@Composable
internal fun LangSettingsScaffold(
  onUpClick: () -> Unit,
  state: LangSettingsUiState,
  onLanguageSelected: (String) -> Unit,
  onLanguageConfirmed: (String) -> Unit,
) {
  Scaffold(
    topBar = {
      StandardPageTopAppBar(title = stringResource(id = R.string.language), onUpClick = onUpClick)
    },
  ) { paddingValues ->
    ContentWidget(
      modifier = Modifier.padding(paddingValues),
      state = state,
      onLanguageConfirmed = onLanguageConfirmed,
      onLanguageSelected = onLanguageSelected,
    )
  }

  ProgressWidget(state.isLoading)

  // While loading, back presses go to this empty handler and are dropped. Once loading ends, back
  // is handled as usual.
  BackHandler(enabled = state.isLoading, onBack = {})
}

@Composable
private fun ContentWidget(
  modifier: Modifier,
  state: LangSettingsUiState,
  onLanguageConfirmed: (String) -> Unit,
  onLanguageSelected: (String) -> Unit,
) {
  // The first component of dialogState is the show flag and the second is the language named in
  // the dialog.
  val (showDialog, selectedLanguage) = state.dialogState

  Column(
    modifier =
      modifier.fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(if (isCompactWidth()) Dimens.space20 else Dimens.space40),
    verticalArrangement = Arrangement.spacedBy(Dimens.space40),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    LanguageRadioGroup(
      languages = state.languages,
      onLanguageSelected = { onLanguageSelected(it) },
      key = { it },
    ) { language ->
      LanguageItem(language = language, state = state)
    }
  }

  if (showDialog) {
    val title = stringResource(R.string.change)
    val negativeBtnLabel = stringResource(R.string.local_no)
    val positiveBtnLabel = stringResource(R.string.yes)
    val message = stringResource(R.string.change_language_dialog_message, selectedLanguage)

    // The remember key keeps the same lambda instance until the selection callback changes.
    val onNegativeClick = remember(onLanguageSelected) { { onLanguageSelected("") } }
    // Keying on selectedLanguage makes the confirm button send the language currently shown, not
    // an earlier captured value.
    val onPositiveClick = remember(selectedLanguage, onLanguageConfirmed) { { onLanguageConfirmed(selectedLanguage) } }

    MVAlertDialog(
      title = title,
      positiveButtonText = positiveBtnLabel,
      onPositiveClick = onPositiveClick,
      onNegativeClick = onNegativeClick,
      negativeButtonText = negativeBtnLabel,
      message = message,
    )
  }
}
