/*
 * Draws the body of a multi-select filter sheet: an optional heading, one toggleable row per
 * filter, and a footer with clear and show-results buttons. The rows, their checkboxes and the
 * clear button all read and write the single selectedItems snapshot set, so any change recomposes
 * every place that reads it. The show-results button hands the callback, the set, the coroutine
 * scope, the sheet state and the dismiss handler to SelectionConfirmAction, which serves as its
 * click handler.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.authors.domain.model.AuthorFilter
import com.obdavex.mva.core.R

/**
 * Body of a multi-select filter sheet. The selection set is changed in place on every tap, while
 * onSelectionChangeCallback runs only through the show-results button.
 */
public class MultiChoiceSheetContent(
    public val title: String?,
    public val filters: List<AuthorFilter.IType>,
    public val padding: Dp,
    public val selectedItems: SnapshotStateSet<AuthorFilter.IType>,
    public val iconResId: (@Composable AuthorFilter.IType.() -> Int?)?,
    public val textColor: Color,
    public val textStyle: TextStyle,
    public val iconColor: (@Composable AuthorFilter.IType.() -> Color?)?,
    public val onSelectionChangeCallback: (Collection<AuthorFilter.IType>) -> Unit,
    public val coroutineScope: CoroutineContextOwner,
    public val sheetState: SheetState,
    public val onDismissRequest: () -> Unit,
) {

    /**
     * Content is emitted in a fixed order: heading, filter rows, then footer. Because the clear
     * button reads selectedItems during composition, toggling a row also recomposes that button's
     * enabled state.
     */
    @Composable
    public operator fun invoke(columnScope: ColumnScope) {
        // When title is null, the heading and its bottom spacing are both omitted, so the first
        // row sits at the top.
        title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    start = padding, end = padding, bottom = SpacingTokens.space24
                ),
                color = MaterialTheme.colorScheme.zeebra,
                style = MaterialTheme.typography.headline4
            )
        }

        // Rows follow the order of filters. Equal filters in the list would produce rows bound to
        // the same set entry, so tapping one would flip both.
        filters.forEach { filter ->
            val item = stringResource(id = filter.nameResId)
            // Horizontal padding is split around the clip: half of it lies outside the rounded
            // highlight and half inside. With padding of 16dp, the ripple is inset 8dp from the
            // sheet edge, while the icon and text still start 16dp from it.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(
                    SpacingTokens.space10, Alignment.Start
                ),
                modifier = Modifier
                    .padding(horizontal = padding / 2)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(100))
                    .clickable {
                        // Tapping anywhere on the row toggles the filter.
                        if (selectedItems.contains(filter)) {
                            selectedItems.remove(filter)
                        } else {
                            selectedItems.add(filter)
                        }
                    }
                    .padding(horizontal = padding / 2, vertical = SpacingTokens.space14)
                    .testTag(item)
            ) {
                // An icon appears only when iconResId is supplied and returns non-null for this
                // filter; the tint is optional.
                iconResId?.invoke(filter)?.let { iconId ->
                    val tintColor = iconColor?.invoke(filter)
                    Image(
                        painter = painterResource(iconId),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        colorFilter = tintColor?.let { ColorFilter.tint(it) }
                    )
                }
                // The weight makes the label fill the remaining width, which keeps the checkbox
                // pinned to the row's end whatever the label's length.
                Text(
                    text = item,
                    color = textColor,
                    style = textStyle,
                    modifier = Modifier.weight(1f)
                )

                // Removing the minimum interactive size keeps the checkbox from enlarging the row,
                // which is already the tap target.
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                    // The checkbox gets the same set and filter as the row, so its checked state
                    // follows the row's toggling.
                    MultiChoiceCheckbox(
                        selectedItems = selectedItems,
                        item = filter
                    ).invoke(currentComposer, 0)
                }
            }
        }

        // The footer buttons are packed against the end edge with a fixed gap between them.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space10, Alignment.End),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = padding,
                    end = padding,
                    top = SpacingTokens.space24,
                    bottom = SpacingTokens.space16
                )
        ) {
            // Clear empties the set in place without calling onSelectionChangeCallback. It is
            // disabled while the set is empty and becomes enabled again once any row is toggled
            // on.
            MButton(
                buttonStyle = MButtonStyle.QUATERNARY,
                enabled = !selectedItems.isEmpty(),
                text = stringResource(id = R.string.clear),
                onClick = {
                    selectedItems.clear()
                },
                size = MButtonSize.MEDIUM,
            )
            // A new SelectionConfirmAction is built on each recomposition, and it receives the
            // live selectedItems set object together with the sheet's scope, state and dismiss
            // handler.
            MButton(
                buttonStyle = MButtonStyle.PRIMARY,
                text = stringResource(R.string.show_results),
                onClick = SelectionConfirmAction(
                    onSelectionChangeCallback,
                    selectedItems,
                    coroutineScope,
                    sheetState,
                    onDismissRequest,
                    0
                ),
                size = MButtonSize.MEDIUM
            )
        }
    }
}
