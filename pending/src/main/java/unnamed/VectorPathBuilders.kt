/*
 * Helpers that append fixed runs of Compose vector path commands to a PathBuilder, either starting
 * a fresh builder at a point or extending one passed in. Each helper mutates the builder it is
 * given, so a shape is built by calling them in order on one shared builder. Relative commands
 * offset from wherever the previous command left the pen, so reordering calls shifts every later
 * segment. Helpers ending in close() finish the current subpath, and those returning
 * List<PathNode> hand back builder.nodes, all commands collected so far. The last three helpers do
 * string and map bookkeeping instead.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.room.util.TableInfo

/**
 * With the pen at (4,2) and dy=6, this adds a segment to (4,8), then close draws back to the
 * current subpath's first point.
 */
fun closedVerticalNodes(builder: PathBuilder, dy: Float): List<PathNode> {
    builder.verticalLineToRelative(dy)
    builder.close()
    return builder.nodes
}

/**
 * From (0,0) with dx=5 and dy=3 the pen passes (5,0) and (5,3); close then returns to the subpath
 * start, giving a right triangle if the subpath began at (0,0).
 */
fun closedHorizontalVerticalNodes(builder: PathBuilder, dx: Float, dy: Float): List<PathNode> {
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(dy)
    builder.close()
    return builder.nodes
}

/**
 * The diagonal is relative but the horizontal line ends at absolute x finalX and keeps the current
 * y; from (2,2) with dx=3, dy=4, finalX=0 it visits (5,6), then (0,6).
 */
fun diagonalClosedNodes(builder: PathBuilder, dx: Float, dy: Float, finalX: Float): List<PathNode> {
    builder.lineToRelative(dx, dy)
    builder.horizontalLineTo(finalX)
    builder.close()
    return builder.nodes
}

fun stepDiagonalNodes(builder: PathBuilder, dx1: Float, dx2: Float, dy: Float, finalX: Float): List<PathNode> {
    builder.horizontalLineToRelative(dx1)
    builder.lineToRelative(dx2, dy)
    builder.horizontalLineTo(finalX)
    builder.close()
    return builder.nodes
}

fun relativeClosedNodes(builder: PathBuilder, dx: Float, dy1: Float, dy2: Float): List<PathNode> {
    builder.lineToRelative(dx, dy1)
    builder.verticalLineToRelative(dy2)
    builder.close()
    return builder.nodes
}

/**
 * The builder is returned unclosed so callers can keep appending; from (1,1) with
 * horizontalExtent=10, relDX=-2, relDY=5 the pen ends at (8,6).
 */
fun buildOpenPath(
    startX: Float,
    startY: Float,
    horizontalExtent: Float,
    relDX: Float,
    relDY: Float
): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(startX, startY)
    builder.horizontalLineTo(horizontalExtent)
    builder.lineToRelative(relDX, relDY)
    return builder
}

/**
 * stepX is absolute while the other two are offsets; from (0,0) with stepX=4, stepDY=2, stepDX=3
 * the pen ends at (7,2).
 */
fun buildStepPath(
    startX: Float,
    startY: Float,
    stepX: Float,
    stepDY: Float,
    stepDX: Float
): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(startX, startY)
    builder.horizontalLineTo(stepX)
    builder.verticalLineToRelative(stepDY)
    builder.horizontalLineToRelative(stepDX)
    return builder
}

/**
 * x, y and dx are absolute coordinates here; only dy is a relative offset.
 */
fun addMixedStep(builder: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
    builder.lineTo(x, y)
    builder.horizontalLineTo(dx)
    builder.verticalLineToRelative(dy)
}

fun addRelativeStep(builder: PathBuilder, rel1: Float, rel2: Float, horizontal: Float, vertical: Float) {
    builder.lineToRelative(rel1, rel2)
    builder.horizontalLineToRelative(horizontal)
    builder.verticalLineToRelative(vertical)
}

fun addVerticalDiagonalStep(
    builder: PathBuilder,
    vertical: Float,
    rel1: Float,
    rel2: Float,
    horizontal: Float
) {
    builder.verticalLineToRelative(vertical)
    builder.lineToRelative(rel1, rel2)
    builder.horizontalLineToRelative(horizontal)
}

/**
 * left and top are absolute, width and height relative; close returns to the start of the current
 * subpath, which is (left, top) only if the subpath began there.
 */
fun addClosedQuad(builder: PathBuilder, left: Float, top: Float, width: Float, height: Float) {
    builder.lineTo(left, top)
    builder.horizontalLineToRelative(width)
    builder.verticalLineToRelative(height)
    builder.close()
}

fun addVerticalZigzag(builder: PathBuilder, firstVert: Float, horizontal: Float, secondVert: Float) {
    builder.verticalLineToRelative(firstVert)
    builder.horizontalLineTo(horizontal)
    builder.verticalLineToRelative(secondVert)
}

fun addHorizontalZigzag(builder: PathBuilder, dx: Float, rel1: Float, rel2: Float, finalX: Float) {
    builder.horizontalLineToRelative(dx)
    builder.lineToRelative(rel1, rel2)
    builder.horizontalLineTo(finalX)
}

fun closedMixedNodes(builder: PathBuilder, x: Float, y: Float, rel1: Float, rel2: Float): List<PathNode> {
    builder.lineTo(x, y)
    builder.lineToRelative(rel1, rel2)
    builder.close()
    return builder.nodes
}

fun relativeClosedDiagonalNodes(
    builder: PathBuilder,
    firstX: Float,
    firstY: Float,
    secondX: Float,
    secondY: Float
): List<PathNode> {
    builder.lineToRelative(firstX, firstY)
    builder.lineToRelative(secondX, secondY)
    builder.close()
    return builder.nodes
}

/**
 * vertical is used as the diagonal's x offset and rel2 as an absolute y target for the vertical
 * line.
 */
fun verticalClosedNodes(builder: PathBuilder, vertical: Float, rel1: Float, rel2: Float): List<PathNode> {
    builder.lineToRelative(vertical, rel1)
    builder.verticalLineTo(rel2)
    builder.close()
    return builder.nodes
}

fun closedStepNodes(
    builder: PathBuilder,
    startX: Float,
    startY: Float,
    horizontal: Float,
    vertical: Float
): List<PathNode> {
    builder.lineTo(startX, startY)
    builder.horizontalLineTo(horizontal)
    builder.verticalLineToRelative(vertical)
    builder.close()
    return builder.nodes
}

/**
 * Here the horizontal run is relative: after lineTo(1,1) with horizontal=3 the pen reaches x=4,
 * where closedStepNodes would stop at absolute x=3.
 */
fun closedStepNodesAbsolute(
    builder: PathBuilder,
    startX: Float,
    startY: Float,
    horizontal: Float,
    vertical: Float
): List<PathNode> {
    builder.lineTo(startX, startY)
    builder.horizontalLineToRelative(horizontal)
    builder.verticalLineToRelative(vertical)
    builder.close()
    return builder.nodes
}

/**
 * relX and relY offset from the current point, while endX and endY are absolute.
 */
fun diagonalLineNodes(builder: PathBuilder, relX: Float, relY: Float, endX: Float, endY: Float): List<PathNode> {
    builder.lineToRelative(relX, relY)
    builder.lineTo(endX, endY)
    builder.close()
    return builder.nodes
}

fun addVerticalStepClosed(
    builder: PathBuilder,
    dy: Float,
    dx: Float,
    finalDy: Float
) {
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(finalDy)
    builder.close()
}

/**
 * The moveTo in the middle starts a new subpath with no connecting line, so a later close()
 * returns to (jumpX, jumpY), not to the earlier start.
 */
fun addHorizontalMoveStep(
    builder: PathBuilder,
    startX: Float,
    jumpX: Float,
    jumpY: Float,
    finalX: Float
) {
    builder.horizontalLineTo(startX)
    builder.moveTo(jumpX, jumpY)
    builder.horizontalLineTo(finalX)
}

/**
 * close comes before moveTo, so the vertical segment belongs to the old subpath and the new one
 * starts at (moveX, moveY).
 */
fun closeAndMoveTo(builder: PathBuilder, justVertical: Float, moveX: Float, moveY: Float) {
    builder.verticalLineToRelative(justVertical)
    builder.close()
    builder.moveTo(moveX, moveY)
}

/**
 * The current subpath is closed first, so the horizontal line opens a separate subpath starting at
 * (startX, startY).
 */
fun closeThenMoveHorizontal(builder: PathBuilder, startX: Float, startY: Float, finalX: Float) {
    builder.close()
    builder.moveTo(startX, startY)
    builder.horizontalLineTo(finalX)
}

fun closeThenMoveRelative(builder: PathBuilder, startX: Float, startY: Float, moveX: Float, moveY: Float) {
    builder.close()
    builder.moveTo(startX, startY)
    builder.horizontalLineToRelative(moveX)
    builder.verticalLineToRelative(moveY)
}

fun addRelativeThenVerticalStep(builder: PathBuilder, relX: Float, relY: Float, vertical: Float, horizontal: Float) {
    builder.lineToRelative(relX, relY)
    builder.verticalLineToRelative(vertical)
    builder.horizontalLineToRelative(horizontal)
}

fun addTwoLinesAndClose(builder: PathBuilder, firstX: Float, firstY: Float, secondX: Float, secondY: Float) {
    builder.lineTo(firstX, firstY)
    builder.lineTo(secondX, secondY)
    builder.close()
}

/**
 * All four steps are relative; from (0,0) with dy1=2, dx1=3, dy2=-1, dx2=4 the pen passes (0,2),
 * (3,2), (3,1) and ends at (7,1).
 */
fun addVerticalHorizontalSteps(builder: PathBuilder, dy1: Float, dx1: Float, dy2: Float, dx2: Float) {
    builder.verticalLineToRelative(dy1)
    builder.horizontalLineToRelative(dx1)
    builder.verticalLineToRelative(dy2)
    builder.horizontalLineToRelative(dx2)
}

/**
 * Appends [c] to [builder] and returns the builder's contents; [expression] is not used.
 */
fun appendCharAndGetString(c: Char, expression: String, builder: StringBuilder): String {
    builder.append(c)
    return builder.toString()
}

/**
 * Stores column under name, replacing any column already stored under that name, and returns a new
 * empty insertion-ordered set; T only fixes that set's element type.
 */
fun <T> putColumnAndNewSet(
    map: LinkedHashMap<String, TableInfo.Column>,
    name: String,
    column: TableInfo.Column
): LinkedHashSet<T> {
    map.put(name, column)
    return LinkedHashSet()
}

/**
 * prefix is appended unchanged; only text goes through TextTransforms.transform.
 */
fun appendPrefixAndTransformed(builder: StringBuilder, prefix: String, text: String) {
    builder.append(prefix)
    builder.append(TextTransforms.transform(text))
}
