/*
 * Draws grouped, card-styled settings lists. SettingsGroupWidget sets the group's width from the
 * screen's width class, shows an optional heading, then renders one ItemWidget row per item inside
 * a rounded, clipped column. Each row gets its text, icon and clickability from callbacks run per
 * item, so callers can use any item type. A row shows either the caller's leading content or a
 * check icon, depending on isChecked. SettingsCheck is a separate animated check mark.
 */
package com.obdavex.mva.core.compose.view

import androidx.annotation.StringRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.caption1
import com.obdavex.mva.core.compose.caption4
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.dim
import com.obdavex.mva.core.compose.headLine3
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.zeebra
import com.obdavex.mva.core.compose.utils.AllPreviews
import unnamed.isCompactWidth
import unnamed.isMediumWidth

/**
 * Fades the check icon in or out when checked changes; when false, nothing is drawn, so the slot
 * keeps no visible icon.
 */
@Composable
fun SettingsCheck(checked: Boolean) {
    // wrapContentSize lets the Crossfade size itself to its content, so it takes no space once the
    // icon has faded out.
    Crossfade(
        targetState = checked,
        modifier = Modifier.wrapContentSize()
    ) { isChecked ->
        if (isChecked) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_icon_right),
                contentDescription = null,
                modifier = Modifier.height(24.dp),
                tint = MaterialTheme.colorScheme.secondary
            )
        }
    }
}

/**
 * Renders one row, plus a divider below it unless isLast; every callback is called with the same
 * item.
 */
@Composable
private fun <T> ItemWidget(
    item: T,
    onItemClick: (T) -> Unit,
    iconRes: ((item: T) -> Int)?,
    isChecked: (item: T) -> Boolean,
    isLast: Boolean = false,
    title: @Composable (item: T) -> String,
    subtitle: @Composable (item: T) -> String?,
    trailing: @Composable (RowScope.(item: T) -> Unit)?,
    leading: @Composable RowScope.(item: T) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Background comes before clickable, which comes before padding, so the card colour and
        // the tap target both cover the padded area and the whole row reacts to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.card)
                .clickable { onItemClick(item) }
                .padding(horizontal = Spacing.xl2, vertical = Spacing.lg),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With a null iconRes no icon is drawn and no space is kept for one, so the text
            // starts at the row's left padding.
            if (iconRes != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(iconRes(item)),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = Spacing.lg)
                        .size(24.dp),
                    tint = MaterialTheme.colorScheme.zeebra
                )
            }

            // weight(1f) gives the text column all leftover width, pushing trailing and leading
            // content to the right edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Spacing.xl),
                verticalArrangement = Arrangement.spacedBy(Spacing.xs4)
            ) {
                Text(
                    text = title(item),
                    color = MaterialTheme.colorScheme.modest,
                    style = MaterialTheme.typography.caption1,
                    textAlign = TextAlign.Start
                )
                // A null subtitle skips the second line, so the row holds only the title.
                subtitle(item)?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.modest,
                        style = MaterialTheme.typography.caption4,
                        textAlign = TextAlign.Start
                    )
                }
            }

            // Trailing composable
            trailing?.invoke(this@Row, item)

            // If not checked
            if (!isChecked(item)) {
                // Leading content is drawn last in the row, after trailing, and only for unchecked
                // items.
                leading(item)
            } else {
                // Checked rows show this icon in place of leading; with SettingsGroupWidget's
                // default isChecked of { true }, every row shows it and leading is never drawn.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_icon_right),
                    contentDescription = null,
                    modifier = Modifier.height(24.dp),
                    tint = MaterialTheme.colorScheme.dim
                )
            }
        }

        // Passing isLast keeps a divider off the bottom row, so dividers appear only between rows.
        if (!isLast) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.box
            )
        }
    }
}

/**
 * The defaults make a plain list: title falls back to toString, no subtitle, no icon, no trailing,
 * and every row counted as checked.
 */
@Composable
fun <T> SettingsGroupWidget(
    modifier: Modifier = Modifier,
    items: Collection<T>,
    onItemClick: (T) -> Unit,
    @StringRes titleRes: Int? = null,
    iconRes: ((item: T) -> Int)? = null,
    isChecked: (item: T) -> Boolean = { true },
    subtitle: @Composable (item: T) -> String? = { null },
    leading: @Composable RowScope.(item: T) -> Unit = {},
    title: @Composable (item: T) -> String = { it.toString() },
    trailing: @Composable (RowScope.(item: T) -> Unit)? = null
) {
    // Width share of the group depends on the screen size
    val maxWidthFraction = when {
        // Compact screens get the full incoming width, medium screens 70%, larger ones 53%; for
        // example, with 1000 px available the group is 530 px wide on a wide screen.
        isCompactWidth() -> 1f
        isMediumWidth() -> 0.7f
        else -> 0.53f
    }

    // The caller's modifier is applied first, so the width fraction is taken of whatever
    // constraints it leaves.
    Column(
        modifier = modifier
            .fillMaxWidth(maxWidthFraction),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without titleRes no heading is drawn and the card column starts at the top.
        if (titleRes != null) {
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.padding(bottom = Spacing.sm),
                color = MaterialTheme.colorScheme.potent,
                style = MaterialTheme.typography.headLine3
            )
        }

        // Clipping this column rounds the outer corners of the first and last rows, whose own
        // backgrounds are square.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(BorderRadius.lg)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // isLast is true only where index equals size minus one; with three items, index 2
            // gets no divider.
            items.forEachIndexed { index, item ->
                ItemWidget(
                    title = title,
                    subtitle = subtitle,
                    trailing = trailing,
                    leading = leading,
                    item = item,
                    onItemClick = onItemClick,
                    iconRes = iconRes,
                    isChecked = isChecked,
                    isLast = index == items.size - 1
                )
            }
        }
    }
}

/**
 * Preview with three strings: only "Item 2" counts as checked and shows the check icon. The other
 * two use the default empty leading content, so their right side stays blank.
 */
@AllPreviews
@Composable
private fun PreviewWidget() {
    MVTheme {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // onItemClick is left empty, so tapping a row in the preview changes nothing.
            SettingsGroupWidget(
                items = listOf("Item 1", "Item 2", "Item 3"),
                onItemClick = {
                },
                titleRes = R.string.button_calibrate_screen_fm_vol_knob,
                iconRes = { R.drawable.ic_icon_info },
                isChecked = { it == "Item 2" },
                subtitle = { "This is a subtitle to describe the item." }
            )
        }
    }
}
