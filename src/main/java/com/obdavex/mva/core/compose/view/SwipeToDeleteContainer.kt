/*
 * Shows a full-width card laid over a 100 dp wide delete area at its right edge, so the delete
 * area shows only where the card has moved aside. Horizontal drags on the card become expand or
 * collapse requests to the caller, which owns the expanded flag and passes it back in. The card's
 * horizontal shift animates over ANIMATION_DURATION milliseconds, toward offset when expanded and
 * toward zero otherwise. The card's measured height sets widthState after layout, and widthState
 * in turn sets the height of the delete area.
 */
package com.obdavex.mva.core.compose.view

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.zeebra
import kotlin.math.roundToInt

/**
 * Duration in milliseconds, used by both the colour tween and the offset tween.
 */
const val ANIMATION_DURATION = 500
/**
 * Threshold for the horizontal change in a single drag event, not for the total distance of the
 * drag.
 */
const val MIN_DRAG_AMOUNT = 6

@Composable
fun SwipeToDeleteContainer(
  offset: Float,
  expanded: Boolean,
  onExpand: () -> Unit,
  onCollapse: () -> Unit,
  onRemoveClick: () -> Unit,
  content: @Composable () -> Unit
) {
    // transitions
    val expandedState = remember { MutableTransitionState(expanded).apply { targetState = !expanded } }
    // The state starts at expanded and targets its opposite. It is remembered once and is never
    // reassigned in this function.
    val transition = rememberTransition(transitionState = expandedState, label = "cardTransition")

    // Both states map to the theme background, so the card colour does not change between them.
    val cardBgColor by transition.animateColor(
        transitionSpec = { tween(durationMillis = ANIMATION_DURATION) },
        label = "cardBgColorTransition"
    ) { MaterialTheme.colorScheme.background }
    // The card offset modifier rounds this value to whole pixels. A negative offset moves the card
    // left and uncovers the delete area aligned to the end.
    val cardOffsetFloat by transition.animateFloat(
        transitionSpec = {
            tween(durationMillis = ANIMATION_DURATION)
        },
        label = "cardOffsetTransition",
    ) { if (expanded) offset else 0f }

    // a third of the card's height, used as the height of the delete area
    val widthState = remember { mutableStateOf(0.dp) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()

    ) {
        // Drawn first, so the Card that follows in the same Box lies on top of it. Its height
        // stays at 0 dp until the card has been positioned.
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(widthState.value)
                .background(MaterialTheme.colorScheme.zeebra)
                .align(Alignment.CenterEnd)
                .clickable(onClick = onRemoveClick),
        ) {
            Icon(
                modifier = Modifier
                    .align(Alignment.Center),
                painter = painterResource(R.drawable.delete),
                contentDescription = "Delete item",
                tint = MaterialTheme.colorScheme.panda,
            )
        }

        // The card's reported layout height divided by three becomes widthState, so a reported
        // height of 300 gives a delete area 100 dp tall.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .offset { IntOffset(cardOffsetFloat.roundToInt(), 0) }
                .pointerInput(Unit) {
                    // Each drag event is judged on its own. With MIN_DRAG_AMOUNT at 6, a delta of
                    // -8 calls onExpand, 6 calls onCollapse, and -6 or 3 call nothing. One
                    // continuous drag can call the same callback many times.
                    detectHorizontalDragGestures(
                        onHorizontalDrag = { _, dragAmount ->
                        when {
                            dragAmount < -(MIN_DRAG_AMOUNT) -> onExpand()
                            dragAmount >= MIN_DRAG_AMOUNT -> onCollapse()
                        }
                    })
                }
                .onGloballyPositioned { coordinates ->
                    widthState.value = coordinates.size.height.dp / 3
                },
            shape = RoundedCornerShape(size = BorderRadius.none),
            colors = CardColors(
                containerColor = cardBgColor,
                contentColor = MaterialTheme.colorScheme.onBackground,
                disabledContentColor = cardBgColor,
                disabledContainerColor = cardBgColor
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            // The content is placed inside the card, so it moves with the card's animated offset.
            content()
        }
    }
}
