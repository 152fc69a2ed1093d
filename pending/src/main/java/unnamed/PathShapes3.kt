/*
 * Provides short, fixed sequences of Compose vector path commands, plus a few unrelated helpers
 * for bit mixing, Parcel reads and writes, theme colours, string building and atomic reference
 * updates. The path helpers either extend an existing PathBuilder, return that builder's node list
 * after closing, or start a new PathBuilder with moveTo and return it. Relative commands move from
 * the current point left by the previous command, so the order of calls and arguments fixes the
 * resulting shape.
 */
package unnamed

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.obdavex.uicomponents.views.MVTextViewB2C
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * From (0,0) with dx=4, dy=3, x=0, y=3 this traces (4,0), (4,3), (0,3), and close returns to the
 * subpath start.
 */
fun PathBuilder.appendHvLineToClose(dx: Float, dy: Float, x: Float, y: Float) {
    horizontalLineToRelative(dx)
    verticalLineToRelative(dy)
    lineTo(x, y)
    close()
}

fun PathBuilder.appendHvLineRelClose(dx: Float, dy: Float, dx2: Float, dy2: Float) {
    horizontalLineToRelative(dx)
    verticalLineToRelative(dy)
    lineToRelative(dx2, dy2)
    close()
}

fun PathBuilder.appendLineRelHLineVRel(dx: Float, dy: Float, x: Float, dyRel2: Float) {
    lineToRelative(dx, dy)
    horizontalLineTo(x)
    verticalLineToRelative(dyRel2)
}

fun PathBuilder.appendMoveHLineVLine(x: Float, y: Float, dx: Float, y2: Float) {
    moveTo(x, y)
    horizontalLineToRelative(dx)
    verticalLineTo(y2)
}

/**
 * Rotates the sum of [a], [b] and [c] left by [shift] bits, then adds [addend].
 */
fun rotateMix(a: Int, b: Int, c: Int, shift: Int, addend: Int): Int {
    val mix = a + b + c
    // Overflow wraps. For example, a=1, b=0, c=0, shift=1, addend=0 gives 2, and a sum of
    // Int.MIN_VALUE with shift 1 gives 1 because the top bit wraps round. With shift 0 the ushr
    // count of 32 is masked to 0, so mix is unchanged before addend is added.
    return ((mix ushr (32 - shift)) or (mix shl shift)) + addend
}

fun <T> Parcelable.Creator<T>.readParcelableInto(
    source: Parcel,
    target: ArrayList<T>,
    nextIndex: Int,
    i: Int
): Int {
    // Reads exactly one element; the returned index is nextIndex + i whatever was read.
    target.add(createFromParcel(source))
    return nextIndex + i
}

fun MVTextViewB2C.getThemeValue(expression: String, attrId: Int): Int {
    // A null context throws with expression as the message, before any colour lookup.
    val context: Context = context ?: throw NullPointerException(expression)
    return PaletteHelper.getColor(context, attrId)
}

/**
 * dx1 is used as the absolute start y.
 */
fun buildMoveLineHPath(startX: Float, dx1: Float, x2: Float, y2: Float, dx3: Float): PathBuilder = PathBuilder().apply {
    moveTo(startX, dx1)
    lineTo(x2, y2)
    horizontalLineToRelative(dx3)
}

fun <T> writeListSizeIterator(list: List<T>, parcel: Parcel): Iterator<T> {
    // The size goes into the parcel before any element, so whatever the caller writes while
    // iterating follows it.
    parcel.writeInt(list.size)
    return list.iterator()
}

fun PathBuilder.buildVerticalClosedPath(y: Float, dx: Float): List<PathNode> {
    verticalLineTo(y)
    horizontalLineToRelative(dx)
    close()
    // nodes holds every command in this builder, including those added before this call.
    return nodes
}

fun PathBuilder.buildLineHorizontalClosedPath(x: Float, y: Float, x2: Float): List<PathNode> {
    lineTo(x, y)
    horizontalLineTo(x2)
    close()
    return nodes
}

fun PathBuilder.buildLineHvClosedPath(x: Float, y: Float, x2: Float, y2: Float): List<PathNode> {
    lineTo(x, y)
    horizontalLineTo(x2)
    verticalLineTo(y2)
    close()
    return nodes
}

fun appendColor(color: Color, str: String, builder: StringBuilder) {
    builder.append(color.toString())
    builder.append(str)
}

fun buildClosedLinePath(p: PathBuilder, x: Float, y: Float): List<PathNode> = p.lineTo(x, y).close().nodes

fun PathBuilder.appendRelLineHClose(dx: Float, dy: Float, x: Float) {
    lineToRelative(
        dx = dx,
        dy = dy
    ).horizontalLineTo(
        x = x
    ).close()
}

fun appendVHVHPath(
    builder: PathBuilder,
    startX: Float,
    dy1: Float,
    dx2: Float,
    dy2: Float,
) {
    // startX and dx2 are absolute y targets; dy1 and dy2 are relative x offsets.
    builder.verticalLineTo(startX)
    builder.horizontalLineToRelative(dy1)
    builder.verticalLineTo(dx2)
    builder.horizontalLineToRelative(dy2)
}

/**
 * Tries to replace [expected] with [update] and retries while the field still holds [expected].
 */
fun <T, V> AtomicReferenceFieldUpdater<T, V>.oldState(holder: T, expected: V, update: V) {
    // The loop ends without notice if another thread stores a different value, so the caller
    // cannot tell whether its update landed; the check uses identity, as compareAndSet does.
    do {
        if (compareAndSet(holder, expected, update)) return
    } while (get(holder) === expected)
}

/**
 * Tries to replace [expected] with [update] and retries while the field still holds [expected].
 */
fun <T, V> AtomicReferenceFieldUpdater<T, V>.casUpdateLoopPair(holder: T, expected: V, update: V) {
    // Same behaviour as oldState, including giving up once a different value is stored.
    do {
        if (compareAndSet(holder, expected, update)) return
    } while (get(holder) === expected)
}

/**
 * Tries to set the field to [update] and retries while it is still unset.
 */
fun <T, V> AtomicReferenceFieldUpdater<T, V?>.casSetIfNullLoop(holder: T, update: V) {
    do {
        // A value stored by another thread is kept and update is dropped.
        if (compareAndSet(holder, null, update)) return
    } while (get(holder) == null)
}

fun buildMoveLineHorizontalPath(
    startX: Float,
    dx1: Float,
    dx2: Float,
    dx3: Float,
    dx4: Float
): PathBuilder = PathBuilder().run {
    moveTo(startX, dx1)
    lineTo(dx2, dx3)
    horizontalLineTo(dx4)
    this
}

fun PathBuilder.buildStepClosedPath(
    dx: Float,
    dy: Float,
    dx2: Float,
    y: Float
): List<PathNode> {
    // From (0,0) with dx=2, dy=2, dx2=2, y=0 this draws (2,0), (2,2), (4,2), (4,0) and closes back
    // to (0,0).
    horizontalLineToRelative(dx)
    verticalLineToRelative(dy)
    horizontalLineToRelative(dx2)
    verticalLineTo(y)
    close()
    return nodes
}

fun PathBuilder.appendHvHClose(dx: Float, dy: Float, dx2: Float) {
    horizontalLineToRelative(dx)
    verticalLineToRelative(dy)
    horizontalLineToRelative(dx2)
    close()
}

fun PathBuilder.appendVhVhLines(dy: Float, x: Float, y: Float, x2: Float) {
    verticalLineToRelative(dy)
    horizontalLineTo(x)
    verticalLineTo(y)
    horizontalLineTo(x2)
}

fun buildMoveRelLineHPath(x: Float, dx: Float, y: Float, dx1: Float, x2: Float): PathBuilder = PathBuilder().apply {
    moveTo(x, dx)
    lineToRelative(y, dx1)
    horizontalLineTo(x2)
}

fun PathBuilder.buildHvHvClosedPath(dx: Float, dy: Float, x: Float, y: Float): List<PathNode> {
    horizontalLineToRelative(dx)
    verticalLineToRelative(dy)
    horizontalLineTo(x)
    verticalLineTo(y)
    close()
    return nodes
}

fun PathBuilder.appendHCloseMove(dx: Float, x: Float, y1: Float) {
    // After close, the current point returns to the subpath start, and moveTo then begins a new
    // subpath at (x, y1).
    horizontalLineToRelative(dx).close().moveTo(x, y1)
}

fun PathBuilder.appendRelLineLineClose(
    dx: Float,
    dy: Float,
    x: Float,
    y: Float,
) {
    lineToRelative(dx, dy)
    lineTo(x, y)
    close()
}

fun buildMoveVLinePath(x: Float, y: Float, dy: Float, x2: Float, y2: Float): PathBuilder = PathBuilder().apply {
    moveTo(x, y)
    verticalLineToRelative(dy)
    lineTo(x2, y2)
}

fun PathBuilder.appendVhLineRel(dy: Float, dx: Float, dx2: Float, dy2: Float) {
    verticalLineToRelative(dy).horizontalLineToRelative(
        dx = dx
    ).lineToRelative(dx2, dy2)
}

fun PathBuilder.appendHvHvClose(dx: Float, dy: Float, dx2: Float, dy2: Float) {
    horizontalLineToRelative(dx).verticalLineToRelative(dy).horizontalLineToRelative(
        dx = dx2
    ).verticalLineToRelative(
        dy = dy2
    ).close()
}
