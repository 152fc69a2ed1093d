package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.toSize
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.polar

/**
 * One shimmer gradient shared by the placeholders of a row. The gradient is laid out in window
 * coordinates over the area reported by [modifier], so neighbouring placeholders show one
 * continuous sweep.
 */
@Stable
class BrushHolder(
    private val colors: List<Color>,
    private val enabled: Boolean,
) {
    /** Placeholders now composed with this holder; the sweep runs only while it is above zero. */
    val activeCount = mutableIntStateOf(0)

    internal val progress = mutableFloatStateOf(0f)

    private var area by mutableStateOf(Rect.Zero)

    /** Reports the window area the gradient spans; put it on the row holding the placeholders. */
    val modifier: Modifier = Modifier.onGloballyPositioned {
        area = Rect(it.positionInWindow(), it.size.toSize())
    }

    /**
     * The brush for a placeholder at [itemBounds] (window coordinates). Disabled, it is the flat
     * base color; otherwise a highlight band, half the area wide, moves from left of the area to
     * right of it as progress goes from 0 to 1.
     */
    internal fun brush(itemBounds: Rect): Brush {
        if (!enabled) return SolidColor(colors.first())
        val bounds = if (area.width > 0f) area else itemBounds
        val band = bounds.width / 2f
        val centre = bounds.left - band + progress.floatValue * (bounds.width + 2 * band)
        return Brush.linearGradient(
            colors = colors,
            start = Offset(centre - band, bounds.top),
            end = Offset(centre + band, bounds.top),
        )
    }
}

/**
 * Remembers a [BrushHolder]. When [enabled] and [animated], the gradient sweeps once a second
 * while at least one placeholder uses it. [colors] null uses the theme's box and polar colors.
 */
@Composable
fun rememberShimmerBrush(enabled: Boolean, animated: Boolean, colors: List<Color>?): BrushHolder {
    val scheme = MaterialTheme.colorScheme
    val shimmerColors = colors ?: listOf(scheme.box, scheme.polar, scheme.box)
    val holder = remember(shimmerColors, enabled) { BrushHolder(shimmerColors, enabled) }
    if (enabled && animated && holder.activeCount.intValue > 0) {
        LaunchedEffect(holder) {
            animate(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing)),
            ) { value, _ ->
                holder.progress.floatValue = value
            }
        }
    }
    return holder
}

/**
 * While [enabled], clips to a rounded rectangle of [cornerRadius] and paints [holder]'s gradient
 * over the content, so the content is hidden behind the shimmer.
 */
fun Modifier.shimmerWith(holder: BrushHolder, cornerRadius: Dp, enabled: Boolean): Modifier =
    if (!enabled) {
        this
    } else {
        composed {
            DisposableEffect(holder) {
                holder.activeCount.intValue += 1
                onDispose { holder.activeCount.intValue -= 1 }
            }
            var position by remember { mutableStateOf(Offset.Zero) }
            onGloballyPositioned { position = it.positionInWindow() }
                .clip(RoundedCornerShape(cornerRadius))
                .drawWithContent {
                    drawContent()
                    val itemBounds = Rect(position, size)
                    // The brush is in window coordinates, so draw in them and cover this item only.
                    translate(-position.x, -position.y) {
                        drawRect(brush = holder.brush(itemBounds), topLeft = position, size = size)
                    }
                }
        }
    }

/** Receivers whose content can turn a modifier into a shimmering placeholder. */
interface ShimmerModifiers {
    fun Modifier.shimmer(size: Dp, enabled: Boolean = true): Modifier
}

/** A layout scope whose children can shimmer. */
interface ShimmerScope : ShimmerModifiers
