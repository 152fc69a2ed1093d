/*
 * Shows a tab row above a horizontal pager whose pages the caller draws, keeping the pager and the
 * caller's selectedTab in step in both directions. A new selectedTab from outside jumps the pager,
 * and each new target page is reported through onTabSelected. For example, selectedTab 2 calls
 * scrollToPage(2), targetPage becomes 2 and onTabSelected(2) is called; the first effect then
 * finds the pager already on 2 and does nothing.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.obdavex.mva.core.compose.nextgen.MVTabLayout
import com.obdavex.mva.core.compose.nextgen.TabType

@Composable
fun CommunityContainerScreen(
    tabItems: List<TabItem>,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    pageContent: @Composable (Int) -> Unit,
) {
    // The page count is read through a lambda, so it follows tabItems.size when the list changes;
    // the pager starts at page 0 and reaches any other selectedTab through the effect below.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { tabItems.size }
    )
    // Lets the pager's scrolling take part in nested scrolling with a hosting Android View parent.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    // A change of selectedTab from outside jumps the pager to that page without animating, unless
    // the pager is already settling on it.
    LaunchedEffect(key1 = selectedTab) {
        if (pagerState.targetPage != selectedTab) pagerState.scrollToPage(page = selectedTab)
    }

    // Keyed on targetPage, so the callback fires as soon as a swipe or tab tap heads for a new
    // page, not only after it settles.
    LaunchedEffect(pagerState.targetPage) {
        onTabSelected(pagerState.targetPage)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MVTabLayout(
            pagerState = pagerState,
            type = TabType.Primary,

            tabName = { index -> tabItems[index].tabTitle }
        )
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection),
            pageContent = { page -> pageContent(page) }
        )
    }
}
