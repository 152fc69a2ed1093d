/*
 * Emits one tab row item per pager page, marks the page whose index equals selectedTabIndex as
 * selected and takes each label from tabName. Tapping an item starts an animated pager scroll to
 * that page in the supplied coroutine scope.
 */
package com.obdavex.mva.core.compose.nextgen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabRowContent(
    private val pagerState: PagerState,
    private val selectedTabIndex: Int,
    private val leadingTabIcon: ((Int) -> Int?)?,
    private val tabName: @Composable (Int) -> String,
    private val enableScrollableTab: Boolean,
    private val tabType: TabType,
    private val useReactionInsteadOfIcon: Boolean,
    private val coroutineScope: CoroutineScope,
    private val trailingTabIcon: @Composable (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The tab count follows pagerState.pageCount, so a pager with zero pages emits no items.
        repeat(pagerState.pageCount) {
            val selected = selectedTabIndex == it
            val leadingIcon = if (leadingTabIcon != null) leadingTabIcon.invoke(it) else null
            val name = tabName(it)

            MVTabRowItem(
                selected = selected,
                text = name,
                leadingIcon = leadingIcon,
                trailingIcon = { trailingTabIcon(it) },
                scrollable = enableScrollableTab,
                tabType = tabType,
                useReactionInsteadOfIcon = useReactionInsteadOfIcon,
            ) {
                // animateScrollToPage suspends, so the click handler starts it in coroutineScope
                // instead of calling it directly; here it is the tapped tab's index.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(it)
                }
            }
        }
    }
}
