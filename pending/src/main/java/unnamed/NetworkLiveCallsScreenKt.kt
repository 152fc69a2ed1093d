/*
 * Shows a two-page calls screen in a Scaffold, with a tab bar on top and paged content below. Both
 * take the same pager state, so the selected tab and the visible page move together.
 */
package unnamed

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun NetworkLiveCallsScreen(
    showUpcomingCalls: () -> Unit,
    showPastCalls: () -> Unit
) {
    // The page count of 2 must match the two entries in tabs.
    val pagerState = rememberPagerState { 2 }
    val tabs = listOf(
        stringResource(R.string.ntt_calls_upcoming_calls),
        stringResource(R.string.ntt_calls_past_calls)
    )

    Scaffold(
        topBar = {
            NetworkCallsTabs(
                pagerState = pagerState,
                tabs = tabs,
                onTabSelected = { }
            )
        },
        content = {
            NetworkLiveCallsContent(pagerState, showUpcomingCalls, showPastCalls)
        }
    )
}
