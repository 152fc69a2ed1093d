/*
 * Draws one filter chip for a lazy list: the goals chip when branch is 0, otherwise the shared
 * chip. A chip shows as selected when selectedFilter equals this item's filterValue. Clicking it
 * passes filterValue to onFilterSelected.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R

internal class FilterChipItemContent(
    private val branch: Int,
    private val selectedFilter: String,
    private val filterValue: String,
    private val onFilterSelected: (String) -> Unit
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Any branch other than 0, negative values included, draws the shared chip.
        if (branch == 0) {
            // The click lambda is remembered with onFilterSelected and filterValue as keys.
            // Recomposition reuses the same instance until one of them changes, so the chip does
            // not get a new callback on every pass.
            MVChip(
                modifier = Modifier.testTag(stringResource(R.string.cd_eve_ai_filter_goals)),
                label = stringResource(R.string.eve_ai_filter_goals),
                style =
                MaterialTheme.typography.body3,
                startIcon = R.drawable.ic_goals,
                startIconSize = Spacing.Space16,
                chipMode = ChipMode.INTERACTIVE,
                isSelected = selectedFilter == filterValue,
                onChipClicked = remember(onFilterSelected, filterValue) {
                    {
                        onFilterSelected(filterValue)
                    }
                }
            )
        } else {
            MVChip(
                modifier = Modifier.testTag(stringResource(R.string.cd_eve_ai_filter_shared)),
                label = stringResource(R.string.eve_ai_filter_shared),
                style =
                MaterialTheme.typography.body3,
                startIcon = R.drawable.ic_eve_ai_shared,
                startIconSize = Spacing.Space16,
                chipMode = ChipMode.INTERACTIVE,
                isSelected = selectedFilter == filterValue,
                onChipClicked = remember(onFilterSelected, filterValue) {
                    {
                        onFilterSelected(filterValue)
                    }
                }
            )
        }
    }
}
