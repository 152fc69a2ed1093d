/*
 * Renders a row of tabs whose selection lives in local state and is reported through a callback.
 * TabLayout works out colors, font weight and font style once from enabled and itemStyle. It then
 * builds one shared tabs lambda, used by either a scrollable or a fixed secondary tab row. Each
 * tab draws its label through TabContent, which picks a rounded card or a plain text label from
 * itemStyle.style. A click on an enabled tab first updates the remembered index, so the row and
 * TabIndicator move to it, and then calls onTabSelected.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Shows [tabItems] in a secondary tab row, scrollable when [scrollable] is set.
 * The indicator follows the selected tab and [onTabSelected] is called when an enabled tab is clicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TabLayout(
    tabItems: List<MVTabItem>,
    selectedIndex: Int = 0,
    itemStyle: MVTabItemStyle = MVTabItemStyle(),
    enabled: Boolean = true,
    scrollable: Boolean = false,
    modifier: Modifier = Modifier,
    selectedTabColor: Color = MVTabDefaultsStyle.Colors.selectedTabContent,
    unselectedTabColor: Color = MVTabDefaultsStyle.Colors.deselectedTabContent,
    onTabSelected: (MVTabItem, Int) -> Unit,
) {
    // remember has no key, so selectedIndex is read only on the first composition; after that the
    // selection changes only through clicks on this state.
    val tabSelectedIndex = remember { mutableIntStateOf(selectedIndex) }
    val tabIndex = tabSelectedIndex.intValue
    // Enabled tabs use W400 and disabled ones W500, and the value reaches both label styles.
    val fontWeight = if (enabled) FontWeight.W400 else FontWeight.W500
    // Used only by the UnderLine label, where a disabled row switches every label to the disabled
    // content color.
    val colorCode = if (enabled) {
        unselectedTabColor
    } else {
        MVTabDefaultsStyle.Colors.tabDisabledContent
    }
    // Depends on isUnderline rather than on style, and only the RoundSolid label applies it, so
    // that label is italic when isUnderline is false.
    val fontStyle = if (itemStyle.isUnderline) {
        FontStyle.Normal
    } else {
        FontStyle.Italic
    }
    // Set default color based on style and enabled state
    val backgroundColor = when {
        // Checked in order: enabled false with isUnderline true gives tabUnderlineDisabledContent,
        // and enabled false with isUnderline false gives tabDisabledContent.
        enabled -> MVTabDefaultsStyle.Colors.tabSurface
        itemStyle.isUnderline -> MVTabDefaultsStyle.Colors.tabUnderlineDisabledContent
        else -> MVTabDefaultsStyle.Colors.tabDisabledContent
    }

    // Built once and handed to whichever row is chosen below, so both rows show the same tabs and
    // the same click handling.
    val tabs: @Composable () -> Unit = {
        tabItems.forEachIndexed { index, tab ->
            val isSelected = index == tabIndex

            // The vertical padding is applied here and again inside TabContent, so each label gets
            // it twice.
            Tab(
                selected = isSelected,
                onClick = {
                    if (enabled) {
                        tabSelectedIndex.intValue = index
                        onTabSelected(tab, index)
                    }
                },
                content = {
                    TabContent(
                        title = tab.name,
                        isSelected = isSelected,
                        itemStyle = itemStyle,
                        enabled = enabled,
                        selectedTabColor = selectedTabColor,
                        unselectedTabColor = unselectedTabColor,
                        backgroundColor = backgroundColor,
                        fontWeight = fontWeight,
                        colorCode = colorCode,
                        fontStyle = fontStyle,
                    )
                },
                modifier = Modifier.padding(vertical = itemStyle.verticalPadding),
            )
        }
    }

    // The two branches differ only in the row composable and the flag passed to TabIndicator; both
    // take the index from state and draw an empty divider.
    if (scrollable) {
        SecondaryScrollableTabRow(
            selectedTabIndex = tabIndex,
            modifier = modifier.fillMaxWidth(),
            containerColor = backgroundColor,
            contentColor = MVTabDefaultsStyle.Colors.selectedTabContent,
            indicator = {
                TabIndicator(tabIndex, true)
            },
            divider = { }, // Hide the default divider
            tabs = tabs,
        )
    } else {
        SecondaryTabRow(
            selectedTabIndex = tabIndex,
            modifier = modifier.fillMaxWidth(),
            containerColor = backgroundColor,
            contentColor = MVTabDefaultsStyle.Colors.selectedTabContent,
            indicator = {
                TabIndicator(tabIndex, false)
            },
            divider = { }, // Hide the default divider
            tabs = tabs,
        )
    }
}

/**
 * Indicates a [Composable] group - which represents the textDesign for underline/non-underline.
 */
@Composable
private fun TabContent(
    title: String,
    isSelected: Boolean,
    itemStyle: MVTabItemStyle,
    enabled: Boolean,
    selectedTabColor: Color = MVTabDefaultsStyle.Colors.selectedTabContent,
    unselectedTabColor: Color = MVTabDefaultsStyle.Colors.deselectedTabContent,
    backgroundColor: Color,
    fontWeight: FontWeight,
    colorCode: Color,
    fontStyle: FontStyle
) {
    when (itemStyle.style) {
        // The card container is transparent, so the rounded background set on the modifier shows
        // as the chip color.
        MVTabItemStyle.TabLayoutStyle.RoundSolid -> {
            // The default RoundSolid style.
            Card(
                modifier = Modifier
                    .padding(vertical = itemStyle.verticalPadding)
                    .background(
                        color = when {
                            // Checked in order: a selected tab takes selectedTabColor even when
                            // disabled, an enabled unselected tab takes backgroundColor, and a
                            // disabled unselected tab takes tabDisabledContent.
                            isSelected -> selectedTabColor
                            enabled -> backgroundColor
                            else -> MVTabDefaultsStyle.Colors.tabDisabledContent
                        },
                        shape = RoundedCornerShape(20.dp)
                    ),
                elevation = ElevationDefinitions.elevation2,
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            ) {
                Box(
                    modifier = Modifier
                        .padding(
                            vertical = Dimens.tabPaddingSmall,
                            horizontal = Dimens.tabPaddingLarge
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The label color is always unselectedTabColor, selected or not; in this style
                    // only the chip background marks the selection.
                    Text(
                        text = title,
                        style = MVTabItemStyles.TabStyle.tabTitle,
                        textAlign = TextAlign.Center,
                        fontStyle = fontStyle,
                        fontWeight = fontWeight,
                        color = unselectedTabColor,
                    )
                }
            }
        }

        // The text color comes from colorCode, so selection does not change it, and fontStyle is
        // not applied in this branch.
        MVTabItemStyle.TabLayoutStyle.UnderLine -> {
            // UnderLine style.
            Text(
                text = title,
                style = MVTabItemStyles.TabStyle.tabTitle.copy(
                    color = colorCode,
                    fontWeight = fontWeight
                ),
                modifier = Modifier
                    .padding(vertical = itemStyle.verticalPadding)
            )
        }
    }
}
