package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.obdavex.mva.core.compose.view.MVToolbarV2
import com.obdavex.mva.core.compose.view.NavType
import kotlinx.coroutines.launch

/**
 * Title bar with the up button; hostAction, when given, sits at the end.
 */
@Composable
fun TopBar(
    title: String,
    onUpClick: () -> Unit,
    hostAction: (@Composable () -> Unit)?
) {
    MVToolbarV2(
        title = title,
        navType = NavType.UP,
        trailingContent = { hostAction?.invoke() },
        onNavClick = { onUpClick() }
    )
}

/**
 * One tab; key is the index of the pager page it selects.
 */
data class TabItem(
    val key: Int,
    val tabTitle: String
)

/**
 * Tabs that follow the pager's current page and scroll the pager to a tapped tab's page.
 */
@Composable
fun EventGuestListsTabs(
    pagerState: PagerState,
    tabItems: List<TabItem>
) {
    val scope = rememberCoroutineScope()
    TabRow(selectedTabIndex = pagerState.currentPage) {
        tabItems.forEach { item ->
            Tab(
                selected = pagerState.currentPage == item.key,
                onClick = { scope.launch { pagerState.animateScrollToPage(item.key) } },
                text = { Text(text = item.tabTitle) }
            )
        }
    }
}
