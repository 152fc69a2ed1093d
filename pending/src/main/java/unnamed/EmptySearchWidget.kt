/*
 * Shows an empty-results state through EmptyStateWidget with an icon, title and subtitle. A
 * clear-search action appears only while a search is active.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

@Composable
fun EmptySearchWidget(
    modifier: Modifier,
    isSearching: Boolean = false,
    clearAction: (String) -> Unit = {},
    iconId: Int = R.drawable.ic_search,
    @StringRes titleId: Int = R.string.no_results_found,
    @StringRes subtitleId: Int = 2132019247
) {
    // The title and subtitle are resolved from resource IDs here, so callers pass IDs rather than
    // text.
    EmptyStateWidget(
        iconId = iconId,
        title = stringResource(titleId),
        subtitle = stringResource(subtitleId),
        showIcon = true,
        iconTopPadding = 50.dp,
        modifier = modifier,
        primaryAction = if (isSearching) {
            { ClearSearchAction(clearAction) }
        } else {
            null
        }
    )
}
