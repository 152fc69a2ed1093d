/*
 * Builds Compose vector paths piece by piece. The start helpers create a fresh PathBuilder with a
 * moveTo and its first segments. The other path helpers append absolute or relative line commands
 * to a builder the caller passes in, and the closing ones end the subpath and return every node
 * the builder holds so far. Two retry loops wrap compare-and-set on an atomic reference and on a
 * field updater. Small helpers append values to strings, fetch a drawable and fold a hash.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import androidx.savedstate.SavedStateReader
import androidx.savedstate.read
import com.bugsnag.android.performance.internal.DefaultAttributes
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

object CssShadowAppender {

    /**
     * For example (0, 0, 10, 12, 5) gives moveTo(0,0), a horizontal line to (10,0), then a line to
     * (12,5); the still-open builder is returned for further segments.
     */
    fun startHorizontalLinePath(x1: Float, x2: Float, x3: Float, x4: Float, x5: Float): PathBuilder =
        PathBuilder().apply {
            moveTo(x1, x2)
            horizontalLineTo(x3)
            lineTo(x4, x5)
        }

    /**
     * From a current point (2,3), arguments (4, 1, 5, 0) go right to (6,3), diagonally to (7,8),
     * horizontally to x = 0 at (0,8), then close back to the subpath start.
     */
    fun closeDiagonalStep(builder: PathBuilder, x1: Float, x2: Float, x3: Float, x4: Float) {
        builder.horizontalLineToRelative(x1)
        builder.lineToRelative(x2, x3)
        builder.horizontalLineTo(x4)
        builder.close()
    }

    /**
     * Both follow-up segments are offsets, so (1, 1, 4, 2) ends at (3,5).
     */
    fun startVerticalRelativePath(x1: Float, x2: Float, x3: Float, x4: Float): PathBuilder =
        PathBuilder().apply {
            moveTo(x1, x2)
            verticalLineToRelative(x3)
            horizontalLineToRelative(x4)
        }

    fun verticalLineSegments(builder: PathBuilder, x1: Float, x2: Float, x3: Float, x4: Float) {
        builder.horizontalLineTo(x1)
        builder.verticalLineToRelative(x2)
        builder.horizontalLineTo(x3)
        builder.verticalLineTo(x4)
    }

    /**
     * The returned list is builder.nodes, so it also holds every node added to this builder before
     * the call, not just these five.
     */
    fun closedStepNodesRelative(
        builder: PathBuilder,
        x1: Float,
        x2: Float,
        x3: Float,
        x4: Float,
    ): List<PathNode> {
        builder.verticalLineToRelative(x1)
        builder.horizontalLineToRelative(x2)
        builder.verticalLineToRelative(x3)
        builder.horizontalLineTo(x4)
        builder.close()
        return builder.nodes
    }

    fun startVerticalPathAbs(
        x1: Float,
        x2: Float,
        x3: Float,
        x4: Float,
        x5: Float,
    ): PathBuilder =
        PathBuilder().apply {
            moveTo(x1, x2)
            verticalLineTo(x3)
            horizontalLineToRelative(x4)
            verticalLineTo(x5)
        }

    /**
     * Going by the calls, the first two steps are absolute; only the last one is an offset from
     * the point reached at y = x3.
     */
    fun stepPathRelative(builder: PathBuilder, x1: Float, x2: Float, x3: Float, x4: Float) {
        builder.lineTo(x1, x2)
        builder.verticalLineTo(x3)
        builder.horizontalLineToRelative(x4)
    }

    // Retries the swap for as long as the reference still holds [expected].
    fun compareAndSetLoop(reference: AtomicReference<DefaultAttributes>, expected: DefaultAttributes, updated: DefaultAttributes): Boolean {
        // The loop ends with true on a successful swap and with false when get() returns a
        // different object by identity, so a value equal but not identical to [expected] counts as
        // changed.
        while (true) {
            if (reference.compareAndSet(expected, updated)) return true
            if (reference.get() !== expected) return false
        }
    }

    fun savedStateReader(
        bundle: Bundle,
        key: String,
        primaryHint: String,
        secondaryHint: String,
        source: Bundle,
    ): SavedStateReader {
        // The read block returns its own receiver, so the result is the reader over [source];
        // [bundle], [key] and the two hints take no part.
        return source.read { this }
    }

    fun appendDp(builder: StringBuilder, suffix: String, value: Float) {
        // Dp prints its value followed by ".dp", so value 4f with suffix ";" appends "4.0.dp;".
        builder.append(Dp(value).toString())
        builder.append(suffix)
    }

    /**
     * Builds a new string and leaves [current] as it is: ("w=", 1.5f) gives "w=1.5".
     */
    fun appendFloatTo(value: Float, current: String): String = StringBuilder(current).append(value).toString()

    fun appendThrowableTo(current: String, throwable: Throwable): String = StringBuilder(current).append(throwable).toString()

    fun closeLineRelative(builder: PathBuilder, x1: Float, x2: Float): List<PathNode> {
        builder.lineToRelative(x1, x2)
        builder.close()
        return builder.nodes
    }

    fun stepLineRelative(builder: PathBuilder, x1: Float, x2: Float, x3: Float, x4: Float) {
        builder.horizontalLineToRelative(x1)
        builder.lineToRelative(x2, x3)
        builder.verticalLineToRelative(x4)
    }

    fun stepVerticalPathRelative(builder: PathBuilder, x1: Float, x2: Float, x3: Float, x4: Float) {
        builder.horizontalLineTo(x1)
        builder.verticalLineToRelative(x2)
        builder.horizontalLineToRelative(x3)
        builder.verticalLineToRelative(x4)
    }

    fun closeVerticalLine(builder: PathBuilder, x1: Float): List<PathNode> {
        builder.verticalLineTo(x1)
        builder.close()
        return builder.nodes
    }

    fun closeZigzagLine(builder: PathBuilder, x1: Float, x2: Float, x3: Float) {
        builder.lineTo(x1, x2)
        builder.horizontalLineToRelative(x3)
        builder.close()
    }

    fun getNonNullDrawable(context: Context, primaryMessage: String, secondaryContext: Context, resId: Int): Drawable {
        // Only [secondaryContext] resolves the resource; a null result from getDrawable makes !!
        // throw NullPointerException.
        return ContextCompat.getDrawable(secondaryContext, resId)!!
    }

    // Retries the swap for as long as the field of [instance] still holds [expected].
    fun compareAndSetFieldLoop(updater: AtomicReferenceFieldUpdater<us1, wwh>, instance: us1, expected: wwh, updated: wwh): Boolean {
        while (true) {
            if (updater.compareAndSet(instance, expected, updated)) return true
            // As in compareAndSetLoop, the loop repeats only while the field still holds
            // [expected] by identity.
            if (updater.get(instance) !== expected) return false
        }
    }

    fun stepPathLineRelative(builder: PathBuilder, x1: Float, x2: Float, x3: Float, x4: Float) {
        builder.lineToRelative(x1, x2)
        builder.verticalLineTo(x3)
        builder.horizontalLineToRelative(x4)
    }

    fun lineStepHorizontal(builder: PathBuilder, x1: Float, x2: Float, x3: Float, x4: Float) {
        builder.lineTo(x1, x2)
        builder.horizontalLineTo(x3)
        builder.verticalLineTo(x4)
    }

    fun stepRectangleOpen(builder: PathBuilder, x1: Float, x2: Float, x3: Float, x4: Float) {
        builder.verticalLineTo(x1)
        builder.horizontalLineToRelative(x2)
        builder.verticalLineToRelative(x3)
        builder.horizontalLineToRelative(x4)
    }

    fun closedVerticalDiagonalNodes(
        builder: PathBuilder,
        x1: Float,
        x2: Float,
        x3: Float,
        x4: Float,
    ): List<PathNode> {
        builder.verticalLineToRelative(x1)
        builder.lineToRelative(x2, x3)
        builder.verticalLineTo(x4)
        builder.close()
        return builder.nodes
    }

    fun relativeStepLine(builder: PathBuilder, x1: Float, x2: Float, x3: Float, x4: Float) {
        builder.horizontalLineToRelative(x1)
        builder.lineTo(x2, x3)
        builder.verticalLineTo(x4)
    }

    fun closeMoveVertical(builder: PathBuilder, x1: Float, x2: Float, x3: Float) {
        builder.lineTo(x1, x2)
        builder.verticalLineTo(x3)
        builder.close()
    }

    fun stepRectangleClosed(builder: PathBuilder, x1: Float, x2: Float, x3: Float, x4: Float) {
        builder.lineTo(x1, x2)
        builder.verticalLineTo(x3)
        builder.horizontalLineTo(x4)
    }

    fun stepRectangleLeft(builder: PathBuilder, x1: Float, x2: Float, x3: Float, x4: Float) {
        builder.verticalLineToRelative(x1)
        builder.horizontalLineToRelative(x2)
        builder.verticalLineToRelative(x3)
        builder.horizontalLineTo(x4)
    }

    fun stepRectangleAbs(builder: PathBuilder, x1: Float, x2: Float, x3: Float, x4: Float) {
        builder.horizontalLineToRelative(x1)
        builder.verticalLineTo(x2)
        builder.lineTo(x3, x4)
        builder.close()
    }

    fun closeStepVertical(builder: PathBuilder, x1: Float, x2: Float, x3: Float, x4: Float) {
        builder.verticalLineToRelative(x1)
        builder.horizontalLineToRelative(x2)
        builder.verticalLineTo(x3)
        builder.horizontalLineTo(x4)
        builder.close()
    }

    /**
     * Plain Int arithmetic wraps on overflow; a style hash of 5, currentHash 2 and multiplier 31
     * give 217.
     */
    fun combineStyleHash(style: dqj, currentHash: Int, multiplier: Int): Int = (style.hashCode() + currentHash) * multiplier
}
