/*
 * Compose UI for the meditation filter sheet. FilterItem draws a row with a checkbox, a label and
 * a badge counting the filter's selection. MeditationFilterBottomSheet collects the view model's
 * UI state, opens a fully expanded modal sheet, and hands the state, scope, sheet state and width
 * fraction to MeditationFilterSheetContent.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("unused")
@Composable
fun FilterItem(
  @StringRes labelRes: Int,
  filterState: FilterState,
  isLast: Boolean = false,
  onFilterSelected: ((isSelected: FilterState?) -> Unit),
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        bottom = if (isLast) {
          // Bottom padding: none on the last row, compactCardPadding on compact widths, and
          // cardPadding otherwise.
          0.dp
        } else if (isCompactWidth()) {
          Dimens.compactCardPadding
        } else {
          Dimens.cardPadding
        }
      ),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // No minimum touch target, so the control sits flush with the label
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
      FilterCheckbox(filterState, onFilterSelected)
    }
    // weight(1f) makes the label fill the remaining width, which pushes the badge to the row's
    // end.
    Text(
      text = stringResource(labelRes),
      modifier = Modifier
        .weight(1f)
        .padding(start = Dimens.labelStartPadding),
      color = MaterialTheme.colorScheme.primaryTextColor,
      style = MaterialTheme.typography.filterLabelStyle,
    )
    // The badge shows how many entries filterState.selection holds; for example, three selected
    // entries show "3".
    CountBadge(
      filterState.selection.count().toString(),
      textColor = MaterialTheme.colorScheme.badgeTextColor,
      backgroundColor = MaterialTheme.colorScheme.badgeBackgroundColor,
    )
  }
}

@Suppress("unused")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MeditationFilterBottomSheet(
  viewModel: AnalyticsViewModel,
  onDismiss: ((Any?) -> Unit),
) {
  val coroutineScope = rememberCoroutineScope()
  // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so updates
  // pause while the screen is in the background.
  val uiState = viewModel.uiState.collectAsStateWithLifecycle()
  // With skipPartiallyExpanded set to true, the sheet has no half-open stop between hidden and
  // expanded.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  // The sheet uses the full width fraction on compact screens and 0.45 on wider ones.
  val sheetFraction = if (isCompactWidth()) 1.0f else 0.45f
  // The dismiss lambda is remembered with onDismiss as its key, so recompositions reuse one
  // instance, and it calls onDismiss with null.
  AppModalBottomSheet(
    remember(onDismiss) { { onDismiss(null) } },
    sheetState = sheetState,
  ) {
    MeditationFilterSheetContent(viewModel, sheetFraction, onDismiss, uiState, coroutineScope, sheetState)
  }
}
