package com.obdavex.mva.core.compose.extensions

import android.graphics.Rect
import androidx.annotation.FloatRange
import androidx.annotation.StringRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.polar
import com.obdavex.mva.core.compose.purpleSet
import kotlinx.coroutines.delay

/**
 * Adjust width to fill specific percent of screen width dp
 */
@Composable
fun Modifier.fillScreenWidth(@FloatRange(from = 0.0, to = 1.0) percent: Float): Modifier {
  // A 400dp screen with percent 0.5 gives a 200dp width.
  val screenWidth = LocalConfiguration.current.screenWidthDp.dp
  return this.then(Modifier.width(screenWidth * percent))
}

/**
 * Picks a screen width percent based upon the device screen size
 */
@Composable
fun Modifier.adaptiveFillScreenWidth(
  defaultPercent: Float,
  mediumScreenPercent: Float,
  largeScreenPercent: Float,
): Modifier {
  val percent = when {
    // Checked in order, so small wins over medium if both are true; anything else uses the large
    // percent.
    ComposeLayoutHelper.isSmallScreenSize -> defaultPercent
    ComposeLayoutHelper.isMediumScreenSize -> mediumScreenPercent
    else -> largeScreenPercent
  }
  return this.then(Modifier.fillScreenWidth(percent))
}

/**
 * Limits height to a fraction of the content's full measured height
 */
fun Modifier.animatedHeightFraction(fraction: Float) = composed {
  val maxHeight = remember { mutableIntStateOf(0) }
  layout { measurable, constraints ->
    val infiniteConstraints =
      constraints.copy(maxHeight = Constraints.Infinity)
    // Queries the max intrinsic height first to learn the content's full height, whatever the parent
    // allows.
    maxHeight.intValue = measurable.maxIntrinsicHeight(infiniteConstraints.maxWidth)
    // coerceIn keeps the result within 0 to the full height even when fraction is outside 0 to 1;
    // fraction 0.5 of a 400px child gives 200px.
    val animatedHeight =
      (fraction * maxHeight.intValue).toInt().coerceIn(0, maxHeight.intValue)
    // The measure caps the height at the fraction, so the content is cut to that height.
    val placeable = measurable.measure(constraints.copy(maxHeight = animatedHeight))
    layout(placeable.width, placeable.height) {
      placeable.place(0, 0)
    }
  }
}

/**
 * Easily add modifier to specify test tag on UI Test
 */
@Composable
fun Modifier.testTag(@StringRes tag: Int): Modifier =
  this.then(Modifier.testTag(stringResource(tag)))

/**
 * Height mirror another view's max height
 */
fun Modifier.syncMaxHeight(minHeight: MutableState<Dp?>) = composed {
  val density = LocalDensity.current
  onSizeChanged {
    val thisHeight = with(density) { it.height.toDp() }
    // The shared size only ever grows, so every view using the same state takes the largest size
    // seen; null counts as 0.
    if (thisHeight > (minHeight.value ?: 0.dp)) {
      minHeight.value = thisHeight
    }
  }.defaultMinSize(minHeight = minHeight.value ?: Dp.Unspecified)
}

/**
 * Width mirror another view's max width
 */
fun Modifier.syncMaxWidth(minWidth: MutableState<Dp?>) = composed {
  val density = LocalDensity.current
  onSizeChanged {
    val thisWidth = with(density) { it.width.toDp() }
    if (thisWidth > (minWidth.value ?: 0.dp)) {
      minWidth.value = thisWidth
    }
  }.defaultMinSize(minWidth = minWidth.value ?: Dp.Unspecified)
}

/**
 * Use to extend another modifier to easily enhance it's utility
 */
fun Modifier.plus(modifier: Modifier) = then(modifier)

/**
 * Conditionally add provided modifier to this view
 */
@Composable
fun Modifier.conditional(
  shouldApply: Boolean,
  modifierElse: (@Composable (Modifier.() -> Modifier))? = null,
  modifier: @Composable (Modifier.() -> Modifier),
): Modifier {
  // shouldApply takes priority over modifierElse; with neither, this is returned unchanged.
  return if (shouldApply) {
    this.then(Modifier.modifier())
  } else if (modifierElse != null) {
    this.then(Modifier.modifierElse())
  } else {
    this
  }
}

/**
 * If a clickable modifier already existing within this modifier, this allow to consume the click
 * so it doesn't pass on to say, textSelectable.
 */
fun Modifier.gesturesDisabled(disabled: Boolean = true) = if (disabled) {
  pointerInput(Unit) {
    awaitPointerEventScope {
      // Loops until the pointer input is cancelled, when the modifier leaves composition.
      while (true) {
        // The Initial pass reaches this modifier before its children, so consuming here keeps
        // every pointer event from them.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        event.changes.forEach { it.consume() }
      }
    }
  }
} else {
  this
}

/**
 * Widens the max width constraint by [spacing] and guards against negative constraint values.
 */
fun Modifier.compensatedLayout(spacing: Dp = Spacing.lg) = this.then(
  object : LayoutModifier {
    override fun MeasureScope.measure(
      measurable: Measurable,
      constraints: Constraints,
    ): MeasureResult {
      // Sometimes the calculated Constrains have negative values, so this is just a basic guard check
      // And compensate to the parent's width
      return try {
        // Long arithmetic keeps an unbounded maxWidth (Int.MAX_VALUE) from overflowing; maxWidth
        // 300px plus 24px of spacing gives 324px, and an unbounded width stays at Int.MAX_VALUE.
        val compensationPx = spacing.toPx().toInt()
        // Negative minimums become 0, and maxHeight is raised to at least the clamped minHeight so
        // max is never below min.
        val safeConstraints = Constraints(
          minWidth = constraints.minWidth.coerceAtLeast(0),
          maxWidth = (constraints.maxWidth.toLong() + compensationPx)
            .coerceIn(0L, Int.MAX_VALUE.toLong()).toInt(),
          minHeight = constraints.minHeight.coerceAtLeast(0),
          maxHeight = constraints.maxHeight.coerceAtLeast(constraints.minHeight.coerceAtLeast(0)),
        )

        // Measure the child with adjusted constraints
        val placeable = measurable.measure(safeConstraints)

        // Compute size, ensuring non-negative dimensions
        val width = placeable.width.coerceAtLeast(0)
        val height = placeable.height.coerceAtLeast(0)

        layout(width, height) {
          placeable.place(0, 0)
        }
      } catch (e: IllegalStateException) {
        // Any IllegalStateException from measuring lays this out at zero size instead of crashing.
        e.printStackTrace()
        layout(0, 0) {}
      }
    }
  },
)

/**
 * Add a drawBehind highlight everytime a key is changed
 */
@Composable
fun Modifier.highlight(
  key: String?,
  padding: Dp = 20.dp,
  alpha: Float = 0.3F,
  duration: Int = 3000,
  color: Color = MaterialTheme.colorScheme.purpleSet,
) = composed {
  val animation = remember { Animatable(0f) }
  // Saveable, so a key already shown does not replay after the state is restored; a null key never
  // highlights.
  val lastKey = rememberSaveable { mutableStateOf<String?>(null) }
  // The duration is split into thirds: 3000ms gives 1000ms fade in, 1000ms hold, 1000ms fade out.
  val phaseDuration = duration / 3
  LaunchedEffect(key) {
    if (key == null || key == lastKey.value) return@LaunchedEffect
    lastKey.value = key
    animation.animateTo(
      targetValue = 1f,
      animationSpec = tween(durationMillis = phaseDuration),
    )
    delay(phaseDuration.toLong())
    animation.animateTo(
      targetValue = 0f,
      animationSpec = tween(durationMillis = phaseDuration),
    )
  }

  Modifier.drawBehind {
    // Nothing is drawn while idle at alpha 0.
    if (animation.value == 0f) return@drawBehind
    // The rect extends by padding above and below the content, and peaks at alpha times the given
    // alpha (0.3 by default).
    drawRect(
      color = color.copy(alpha = animation.value.times(alpha)),
      topLeft = Offset(0f, -padding.toPx()),
      size = this.size.copy(height = this.size.height + (padding.toPx() * 2)),
    )
  }
}

/**
 * Adds a shimmer animation effect.
 */
fun Modifier.shimmerEffect(cornerRadius: Dp = 0.dp) = composed {
  // Stays IntSize.Zero until first positioned, so the gradient has zero width until then.
  val size = remember { mutableStateOf(IntSize.Zero) }
  val transition = rememberInfiniteTransition(label = "InfiniteTransition")
  // Sweeps from two widths left to two widths right, once per second, repeating forever.
  val startOffsetX by transition.animateFloat(
    initialValue = -2 * size.value.width.toFloat(),
    targetValue = 2 * size.value.width.toFloat(),
    animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1000)),
    label = "FloatAnimation",
  )

  background(
    brush = Brush.linearGradient(
      colors = listOf(
        MaterialTheme.colorScheme.box,
        MaterialTheme.colorScheme.polar,
        MaterialTheme.colorScheme.box,
      ),
      start = Offset(startOffsetX, 0f),
      end = Offset(x = startOffsetX + size.value.width, y = size.value.height.toFloat()),
    ),
    shape = RoundedCornerShape(cornerRadius),
  ).onGloballyPositioned {
    size.value = it.size
  }
}

/**
 * Hides the software keyboard when a scroll starts while the keyboard is showing
 */
@OptIn(ExperimentalLayoutApi::class)
fun Modifier.hideKeyboardOnScroll(state: ScrollableState) = composed {
  val keyboardController = LocalSoftwareKeyboardController.current
  val isKeyboardVisible = WindowInsets.isImeVisible
  val isScrolling = state.isScrollInProgress
  // Keyed on the scroll flag, so this runs when a scroll starts and when it stops; only a start
  // hides the keyboard.
  LaunchedEffect(isScrolling) {
    if (state.isScrollInProgress && isKeyboardVisible) {
      keyboardController?.hide()
    }
  }
  this
}

/**
 * Reports whether the composable lies fully inside the view's visible area each time it is positioned.
 */
@Composable
fun Modifier.visibleOnScreen(
  onVisible: (Boolean) -> Unit,
): Modifier {
  val view = LocalView.current
  return composed {
    onGloballyPositioned { childCoordinates ->
      val windowVisibleRectInWindow = Rect()
      val childBounds = childCoordinates.boundsInWindow()
      // Only full containment counts; a partly clipped or detached node reports false.
      onVisible(
        childCoordinates.isAttached &&
          view.getGlobalVisibleRect(windowVisibleRectInWindow) &&
          windowVisibleRectInWindow.top <= childBounds.top &&
          windowVisibleRectInWindow.left <= childBounds.left &&
          windowVisibleRectInWindow.right >= childBounds.right &&
          windowVisibleRectInWindow.bottom >= childBounds.bottom,
      )
    }
  }
}

/**
 * Clickable without any indication
 */
fun Modifier.noRippleClickable(onClick: () -> Unit) = composed {
  // The remembered interaction source stays the same across recompositions, and a null indication
  // shows no ripple.
  clickable(
    interactionSource = remember { MutableInteractionSource() },
    indication = null,
    onClick = { onClick() },
  )
}
