/*
 * Animates the pager to the current tab's position, or to page 0 when the tab is absent.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToSelectedPage(pageHolder: OnboardingRecommendationsUiState, pagerState: PagerState) {
    val index = pageHolder.tabs.indexOf(pageHolder.currentTab).takeIf { it >= 0 } ?: 0
    pagerState.animateScrollToPage(index)
}
