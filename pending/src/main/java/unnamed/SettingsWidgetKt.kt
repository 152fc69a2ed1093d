/*
 * Builds a grouped settings list in Compose. SettingsGroupWidget picks a width for the window
 * size, shows an optional heading and a rounded column, and calls the private ItemWidget once per
 * item. The row holds no knowledge of T: the caller's lambdas supply each item's title,
 * description, icon, arrow choice and extra content. SettingsCheck is a separate indicator that
 * crossfades a check icon in and out.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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

@Composable
private fun <T> ItemWidget(
    item: T,
    onItemClick: (item: T) -> Unit,
    getIconResId: ((T) -> Int)?,
    showArrow: (T) -> Boolean,
    isLast: Boolean,
    getTitle: @Composable (T) -> String,
    getDescription: @Composable (T) -> String?,
    getAfterComposable: (@Composable RowScope.(item: T) -> Unit)?,
    trailingContent: @Composable RowScope.(item: T) -> Unit
) {
    // The outer Column stacks the row and its divider, so the divider sits below the row's padding
    // and outside its click area.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background is applied before clickable, so the ripple draws over the card colour.
        // Padding comes after clickable, so the padded area is part of the touch target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.card)
                .clickable {
                    onItemClick(item)
                }
                .padding(horizontal = MVTheme.dimens.space24, vertical = MVTheme.dimens.space16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon slot appears only when a resource lambda is given. The id it returns must
            // be a vector drawable, since it is loaded through vectorResource.
            getIconResId?.let {
                Icon(
                    modifier = Modifier
                        .padding(end = MVTheme.dimens.space16)
                        .size(24.dp),
                    imageVector = ImageVector.vectorResource(it.invoke(item)),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.zebra
                )
            }

            // weight(1f) gives the text column all width left over, which pushes any after-content
            // and the arrow or trailing content to the row's end.
            Column(
                modifier = Modifier.weight(1f).padding(end = MVTheme.dimens.space20),
                verticalArrangement = Arrangement.spacedBy(MVTheme.dimens.space4),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = getTitle(item),
                    color = MaterialTheme.colorScheme.modest,
                    style = MaterialTheme.typography.caption1,
                    textAlign = TextAlign.Start
                )

                // A null description adds no second Text, so the spacedBy gap appears only when
                // both lines exist.
                val desc = getDescription(item)
                desc?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.modest,
                        style = MaterialTheme.typography.caption3,
                        textAlign = TextAlign.Start
                    )
                }
            }

            // This content runs in the Row's scope, between the text and the trailing slot. It
            // shows on every row, whatever showArrow returns.
            getAfterComposable?.invoke(this, item)

            // Items without the arrow show their own trailing content instead
            if (!showArrow(item)) {
                trailingContent(item)
            } else {
                Icon(
                    modifier = Modifier.height(24.dp),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_icon_right),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.dim
                )
            }
        }

        // The last row gets no divider, so no line is drawn against the group's clipped bottom
        // edge.
        if (!isLast) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.box
            )
        }
    }
}

@Composable
fun SettingsCheck(
    isActive: Boolean,
) {
    // When inactive the content is empty, so the icon fades out to nothing and the wrapped slot
    // collapses once the animation ends.
    Crossfade(
        targetState = isActive,
        modifier = Modifier.wrapContentSize(),
        content = { active ->
            if (active) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_icon_circle_check),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.zealous
                )
            }
        }
    )
}

@Composable
fun <T> SettingsGroupWidget(
    modifier: Modifier = Modifier,
    items: Collection<T>,
    onItemClick: (T) -> Unit,
    @StringRes title: Int? = null,
    getIcon: ((T) -> Int)? = null,
    showArrow: (T) -> Boolean = { true },
    getDescription: @Composable (T) -> String? = { null },
    trailingContent: @Composable RowScope.(item: T) -> Unit = {},
    getTitle: @Composable (T) -> String = { it.toString() },
    getAfterComposable: (@Composable RowScope.(item: T) -> Unit)? = null
) {
    // The group's share of the parent width depends on window size. For a parent 1000dp wide:
    // compact gives 1000dp, medium 700dp, and anything wider 530dp.
    val widthFactor = when {
        isCompactWidth() -> 1f
        isMediumWidth() -> .7f
        else -> .53f
    }
    Column(
        modifier = modifier.fillMaxWidth(widthFactor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        title?.let {
            Text(
                modifier = Modifier.padding(bottom = MVTheme.dimens.space12),
                text = stringResource(id = it),
                style = MaterialTheme.typography.headline3,
                color = MaterialTheme.colorScheme.potent,
            )
        }
        // Each row paints its own background, so this clip is what rounds the group's outer
        // corners across all rows together.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(MVTheme.radius.groupCorner)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Items render in the collection's iteration order. With three items, only index 2
            // equals size - 1 and skips its divider. An empty collection renders only the title,
            // if one is set.
            items.forEachIndexed { index, item ->
                ItemWidget(
                    item = item,
                    onItemClick = onItemClick,
                    getIconResId = getIcon,
                    showArrow = showArrow,
                    isLast = index == items.size - 1,
                    getTitle = getTitle,
                    getDescription = getDescription,
                    getAfterComposable = getAfterComposable,
                    trailingContent = trailingContent
                )
            }
        }
    }
}
