/*
 * Provides Compose slider widgets of two kinds. Four of them wrap a Material 3 Slider: they pass
 * the caller's value and callbacks straight through and replace only the thumb and track drawing,
 * with each track turning the value and range into a 0..1 fraction. The other two are horizontal
 * ruler pickers built on a caller-owned LazyListState. In these, the first visible item index is
 * the selected value; it is kept in a local currentPosition that decides which mark is drawn as
 * selected, and it is also forwarded to the caller. Each ruler measures its container width on
 * layout, turns it into content padding, and jumps to the item at count - 1 when it first enters
 * composition.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Slider whose thumb is the given icon resource at iconSize dp. The track draws a full-width
 * gradient and then covers its right part with the inactive colour, so the gradient shows only
 * left of the value. inactiveColor is a packed ARGB Long turned into a Color.
 */
@Composable
fun CustomThumbGradientSlider(
    modifier: Modifier, value: Float, iconRes: Int, iconSize: Float,
    activeTrackGradientColors: List<Color>,
    inactiveColor: Long, onValueChanged: (Float) -> Unit, valueRange: ClosedFloatingPointRange<Float>
){
    Slider(
        value = value,
        onValueChange = onValueChanged,
        valueRange = valueRange,
        modifier = modifier,
        thumb = {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize.dp)
            )
        },
        track = {sliderPosition ->
            val fraction = if (valueRange.endInclusive > valueRange.start) {
                (value - valueRange.start) / (valueRange.endInclusive - valueRange.start)
            } else {
                // An empty or reversed range would divide by zero or go negative, so it falls back
                // to 0, which leaves the whole track inactive. Otherwise, for a range 0..10 and a
                // value of 2.5, the fraction is 0.25.
                0f
            }.coerceIn(0f, 1f)
            val inactiveTrackColor = Color(inactiveColor)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp) // Thickness of the track
                    .clipToBounds()
            ) {
                // Active layer: the gradient is stretched across the full width and is never cut
                // to the fraction. The overlay below is what hides its right part.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .background(Brush.horizontalGradient(colors = activeTrackGradientColors.map{ Color(it.value) }))
                )
                // Covers the right (1 - fraction) of the track, aligned to the end. With a
                // fraction of 0.25 it spans 75% of the width. Because the padding comes before the
                // background, the first Dimens.space4 of this box stays transparent, so a little
                // gradient shows past the value.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1-fraction)
                        .height(4.dp)
                        .padding(start = Dimens.space4)
                        .align(Alignment.CenterEnd)
                        .clip(CircleShape)
                        .background(inactiveTrackColor)
                )}
        }
    )
}
/**
 * Slider with a 16dp circular thumb in `color`. Its track is a row of five small dots marking the
 * range split into quarters. A dot is drawn in activeColor once the value reaches its boundary,
 * and in inactiveColor before that. onValueChangeFinished is passed through for the end of a drag.
 */
@Composable
fun MVCircularSlider(
    modifier: Modifier, value: Float, color: Long, activeColor: Long, inactiveColor: Long,
    onValueChanged: (Float) -> Unit, onValueChangeFinished: () -> Unit,
    valueRange: ClosedFloatingPointRange<Float>
){
    Slider(
        value = value,
        onValueChange = { onValueChanged(it) },
        valueRange = valueRange,
        modifier = modifier,
        onValueChangeFinished = onValueChangeFinished,
        thumb = { Box(
            modifier = Modifier
                .size(16.dp)
                .clip(CircleShape)
                .background(Color(color)))
        },
        track = {sliderPosition ->
            val endInclusive = valueRange.endInclusive
            val steps = 4
            val thumbSize = 4.dp
            val inactiveColor = Color(inactiveColor)
            val activeColor =  Color(activeColor)

            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                // The local named thumbSize is the 4dp dot diameter, not the 16dp thumb. Taking it
                // off the width keeps the last dot inside the track.
                val totalWidth = maxWidth
                // Width of one cell between neighbouring boundaries. For example, a 204dp track
                // gives (204 - 4) / 4 = 50dp per cell.
                val size = (totalWidth - thumbSize) / (steps )

                // The end padding of one dot width is the same reserve taken out of the cell width
                // above, so the cells span exactly the rest of the track.
                Box(
                    modifier = Modifier
                        .fillMaxSize().padding(end = thumbSize)) {
                    // There are `steps + 1` dots, one per boundary. Each cell is shifted so that
                    // its dot, which sits at the cell's right end, lands on boundary `size * index`.
                    repeat(steps + 1) { index ->
                        Box(
                            modifier = Modifier
                                .size(size)
                                .align(Alignment.CenterStart)
                                .offset(size * (index - 1) + thumbSize)
                        ) {
                            // Dot `index` stands for the value start + index * (end - start) / 4.
                            // For a range 0..100 and a value of 60, the boundaries are 0, 25, 50,
                            // 75 and 100, so the first three dots are active and the last two are
                            // inactive.
                            Box(
                                modifier = Modifier
                                    .size(thumbSize)
                                    .align(Alignment.CenterEnd)
                                    .clip(CircleShape)
                                    .background(if (valueRange.start + index * (endInclusive - valueRange.start) / steps > value ) inactiveColor else activeColor)

                            )
                        }
                    }
                }
            }}
    )
}

/**
 * Scrollable duration ruler. The caller's LazyListState holds the position, and the first visible
 * item index is the selected value. onValueChanged fires on every index change.
 * onValueChangeFinished fires once per scroll, when scrolling stops. `enabled` only turns user
 * scrolling on or off. `padding` is a bottom inset in dp for each mark.
 */
@Composable
fun MVDurationSlider(
    modifier: Modifier, state: LazyListState, count: Int, padding: Int, enabled: Boolean = true,
    onValueChanged: (Int) -> Unit, onValueChangeFinished: (Int) -> Unit = {}
){
    // Starts at count - 1 to match the first scroll below, so the last item is drawn as selected
    // before the scroll position is reported.
    val currentPosition  = remember { mutableIntStateOf(count-1) }
    // Stays 0 until the first layout pass reports a width. Until then the offset below clamps to 0
    // and the ruler has no side padding.
    val containerWidth = remember { mutableFloatStateOf(0f) }
    val density = LocalDensity.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                containerWidth.floatValue = coordinates.size.width.toFloat()
            }
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ){
        val containerWidthPx = containerWidth.floatValue
        val contentWidthPx = with(density) { Dimens.space16.toPx() }
        val dividerWidthPx = with(density) { 1.dp.toPx() } // Assuming divider width is 1dp
        // Leaves one mark plus half a divider at the right edge. For example, a 1080px container,
        // a 44px content width and a 2.75px divider give 1080 - 44 - 1.375 = 1034.625px.
        val rawOffsetPx = containerWidthPx - contentWidthPx - dividerWidthPx / 2f
        // A container narrower than one mark would give a negative padding, which PaddingValues
        // does not accept, so it is clamped to 0.
        val safeOffsetPx = max(0f, rawOffsetPx) // Ensure it's not negative
        val safeOffsetDp = with(density) { safeOffsetPx.toDp() }
        // Makes flings settle on an item boundary rather than between marks, so the first visible
        // index is a whole step.
        val flingBehavior = rememberSnapFlingBehavior(lazyListState = state)
        LazyRow(
            contentPadding = PaddingValues(start = safeOffsetDp, end = safeOffsetDp),
            flingBehavior = flingBehavior,
            modifier = Modifier.fillMaxWidth(),
            state = state,
            userScrollEnabled = enabled,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // One mark per step, from 0 to count - 1.
            items(count = count) { index ->
                val isSelected = remember { derivedStateOf { index == currentPosition.intValue } }

                Box(Modifier.padding(bottom = padding.dp)) {
                    // The selected mark is replaced by a white timer icon instead of a tick.
                    if (isSelected.value) {
                        Icon(
                            painter = painterResource(id = R.drawable.timer),
                            contentDescription = "Timer",
                            tint = Color.White
                        )
                    } else if (index % 10 == 0) {
                        Column(
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = "${roundDuration(index)}",
                                fontWeight = FontWeight.Bold,
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.labelSmall
                            )
                            Spacer(modifier = Modifier.height(Dimens.space2))
                            VerticalDivider(
                                modifier = Modifier.height(if (index % 100 == 0) Dimens.space16 else Dimens.space8),
                                color = MaterialTheme.colorScheme.onSurface
                            )

                        }
                    } else {
                        // Every other index is a short, unlabeled 8dp tick.
                        VerticalDivider(
                            modifier = Modifier.height(
                                if (index % 10 == 0) 16.dp else 8.dp
                            ),
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }
        }
    }
    // Keyed on Unit, so this runs once each time the ruler enters composition. A later change of
    // count does not scroll again.
    LaunchedEffect(Unit) {
        state.scrollToItem(count-1)
    }
    // snapshotFlow emits only when the index changes, so onValueChanged fires once per step as the
    // list moves, whether from a drag, a fling or the scroll above.
    LaunchedEffect(state) {
        snapshotFlow { state.firstVisibleItemIndex }
            .collect { index ->
                currentPosition.intValue = index
                onValueChanged.invoke(index)
            }
    }
    // Reports the end of a scroll. wasScrolling lives in this coroutine, so the first false
    // emission does nothing. A sequence of false, true, false calls onValueChangeFinished once,
    // with the index the snap settled on.
    LaunchedEffect(state) {
        var wasScrolling = false
        snapshotFlow { state.isScrollInProgress }
            .collect { scrolling ->
                if (wasScrolling && !scrolling) onValueChangeFinished(state.firstVisibleItemIndex)
                wasScrolling = scrolling
            }
    }
}

/**
 * Ruler picker like MVDurationSlider, but with no enabled flag and no end-of-scroll callback. It
 * always lays out 480 marks, 16dp apart. count only sets the initial selection and the first
 * scroll target.
 */
@Composable
fun MVRulerSlider(
    state: LazyListState, count: Int, onValueChange: (Int) -> Unit
){
    val currentPosition  = remember { mutableIntStateOf(count-1) }
    val containerWidth = remember { mutableFloatStateOf(0f) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ){

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    containerWidth.floatValue = coordinates.size.width.toFloat()
                },
            contentAlignment = Alignment.TopStart
        ) {
            val flingBehavior = rememberSnapFlingBehavior(lazyListState = state)
            // This converts pixels to dp with the `LocalDensity` density. For example, 1080px
            // at density 2.75 gives about 392.7dp.
            val paddingStart = containerWidth.floatValue / LocalDensity.current.density
            // The padding on each side equals the whole container width, so the marks start one
            // full width in from either edge.
            LazyRow(
                contentPadding = PaddingValues(horizontal = paddingStart.dp),
                flingBehavior = flingBehavior,
                modifier = Modifier.fillMaxWidth(),
                state = state,
                horizontalArrangement = Arrangement.spacedBy(Dimens.space16)
            ) {
                // Fixed number of ruler marks
                items(480) { index ->
                    Free2Container(index == currentPosition.intValue || index % 10 == 0){
                        // The selected index draws its label inside a 16dp circle with a 4dp
                        // inset, followed by a spacer and an 8dp tick.
                        if (index == currentPosition.intValue) {
                            Box(modifier = Modifier
                                .size(Dimens.space16)
                                .clip(CircleShape)
                                .background(color = Color.Unspecified)
                                .padding(Dimens.space4),
                            ) {
                                Text(
                                    text = roundDuration(index),
                                    fontWeight = FontWeight.Bold,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.typography.labelSmall,
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                )
                            }

                            Spacer(modifier = Modifier.width(Dimens.space2))
                            VerticalDivider(
                                color = MaterialTheme.colorScheme.onSurface,
                                modifier = Modifier.height(Dimens.space8)
                            )
                        } else if (index % 10 == 0) {
                            Text(
                                text = "${roundDuration(index)}",
                                fontWeight = FontWeight.Bold,
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.labelSmall
                            )
                            Spacer(modifier = Modifier.height(Dimens.space2))
                            VerticalDivider(
                                color = MaterialTheme.colorScheme.onSurface,
                                modifier = Modifier.height(if (index % 100 == 0) Dimens.space16 else Dimens.space8)
                            )
                        } else {
                            // Every other index is a short Dimens.space8 tick.
                            VerticalDivider(
                                color = MaterialTheme.colorScheme.onSurface,
                                modifier = Modifier.height(if (index % 10 == 0) Dimens.space16 else Dimens.space8)
                            )
                        }
                    }
                }
            }
        }
    }
    // Runs once when the ruler enters composition and moves it to count - 1, the same index
    // currentPosition starts at.
    LaunchedEffect(Unit) {
        state.scrollToItem(count-1)
    }
    // Mirrors each change of the first visible index into currentPosition, which redraws the
    // selected mark, and then hands it to onValueChange.
    LaunchedEffect(state) {
        snapshotFlow { state.firstVisibleItemIndex }
            .collect { index ->
                currentPosition.intValue = index
                onValueChange.invoke(index)
            }
    }
}
/**
 * Slider with an empty thumb, so only a rounded bar is visible. The inactive colour fills the full
 * width, and the active colour is laid over it from the start up to the value. With the default
 * range 0..1, a value of 0.4 colours the left 40%.
 */
@Composable
fun MVSliderNoThumb(
    modifier: Modifier, value: Float, activeColor: Long, inactiveColor: Long,
    enabled:Boolean = true,
    onValueChanged: (Float) -> Unit, onValueChangeFinished: (() -> Unit)? = null,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f
){
    Slider(
        value = value,
        onValueChange = onValueChanged,
        valueRange = valueRange,
        modifier = modifier,
        enabled = enabled,
        onValueChangeFinished = onValueChangeFinished,
        thumb = {}, // No thumb!
        track = {sliderPosition ->
            val fraction = if (valueRange.endInclusive > valueRange.start) {
                (value - valueRange.start) / (valueRange.endInclusive - valueRange.start)
            } else {
                // An empty or reversed range gives 0, so only the inactive bar is drawn.
                0f
            }.coerceIn(0f, 1f)
            val activeColor = Color(activeColor)
            val inactiveColor = Color(inactiveColor)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp) // Track height
                    .clipToBounds()
            ) {
                // Background layer in the inactive colour, always full width.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .clip(CircleShape)
                        .background(inactiveColor)
                )
                // Active layer aligned to the start, drawn after the inactive bar so that it sits
                // on top.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction)
                        .height(4.dp)
                        .align(Alignment.CenterStart)
                        .clip(CircleShape)
                        .background(activeColor)
                )
            }
        }
    )
}

/**
 * Slider with an icon thumb whose track is a full-width gradient. A black box covers the part to
 * the left of the value, so the gradient shows only on the right.
 */
@Composable
fun TwoSidedGradientSlider(
    modifier: Modifier, value: Float, iconRes: Int, iconSize: Float,
    sliderGradientColor: List<Color>, onValueChanged: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>
){

    Slider(
        value = value,
        onValueChange = onValueChanged,
        valueRange = valueRange,
        modifier = modifier,
        thumb = {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(iconSize.dp)
                )
        },
        track = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.horizontalGradient(
                            colors = sliderGradientColor
                        )
                    )
            ){
                // `it.value` is the slider state's value and is mapped onto the range to get the
                // width fraction. In range 0..1, a value of 0.3 blackens the left 30% over the gradient.
                val fraction = if (valueRange.endInclusive > valueRange.start) {
                    (it.value - valueRange.start) / (valueRange.endInclusive - valueRange.start)
                } else {
                    // A range with no width gives 0, leaving the gradient uncovered.
                    0f
                }.coerceIn(0f, 1f)
                // The background comes before fillMaxWidth(fraction), so the black fill takes the
                // reduced width and covers only the left part of the gradient.
                Box(
                    modifier = Modifier.fillMaxHeight().background(Color.Black).fillMaxWidth(fraction),
                )
            }
        }
    )
}
