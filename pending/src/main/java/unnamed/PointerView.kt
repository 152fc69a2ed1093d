/*
 * Draws marks next to a popup anchor: a triangular arrow turned to face the anchored side, and a
 * pulsing beacon dot. The positioned variants work out an offset from the anchor's position and
 * side, cache it per anchor and size, and apply it through offset as dp. Colors and beacon style
 * come from LocalNudgeTheme. BeaconPointerPositioned only computes that offset and then hands
 * drawing and clicks to BeaconPointer.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

@Composable
fun ArrowPointer(
  anchor: Anchor?,
  size: IntSize,
  modifier: Modifier,
) {
  // The triangle is drawn pointing up, so the TOP sides keep 0°, BOTTOM flips it, and LEFT and
  // RIGHT turn it a quarter. A null anchor or side also gives 0°.
  val rotation =
    when (anchor?.side) {
      AnchorSide.TOP, AnchorSide.TOP_START, AnchorSide.TOP_END -> 0f
      AnchorSide.BOTTOM, AnchorSide.BOTTOM_START, AnchorSide.BOTTOM_END -> 180f
      AnchorSide.LEFT, AnchorSide.LEFT_START, AnchorSide.LEFT_END -> 270f
      AnchorSide.RIGHT, AnchorSide.RIGHT_START, AnchorSide.RIGHT_END -> 90f
      else -> 0f
    }

  // Offset of the pointer relative to the anchored side of the popup.
  val (x, y) =
    remember(anchor, size) {
      val x: Int
      val y: Int

      val xPos = anchor?.position?.x
      val yPos = anchor?.position?.y
      // An x position wins over a y position, so when both are set the y position is ignored. For
      // example, side TOP with x = 40 and size height 100 gives the offset (40, 98).
      when {
        xPos != null -> {
          x = xPos
          y =
            when (anchor?.side) {
              AnchorSide.BOTTOM, AnchorSide.BOTTOM_START, AnchorSide.BOTTOM_END -> -10
              AnchorSide.TOP, AnchorSide.TOP_START, AnchorSide.TOP_END -> size.height - 2
              else -> 0
            }
        }

        // For example, side RIGHT with y = 30 gives the offset (-17, 30), which places the arrow
        // left of the popup.
        yPos != null -> {
          y = yPos
          x =
            when (anchor?.side) {
              AnchorSide.LEFT, AnchorSide.LEFT_START, AnchorSide.LEFT_END -> size.width - 7
              AnchorSide.RIGHT, AnchorSide.RIGHT_START, AnchorSide.RIGHT_END -> -17
              else -> 0
            }
        }

        else -> {
          x =
            0
          y =
            0
        }
      }
      IntOffset(x, y)
    }

  val nudgeTheme = LocalNudgeTheme.current
  val color = nudgeTheme.pointerColor

  Box(
    modifier.offset(x.dp, y.dp)
      .height(12.dp)
      .width(24.dp)
      .rotate(rotation),
    contentAlignment = Alignment.TopStart,
  ) {
    Canvas(
      modifier = Modifier.fillMaxSize(),
      onDraw = {
        val path =
          Path().apply {
            // The apex is at the top centre (12dp, 0), and the two base corners are 24dp down at
            // the left and right edges.
            moveTo(0f, 24.dp.toPx())
            lineTo(12.dp.toPx(), 0f)
            lineTo(24.dp.toPx(), 24.dp.toPx())
            close()
          }
        drawPath(path, color)
      },
    )
  }
}

@Composable
fun BeaconPointer(
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)?,
) {
  val nudgeTheme = LocalNudgeTheme.current
  val style = nudgeTheme.beaconStyle
  val beaconSize = style.size.dp

  // Both animations share this transition and the same 1500 ms tween, so the halo grows from 1× to
  // 4× while fading from opaque to clear in step, and then restarts.
  val infiniteTransition = rememberInfiniteTransition("BeaconPulse")
  val scale by infiniteTransition.animateFloat(
    initialValue = 1f,
    targetValue = 4f,
    animationSpec =
      infiniteRepeatable(
        animation =
          tween(
            durationMillis = 1_500,
            easing = CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f),
          ),
      ),
    label = "scale",
  )
  val alpha by infiniteTransition.animateFloat(
    initialValue = 1f,
    targetValue = 0f,
    animationSpec =
      infiniteRepeatable(
        animation =
          tween(
            durationMillis = 1_500,
            easing = CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f),
          ),
      ),
    label = "alpha",
  )

  // Pulsing halo drawn under the static beacon.
  Box(
    modifier
      .graphicsLayer {
        scaleX = scale
        scaleY = scale
        this.alpha = alpha
      }
      .size(beaconSize)
      .withPort(style.port)
      .background(color = style.color),
  )
  // This box comes after the halo, so it draws on top. It gets the same caller modifier, so any
  // offset moves both boxes together.
  Box(
    modifier
      .size(beaconSize)
      .withPort(style.port)
      .background(color = style.color)
      .conditional(onClick != null) {
        // The !! depends on conditional running this block only when onClick is non-null.
        clickable(onClick = onClick!!)
      },
  )
}

@Composable
fun BeaconPointerPositioned(
  anchor: Anchor?,
  size: IntSize,
  modifier: Modifier,
  onClick: (() -> Unit)?,
) {
  val (x, y) =
    remember(anchor, size) {
      val x: Int
      val y: Int

      val xPos = anchor?.position?.x
      val yPos = anchor?.position?.y
      // The rules match ArrowPointer but use different offsets. For example, side LEFT with y = 50
      // and width 200 gives (200, 50), and BOTTOM or RIGHT moves the beacon back by 12.
      when {
        xPos != null -> {
          x = xPos
          y =
            when (anchor?.side) {
              AnchorSide.BOTTOM, AnchorSide.BOTTOM_START, AnchorSide.BOTTOM_END -> -12
              AnchorSide.TOP, AnchorSide.TOP_START, AnchorSide.TOP_END -> size.height
              else -> 0
            }
        }

        yPos != null -> {
          y = yPos
          x =
            when (anchor?.side) {
              AnchorSide.LEFT, AnchorSide.LEFT_START, AnchorSide.LEFT_END -> size.width
              AnchorSide.RIGHT, AnchorSide.RIGHT_START, AnchorSide.RIGHT_END -> -12
              else -> 0
            }
        }

        else -> {
          x =
            0
          y =
            0
        }
      }
      IntOffset(x, y)
    }
  // The computed offset is added to the caller's modifier, so BeaconPointer applies it to both the
  // halo and the dot.
  BeaconPointer(
    modifier.offset(x.dp, y.dp),
    onClick,
  )
}
