package unnamed

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

@Composable
fun NetworkSeeAllScreen(
    tabItems: List<ModelListItem>,
    onNavBackClick: () -> Unit,
    onSearchEventClick: () -> Unit,
    pageNumber: Int,
) {
    // The page count is read through the lambda, so the pager follows the current size of
    // tabItems.
    val pagerState = rememberPagerState(pageCount = tabItems::size)
    // This one connection is passed to the tab content so that its nested scrolling works with any
    // scrolling parent.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()

    // Keyed on pageNumber, so the pager jumps without animation only when the requested page
    // changes.
    LaunchedEffect(pageNumber) {
        pagerState.scrollToPage(pageNumber)
    }

    Scaffold(
        topBar = {
            NetworkTopBarContent(
                onNavBackClick = onNavBackClick,
                onSearchEventClick = onSearchEventClick,
                pagerState = pagerState,
                tabItems = tabItems,
            )
        },
        content = {
            NetworkTabsContent(
                pagerState = pagerState,
                nestedScrollInterop = nestedScrollInterop,
                padding = it,
            )
        },
    )
}
