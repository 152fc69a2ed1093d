/*
 * Renders a bottom sheet for search filters: a title, a duration heading, three duration filter
 * rows, an apply button and a dismiss button. Every value is read from filterState during
 * composition, so a change to that state recomposes the sheet. Each callback object is created
 * inside remember, keyed on the values it captures. Recomposition therefore reuses the same
 * instance until one of those keys changes. The apply button is enabled only while the current
 * filters differ from the last applied ones.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.obdavex.mva.core.R

class MeditationFilterSheetContent(private val viewModel: AnalyticsViewModel, private val width: Float, private val onFilterSelected: (FilterState) -> Unit, private val filterState: State<SearchFiltersState>, private val scope: CoroutineContextOwner, private val sheetState: SheetState) {
  @Composable
  operator fun invoke(columnScope: ColumnScope) {
    Text(
      stringResource(R.string.search_filter),
      modifier = Modifier.fillMaxWidth(),
      color = MaterialTheme.colorScheme.getZeebra(),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.headline2
    )
    val contentSpacing = SpacingTokens.contentSpacing
    Text(
      stringResource(R.string.duration),
      modifier = Modifier.fillMaxWidth().padding(top = contentSpacing, bottom = SpacingTokens.titleSpacing),
      color = MaterialTheme.colorScheme.getZeebra(),
      textAlign = TextAlign.Start,
      style = MaterialTheme.typography.headline4
    )

    // The !! requires the filters map to hold each of the three duration keys; a missing key
    // throws during composition.
    val shortFilter = filterState.value.filters[DurationFilter.MIN_5]!!
    // Indexes 0, 1 and 2 are passed in turn for the short, medium and long rows; keying on
    // viewModel keeps one toggle per row across recompositions.
    val onShortToggle = remember(viewModel) { DurationFilterToggle(viewModel, 0) }
    FilterItem(R.string.up_to_5_min, shortFilter, false, onShortToggle)

    val mediumFilter = filterState.value.filters[DurationFilter.MIN_5_20]!!
    val onMediumToggle = remember(viewModel) { DurationFilterToggle(viewModel, 1) }
    FilterItem(R.string.five_twenty_min, mediumFilter, false, onMediumToggle)

    val longFilter = filterState.value.filters[DurationFilter.MIN_OVER_20]!!
    val onLongToggle = remember(viewModel) { DurationFilterToggle(viewModel, 2) }
    // Only this last row passes true as the third argument.
    FilterItem(R.string.over_twenty_min, longFilter, true, onLongToggle)

    val value2 = filterState.value
    // The two filter sets are compared with equals, so a selection that again matches lastFilters
    // leaves Apply disabled.
    val hasChanges = value2.lastFilters != value2.filters
    val applyText = stringResource(R.string.apply)
    val buttonSpacing = SpacingTokens.space8
    // align is only available inside ColumnScope, hence the with block. fillMaxWidth(width) takes
    // that fraction of the parent width. The top padding is contentSpacing in a compact layout and
    // buttonSpacing otherwise.
    val applyModifier = with(columnScope) {
      Modifier.fillMaxWidth(width).align(Alignment.CenterHorizontally)
    }.padding(
      top = if (isCompactLayout()) contentSpacing else SpacingTokens.buttonSpacing,
      bottom = buttonSpacing
    )
    // The keys match the three captured inputs, so a new apply action is built whenever any of
    // them is replaced.
    val onApply = remember(onFilterSelected, viewModel, filterState) {
      FilterSheetAction(onFilterSelected, viewModel, filterState, 21)
    }
    ButtonComponents.button(
      modifier = applyModifier,
      text = applyText,
      enabled = hasChanges,
      size = ButtonSize.LARGE,
      style = ButtonStyle2.PRIMARY,
      onClick = onApply
    )

    // The label reads clear when at least one filter is selected and close when none are; both
    // cases use the same dismiss action.
    val dismissText = stringResource(
      if (filterState.value.selectedFilterCount() > 0) R.string.clear else R.string.close
    )
    val dismissModifier = with(columnScope) {
      Modifier.fillMaxWidth(width).align(Alignment.CenterHorizontally)
    }.padding(top = buttonSpacing)
    // The action is keyed on all five captured values, so it never keeps an old scope or sheet
    // state after recomposition.
    val onDismiss = remember(filterState, viewModel, scope, sheetState, onFilterSelected) {
      DismissSheetAction(viewModel, scope, filterState, sheetState, onFilterSelected, 4)
    }
    ButtonComponents.button(
      modifier = dismissModifier,
      text = dismissText,
      size = ButtonSize.MEDIUM,
      style = ButtonStyle2.QUATERNARY,
      onClick = onDismiss
    )
  }
}
