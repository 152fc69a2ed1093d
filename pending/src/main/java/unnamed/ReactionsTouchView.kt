/*
 * Shows a reaction picker once a shared visibility flag is set, and maps a touch position onto one
 * of five reaction icons. ReactionDragger measures its row, passes shared state holders
 * (visibility, a selection flag and a touch position) to its pointer handlers, and opens a Popup
 * that hosts ReactionsPopup. ReactionsPopup supplies the fixed reaction list and framing offsets
 * to ReactionsOverlay. On every composition, ReactionsOverlay turns the shifted touch x into an
 * icon index, enlarges the hovered icon, and reports a selection through onSelected while released
 * is true.
 */
package unnamed

import android.content.Context
import android.os.Vibrator
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.obdavex.mva.core.R

@Composable
fun ReactionDragger(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onReactionSelected: (ReactionType) -> Unit,
    content: @Composable () -> Unit,
) {
    // PointerGestureHandler receives these holders and the Popup below reads them; remember keeps
    // the same holders across recompositions, so the handler's writes stay visible here.
    val isOverlayVisible = remember { mutableStateOf(false) }
    val position = remember { mutableStateOf(Offset.Zero) }
    val leftIconSize = remember { mutableStateOf(IntSize.Zero) }
    // When true, released below is false; selection sets it and dismissal clears it, so later
    // compositions treat the touch as hovering rather than selecting.
    val reactionsMarginOffset = remember { mutableStateOf(false) }

    // Both pointerInput blocks use key Unit, so they are not restarted on recomposition; the click
    // handler is remembered per onClick, the drag handler only once.
    Row(
        modifier = modifier.onGloballyPositioned {
            // The row's measured size in pixels; its width becomes both the popup's horizontal
            // offset and anchorY.
            leftIconSize.value = it.size
        }
            .pointerInput(Unit, remember { PointerGestureHandler(isOverlayVisible, reactionsMarginOffset, position) })
            .pointerInput(Unit, remember(onClick) { GestureInputHandler(onClick) }),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        content()
    }
    // The popup exists only while the flag is set; onDismissRequest clears both flags, so the next
    // opening starts unselected.
    if (isOverlayVisible.value) {
        // Converting px to dp and back yields the same width as a Float, e.g. a 48 px row gives
        // 48f.
        val iconSizePx = with(LocalDensity.current) { leftIconSize.value.width.toDp().toPx() }

        Popup(
            alignment = Alignment.BottomStart,
            onDismissRequest = {
                isOverlayVisible.value = false
                reactionsMarginOffset.value = false
            },
            properties = PopupProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
            ),
        ) {
            // released is the inverse of reactionsMarginOffset; onSelected sets that flag before
            // calling out, so the recomposition this causes passes released = false.
            ReactionsPopup(
                modifier = Modifier.offset(with(LocalDensity.current) { iconSizePx.toDp() }, 0.dp),
                x = position.value,
                released = !reactionsMarginOffset.value,
                anchorY = iconSizePx,
                onSelected = {
                    reactionsMarginOffset.value = true
                    onReactionSelected(it)
                },
            )
        }
    }
}

@Composable
fun ReactionsOverlay(
    modifier: Modifier,
    reactions: List<Pair<ReactionType, Int>>,
    x: Offset,
    released: Boolean,
    anchorY: Float,
    onSelected: (ReactionType) -> Unit,
) {
    // -1 means no icon is hovered; previousIndex is handed to both effects below along with it.
    val hoveredIndex: MutableIntState = remember { mutableIntStateOf(-1) }
    val previousIndex: MutableIntState = remember { mutableIntStateOf(-1) }
    val context = LocalContext.current
    val vibrator = remember {
        // The Vibrator is passed to CoroutineEffect each time the hovered index changes.
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    val density = LocalDensity.current
    val baseIconSize = dimensionResource(R.dimen.chat_social_bubble_remove_button_height)
    val basePadding = dimensionResource(R.dimen.padding_4)
    val baseIconSizePx = with(density) { baseIconSize.toPx() }
    val basePaddingPx = with(density) { basePadding.toPx() }
    // The hovered icon is drawn at twice the base size, so the container height reserves room for
    // it.
    val hoverIconSize = 2 * baseIconSize

    val containerHeight = basePadding * 2 + hoverIconSize
    val containerHeightPx = with(density) { containerHeight.toPx() }
    val totalIcons = reactions.size
    // While any icon is hovered, the row grows by one base icon, which is the extra width of the
    // doubled icon.
    val hoverOffset = if (hoveredIndex.intValue != -1) baseIconSize else 0.dp

    val totalRowWidth = basePadding * 2 + totalIcons * baseIconSize + hoverOffset

    // Half the difference between the row width and the anchor width, in px.
    val popupOriginOffset = (with(density) { totalRowWidth.toPx() } - anchorY) / 2

    // Touch position shifted so that the row is centered on the anchor
    val offset = Offset(x.x + popupOriginOffset, x.y)

    // The index is the truncated count of base icons past the left padding and a fixed 200 px
    // shift. Example with 24 px icons, 4 px padding, five icons, nothing hovered and anchorY 48:
    // the row width is 128 and popupOriginOffset is 40, so touch x 200 gives offset.x 240, and
    // (240 - 4 - 200) / 24 = 1.5 truncates to 1, LIKE.
    val index = ((offset.x - basePaddingPx - 200f) / baseIconSizePx).toInt()
    // toInt truncates toward zero, so x values just left of the padding also give 0; the second
    // check rejects them, and the y check drops touches below the container height.
    if (index in reactions.indices && offset.x - 200f >= basePaddingPx && offset.y <= containerHeightPx) {
        // With released true the touch counts as a selection and onSelected runs during
        // composition; otherwise it only marks the icon as hovered.
        if (released) {
            onSelected.invoke(reactions[index].first)
            hoveredIndex.intValue = -1
        } else {
            hoveredIndex.intValue = index
        }
    } else {
        hoveredIndex.intValue = -1
    }

    // A new coroutine starts whenever the hovered index changes, and the previous run is
    // cancelled.
    LaunchedEffect(hoveredIndex.intValue) {
        CoroutineEffect(vibrator, hoveredIndex, previousIndex)
    }

    // Key Unit runs this once for as long as the overlay stays in composition.
    LaunchedEffect(Unit) {
        SuspendTaskLambda(hoveredIndex, previousIndex)
    }

    // Animates width changes, such as the one-icon growth when hovering starts, instead of jumping
    // to the new width.
    val containerWidth by animateDpAsState(targetValue = totalRowWidth)

    Box(
        modifier = modifier.height(containerHeight).width(containerWidth),
        contentAlignment = Alignment.TopStart,
    ) {
        // Background groove
        Box(
            modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().height(baseIconSize + 2 * basePadding)
                .background(
                    color = MaterialTheme.colorScheme.popupBackground().copy(alpha = 0.9f),
                    shape = CircleShape,
                ),
        )

        // Reaction icons row
        Row(
            modifier = Modifier.align(Alignment.BottomStart).width(IntrinsicSize.Min).padding(basePadding),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Icons keep list order, so their positions match the indices computed above; only the
            // hovered one is doubled.
            reactions.forEachIndexed { idx, (_, resId) ->
                val isHovered = hoveredIndex.intValue == idx
                val currentSize = if (isHovered) hoverIconSize else baseIconSize
                Image(
                    painter = painterResource(resId),
                    contentDescription = null,
                    modifier = Modifier.size(currentSize).padding(dimensionResource(R.dimen.padding_4)),
                )
            }
        }
    }
}

@Composable
fun ReactionsPopup(
    modifier: Modifier,
    x: Offset,
    released: Boolean,
    anchorY: Float,
    onSelected: (ReactionType) -> Unit,
) {
    // The order here defines which reaction each computed index selects.
    val reactions = listOf(
        ReactionType.LOVE to R.drawable.ic_priority_2,
        ReactionType.LIKE to R.drawable.ic_icon_like,
        ReactionType.LAUGH to R.drawable.ic_priority_0,
        ReactionType.SAD to R.drawable.ic_priority_3,
        ReactionType.HUG to R.drawable.ic_hand_heart
    )

    // Fixed padding and a negative offset shift the overlay up and to the left of the popup's
    // anchor position.
    Box(
        modifier = modifier
            .padding(16.dp)
            .offset(x = (-25).dp, y = (-20).dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The actual overlay that handles X touch tracking
        ReactionsOverlay(
            modifier = Modifier,
            reactions = reactions,
            x = x,
            released = released,
            anchorY = anchorY,
            onSelected = onSelected
        )
    }

}
