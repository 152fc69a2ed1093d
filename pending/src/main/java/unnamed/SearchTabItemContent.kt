/*
 * Renders one composable body picked by variant, every branch reading from the same
 * CommunitySearchUiState. Variant 0 maps the state's error type through a lookup table to a
 * localized join-error text and shows it in a snackbar only when a text exists. Every other
 * variant formats a results-count headline from one tab's count and a localized tab title, then
 * draws it with the same headline style, color and padding.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R

/**
 * Content for the community search screens.
 * Variant 0 shows the join error snackbar (the receiver is the snackbar data). Variants 1, 2 and
 * others show the results count header of the events, networks and people tabs.
 */
class SearchTabItemContent(
    val uiState: CommunitySearchUiState,
    val variant: Int,
) {
    @Composable
    operator fun invoke(receiver: Any) {
        // The branch is fixed by the variant given at construction, so one instance always renders
        // the same kind of content.
        when (variant) {
            0 -> {
                val errorType = uiState.errorType
                // A null errorType becomes -1, which no branch below matches; otherwise the enum's
                // ordinal indexes the switch map, so a mapped value of 2, for example, selects the
                // event join error.
                val i = if (errorType == null) -1 else ErrorAndFilterSwitchMap.switchMapNetworkErrorType[errorType.ordinal]
                // Only mapped values 1, 2 and 3 produce text; every other value, including -1,
                // yields null.
                val stringResourceInGroup = when (i) {
                    1 -> stringResource(R.string.community_join_network_error)
                    2 -> stringResource(R.string.community_join_event_error)
                    3 -> stringResource(R.string.community_join_group_error)
                    else -> null
                }
                // With null text nothing is composed, so no snackbar appears for unknown or absent
                // errors.
                if (stringResourceInGroup != null) {
                    ShowErrorSnackBarWithoutAction(stringResourceInGroup)
                }
            }
            1 -> {
                // The format string takes the count first and the localized tab title second, here
                // the events tab title.
                val resultsCount = stringResource(
                    R.string.community_search_results_count,
                    uiState.eventsSearchResultsCount,
                    stringResource(R.string.title_easy_meditate_experiences)
                )
                // The style and color are read from the current MaterialTheme during composition,
                // so they follow theme changes.
                val headlineStyle = MaterialTheme.typography.headline3
                val potent = MaterialTheme.colorScheme.potent
                Text(
                    text = resultsCount,
                    modifier = Modifier.padding(top = SpacingTokens.space24, bottom = SpacingTokens.space8),
                    color = potent,
                    style = headlineStyle
                )
            }
            2 -> {
                // Same format as the events header, with the networks count and networks title.
                val resultsCount = stringResource(
                    R.string.community_search_results_count,
                    uiState.networksSearchResultsCount,
                    stringResource(R.string.title_networks_challenges)
                )
                val headlineStyle = MaterialTheme.typography.headline3
                val potent = MaterialTheme.colorScheme.potent
                Text(
                    text = resultsCount,
                    modifier = Modifier.padding(top = SpacingTokens.space24, bottom = SpacingTokens.space8),
                    color = potent,
                    style = headlineStyle
                )
            }
            else -> {
                // Any variant other than 0, 1 or 2, including negative values, falls through to
                // the people count header.
                val resultsCount = stringResource(
                    R.string.community_search_results_count,
                    uiState.peopleSearchResultsCount,
                    stringResource(R.string.following_people_title)
                )
                val headlineStyle = MaterialTheme.typography.headline3
                val potent = MaterialTheme.colorScheme.potent
                Text(
                    text = resultsCount,
                    modifier = Modifier.padding(top = SpacingTokens.space24, bottom = SpacingTokens.space8),
                    color = potent,
                    style = headlineStyle
                )
            }
        }
    }
}
