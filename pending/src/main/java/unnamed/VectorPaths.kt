/*
 * Top-level helpers chain Compose PathBuilder commands into short reusable sequences, alongside a
 * few unrelated utilities: a linear rescale, unsupported-operation helpers, a string append and
 * trailing-whitespace trimming. Helpers that take a builder change and continue the caller's path,
 * so calls must run in drawing order. The start helpers create a fresh builder and begin it with a
 * moveTo. Helpers returning nodes close the subpath and hand back the builder's whole node list.
 * Relative commands offset from the current point, while absolute ones set a coordinate outright.
 */
package unnamed

import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import kotlin.jvm.internal.FunctionImpl

/**
 * Example: from (0,0), lineTo(4,2) and then dy 3 end at (4,5), and close returns to the subpath
 * start.
 */
fun lineAndCloseNodes(builder: PathBuilder, x: Float, y: Float, dy: Float): List<PathNode> {
    return builder.lineTo(x, y).verticalLineToRelative(dy).close().nodes
}

fun closedHorizontalLineNodes(builder: PathBuilder, x: Float, endX: Float, endY: Float): List<PathNode> {
    return builder.horizontalLineTo(x).lineTo(endX, endY).close().nodes
}

/**
 * Closes the current subpath and starts a new one at (moveX, moveY), which stays open for the next
 * helper.
 */
fun closeAndMoveTo(builder: PathBuilder, y: Float, moveX: Float, moveY: Float) {
    builder.verticalLineTo(y).close().moveTo(moveX, moveY)
}

fun closeLineVertical(builder: PathBuilder, x: Float, y: Float, dy: Float) {
    builder.lineTo(x, y).verticalLineToRelative(dy).close()
}

/**
 * Example: x=1, y=1, dx=4, dy=2, endX=0 visits (5,1), then (5,3), then (0,3), and the path stays
 * open.
 */
fun startStepPath(x: Float, y: Float, dx: Float, dy: Float, endX: Float): PathBuilder {
    val pb = PathBuilder()
    pb.moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy).horizontalLineTo(endX)
    return pb
}

fun startHorizontalVerticalPath(x: Float, y: Float, dx: Float, dy: Float): PathBuilder {
    val pb = PathBuilder()
    pb.moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy)
    return pb
}

/**
 * Moves vertically to y, then horizontally to x, and closes; the resulting shape depends on the
 * commands issued before.
 */
fun closedTriangleNodes(builder: PathBuilder, y: Float, x: Float): List<PathNode> {
    return builder.verticalLineTo(y).horizontalLineTo(x).close().nodes
}

fun relativeStepLine(builder: PathBuilder, dx: Float, dy: Float, lineDx: Float, lineDy: Float) {
    builder.horizontalLineToRelative(dx).verticalLineToRelative(dy).lineToRelative(lineDx, lineDy)
}

fun stepRectangleClosed(builder: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
    builder.horizontalLineToRelative(dx).verticalLineToRelative(dy).horizontalLineTo(x).verticalLineTo(y).close()
}

fun closedStepNodes(builder: PathBuilder, dy: Float, dx: Float, y: Float): List<PathNode> {
    return builder.verticalLineToRelative(dy).horizontalLineToRelative(dx).verticalLineTo(y).close().nodes
}

fun closedStepLine(builder: PathBuilder, dx: Float, x: Float, y: Float) {
    builder.horizontalLineToRelative(dx).lineTo(x, y).close()
}

fun verticalLineSegments(builder: PathBuilder, dy: Float, x: Float, y: Float, endDy: Float) {
    builder.verticalLineToRelative(dy).lineTo(x, y).verticalLineToRelative(endDy)
}

fun startHorizontalVerticalAbs(startX: Float, startY: Float, x: Float, y: Float): PathBuilder {
    val pb = PathBuilder()
    pb.moveTo(startX, startY).horizontalLineTo(x).verticalLineTo(y)
    return pb
}

fun stepPathAbs(builder: PathBuilder, dy: Float, x: Float, y: Float) {
    builder.verticalLineToRelative(dy).horizontalLineTo(x).verticalLineTo(y)
}

fun lineStepHorizontal(builder: PathBuilder, dx: Float, dy: Float, lineDy: Float, x: Float) {
    builder.lineToRelative(dx, dy).verticalLineToRelative(lineDy).horizontalLineTo(x)
}

fun closedLineNodes(builder: PathBuilder, dy: Float, x: Float, y: Float): List<PathNode> {
    return builder.verticalLineToRelative(dy).lineTo(x, y).close().nodes
}

fun closeMoveVertical(builder: PathBuilder, x: Float, y: Float, dy: Float) {
    // Closing first makes the moveTo start a new subpath, so the vertical segment begins at (x,
    // y).
    builder.close().moveTo(x, y).verticalLineToRelative(dy)
}

/**
 * Example: value 15, origin 10, scale 2, shift 1 gives (15-10)*2+1 = 11.
 */
fun scaleAndOffset(value: Double, origin: Double, scale: Double, shift: Double): Double {
    return (value - origin) * scale + shift
}

fun throwUnsupported(): Nothing {
    unsupported()
}

/**
 * Throws IllegalStateException, with a message built from both arities, when the function's arity
 * differs from expectedArity. Otherwise it returns a new UnsupportedOperationException without
 * throwing it.
 */
fun createUnsupportedOperation(impl: FunctionImpl, expectedArity: Int): UnsupportedOperationException {
    if (impl.getArity() != expectedArity) {
        val sb = GeneralHelpers.buildIntLabel(expectedArity, "Wrong function arity, expected: ", ", actual: ")
        sb.append(impl.getArity())
        throw IllegalStateException(sb.toString())
    }
    return UnsupportedOperationException()
}

fun closedRelativeStepNodes(builder: PathBuilder, dy: Float, dx: Float, endDy: Float): List<PathNode> {
    return builder.verticalLineToRelative(dy).horizontalLineToRelative(dx).verticalLineToRelative(endDy).close().nodes
}

fun stepRectangleOpen(builder: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
    builder.horizontalLineToRelative(dx).verticalLineToRelative(dy).horizontalLineTo(x).verticalLineTo(y)
}

fun absoluteStepPath(builder: PathBuilder, x: Float, y: Float, endX: Float, dy: Float) {
    builder.horizontalLineTo(x).verticalLineTo(y).horizontalLineTo(endX).verticalLineToRelative(dy)
}

fun appendAndToString(builder: StringBuilder, value: PageInfoFragment2, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun stepVerticalPath(builder: PathBuilder, dy: Float, dx: Float, y: Float) {
    builder.verticalLineToRelative(dy).horizontalLineToRelative(dx).verticalLineTo(y)
}

/**
 * Steps back one code point at a time, so a surrogate pair is removed or kept as a whole; an empty
 * or all-whitespace string gives an empty string.
 */
fun trimTrailingWhitespace(text: String): String {
    var length = text.length
    while (length > 0) {
        // Example: "ab  " has length 4, the two spaces are dropped, and length 2 leaves "ab".
        val codePointBefore = Character.codePointBefore(text, length)
        if (!Character.isWhitespace(codePointBefore)) break
        length -= Character.charCount(codePointBefore)
    }
    val substring = text.substring(0, length)
    return substring
}

fun closeStepLeft(builder: PathBuilder, dy: Float, x: Float, y: Float) {
    builder.verticalLineToRelative(dy).horizontalLineTo(x).verticalLineTo(y).close()
}

/**
 * Example: from (2,2), verticalLineTo(6) and then lineToRelative(1,-1) end at (3,5), open for more
 * commands.
 */
fun startVerticalLinePath(x: Float, y: Float, endY: Float, dx: Float, dy: Float): PathBuilder {
    val pb = PathBuilder()
    pb.moveTo(x, y).verticalLineTo(endY).lineToRelative(dx, dy)
    return pb
}

fun closedDiagonalPath(builder: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
    builder.lineTo(x, y).lineToRelative(dx, dy).close()
}

fun closeZigzagPath(builder: PathBuilder, dy: Float, x: Float, y: Float, endDy: Float) {
    builder.verticalLineToRelative(dy).lineTo(x, y).verticalLineToRelative(endDy).close()
}
