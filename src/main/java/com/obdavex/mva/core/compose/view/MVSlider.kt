/*
 * Provides three Material 3 based slider composables and their previews. The two linear sliders
 * are controlled: they display the caller's sliderPosition and only report drags through
 * onValueChanged, so the caller must store the new value and pass it back for the thumb to move.
 * Each replaces the default track with a rounded 6 dp bar, where a filled box sized by the
 * position's fraction of valueRange lies over a full-width inactive box. The ruler slider is a
 * snapping horizontal row of ticks whose first visible item index becomes the selection, reported
 * to the caller as a 1-based value.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.dim
import com.obdavex.mva.core.compose.orangeSet
import com.obdavex.mva.core.compose.redSet
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.core.compose.white
import com.obdavex.mva.core.compose.yellowSet
import com.obdavex.mva.core.compose.zeebra
import com.obdavex.mva.core.compose.utils.AllPreviews
import com.obdavex.mva.core.utils.ViewUtil
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Draws a continuous slider, since steps = 0 gives no discrete stops, with a drawable image as its
 * thumb and a horizontal gradient as its filled track.
 */
@Composable
fun CustomThumbGradientSlider(
  modifier: Modifier,
  sliderPosition: Float,
  thumbIconResId: Int,
  thumbIconSize: Dp,
  activeTrackGradientColors: List<Color>,
  inactiveTrackColor: Color,
  onValueChanged: (Float) -> Unit,
  onValueChangeFinished: (() -> Unit)? = null,
  valueRange: ClosedFloatingPointRange<Float> = 0f..1f
) {
  // Value changes are only forwarded, so the slider redraws at the new spot once the caller passes
  // the updated sliderPosition back.
  Slider(
    value = sliderPosition,
    onValueChange = { onValueChanged(it) },
    modifier = modifier,
    onValueChangeFinished = onValueChangeFinished,
    steps = 0,
    thumb = {
      Image(
        painter = painterResource(id = thumbIconResId),
        contentDescription = null,
        modifier = Modifier.size(thumbIconSize)
      )
    },
    track = {
      // Filled part of the track, relative to the span of the range
      val fraction = (sliderPosition - valueRange.start) / (valueRange.endInclusive - valueRange.start)
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .height(6.dp)
          .clip(RoundedCornerShape(8.dp))
      ) {
        // Full-width inactive background. The outer clip rounds the ends of both this box and the
        // active overlay. The overlay's gradient spans only the overlay's own width, so at a small
        // fraction all the listed colors are squeezed into the short filled part.
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(6.dp)
            .background(inactiveTrackColor)
        )

        // Drawn after the inactive box, so it covers it from the start edge. With range 0..1 and
        // position 0.5, fraction is 0.5 and half the track is filled. The range start is
        // subtracted first.
        Box(
          modifier = Modifier
            .fillMaxWidth(fraction)
            .height(6.dp)
            .background(
              brush = Brush.horizontalGradient(colors = activeTrackGradientColors)
            )
        )
      }
    },
    valueRange = valueRange
  )
}

/**
 * Preview with a fixed position of 0.5 and a no-op callback, so the thumb stays in the middle even
 * when dragged.
 */
@AllPreviews
@Composable
private fun CustomThumbGradientSliderPreview() {
  Box(modifier = Modifier.padding(Spacing.lg)) {
    CustomThumbGradientSlider(
      modifier = Modifier,
      sliderPosition = 0.5f,
      thumbIconResId = R.drawable.ic_volume_thumb,
      thumbIconSize = 24.dp,
      activeTrackGradientColors = listOf(
        MaterialTheme.colorScheme.redSet,
        MaterialTheme.colorScheme.yellowSet,
        MaterialTheme.colorScheme.orangeSet
      ),
      inactiveTrackColor = MaterialTheme.colorScheme.weak,
      onValueChanged = {}
    )
  }
}

/**
 * Uses the same controlled slider and track layout as CustomThumbGradientSlider, but the thumb is
 * a 16 dp filled circle and the filled part is a single color.
 */
@Composable
fun MVCircularSlider(
  modifier: Modifier,
  sliderPosition: Float,
  thumbColor: Color,
  activeTrackColor: Color,
  inactiveTrackColor: Color,
  onValueChanged: (Float) -> Unit,
  onValueChangeFinished: (() -> Unit)? = null,
  valueRange: ClosedFloatingPointRange<Float> = 0f..1f
) {
  // The thumb's interaction source is remembered, so the same instance is kept across
  // recompositions.
  Slider(
    value = sliderPosition,
    onValueChange = { onValueChanged(it) },
    modifier = modifier,
    onValueChangeFinished = onValueChangeFinished,
    steps = 0,
    thumb = {
      SliderDefaults.Thumb(
        interactionSource = remember { MutableInteractionSource() },
        modifier = Modifier
          .size(16.dp)
          .background(thumbColor, CircleShape),
        colors = SliderDefaults.colors(thumbColor = thumbColor)
      )
    },
    track = {
      // Filled part of the track, relative to the span of the range
      val fraction = (sliderPosition - valueRange.start) / (valueRange.endInclusive - valueRange.start)
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .height(6.dp)
          .clip(RoundedCornerShape(8.dp))
      ) {
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(6.dp)
            .background(inactiveTrackColor)
        )

        // Painted after the inactive box, so it covers the fraction of the width measured from the
        // start edge. With range 0..10 and position 2.5, fraction is 0.25.
        Box(
          modifier = Modifier
            .fillMaxWidth(fraction)
            .height(6.dp)
            .background(activeTrackColor)
        )
      }
    },
    valueRange = valueRange
  )
}

/**
 * White thumb and fill over the weak color, shown at the halfway position.
 */
@AllPreviews
@Composable
private fun MVCircularSliderPreview() {
  Box(modifier = Modifier.padding(Spacing.lg)) {
    MVCircularSlider(
      modifier = Modifier,
      sliderPosition = 0.5f,
      thumbColor = MaterialTheme.colorScheme.white,
      activeTrackColor = MaterialTheme.colorScheme.white,
      inactiveTrackColor = MaterialTheme.colorScheme.weak,
      onValueChanged = {}
    )
  }
}

/**
 * Shows itemCount ticks in a snapping row whose scroll state is owned by the caller. initialValue
 * and the reported values are 1-based, while the tick indices are 0-based.
 */
@Composable
fun MVRulerSlider(
  scrollState: LazyListState,
  initialValue: Int,
  itemCount: Int,
  onValueChange: (Int) -> Unit
) {
  // Index of the highlighted tick, one less than the value, so initialValue 5 gives index 4.
  var sliderValue by remember { mutableIntStateOf(initialValue - 1) }
  // Written during layout, so the first composition uses zero padding and the row recomposes with
  // the real value once the box has been measured.
  var rulerWidth by remember { mutableFloatStateOf(0f) }

  Column(
    modifier = Modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top
  ) {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .onGloballyPositioned { coordinates ->
          // Half the width, used as side padding so the selected tick sits in the middle
          rulerWidth = coordinates.size.width / 2f
        },
      contentAlignment = Alignment.TopStart
    ) {
      // The side padding is rulerWidth passed through ViewUtil.pxToDp. The snap fling behavior
      // makes a fling settle on a tick rather than between ticks.
      LazyRow(
        modifier = Modifier
          .fillMaxWidth(),
        state = scrollState,
        contentPadding = PaddingValues(
          horizontal = ViewUtil.pxToDp(rulerWidth).dp,
          vertical = 0.dp
        ),
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(Spacing.lg),
        flingBehavior = rememberSnapFlingBehavior(lazyListState = scrollState)
      ) {
        items(itemCount) { index ->
          val isSelected = (index == sliderValue)
          // The selected tick is 3.5 dp wide and drawn in zeebra, and the others are 1 dp wide in
          // dim, so the highlight follows sliderValue on each recomposition.
          Box(
            modifier = Modifier
              .width(if (isSelected) 3.5f.dp else 1.dp)
              .height(24.dp)
              .background(
                color = if (isSelected) MaterialTheme.colorScheme.zeebra else MaterialTheme.colorScheme.dim,
                shape = RoundedCornerShape(BorderRadius.xs3)
              )
          )
        }
      }
    }
  }

  // Keyed on Unit, so it runs once when the composable enters composition, and later changes to
  // initialValue do not scroll again. With initialValue 5 it scrolls to item 4.
  LaunchedEffect(Unit) {
    scrollState.animateScrollToItem(index = initialValue - 1)
  }

  // Keyed on scrollState, so passing a different state cancels this collection and starts a new
  // one on that state.
  LaunchedEffect(scrollState) {
    // snapshotFlow emits the current index when collection starts and then each distinct new
    // index, so the callback also fires for the starting position.
    snapshotFlow { scrollState.firstVisibleItemIndex }
      .collect { selectedIndex ->
        sliderValue = selectedIndex
        // Converted back to 1-based, so index 4 is reported as 5.
        onValueChange.invoke(sliderValue + 1)
      }
  }
}

/**
 * Starts the 30-tick ruler at value 5 with a no-op callback.
 */
@AllPreviews
@Composable
private fun MVRulerSliderPreview() {
  Box(modifier = Modifier.padding(Spacing.lg)) {
    MVRulerSlider(
      scrollState = rememberLazyListState(),
      initialValue = 5,
      itemCount = 30,
      onValueChange = {}
    )
  }
}
