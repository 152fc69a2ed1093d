/*
 * Shows a quiz explanation inside BaseBottomSheet, passing on the dismiss callback, the modifier,
 * a sheet state and content built from the title, explanation, enabled flag and next-action
 * callback.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuizExplanationBottomSheet(
  title: String,
  explanation: String,
  enabled: Boolean,
  onDismiss: () -> Unit,
  onNextActionClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // skipPartiallyExpanded = true gives the sheet no half-open state, so it opens fully; the
  // content lambda is remembered under a fixed key.
  BaseBottomSheet(
      onDismiss = onDismiss,
      modifier = modifier,
      sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
      sheetContent =
          rememberComposableLambda(
              -1610919111,
              true,
              QuizExplanationBottomSheet2(title, explanation, enabled, onNextActionClick, 4),
          ),
  )
}
