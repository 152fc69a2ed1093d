/*
 * Draws a Material 3 secondary tab row driven by a PagerState. MVTabLayout derives the selected
 * tab from the pager's current page, and a tab click scrolls the pager, so tabs and pages follow
 * one state. TabLayout picks a scrollable or fixed row, builds one MVTab per page and places
 * TabViewIndicator under the selected tab. MVTab lays out a leading slot, the label and a trailing
 * slot, and reports the label's width with its index to the caller.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun MVTabLayout(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    indicatorHeight: Dp = 0.dp,
    scrollable: Boolean = false,
    showDivider: Boolean = false,
    variant: TabVariant = TabVariant.Primary,
    tabName: @Composable (Int) -> String,
    tabContent: (@Composable (Int) -> Unit)? = null,
    onTabTextPositioned: (Int, Int) -> Unit = { _, _ -> },
    tabTrailingContent: (@Composable (Int) -> Unit)? = null,
    containerColor: Color = MaterialTheme.colorScheme.surface,
) {
    // Composition-bound scope that runs the suspending scrollToPage for tab clicks.
    val coroutineScope = rememberCoroutineScope()
    // The upper bound is raised to at least 0 so an empty pager gives the range 0..0 instead of an
    // inverted one; e.g. currentPage 5 with 3 pages gives 2.
    val settledTabIndex = pagerState.currentPage.coerceIn(0, (pagerState.pageCount - 1).coerceAtLeast(0))
    val pagerCount = pagerState.pageCount
    // Keep selected tab in sync with pager changes.
    TabLayout(
        tabCount = pagerCount,
        indicatorHeight = indicatorHeight,
        variant = variant,
        selectedIndex = settledTabIndex,
        modifier = modifier,
        scrollable = scrollable,
        containerColor = containerColor,
        showDivider = showDivider,
        onTabClick = { index -> coroutineScope.launch { pagerState.scrollToPage(index) } },
        onTabTextPositioned = onTabTextPositioned,
        tabName = tabName,
        tabContent = tabContent,
        tabTrailingContent = tabTrailingContent,
    )

    // Bring the pager back into range when the number of pages changes.
    LaunchedEffect(pagerState.pageCount) {
        // Reruns only when pageCount changes; e.g. on page 4 when the count drops to 3, 4 > 2
        // holds and the pager jumps to the first page, not the last.
        if (pagerState.currentPage > (pagerState.pageCount - 1).coerceAtLeast(0)) {
            pagerState.scrollToPage(0)
        }
    }
}

/**
 * Holds no selection state: the selection comes in as selectedIndex and clicks go out through
 * onTabClick.
 */
@Composable
fun TabLayout(
    tabCount: Int,
    indicatorHeight: Dp,
    variant: TabVariant,
    selectedIndex: Int,
    modifier: Modifier,
    scrollable: Boolean,
    containerColor: Color,
    showDivider: Boolean,
    onTabClick: (Int) -> Unit,
    onTabTextPositioned: (Int, Int) -> Unit,
    tabName: @Composable (Int) -> String,
    tabContent: (@Composable (Int) -> Unit)?,
    tabTrailingContent: (@Composable (Int) -> Unit)?,
) {
    // Shared by both row variants; each tab's label width is passed back together with its index
    // through onTabTextPositioned.
    val tabs: @Composable () -> Unit = {
        repeat(tabCount) { index ->
            MVTab(
                text = tabName(index),
                variant = variant,
                selected = selectedIndex == index,
                onClick = { onTabClick(index) },
                modifier = Modifier,
                onTextPositioned = { width -> onTabTextPositioned(index, width) },
                leadingIcon = { tabContent?.invoke(index) },
                trailingIcon = { tabTrailingContent?.invoke(index) },
            )
        }
    }
    // When showDivider is false this lambda emits nothing, so the row draws no divider.
    val divider: @Composable () -> Unit = {
        if (showDivider) HorizontalDivider()
    }
    if (scrollable) {
        // Reuses indicatorHeight as edge padding and allows zero minimum tab width so tabs shrink
        // to their content; the indicator matches the content width.
        SecondaryScrollableTabRow(
            selectedTabIndex = selectedIndex,
            modifier = modifier.fillMaxWidth(),
            containerColor = containerColor,
            contentColor = Color.Transparent,
            edgePadding = indicatorHeight,
            indicator = { TabViewIndicator(this, selectedIndex, true) },
            divider = divider,
            minTabWidth = 0.dp,
            tabs = tabs,
        )
    } else {
        // Fixed row spreads tabs over the full width, and its indicator spans each whole tab.
        SecondaryTabRow(
            selectedTabIndex = selectedIndex,
            modifier = modifier.fillMaxWidth(),
            containerColor = containerColor,
            contentColor = Color.Transparent,
            indicator = { TabViewIndicator(this, selectedIndex, false) },
            divider = divider,
            tabs = tabs,
        )
    }
}

@Composable
fun MVTab(
    text: String,
    variant: TabVariant,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    onTextPositioned: (Int) -> Unit,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
) {
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        selectedContentColor = CommonUtils3.getZeebra(MaterialTheme.colorScheme),
        interactionSource = remember { MutableInteractionSource() },
        unselectedContentColor = unselectedTabColor(MaterialTheme.colorScheme),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            leadingIcon()
            // Primary tabs use labelLarge and other variants bodyMedium; the reported width is in
            // pixels and may be sent again after later layout passes.
            Text(
                text = text,
                style = if (variant == TabVariant.Primary) MaterialTheme.typography.labelLarge else MaterialTheme.typography.bodyMedium,
                modifier = Modifier.onGloballyPositioned { onTextPositioned(it.size.width) },
            )
            trailingIcon()
        }
    }
}

/**
 * tabPositions is the scope given by the row, needed to offset the indicator to the tab at index.
 */
@Composable
fun TabViewIndicator(tabPositions: TabIndicatorScope, index: Int, matchContentSize: Boolean) {
    TabRowDefaults.SecondaryIndicator(
        modifier = with(tabPositions) { Modifier.tabIndicatorOffset(index, matchContentSize) },
        color = CommonUtils3.getZeebra(MaterialTheme.colorScheme),
    )
}
