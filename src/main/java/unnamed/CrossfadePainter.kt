/*
 * Draws a timed crossfade between two painters while acting as a single painter itself. The clock
 * starts on the first draw. Each draw computes the elapsed fraction, draws both painters scaled by
 * the content scale and centred, and bumps a state counter so that another frame is drawn. Once
 * the fraction reaches one, the start painter is dropped and later draws show only the end
 * painter. Alpha and colour filter are held in state and applied to both children by this painter.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import kotlin.math.max

/**
 * Fades from [startPainter] to [endPainter] over [durationMillis].
 * With [reverseFade] the start painter fades out while the end painter fades in.
 */
class CrossfadePainter(
    startPainter: Painter?,
    endPainter: Painter?,
    private val contentScale: ContentScale,
    private val durationMillis: Int,
    private val reverseFade: Boolean
) : Painter() {
    private var startPainter: Painter? = startPainter

    private val endPainter: Painter? = endPainter

    private var hasFinished = false
    private var frameCount = mutableIntStateOf(0)

    /**
     * Uses the larger width and the larger height of the two painters, treating a missing painter
     * as zero size; if either size is unspecified, the result is unspecified.
     */
    override val intrinsicSize: Size
        get() {
            val a = startPainter?.intrinsicSize ?: Size.Zero
            val b = endPainter?.intrinsicSize ?: Size.Zero
            return if (a.isSpecified && b.isSpecified) {
                Size(max(a.width, b.width), max(a.height, b.height))
            } else Size.Unspecified
        }

    private var startTime = -1L

    /**
     * Null or invisible painters are skipped. The painter is scaled by the content scale and
     * centred: a 200 by 100 destination with a 100 by 100 scaled source gives dx 50 and dy 0.
     */
    private fun DrawScope.drawPainter(painter: Painter?, alpha: Float) {
        if (painter == null || alpha <= 0f)
            return
        val dstSize = this.size
        val srcSize = let {
            val intrinsic = painter.intrinsicSize
            if (intrinsic == Size.Unspecified || intrinsic.isEmpty()
                || dstSize == Size.Unspecified || dstSize.isEmpty()
            ) {
                dstSize
            } else {
                intrinsic * contentScale.computeScaleFactor(intrinsic, dstSize)
            }
        }

        // Without a usable destination size there is nothing to centre in, so the painter draws at
        // the fallback size with no inset.
        if (dstSize == Size.Unspecified || dstSize.isEmpty()) {
            with(painter) {
                draw(
                    size = srcSize,
                    alpha = alpha,
                    colorFilter = colorFilter.value
                )
            }
            return
        }


        val dx = (dstSize.width - srcSize.width) / 2
        val dy = (dstSize.height - srcSize.height) / 2

        // The inset moves the origin to the centred position; a source larger than the destination
        // gives negative insets that reach past the bounds.
        drawContext.transform.inset(dx, dy, dx, dy)
        with(painter) {
            draw(
                size = srcSize,
                alpha = alpha,
                colorFilter = colorFilter.value
            )
        }
        // The inset is undone so that later drawing in the same scope is not shifted.
        drawContext.transform.inset(-dx, -dy, -dx, -dy)
    }

    private var alpha = mutableFloatStateOf(1f)

    /**
     * Returning true tells Compose that this painter applies alpha itself, here by scaling the
     * alpha of both children.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha.floatValue = alpha
        return true
    }


    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter.value = colorFilter
        return true
    }

    private var colorFilter = mutableStateOf<ColorFilter?>(null)

    /**
     * With a 300 ms duration, full alpha and 150 ms elapsed, the fraction is 0.5, so the end
     * painter draws at 0.5 and the start painter at 0.5 with reverseFade, or at 1 without it.
     */
    override fun DrawScope.onDraw() {
        if (hasFinished)
            drawPainter(endPainter, alpha.floatValue)
        else {
            val current = SystemClock.uptimeMillis()
            // The clock starts at the first drawn frame, not at construction, so a painter built
            // early still shows the full fade.
            if (startTime == -1L)
                startTime = current
            val fraction = ((current - startTime).toFloat() / durationMillis).coerceIn(0f, 1f)
            val bAlpha = fraction * alpha.floatValue
            val aAlpha = if (reverseFade) alpha.floatValue - bAlpha else alpha.floatValue
            hasFinished = fraction >= 1f
            drawPainter(startPainter, aAlpha)
            drawPainter(endPainter, bAlpha)
            if (hasFinished)
                // the start painter is no longer drawn once the fade is complete
                startPainter = null
            else
                // changing the state invalidates the draw so the next frame is drawn
                frameCount.intValue = frameCount.intValue + 1
        }
    }
}
