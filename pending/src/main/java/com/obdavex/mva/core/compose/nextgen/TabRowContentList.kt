/*
 * Emits one tab row item per string in tabs and selects the item whose index equals
 * selectedTabIndex. A tap passes that tab's index to onClick instead of moving a pager.
 */
package com.obdavex.mva.core.compose.nextgen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class TabRowContentList(
    private val tabs: List<String>,
    private val selectedTabIndex: Int,
    private val leadingTabIcon: ((Int) -> Int?)?,
    private val enableScrollableTab: Boolean,
    private val tabType: TabType,
    private val useReactionInsteadOfIcon: Boolean,
    private val onClick: (Int) -> Unit,
    private val trailingTabIcon: @Composable (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        repeat(tabs.size) {
            val selected = selectedTabIndex == it
            // A null leadingTabIcon gives every tab a null leading icon, and a lambda may also
            // return null for a single index.
            val leadingIcon = if (leadingTabIcon != null) leadingTabIcon.invoke(it) else null
            val name = tabs[it]

            // Remembering the lambda keyed on onClick and the index keeps the same instance across
            // recompositions until either key changes, so MVTabRowItem gets an unchanged callback.
            val onTabClick: () -> Unit = remember(onClick, it) {
                { onClick(it) }
            }

            MVTabRowItem(
                selected = selected,
                text = name,
                leadingIcon = leadingIcon,
                trailingIcon = { trailingTabIcon(it) },
                scrollable = enableScrollableTab,
                tabType = tabType,
                useReactionInsteadOfIcon = useReactionInsteadOfIcon,
                onClick = onTabClick
            )
        }
    }
}
