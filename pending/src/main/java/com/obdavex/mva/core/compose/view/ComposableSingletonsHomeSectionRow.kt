/*
 * Holds fixed composable lambdas for the home section row: two no-op column contents, a
 * placeholder item slot, and two previews that render HomeSectionRow and SectionHeader with sample
 * values. Keeping them as properties of one object means each lambda is created once and shared by
 * every caller.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

import unnamed.iconColor
import unnamed.potent
import unnamed.sectionTitle
import unnamed.strong

@Suppress("ComposableName")
internal object ComposableSingletonsHomeSectionRow {
    /**
     * Emits nothing; behaves the same as the alternate lambda below.
     */
    val emptyColumnScopeContent: @Composable ColumnScope.() -> Unit = {}

    val emptyColumnScopeAltContent: @Composable ColumnScope.() -> Unit = {}

    /**
     * Ignores both parameters and always draws a 100 dp circle in the theme's potent colour, so
     * every item looks the same.
     */
    val itemPlaceholderContent: @Composable HomeSectionItemScope.(Int, Int?) -> Unit = { _, _ ->
        Box(
            Modifier
                .size(100.dp)
                .background(MaterialTheme.colorScheme.potent, CircleShape),
        )
    }

    /**
     * List(5) yields the items 0 through 4, one per index, and each is rendered with the
     * placeholder lambda.
     */
    val homeSectionRowPreview: @Composable () -> Unit = {
        HomeSectionRow(
            horizontalPadding = 16.dp,
            title = stringResource(R.string.favourites),
            items = List(5) { index ->
                index
            },
            itemSpacing = 16.dp,
            itemsPerRow = 3,
            isFullBleedItem = true,
            onHeaderClick = { },
            slotComposable = itemPlaceholderContent,
        )
    }

    val sectionHeaderPreview: @Composable () -> Unit = {
        SectionHeader(
            horizontalPadding = 16.dp,
            title = stringResource(R.string.favourites),
            iconSpacedBy = 24.dp,
            titleColor = MaterialTheme.colorScheme.strong,
            iconTint = MaterialTheme.colorScheme.iconColor,
            titleStyle = MaterialTheme.typography.sectionTitle,
            onHeaderClick = { },
            onHeaderLongClick = { true },
            onViewAllClick = null,
        )
    }
}
