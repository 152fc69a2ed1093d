/*
 * Builds account-screen rows in Compose: a tappable row with a leading icon, a title and a
 * trailing arrow, optionally followed by a divider, and two library sections that each stack four
 * such rows. Each section reads the Android context once, then gives every row a click lambda that
 * passes that context and one NavigationAction.Action to NavigationAction.navigate. The legacy
 * section lays rows out flat and lets the caller decide whether its last row keeps a divider; the
 * other wraps its rows in a rounded card and always drops the last divider.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

/**
 * Renders one full-width row. iconSize sizes only the leading icon, while the trailing arrow stays
 * at 24.dp. The modifier parameter is applied to the inner Row, not the outer Column, so caller
 * padding never shifts the divider, which always spans the full width.
 */
@Composable
fun AccountItemWidget(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    iconSize: Dp = 24.dp,
    onClick: () -> Unit,
    showDivider: Boolean = true,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier order matters here. clickable comes before the Dimens.space16 vertical padding,
        // so that padding is inside the tap target. The caller's modifier comes after it, so extra
        // padding such as start Dimens.space24 and end Dimens.space16 insets the content without
        // shrinking the clickable area. The test tag is the decimal string of the title resource
        // id, so tests must find rows by that integer, not by the visible text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(vertical = Dimens.space16)
                .then(modifier)
                .testTag(title.toString()),
            horizontalArrangement = Arrangement.spacedBy(Dimens.space16),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both icons pass a null content description, marking them as decorative, so the title
            // text is the row's only label.
            Icon(
                imageVector = ImageVector.vectorResource(icon),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = MaterialTheme.colorScheme.zebra,
            )
            // weight(1f) gives the title all the width left after the two icons and the spacing,
            // which pins the arrow to the row's end.
            Text(
                text = stringResource(title),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.modest,
                style = MaterialTheme.typography.caption1,
            )
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right_add_circle),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.dim,
            )
        }
        // The divider is drawn below the Row, outside its clickable and padded area.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.box,
            )
        }
    }
}

/**
 * Flat library section with a title and four rows for library, favourites, completed and
 * downloads. Only the last row takes showDivider from the caller; the first three keep the default
 * divider.
 */
@Composable
fun AccountLibraryWidgetLegacy(
    showDivider: Boolean,
) {
    // LocalContext.current is a composable read and cannot be made inside the non-composable
    // onClick lambdas, so it is read here and each lambda captures this value.
    val contextCompat = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionTitleWidget(
            title = R.string.library,
        )
        AccountItemWidget(
            icon = R.drawable.ic_book,
            title = R.string.continue_learning,
            onClick = {
                NavigationAction.navigate(
                    context = contextCompat,
                    action = NavigationAction.Action.LIBRARY,
                )
            },
        )
        // The 26.dp here and the 25.dp below override the 24.dp default for these two icons only.
        AccountItemWidget(
            icon = R.drawable.ic_favorite_line_news,
            title = R.string.favourites,
            iconSize = 26.dp,
            onClick = {
                NavigationAction.navigate(
                    context = contextCompat,
                    action = NavigationAction.Action.FAVOURITES,
                )
            },
        )
        AccountItemWidget(
            icon = R.drawable.ic_checklist_circle,
            title = R.string.completed,
            iconSize = 25.dp,
            onClick = {
                NavigationAction.navigate(
                    context = contextCompat,
                    action = NavigationAction.Action.COMPLETED,
                )
            },
        )
        AccountItemWidget(
            icon = R.drawable.ic_download,
            title = R.string.downloads,
            onClick = {
                NavigationAction.navigate(
                    context = contextCompat,
                    action = NavigationAction.Action.DOWNLOADS,
                )
            },
            showDivider = showDivider,
        )
    }
}

/**
 * Card-style library section with the same four destinations as the legacy one but different title
 * strings. Each row is inset by Dimens.space24 at the start and Dimens.space16 at the end.
 */
@Composable
fun AccountLibraryWidget(
    isInWhiteLabelMode: Boolean,
) {
    val contextCompat = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionTitleWidget(
            title = R.string.library,
        )
        // clip runs before background, so the card colour is painted inside the rounded shape, and
        // row ripples are also cut at the corners.
        Column(
            modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(Spacing.Space16))
                .background(MaterialTheme.colorScheme.card),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AccountItemWidget(
                icon = R.drawable.ic_book,
                title = R.string.continue_programs,
                onClick = {
                    NavigationAction.navigate(
                        context = contextCompat,
                        action = NavigationAction.Action.LIBRARY,
                    )
                },
                modifier = Modifier.padding(
                    start = Dimens.space24,
                    end = Dimens.space16,
                ),
            )
            AccountItemWidget(
                icon = R.drawable.ic_favorite_line_news,
                title = R.string.favourites,
                onClick = {
                    NavigationAction.navigate(
                        context = contextCompat,
                        action = NavigationAction.Action.FAVOURITES,
                    )
                },
                modifier = Modifier.padding(
                    start = Dimens.space24,
                    end = Dimens.space16,
                ),
            )
            AccountItemWidget(
                icon = R.drawable.ic_checklist_circle,
                title = R.string.completed_programs,
                onClick = {
                    NavigationAction.navigate(
                        context = contextCompat,
                        action = NavigationAction.Action.COMPLETED,
                    )
                },
                modifier = Modifier.padding(
                    start = Dimens.space24,
                    end = Dimens.space16,
                ),
            )
            // showDivider is false so no line sits against the card's bottom edge.
            AccountItemWidget(
                icon = R.drawable.ic_download,
                title = R.string.offline_downloads,
                onClick = {
                    NavigationAction.navigate(
                        context = contextCompat,
                        action = NavigationAction.Action.DOWNLOADS,
                    )
                },
                showDivider = false,
                modifier = Modifier.padding(
                    start = Dimens.space24,
                    end = Dimens.space16,
                ),
            )
        }
    }
}
