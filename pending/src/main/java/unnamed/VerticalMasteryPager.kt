/*
 * Shows up to three optional cards in a vertical pager, with a column of indicator dots at the
 * right edge. There is one dot per card, and the dot for the current page is active. The card list
 * is rebuilt on every composition from whichever inputs are non-null, and the pager's page count
 * reads its size. One long-lived effect watches the current page and scrolls back to the first
 * page when the index leaves the list's range.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

@Composable
fun VerticalMasteryPager(
    modifier: Modifier,
    recentVideo: UpcomingEventModel?,
    popularVideo: PopularPostModel?,
    mastery: RecentAnnouncementModel?,
) {
    // The order of adds fixes the page order. With only popularVideo and mastery present, popular
    // is page 0 and mastery is page 1.
    val cards = mutableListOf<Any>()
    recentVideo?.let { cards.add(it) }
    popularVideo?.let { cards.add(it) }
    mastery?.let { cards.add(it) }

    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState(
        pageCount = { cards.size }
    )
    // derivedStateOf lets the flow below emit only when currentPage actually changes, not on every
    // scroll frame.
    val effectPagerState by remember {
        derivedStateOf {
            pagerState.currentPage
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The when covers only the three model types added above, so every element of cards is one
        // of these cases.
        VerticalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth()
        ) { index ->
            when (val card = cards[index]) {
                is UpcomingEventModel -> ScreenContent6(
                    configuration = card.eventConfig,
                    onClick = {}
                )

                is PopularPostModel -> ScreenContent9(
                    feedRef = card.config,
                    onClick = {}
                )

                is RecentAnnouncementModel -> ScreenContent13(
                    academyId = card.academyId,
                    onClick = {}
                )
            }
        }

        Column(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = SpacingTokens.space16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The dot count tracks cards.size, so the dots and the pages always match.
            repeat(cards.size) { index ->
                VerticalIndicatorDot(isActive = pagerState.currentPage == index)
            }
        }
    }

    // The Unit key starts this collector once and keeps it for as long as the composable stays in
    // composition.
    LaunchedEffect(Unit) {
        snapshotFlow { effectPagerState }
            .collect { activePageIndex ->
                // Bring the pager back to the first card when the active page no longer exists
                if (activePageIndex !in cards.indices) {
                    // The scroll is launched in the remembered scope so that collect is not
                    // suspended while it runs.
                    scope.launch { pagerState.scrollToPage(0) }
                }
            }
    }
}
