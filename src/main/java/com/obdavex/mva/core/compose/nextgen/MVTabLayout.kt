@file:OptIn(ExperimentalMaterial3Api::class)

package com.obdavex.mva.core.compose.nextgen

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.snap
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SecondaryTabRow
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.alphaZeebra
import com.obdavex.mva.core.compose.headLine3
import com.obdavex.mva.core.compose.headLine4
import com.obdavex.mva.core.compose.zeebra
import com.obdavex.mva.core.compose.extensions.conditional
import unnamed.isCompactWidth
import com.obdavex.mva.core.compose.utils.AllPreviews

/**
 * Composable function for displaying a tab layout.
 *
 * @param modifier Modifier for styling
 * @param containerColor color for the tab layout container
 * @param tabName The name of the tab
 * @param onTabClick Callback for handling tab clicks
 * @param tabContent for custom content for the tab
 * @param isDivided If true, the tab layout is divided into two parts
 * @param isScrollable If true, the tab layout is scrollable
 * @param type The type of the tab layout
 * @param pagerState The state of the pager
 * @param values The padding values for the tab layout items in case of scrollable tab layout
 */
@Composable
fun MVTabLayout(
  modifier: Modifier = Modifier,
  containerColor: Color = MaterialTheme.colorScheme.surface,
  tabName: @Composable (Int) -> String,
  onTabClick: ((Int) -> Int)? = null,
  tabContent: @Composable (Int) -> Unit = {},
  isDivided: Boolean = false,
  isScrollable: Boolean = false,
  type: TabType = TabType.Primary,
  pagerState: PagerState,
  values: PaddingValues = PaddingValues(0.dp)
) {
  // Reading currentPage here recomposes the layout whenever the pager settles on a new page.
  val selectedIndex = pagerState.currentPage
  val scope = rememberCoroutineScope()

  // onTabClick may redirect a click to another page. Its return value is the page scrolled to, and
  // with no callback the clicked index is used.
  val tabRowContent: @Composable () -> Unit = {
    repeat(pagerState.pageCount) { index ->
      MVTabRowItem(
        isSelected = index == selectedIndex,
        text = tabName(index),
        content = { tabContent(index) },
        isScrollable = isScrollable,
        type = type,
        onClick = {
          val page = onTabClick?.invoke(index) ?: index
          scope.launch { pagerState.animateScrollToPage(page) }
        }
      )
    }
  }

  if (isScrollable) {
    ScrollableTabLayout(
      modifier = modifier,
      selectedIndex = selectedIndex,
      totalTabs = pagerState.pageCount,
      tabName = tabName,
      onTabClick = onTabClick,
      tabContent = tabContent,
      isDivided = isDivided,
      type = type,
      values = values
    ) {
      // ScrollableTabLayout has already passed the index through onTabClick, so the page is used
      // here without mapping it again.
      scope.launch { pagerState.animateScrollToPage(it) }
    }
  } else {
    TabLayout(
      modifier = modifier,
      selectedTabIndex = selectedIndex,
      containerColor = containerColor,
      tabRowContent = tabRowContent
    )
  }
}

/**
 * Composable function for displaying a tab layout.
 *
 * @param modifier Modifier for styling
 * @param containerColor color for the tab layout container
 * @param selectedIndex The index of the currently selected tab
 * @param tabs The list of tab names to be set in the row
 * @param onTabClick Callback for handling tab clicks
 * @param tabContent for custom content for the tab
 * @param isDivided If true, the tab layout is divided into two parts
 * @param isScrollable If true, the tab layout is scrollable
 * @param type The type of the tab layout
 * @param values The padding values for the tab layout items in case of scrollable tab layout
 * @param onClick: callback for the click event of the tab
 */
@Composable
fun MVTabLayout(
  modifier: Modifier = Modifier,
  containerColor: Color = MaterialTheme.colorScheme.surface,
  selectedIndex: Int,
  tabs: List<String>,
  onTabClick: ((Int) -> Int)? = null,
  tabContent: @Composable (Int) -> Unit = {},
  isDivided: Boolean = false,
  isScrollable: Boolean = false,
  type: TabType = TabType.Primary,
  values: PaddingValues = PaddingValues(0.dp),
  onClick: (Int) -> Unit
) {
  // onClick receives the page chosen by onTabClick when one is given, otherwise the clicked index.
  val tabRowContent: @Composable () -> Unit = {
    tabs.forEachIndexed { index, tab ->
      MVTabRowItem(
        isSelected = index == selectedIndex,
        text = tab,
        content = { tabContent(index) },
        isScrollable = isScrollable,
        type = type,
        onClick = { onClick(onTabClick?.invoke(index) ?: index) }
      )
    }
  }

  if (isScrollable) {
    // totalTabs equals tabs.size, so every index passed to tabName is within the list.
    ScrollableTabLayout(
      modifier = modifier,
      selectedIndex = selectedIndex,
      totalTabs = tabs.size,
      tabName = { index -> tabs[index] },
      onTabClick = onTabClick,
      tabContent = tabContent,
      isDivided = isDivided,
      type = type,
      values = values
    ) { index ->
      onClick(index)
    }
  } else {
    TabLayout(
      modifier = modifier,
      selectedTabIndex = selectedIndex,
      containerColor = containerColor,
      tabRowContent = tabRowContent
    )
  }
}

/**
 *
 * Composable function for displaying a tab item in a tab row.
 *
 * @param isSelected determines if the selected tab is present or not
 * @param text the text of the tab item
 * @param icon icon of the tab item
 * @param content the custom content for tab item
 * @param type the type of the tab item
 * @param useOriginalIconColor determines if the original icon color should be used or tinted
 * @param onClick the callback for the click event of the tab item
 * */
@Composable
private fun MVTabRowItem(
  modifier: Modifier = Modifier,
  isSelected: Boolean,
  text: String,
  @DrawableRes icon: Int? = null,
  content: @Composable () -> Unit = {},
  isScrollable: Boolean = false,
  type: TabType,
  useOriginalIconColor: Boolean = false,
  onClick: () -> Unit
) {
  // Compact-width screens get smaller padding, and the same value insets the scrollable indicator.
  val padding = if (isCompactWidth()) Spacing.sm else Spacing.md
  val color = if (isSelected) MaterialTheme.colorScheme.zeebra else MaterialTheme.colorScheme.alphaZeebra
  // Text and icon tint both read this animated value, so they fade together when the selection
  // changes.
  val textColor = animateColorAsState(color, label = "Text Color")
  // Scrollable items size to their widest content so the LazyRow can measure them. Fixed items
  // fill the equal-width cell that the tab row gives them.
  Box(
    modifier = Modifier
      .wrapContentHeight(Alignment.CenterVertically)
      .then(
        if (isScrollable) Modifier.width(IntrinsicSize.Max) else Modifier.fillMaxWidth()
      ),
    contentAlignment = Alignment.Center
  ) {
    // Role.Tab together with the selected state lets accessibility services announce this item as
    // a tab and report whether it is selected.
    Row(
      modifier = modifier
        .align(Alignment.Center)
        .selectable(
          selected = isSelected,
          interactionSource = remember { MutableInteractionSource() },
          indication = ripple(color = MaterialTheme.colorScheme.zeebra),
          enabled = true,
          role = Role.Tab,
          onClick = onClick
        )
        .padding(horizontal = padding, vertical = padding)
        .conditional(true) { if (isScrollable) wrapContentWidth() else fillMaxWidth() },
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
    ) {
      icon?.let {
        // The empty contentDescription leaves the icon unannounced; the Text beside it carries the
        // label.
        Image(
          painter = painterResource(id = it),
          contentDescription = "",
          modifier = Modifier
            .size(if (useOriginalIconColor) 20.dp else 16.dp)
            .padding(end = Spacing.xs3),
          colorFilter = if (useOriginalIconColor) {
            null
          } else {
            ColorFilter.tint(textColor.value)
          }
        )
      }
      // Primary tabs use headLine3, and every other type uses headLine4.
      val textStyle = if (type == TabType.Primary) {
        MaterialTheme.typography.headLine3
      } else {
        MaterialTheme.typography.headLine4
      }

      // A single line keeps all tabs the same height. Text that is too long for the tab is
      // clipped.
      Text(
        text = text,
        color = textColor.value,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = textStyle
      )
      // This gap is always added after the text, even when content draws nothing.
      Spacer(modifier = Modifier.width(Spacing.xs3))

      content()
    }
    // Scrollable tabs draw their own selection indicator below the item
    if (isScrollable) {
      // A transparent divider still takes up its 3 dp, so item height stays the same whether or
      // not the tab is selected.
      val color = if (isSelected) MaterialTheme.colorScheme.zeebra else Color.Transparent
      // snap(100) holds the old colour for 100 ms and then switches at once, so the indicator
      // jumps rather than fading.
      val indicatorColor = animateColorAsState(color, snap(100), label = "Indicator color")
      HorizontalDivider(
        modifier = Modifier
          .align(Alignment.BottomCenter)
          .padding(horizontal = padding),
        thickness = 3.dp,
        color = indicatorColor.value
      )
    }
  }
}

/**
 * Composable function for displaying a horizontally scrollable tab layout.
 *
 * This function is intended for internal use within the library.
 *
 * @param modifier The modifier for styling the tab layout.
 * @param selectedIndex The index of the currently selected tab.
 * @param totalTabs The total number of tabs in the layout.
 * @param tabName A composable that provides the name of each tab.
 * @param onTabClick An optional callback for handling tab clicks,
 * taking the index of the clicked tab as a parameter and returns the
 * index of the tab to be selected.
 * @param tabContent A composable that provides the custom content to be displayed in the tab items.
 * @param isDivided If `true`, the tab layout is divided into two parts.
 * @param type The type of the tab layout.
 * @param values The padding values for the tab layout items in case of scrollable tab layout.
 * @param onClick Callback for handling tab clicks with the index of the clicked tab.
 */
@Composable
private fun ScrollableTabLayout(
  modifier: Modifier,
  selectedIndex: Int,
  totalTabs: Int,
  tabName: @Composable (Int) -> String, //Index of the tab
  onTabClick: ((Int) -> Int)? = null,
  tabContent: @Composable (Int) -> Unit = {},
  isDivided: Boolean = false,
  type: TabType,
  values: PaddingValues,
  onClick: (Int) -> Unit
) {
  val listState = rememberLazyListState()

  // Keyed on selectedIndex, so it reruns only when the selection changes, and a newer selection
  // cancels a scroll still running.
  LaunchedEffect(selectedIndex) {
    when {
      // With four tabs, indices 0 to 2 scroll so the item sits 100 px in from the start, leaving
      // part of the previous tab visible. Index 3, the last, uses +100, which the list clamps at
      // its end. A single tab (index 0 of 1) falls through to offset 0.
      selectedIndex < totalTabs - 1 -> listState.animateScrollToItem(selectedIndex, -100)
      selectedIndex > 0 -> listState.animateScrollToItem(selectedIndex, 100)
      else -> listState.animateScrollToItem(selectedIndex, 0)
    }
  }

  LazyRow(
    modifier = modifier.fillMaxWidth(),
    state = listState,
    contentPadding = values
  ) {
    // Each item passes its index through onTabClick before reporting the click.
    items(totalTabs) { index ->
      MVTabRowItem(
        isSelected = index == selectedIndex,
        text = tabName(index),
        content = { tabContent(index) },
        isScrollable = true,
        type = type,
        onClick = { onClick(onTabClick?.invoke(index) ?: index) }
      )
    }
  }
}

/**
 * A composable function that represents a tab layout.
 *
 * This function is intended for internal use within the library.
 *
 * @param modifier The modifier applied to the tab layout.
 * @param selectedTabIndex The index of the currently selected tab.
 * @param containerColor The background color of the tab layout container.
 * @param tabRowContent A composable lambda function representing the content inside the tab row.
 */
@Composable
private fun TabLayout(
  modifier: Modifier,
  selectedTabIndex: Int,
  containerColor: Color,
  tabRowContent: @Composable () -> Unit
) {
  // The empty divider removes the row's default divider line. The selection is marked only by
  // TabViewIndicator.
  SecondaryTabRow(
    selectedTabIndex = selectedTabIndex,
    modifier = modifier.fillMaxWidth(),
    containerColor = containerColor,
    contentColor = Color.Transparent,
    indicator = {
      TabViewIndicator(this, selectedTabIndex)
    },
    divider = {}
  ) {
    tabRowContent()
  }
}


/**
 * A composable function that represents a tab indicator.
 * This function is intended for internal use within the library.
 *
 * This function is intended for internal use only.
 *
 * @param tabPositions The [TabIndicatorScope] used to place the indicator under the selected tab.
 * @param currentTabPosition The index of the currently selected tab.
 */
@Composable
private fun TabViewIndicator(tabPositions: TabIndicatorScope, currentTabPosition: Int) {
  // Passing false for matchContentSize makes the indicator span the full tab width rather than
  // only its text.
  TabRowDefaults.SecondaryIndicator(
    modifier = with(tabPositions) {
      Modifier.tabIndicatorOffset(
        currentTabPosition,
        false
      )
    },
    color = MaterialTheme.colorScheme.zeebra
  )
}

/**
 * The previews use the list overload with the first tab selected, which needs no PagerState.
 */
@AllPreviews
@Composable
private fun MVTabLayoutPrimaryPreview() {
  MVTheme {
    MVTabLayout(
      selectedIndex = 0,
      tabs = listOf("Tab 1", "Tab 2", "Tab 3", "Tab 4"),
      onClick = {}
    )
  }
}

@AllPreviews
@Composable
private fun MVTabLayoutPrimaryScrollablePreview() {
  MVTheme {
    MVTabLayout(
      selectedIndex = 0,
      tabs = listOf("Best Quotes", "Must Watch Videos", "Inspirational Podcasts", "Weekly Tips"),
      isScrollable = true,
      onClick = {}
    )
  }
}

@AllPreviews
@Composable
private fun MVTabLayoutSecondaryPreview() {
  MVTheme {
    MVTabLayout(
      selectedIndex = 0,
      tabs = listOf("Tab 1", "Tab 2", "Tab 3", "Tab 4"),
      type = TabType.Secondary,
      onClick = {}
    )
  }
}

@AllPreviews
@Composable
private fun MVTabLayoutSecondaryScrollablePreview() {
  MVTheme {
    MVTabLayout(
      selectedIndex = 0,
      tabs = listOf("Best Quotes", "Must Watch Videos", "Inspirational Podcasts", "Weekly Tips"),
      isScrollable = true,
      type = TabType.Secondary,
      onClick = {}
    )
  }
}
