// Some helpers reach members that Compose and SavedState keep internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.savedstate.SavedStateWriter
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Intrinsics

/**
 * Draws from the current point to x=startX, then a relative diagonal by (dx, dy), then to
 * x=returnX, leaving the subpath open.
 */
inline fun PathBuilder.appendHorizontalZigzag(
    startX: Float,
    dx: Float,
    dy: Float,
    returnX: Float
) {
    horizontalLineTo(startX)
    lineToRelative(dx, dy)
    horizontalLineTo(returnX)
}

/**
 * Closing first ends the current subpath, so the move begins a new one at (restartX, restartY)
 * before the two segments that follow.
 */
inline fun PathBuilder.appendClosedVerticalStep(
    restartX: Float,
    restartY: Float,
    startY: Float,
    dx: Float
) {
    close()
    moveTo(restartX, restartY)
    verticalLineTo(startY)
    horizontalLineToRelative(dx)
}

/**
 * The relative line joins the open subpath, close links it back to its start, and only then does
 * the move begin the next subpath.
 */
inline fun PathBuilder.appendLineCloseMove(
    dx: Float,
    dy: Float,
    restartX: Float,
    restartY: Float
) {
    lineToRelative(dx, dy)
    close()
    moveTo(restartX, restartY)
}

/**
 * Example: in a subpath started at (0,0), the arguments (4,0,0,3) add lines to (4,0) and (4,3),
 * and close draws back to (0,0), giving a right triangle.
 */
inline fun PathBuilder.appendTriangleRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
    lineToRelative(dx1, dy1)
    lineToRelative(dx2, dy2)
    close()
}

/**
 * Example: totalLength(2, 3, "abcd") returns 4 + 2 + 3 = 9.
 */
fun totalLength(first: Int, second: Int, third: String): Int = third.length + first + second

/**
 * Clears the selection state's cached horizontal position before reporting the text length.
 */
fun BaseTextPreparedSelection<*>.resetAndGetTextLength(): Int {
    state.resetCachedX()
    return text.length
}

/**
 * Throws if bundle or value is null, naming bundleName or valueName in the message; otherwise it
 * wraps source.
 */
fun createSavedState(bundle: Bundle?, bundleName: String, value: String?, valueName: String, source: Bundle): SavedStateWriter {
    Intrinsics.checkNotNullParameter(bundle, bundleName)
    Intrinsics.checkNotNullParameter(value, valueName)
    return SavedStateWriter(source)
}

/**
 * Returns the builder, not a finished path. Example: (0,0,10,5) moves to (0,0), draws down to
 * (0,10), then right to (5,10).
 */
fun createVerticalPath(startX: Float, startY: Float, endY: Float, dx: Float) = PathBuilder()
    .apply {
        moveTo(startX, startY)
        verticalLineTo(endY)
        horizontalLineToRelative(dx)
    }

/**
 * horizontalRun goes to verticalLineToRelative, so it moves along y. Example: (0,0,4,7,2) visits
 * (0,0), (0,4), (7,4) and (7,6).
 */
fun createStepPath(startX: Float, startY: Float, dy: Float, returnX: Float, horizontalRun: Float) = PathBuilder()
    .apply {
        moveTo(startX, startY)
        verticalLineToRelative(dy)
        horizontalLineTo(returnX)
        verticalLineToRelative(horizontalRun)
    }

/**
 * The row policy is built with arrangement.Start, and a replaceable group keyed by groupKey is
 * started afterwards on the same composer. That group must be ended by a later call.
 */
fun createRowPolicy(
    arrangement: Arrangement,
    verticalAlignment: Alignment.Vertical,
    composer: Composer,
    changed: Int,
    groupKey: Int
): MeasurePolicy = composer.callComposable { rowMeasurePolicy(arrangement.Start, verticalAlignment) }.also {
    composer.startReplaceableGroup(groupKey)
}

/**
 * Writes the value under name into sequence but returns inspectorInfo's properties, which may be a
 * different sequence.
 */
fun addInspectorValue(
    value: Float,
    sequence: ValueElementSequence,
    name: String,
    inspectorInfo: InspectorInfo
): ValueElementSequence {
    sequence.set(name, value)
    return inspectorInfo.properties
}

/**
 * The message is read before the checks. If value or cause is null, the check throws with its
 * given name; the returned message may itself be null.
 */
fun exceptionMessage(error: Exception, value: String?, valueName: String, cause: Exception?, causeName: String): String? {
    val message = error.message
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(cause, causeName)
    return message
}

/**
 * first is added through StringBuilder.append(Object), so its toString supplies the text.
 */
operator infix fun String.plus(first: Printable): String = StringBuilder(this)
    .append(first)
    .toString()

/**
 * Returns all of the builder's nodes, including any that were added before these three segments.
 */
inline fun PathBuilder.buildClosedNodes(dx: Float, dy: Float, dx2: Float) = apply {
    lineToRelative(dx, dy)
    horizontalLineToRelative(dx2)
    close()
}.nodes

inline fun PathBuilder.buildZigzagNodes(startX: Float, upLength: Float, step: Float, sideLength: Float) = apply {
    horizontalLineToRelative(startX)
    verticalLineTo(upLength)
    horizontalLineToRelative(step)
    verticalLineTo(sideLength)
    close()
}.nodes

/**
 * startX sets an absolute y, bottomY an absolute x, and leftX a relative y step.
 */
inline fun PathBuilder.appendVerticalSteps(startX: Float, bottomY: Float, leftX: Float) {
    verticalLineTo(startX)
    horizontalLineTo(bottomY)
    verticalLineToRelative(leftX)
}

inline fun PathBuilder.appendRelativeVertical(topY: Float, rightX: Float, bottomY: Float, leftX: Float) {
    verticalLineToRelative(topY)
    horizontalLineTo(rightX)
    lineToRelative(bottomY, leftX)
}

/**
 * Stores error only while the reference is null, so the first error wins and later ones are
 * dropped. The loop repeats only when compareAndSet fails but get then reads null.
 */
fun AtomicReference<Throwable?>.setFirstError(error: RuntimeException) {
    while (true) {
        if (compareAndSet(null, error)) return
        if (get() != null) return
    }
}

/**
 * Ends three replaceable groups and one node, innermost first, so the caller must have opened them
 * as group, group, node, group.
 */
inline fun Composer.endComposeGroups(): Boolean {
    endReplaceableGroup()
    endNode()
    endReplaceableGroup()
    endReplaceableGroup()
    return isTraceInProgress()
}

/**
 * Passes index as content's second argument, discards its result and reports whether tracing is
 * active.
 */
fun Composer.invokeWithTrace(index: Int, content: (Composer, Int) -> Any?): Boolean {
    content.invoke(this, index)
    return isTraceInProgress()
}

/**
 * Example: (0,0,3,8,2) visits (0,0), (3,0), (3,8) and (5,8).
 */
inline fun createStepPathB(startX: Float, startY: Float, topY: Float, rightX: Float, bottomY: Float) = PathBuilder()
    .apply {
        moveTo(startX, startY)
        horizontalLineToRelative(topY)
        verticalLineTo(rightX)
        horizontalLineToRelative(bottomY)
    }

inline fun PathBuilder.buildTriangleNodes(right: Float, bottomY: Float, leftX: Float) = apply {
    verticalLineToRelative(right)
    lineToRelative(bottomY, leftX)
    close()
}.nodes

inline fun PathBuilder.buildStepNodes(topY: Float, left: Float, bottomY: Float, rightX: Float) = apply {
    verticalLineTo(topY)
    horizontalLineToRelative(left)
    verticalLineToRelative(bottomY)
    horizontalLineTo(rightX)
    close()
}.nodes

inline fun PathBuilder.appendStepsB(leftX: Float, rightY: Float, topX: Float) {
    horizontalLineTo(leftX)
    verticalLineToRelative(rightY)
    horizontalLineTo(topX)
}

/**
 * topX is passed to verticalLineTo, so it is an absolute y.
 */
inline fun PathBuilder.appendLineStep(dx: Float, dy: Float, dx2: Float, topX: Float) {
    lineToRelative(dx, dy)
    horizontalLineToRelative(dx2)
    verticalLineTo(topX)
}

inline fun PathBuilder.appendClosedSteps(leftX: Float, rightY: Float, topX: Float) {
    horizontalLineTo(leftX)
    verticalLineToRelative(rightY)
    horizontalLineTo(topX)
    close()
}

inline fun PathBuilder.appendLineAndSteps(startX: Float, startY: Float, rightX: Float, rightY: Float) {
    lineTo(startX, startY)
    horizontalLineToRelative(rightX)
    verticalLineToRelative(rightY)
}

inline fun PathBuilder.appendHorizontalSteps(leftX: Float, bottomY: Float, topX: Float) {
    horizontalLineTo(leftX)
    verticalLineTo(bottomY)
    horizontalLineTo(topX)
}

/**
 * close comes before moveTo, so (topX, leftX) starts a fresh subpath.
 */
inline fun PathBuilder.appendMoveAfterClose(rightX: Float, rightY: Float, topX: Float, leftX: Float) {
    horizontalLineToRelative(rightX)
    verticalLineToRelative(rightY)
    close()
    moveTo(topX, leftX)
}

/**
 * After four segments, close joins the path back to its subpath start; only the last segment uses
 * an absolute x.
 */
inline fun PathBuilder.appendClosedZigzag(rightY: Float, topX: Float, bottomY: Float, rightX: Float) {
    verticalLineToRelative(rightY)
    horizontalLineToRelative(topX)
    verticalLineToRelative(bottomY)
    horizontalLineTo(rightX)
    close()
}
