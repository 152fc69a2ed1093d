/*
 * Stacks a card over a 100 dp delete button so that shifting the card sideways uncovers the
 * button. Horizontal drags on the card only report their start, end or cancel through onExpand and
 * onCollapse; the card's offset target is computed from the isExpanded value passed in. After each
 * layout the card reports its own height, which becomes the button's height on the next
 * composition.
 */
package unnamed

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
fun SwipeToDeleteContainer(swipeOffset: Float, isExpanded: Boolean, onExpand: () -> Unit, onCollapse: () -> Unit, onRemoveClick: () -> Unit, content: @Composable() () -> Unit) {
    // Remembered without a key, so this starts at the first isExpanded and targets its inverse;
    // later isExpanded values never change it.
    val transitionState = remember {
        MutableTransitionState(isExpanded).apply {
            targetState = !isExpanded
        }
    }
    val transition = rememberTransition(transitionState, "cardTransition")
    val bg = MaterialTheme.colorScheme.background
    // Every state maps to the same background color, so this value never differs between states.
    val bgColor by transition.animateColor(transitionSpec = { tween(500) }, label = "cardBgColorTransition") {
        bg
    }
    // The offset follows isExpanded rather than the transition's state
    val offset by transition.animateFloat(transitionSpec = { tween(500) },
        label = "cardOffsetTransition") {
        // For example, with swipeOffset -200f and isExpanded true the target is -200, which shifts
        // the card 200 px left; when not expanded the target is 0.
        if (isExpanded) {
            swipeOffset
        } else {
            0f
        }
    }

    val density = LocalDensity.current
    // Holds the card's measured height in dp; it starts at 0.dp, so the button has no height until
    // the card's first layout.
    var buttonWidth by remember {
        mutableStateOf(0.dp)
    }
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(), contentAlignment = Alignment.TopStart,) {
        // Drawn before the card at the right edge, so it sits underneath and is visible only where
        // the card has moved away.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .background(CommonUtils3.getZeebra(MaterialTheme.colorScheme))
                .width(100.dp)
                .height(buttonWidth)
                .clickable(onClick = onRemoveClick),
            contentAlignment = Alignment.Center
        ) {
            Icon(painter = painterResource(id = R.drawable.icon_delete),
                contentDescription = "Delete item",
                modifier = Modifier.align(Alignment.Center),
                tint = CommonUtils3.getPanda(MaterialTheme.colorScheme))
        }
        Card(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .offset {
                // Read inside the offset lambda, so the animated value moves the card at placement
                // time.
                IntOffset(offset.roundToInt(), 0)
            }
            .pointerInput(key1 = Unit) {
                // Drag amounts go to an empty lambda, so the card never follows the finger; both a
                // finished and a cancelled drag call onCollapse. The Unit key sets this detector
                // up once.
                detectHorizontalDragGestures(onDragStart = {
                    onExpand()
                }, onDragEnd = {
                    onCollapse()
                }, onDragCancel = {
                    onCollapse()
                }) { _, _ -> }
            }
            .onGloballyPositioned { layoutCoordinates ->
                val buttonWidthPx = layoutCoordinates.size.height
                // Converts pixels with the current density, e.g. 150 px at density 2.0 gives 75
                // dp.
                val width = with(density) { buttonWidthPx.toDp() }
                buttonWidth = width
            }, shape = RoundedCornerShape(Spacing.Space0),
            colors = CardDefaults.cardColors(
                containerColor = bgColor,
                contentColor = MaterialTheme.colorScheme.onBackground,
                disabledContainerColor = bgColor,
                disabledContentColor = bgColor
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)) {
            // The content is drawn inside the card, so it moves with the card's offset.
            content()
        }
    }
}
