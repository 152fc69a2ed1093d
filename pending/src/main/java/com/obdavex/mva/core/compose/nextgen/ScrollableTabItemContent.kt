package com.obdavex.mva.core.compose.nextgen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Creates tab content for each item with selection handling
 */
fun ScrollableTabItemContent(
    selectedIndex: Int,
    leadingTabIcon: ((tab: Int) -> Int?)?,
    tabName: @Composable (tab: Int) -> String,
    trailingTabIcon: (@Composable () -> Unit)?,
    tabType: TabType,
    useReactionInsteadOfIcon: Boolean,
    onClick: (tab: Int) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val isSelected = selectedIndex == index
    val leadingIcon = leadingTabIcon?.invoke(index)
    val text = tabName(index)
    val onClickCallback = remember(onClick, index) { { onClick(index) } }

    MVTabRowItem(
        text = text,
        isSelected = isSelected,
        leadingIcon = leadingIcon,
        trailingIcon = trailingTabIcon,
        isScrollable = true,
        tabType = tabType,
        useReactionInsteadOfIcon = useReactionInsteadOfIcon,
        onClick = onClickCallback
    )
}
