/*
 * Renders the download-your-data screen from a DownloadDataUIState. When a request is active it
 * shows a cancel view; otherwise it shows a download prompt with an animated completion banner.
 * The public DownloadDataScreen collects the view model's state and passes it to a private
 * overload that does the layout. The widgets hold no state of their own: they read flags from the
 * state and report taps through lambdas.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.MVAlertDialog
import com.obdavex.mva.core.extensions.sentenceCase

/**
 * The AnimatedVisibility always fills the width, while the caller's modifier goes to the inner
 * widget.
 */
@Composable
private fun CompletionStatusWidget(
  modifier: Modifier,
  onClose: () -> Unit,
  visible: Boolean
) {
  // On exit the content fades while sliding to a 5 px downward offset. On enter it fades in while
  // sliding from a 6 px downward offset.
  val exitTT = fadeOut() + slideOut { IntOffset(0, 5) }
  val enterTT = fadeIn() + slideIn { IntOffset(0, 6) }

  AnimatedVisibility(
    modifier = Modifier.fillMaxWidth(),
    visible = visible,
    exit = exitTT,
    enter = enterTT
  ) {
    BaseMangeAccountWidget(
      title = R.string.gdpr_manageaccount_ccpa_topic_cancel_subhead,
      colorType = ColorType.ON_DARK,
      modifier = modifier,
      onTap = onClose
    )
  }
}

/**
 * Tapping the prompt calls onClick. The callout button is left out while state.isListItemBusy is
 * true, so it cannot be pressed during a pending action.
 */
@Composable
private fun InfoWidget(
  modifier: Modifier,
  onClick: () -> Unit,
  state: DownloadDataUIState,
  onDismiss: () -> Unit,
) {
  val context = LocalContext.current
  BaseMangeAccountWidget(
    title = R.string.gdpr_manageaccount_ccpa_topic_download_subhead,
    showIcon = true,
    modifier = modifier,
    icon = R.drawable.ic_download,
    onTap = onClick,
    infoActionText = R.string.gdpr_manageaccount_ccpa_button_download,
    subtitle = {
      Text(text = context.getString(R.string.gdpr_manageaccount_ccpa_button_download_subtitle))
    },
    infoContent = {
      if (!state.isListItemBusy) {
        TextButton(onClick = onDismiss) {
          Text(text = stringResource(R.string.gdpr_manageaccount_ccpa_topic_download_info_callout))
        }
      }
    }
  )
}

@Composable
private fun CancelWidget(
  modifier: Modifier,
  onConfirm: () -> Unit,
  state: DownloadDataUIState,
  onToggleCancel: (Boolean) -> Unit,
  onDismiss: () -> Unit
) {
  BaseMangeAccountWidget(
    title = R.string.gdpr_manageaccount_ccpa_topic_download_cancel_subhead,
    // The cancel action is only offered for requests that can still be cancelled
    infoActionText = if (state.privacyRequest?.isCancellable() == true) R.string.gdpr_manageaccount_ccpa_button_cancel else null,
    modifier = modifier,
    // Tapping the widget opens the cancel confirmation dialog
    onTap = { onToggleCancel(true) },
    subtitle = {
      state.privacyRequest?.getCancellableRequestMessage()?.let { Text(text = it) }
    },
    infoContent = {
      if (!state.isListItemBusy) {
        TextButton(onClick = onDismiss) {
          Text(text = stringResource(R.string.no))
        }
      }
    }
  )
  // The dialog depends only on state.showCancelDialog. "No" or dismissing reports false, and "Yes"
  // calls onConfirm without clearing the flag here.
  if (state.showCancelDialog) {
    MVAlertDialog(
      title = stringResource(R.string.gdpr_manageaccount_ccpa_button_cancel),
      dismissButton = stringResource(R.string.no),
      message = stringResource(R.string.gdpr_manageaccount_ccpa_topic_download_cancel_prompt),
      confirmButton = stringResource(R.string.yes).sentenceCase(),
      onDismiss = { onToggleCancel(false) },
      onConfirm = onConfirm
    )
  }
}

@Composable
fun DownloadDataScreen(
  viewModel: ManageAccountViewModel,
  onUpClick: () -> Unit,
) {
  // Collection pauses while the lifecycle is below STARTED, and each emitted state triggers
  // recomposition.
  val state by viewModel.uiState.collectAsStateWithLifecycle()
  // Each method reference is remembered per viewModel, so the lambda keeps the same identity
  // across recompositions and children can be skipped.
  DownloadDataScreen(
    onUpClick = onUpClick,
    onDownloadClick = remember(viewModel) { viewModel::requestDownload },
    onCompletionClick = remember(viewModel) { viewModel::closeCompletionStatus },
    state = state,
    onToggleCancel = remember(viewModel) { viewModel::toggleCancelDialog },
    onCancelClick = remember(viewModel) { viewModel::handleDownloadCancelRequestStatus }
  )
}

@Composable
private fun DownloadDataScreen(
  onUpClick: () -> Unit,
  onDownloadClick: () -> Unit,
  onCompletionClick: () -> Unit,
  state: DownloadDataUIState,
  onToggleCancel: (Boolean) -> Unit,
  onCancelClick: () -> Unit,
) {
  // The content draws nothing below the app bar until hasFinishedComposition is true. The shared
  // modifier applies the Scaffold padding, then 16 dp on the sides and 24 dp on top. The alpha
  // variant drops to 0.2 while busy.
  Scaffold(
    topBar = { ManageBaseAppBar(titleRes = R.string.gdpr_manageaccount_ccpa_topic_download, onUpClick = onUpClick) },
    content = { padding ->
      val modifier = Modifier
        .padding(padding)
        .padding(horizontal = 16.dp)
        .padding(top = 24.dp)
        .fillMaxWidth()
      val alphaModifier = modifier.alpha(if (state.isListItemBusy) 0.2f else 1f)
      if (!state.hasFinishedComposition) return@Scaffold
      if (state.hasActiveRequest) {
        // This branch uses the undimmed modifier, so here a busy state only hides the "No" button.
        CancelWidget(
          modifier = modifier,
          onConfirm = onCancelClick,
          state = state,
          onToggleCancel = onToggleCancel,
          onDismiss = { onToggleCancel(false) }
        )
      } else {
        // Only this widget fades to 20% opacity while busy. Alpha alone does not block taps.
        InfoWidget(
          modifier = alphaModifier,
          onClick = onDownloadClick,
          onDismiss = { onToggleCancel(false) },
          state = state
        )
        // The banner appears only when showCompletionStatusWidget is true, and closing it calls
        // onCompletionClick.
        CompletionStatusWidget(
          modifier = modifier,
          onClose = onCompletionClick,
          visible = state.showCompletionStatusWidget
        )
      }
    }
  )
}
