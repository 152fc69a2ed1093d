/*
 * Helpers that add fixed sequences of line commands to a Compose PathBuilder, or start a new
 * builder with moveTo. A Relative call moves by an offset from the current pen position, while a
 * plain call sets an absolute coordinate. Functions returning List<PathNode> close the subpath and
 * return every node built so far. Several parameter names do not match how the argument is used,
 * so go by the call each argument reaches. The file also holds two hash combiners, a factory for a
 * check-failure exception, and a compare-and-set loop on an AtomicReference.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.bugsnag.android.performance.internal.metrics.LinkedMetricsSnapshot
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Intrinsics

/**
 * With the pen at (0,0), the arguments (2,3,5,1) trace (2,0), then (2,3), then (5,3), then (5,4).
 * The third value is an absolute x; the others are offsets.
 */
fun appendStairUp(builder: PathBuilder, deltaX1: Float, deltaY1: Float, deltaX2: Float, deltaY2: Float): Unit {
    builder.horizontalLineToRelative(dx = deltaX1)
    builder.verticalLineToRelative(dy = deltaY1)
    builder.horizontalLineTo(x = deltaX2)
    builder.verticalLineToRelative(dy = deltaY2)
    return Unit
}

/**
 * close ends the current subpath before moveTo starts a new one. The third argument is a vertical
 * offset and the fourth an absolute x.
 */
fun appendClosedStepDown(builder: PathBuilder, deltaX1: Float, deltaY1: Float, deltaX2: Float, deltaY2: Float): Unit {
    builder.close()
    builder.moveTo(x = deltaX1, y = deltaY1)
    builder.verticalLineToRelative(dy = deltaX2)
    builder.horizontalLineTo(x = deltaY2)
    return Unit
}

/**
 * The first and third arguments are vertical offsets, the second an absolute x, and the fourth a
 * horizontal offset.
 */
fun appendStairDownRelative(builder: PathBuilder, deltaY1: Float, deltaX1: Float, deltaY2: Float, deltaX2: Float): Unit {
    builder.verticalLineToRelative(dy = deltaY1)
    builder.horizontalLineTo(x = deltaX1)
    builder.verticalLineToRelative(dy = deltaY2)
    builder.horizontalLineToRelative(dx = deltaX2)
    return Unit
}

/**
 * All four segments are relative, so the shape depends on where the pen starts. close then joins
 * back to the subpath's start.
 */
fun appendClosedStairRelative(builder: PathBuilder, deltaY1: Float, deltaX1: Float, deltaY2: Float, deltaX2: Float): Unit {
    builder.verticalLineToRelative(dy = deltaY1)
    builder.horizontalLineToRelative(dx = deltaX1)
    builder.verticalLineToRelative(dy = deltaY2)
    builder.horizontalLineToRelative(dx = deltaX2)
    builder.close()
    return Unit
}

/**
 * The result is (hashCode + prime) * multiplier in Int arithmetic, which wraps on overflow. For
 * example, hashCode 10, prime 31 and multiplier 7 give 287.
 */
fun hashDateCombined(date: Date, prime: Int, multiplier: Int): Int {
    return (date.hashCode() + prime) * multiplier
}

/**
 * This is the same formula applied to the map's hashCode. An empty map hashes to 0, so the result
 * is prime * multiplier.
 */
fun hashMapCombined(source: Map<*, *>, prime: Int, multiplier: Int): Int {
    return (source.hashCode() + prime) * multiplier
}

fun startHorizontalPath(startX: Float, startY: Float, length: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x = startX, y = startY)
    builder.horizontalLineToRelative(dx = length)
    return builder
}

/**
 * The two moves combine into one start point. For example, (1,2) then a relative move of (3,4)
 * leaves the pen at (4,6).
 */
fun startRelativeMovePath(moveX: Float, moveY: Float, relX: Float, relY: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x = moveX, y = moveY)
    builder.moveToRelative(dx = relX, dy = relY)
    return builder
}

/**
 * Here width is used as an absolute y, height as a horizontal offset, and strokeWidth as a
 * vertical offset.
 */
fun startVerticalElbowPath(x: Float, y: Float, width: Float, height: Float, strokeWidth: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x = x, y = y)
    builder.verticalLineTo(y = width)
    builder.horizontalLineToRelative(dx = height)
    builder.verticalLineToRelative(dy = strokeWidth)
    return builder
}

/**
 * If reader or customScalarAdapters is null, this throws immediately, naming the parameter with
 * the given string. Otherwise it returns the exception without throwing it, so the caller must
 * throw it.
 */
fun newCheckFailure(reader: oka?, readerName: String, customScalarAdapters: n94?, adaptersName: String, message: String): IllegalStateException {
    Intrinsics.checkNotNullParameter(reader, readerName)
    Intrinsics.checkNotNullParameter(customScalarAdapters, adaptersName)
    return IllegalStateException(message)
}

/**
 * The returned list holds every node in the builder, not just the two added here.
 */
fun closeHorizontalPathNodes(builder: PathBuilder, width: Float): List<PathNode> {
    builder.horizontalLineToRelative(dx = width)
    builder.close()
    return builder.nodes
}

/**
 * Here x is a vertical offset, y a horizontal offset, and (width, height) the absolute target of
 * the final line.
 */
fun closeTrianglePathNodes(builder: PathBuilder, x: Float, y: Float, width: Float, height: Float): List<PathNode> {
    builder.verticalLineToRelative(dy = x)
    builder.horizontalLineToRelative(dx = y)
    builder.lineTo(x = width, y = height)
    builder.close()
    return builder.nodes
}

fun appendElbowSegment(builder: PathBuilder, startX: Float, startY: Float, endX: Float): Unit {
    builder.horizontalLineToRelative(dx = startX)
    builder.verticalLineTo(y = startY)
    builder.horizontalLineToRelative(dx = endX)
    return Unit
}

fun appendStepSegmentPair(builder: PathBuilder, startX: Float, deltaY: Float, width: Float, height: Float): Unit {
    builder.horizontalLineTo(x = startX)
    builder.verticalLineToRelative(dy = deltaY)
    builder.horizontalLineToRelative(dx = width)
    builder.verticalLineTo(y = height)
    return Unit
}

/**
 * The loop retries only while the stored reference is still identical to expected, which covers a
 * spurious compareAndSet failure. It returns false as soon as another value has been stored.
 */
fun compareAndSetSnapshot(delegate: AtomicReference<LinkedMetricsSnapshot?>, expected: LinkedMetricsSnapshot?, update: LinkedMetricsSnapshot?): Boolean {
    do {
        if (delegate.compareAndSet(expected, update)) {
            return true
        }
    } while (delegate.get() === expected)
    return false
}

fun startVerticalPath(startX: Float, startY: Float, deltaY: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x = startX, y = startY)
    builder.verticalLineToRelative(dy = deltaY)
    return builder
}

fun startLinePath(startX: Float, startY: Float, endX: Float, endY: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x = startX, y = startY)
    builder.lineTo(x = endX, y = endY)
    return builder
}

/**
 * length is used as an absolute y, not as a distance.
 */
fun startVerticalLinePath(startX: Float, startY: Float, length: Float, targetX: Float, targetY: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x = startX, y = startY)
    builder.verticalLineTo(y = length)
    builder.lineTo(x = targetX, y = targetY)
    return builder
}

/**
 * All four segments are relative, including the ones whose parameters are named startX and endX.
 */
fun closeRectanglePathNodes(builder: PathBuilder, width: Float, deltaY: Float, startX: Float, endX: Float): List<PathNode> {
    builder.horizontalLineToRelative(dx = width)
    builder.verticalLineToRelative(dy = deltaY)
    builder.horizontalLineToRelative(dx = startX)
    builder.verticalLineToRelative(dy = endX)
    builder.close()
    return builder.nodes
}

/**
 * The current subpath is closed first, so the move and line after it start a separate subpath.
 */
fun closeMoveStepPath(builder: PathBuilder, endX: Float, endY: Float, elbowX: Float): Unit {
    builder.close()
    builder.moveTo(x = endX, y = endY)
    builder.horizontalLineToRelative(dx = elbowX)
    return Unit
}

fun appendLineStepPath(builder: PathBuilder, targetX: Float, targetY: Float, deltaY: Float, width: Float): Unit {
    builder.lineTo(x = targetX, y = targetY)
    builder.verticalLineToRelative(dy = deltaY)
    builder.horizontalLineToRelative(dx = width)
    return Unit
}

fun appendAlternatingSteps(builder: PathBuilder, deltaX1: Float, startY: Float, deltaX2: Float, endY: Float): Unit {
    builder.horizontalLineToRelative(dx = deltaX1)
    builder.verticalLineTo(y = startY)
    builder.horizontalLineToRelative(dx = deltaX2)
    builder.verticalLineTo(y = endY)
    return Unit
}

fun appendHorizontalAlternate(builder: PathBuilder, startX: Float, deltaY: Float, endX: Float, endY: Float): Unit {
    builder.horizontalLineTo(x = startX)
    builder.verticalLineToRelative(dy = deltaY)
    builder.horizontalLineTo(x = endX)
    builder.verticalLineToRelative(dy = endY)
    return Unit
}

fun appendRelativeAlternate(builder: PathBuilder, deltaX1: Float, startY: Float, endX: Float, deltaY: Float): Unit {
    builder.horizontalLineToRelative(dx = deltaX1)
    builder.verticalLineTo(y = startY)
    builder.horizontalLineTo(x = endX)
    builder.verticalLineToRelative(dy = deltaY)
    return Unit
}

fun appendAlternateSegments(builder: PathBuilder, deltaX1: Float, startY: Float, deltaX2: Float, deltaY: Float): Unit {
    builder.horizontalLineToRelative(dx = deltaX1)
    builder.verticalLineTo(y = startY)
    builder.horizontalLineToRelative(dx = deltaX2)
    builder.verticalLineToRelative(dy = deltaY)
    return Unit
}

/**
 * The arguments pair as points (endX, startX) and (endY, startY), each reached with an absolute
 * line.
 */
fun closeLinePathNodes(builder: PathBuilder, endX: Float, startX: Float, endY: Float, startY: Float): List<PathNode> {
    builder.lineTo(x = endX, y = startX)
    builder.lineTo(x = endY, y = startY)
    builder.close()
    return builder.nodes
}

fun appendRelativeRectangle(builder: PathBuilder, width: Float, deltaY: Float, startX: Float, endY: Float): Unit {
    builder.horizontalLineToRelative(dx = width)
    builder.verticalLineToRelative(dy = deltaY)
    builder.horizontalLineToRelative(dx = startX)
    builder.verticalLineToRelative(dy = endY)
    return Unit
}

/**
 * The last segment goes to an absolute y; the first three are offsets.
 */
fun appendRectangleOpenEnd(builder: PathBuilder, elbowX: Float, elbowY: Float, length: Float, elbowX2: Float): Unit {
    builder.horizontalLineToRelative(dx = elbowX)
    builder.verticalLineToRelative(dy = elbowY)
    builder.horizontalLineToRelative(dx = length)
    builder.verticalLineTo(y = elbowX2)
    return Unit
}

/**
 * The first subpath ends after an absolute horizontal line. A second subpath then starts at
 * (startY, endY) and runs vertically to the absolute y endX.
 */
fun closeMoveLinePath(builder: PathBuilder, startX: Float, startY: Float, endY: Float, endX: Float): Unit {
    builder.horizontalLineTo(x = startX)
    builder.close()
    builder.moveTo(x = startY, y = endY)
    builder.verticalLineTo(y = endX)
    return Unit
}

/**
 * Every coordinate is absolute, alternating x and y: startX, then endX as y, startY as x, and endY
 * as y.
 */
fun appendAbsoluteStairs(builder: PathBuilder, startX: Float, endX: Float, startY: Float, endY: Float): Unit {
    builder.horizontalLineTo(x = startX)
    builder.verticalLineTo(y = endX)
    builder.horizontalLineTo(x = startY)
    builder.verticalLineTo(y = endY)
    return Unit
}
