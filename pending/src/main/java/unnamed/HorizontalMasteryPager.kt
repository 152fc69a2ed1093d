/*
 * Shows a list of networks as a horizontally swiping row of cards, followed by a row of page dots.
 * The cards and the dots share one pager state, so swiping changes which dot is drawn selected.
 * Clicking a card hands its network back to the caller.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun HorizontalMasteryPager(
    masteryNetworks: List<NetworkModelV2>,
    onNetworkClicked: (NetworkModelV2) -> Unit,
) {
    // The page count is a lambda, so it is read again on recomposition and follows the list size;
    // an empty list gives no pages and no dots.
    val pagerState = rememberPagerState(pageCount = { masteryNetworks.size })

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                start = Dimens.space20,
                end = Dimens.space28,
                top = 0.dp,
                bottom = 0.dp,
            ),
            pageSpacing = Dimens.space16,
        ) { page ->
            with(masteryNetworks[page]) {
                // Inside with, this is the page's NetworkModelV2, so the click passes that single
                // network to the callback.
                NetworkCard(
                    categoryImgUrl = getPosterUrl(),
                    masteryTitle = masteryTitle,
                    tag = followLabel,
                    onNetworkClicked = {
                        onNetworkClicked(this)
                    },
                )
            }
        }

        Spacer(modifier = Modifier.height(Dimens.space20))

        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // One dot is drawn per network, and the dot whose index equals currentPage is drawn
            // selected.
            repeat(masteryNetworks.count()) { index ->
                IndicatorDot(
                    isSelected = pagerState.currentPage == index,
                )
            }
        }
    }
}
