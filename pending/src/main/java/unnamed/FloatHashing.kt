/*
 * Groups stateless helpers that mostly append fixed sequences of commands to a Compose
 * PathBuilder, plus a few hashing, string and composition helpers. Most path helpers mutate the
 * builder they are given and return nothing; the start* helpers create and return a new builder,
 * and closeAndGetNodes returns the finished node list. Relative commands offset from the current
 * pen position, while absolute ones set a coordinate outright. Each helper continues from wherever
 * the previous command left the pen, so the order of calls on one builder decides the final shape.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalDensity

object FloatHashing {

    /**
     * Draws a closed step loop; from (0,0) with 2, 3, -2, 0 the pen visits (2,0), (2,3), (0,3),
     * (0,0) and then closes.
     */
    fun addRelativeStepsClosed(builder: PathBuilder, first: Float, second: Float, third: Float, fourth: Float) {
        builder.apply {
            horizontalLineToRelative(first)
            verticalLineToRelative(second)
            horizontalLineToRelative(third)
            verticalLineTo(fourth)
            close()
        }
    }

    /**
     * Closes the current contour at an absolute corner, then starts a new contour at (third,
     * fourth).
     */
    fun addCornerClosedMove(builder: PathBuilder, first: Float, second: Float, third: Float, fourth: Float) {
        builder.apply {
            horizontalLineTo(first)
            verticalLineTo(second)
            close()
            moveTo(third, fourth)
        }
    }

    /**
     * Only the middle segment moves in both axes; the two horizontal segments keep whatever y the
     * pen has.
     */
    fun addZigzagLine(builder: PathBuilder, first: Float, second: Float, third: Float, fourth: Float) {
        builder.apply {
            horizontalLineTo(first)
            lineTo(second, third)
            horizontalLineTo(fourth)
        }
    }

    /**
     * Mixes relative x, absolute y and then a relative diagonal of (third, fourth).
     */
    fun addRelativeLineTail(builder: PathBuilder, first: Float, second: Float, third: Float, fourth: Float) {
        builder.apply {
            horizontalLineToRelative(first)
            verticalLineTo(second)
            lineToRelative(third, fourth)
        }
    }

    /**
     * Int overflow wraps silently; combineHash(0f, 1, 31) is (0 + 1) * 31 = 31, and 0f and -0f
     * give different hashes.
     */
    fun combineHash(value: Float, offset: Int, multiplier: Int): Int {
        return (value.hashCode() + offset) * multiplier
    }

    /**
     * Builds a fresh Buffer2 and adds the unknown fields from extra to it.
     */
    fun createWithOption(
        name: String,
        fields: UnknownFields,
        label: String,
        extra: UnknownFields,
    ): Buffer2 {
        return Buffer2().apply {
            addUnknownFields(extra)
        }
    }

    /**
     * Starts a new open subpath; with 0, 0, 4, 0, 3 it ends at (4,3).
     */
    fun startLinePath(first: Float, second: Float, third: Float, fourth: Float, fifth: Float): PathBuilder {
        return PathBuilder().apply {
            moveTo(first, second)
            lineTo(third, fourth)
            verticalLineToRelative(fifth)
        }
    }

    // Starts a replaceable group with the given key and reads the current density inside it.
    @OptIn(InternalComposeApi::class)
    fun rememberLocalDensity(composer: Composer, key: Int): Any? {
        // The group stays open after return, so the caller has to end it with endReplaceableGroup
        // to keep the composer's groups balanced.
        composer.startReplaceableGroup(key)
        // Returns the LocalDensity value currently provided to this point of the composition.
        return composer.consume(LocalDensity)
    }

    /**
     * The list is appended through its toString, so ("a", "b", listOf(1, 2)) gives "a[1, 2]b".
     */
    fun joinWithList(prefix: String, suffix: String, list: List<*>): String {
        return buildString {
            append(prefix)
            append(list)
            append(suffix)
        }
    }

    /**
     * Mutates the given builder in place; "hello" with 1, 3, "XY", '!' becomes "hXYlo!", and a
     * start beyond the length throws StringIndexOutOfBoundsException.
     */
    fun replaceAndAppendChar(
        builder: StringBuilder,
        start: Int,
        end: Int,
        text: String,
        c: Char,
    ): String {
        return builder.replace(start, end, text).append(c).toString()
    }

    /**
     * Returns a new StringBuilder that starts with suffix.
     */
    fun appendSequence(
        sequence: CharSequence,
        name: String,
        function: Function2<*, *, *>,
        label: String,
        suffix: CharSequence,
    ): StringBuilder {
        return StringBuilder().append(suffix)
    }

    /**
     * run returns its last expression, so the result is the builder's node list after the close.
     */
    fun closeAndGetNodes(builder: PathBuilder, first: Float, second: Float): List<PathNode> {
        return builder.run {
            verticalLineToRelative(first)
            horizontalLineTo(second)
            close()
            nodes
        }
    }

    /**
     * The sum wraps on overflow, so Int.MAX_VALUE and 1 pass Int.MIN_VALUE to action.
     */
    fun invokeWithSum(left: Int, right: Int, action: Function1<Int, Unit>) {
        action(left + right)
    }

    /**
     * Ends the contour with a relative diagonal before closing it.
     */
    fun addRelativeLineClosed(builder: PathBuilder, first: Float, second: Float, third: Float) {
        builder.apply {
            horizontalLineToRelative(first)
            lineToRelative(second, third)
            close()
        }
    }

    /**
     * Same shape as addZigzagLine, but both horizontal moves are relative offsets.
     */
    fun addZigzagRelative(builder: PathBuilder, first: Float, second: Float, third: Float, fourth: Float) {
        builder.apply {
            horizontalLineToRelative(first)
            lineTo(second, third)
            horizontalLineToRelative(fourth)
        }
    }

    /**
     * The first horizontal is relative to the start point, the last one is absolute.
     */
    fun startHorizontalPath(first: Float, second: Float, third: Float, fourth: Float, fifth: Float): PathBuilder {
        return PathBuilder().apply {
            moveTo(first, second)
            horizontalLineToRelative(third)
            verticalLineTo(fourth)
            horizontalLineTo(fifth)
        }
    }

    /**
     * Closes the previous contour first, so the move and vertical line begin a separate contour.
     */
    fun closeAndMoveVertical(builder: PathBuilder, first: Float, second: Float, third: Float) {
        builder.apply {
            close()
            moveTo(first, second)
            verticalLineTo(third)
        }
    }

    /**
     * With 4, 3, -4, 0 from (0,0) the pen passes (4,0), (4,3), (0,3), (0,0) before closing.
     */
    fun addRectangleClosed(builder: PathBuilder, first: Float, second: Float, third: Float, fourth: Float) {
        builder.apply {
            horizontalLineTo(first)
            verticalLineTo(second)
            horizontalLineToRelative(third)
            verticalLineTo(fourth)
            close()
        }
    }

    /**
     * Starts a new contour at (first, second), then steps down and across by offsets.
     */
    fun moveRelativeSteps(builder: PathBuilder, first: Float, second: Float, third: Float, fourth: Float) {
        builder.apply {
            moveTo(first, second)
            verticalLineToRelative(third)
            horizontalLineToRelative(fourth)
        }
    }

    /**
     * Vertical-first counterpart of addCornerClosedMove.
     */
    fun addVerticalClosedMove(builder: PathBuilder, first: Float, second: Float, third: Float, fourth: Float) {
        builder.apply {
            verticalLineTo(first)
            horizontalLineTo(second)
            close()
            moveTo(third, fourth)
        }
    }

    /**
     * Two absolute moves followed by two relative ones continuing from that corner.
     */
    fun addVerticalHorizontalRelative(builder: PathBuilder, first: Float, second: Float, third: Float, fourth: Float) {
        builder.apply {
            verticalLineTo(first)
            horizontalLineTo(second)
            verticalLineToRelative(third)
            horizontalLineToRelative(fourth)
        }
    }

    /**
     * Two relative moves followed by two absolute ones.
     */
    fun addRelativeAlternating(builder: PathBuilder, first: Float, second: Float, third: Float, fourth: Float) {
        builder.apply {
            verticalLineToRelative(first)
            horizontalLineToRelative(second)
            verticalLineTo(third)
            horizontalLineTo(fourth)
        }
    }

    /**
     * Ends with an absolute line, so the relative steps only change where that line starts.
     */
    fun addRelativeLineTo(builder: PathBuilder, first: Float, second: Float, third: Float, fourth: Float) {
        builder.apply {
            horizontalLineToRelative(first)
            verticalLineToRelative(second)
            lineTo(third, fourth)
        }
    }

    /**
     * The relative vertical belongs to the contour being closed; fourth offsets from the new
     * start.
     */
    fun closeAndRelativeStep(builder: PathBuilder, first: Float, second: Float, third: Float, fourth: Float) {
        builder.apply {
            verticalLineToRelative(first)
            close()
            moveTo(second, third)
            horizontalLineToRelative(fourth)
        }
    }

    /**
     * All moves are absolute, so the result depends only on the arguments, not on any prior state.
     */
    fun startAlternatingPath(first: Float, second: Float, third: Float, fourth: Float, fifth: Float): PathBuilder {
        return PathBuilder().apply {
            moveTo(first, second)
            horizontalLineTo(third)
            verticalLineTo(fourth)
            horizontalLineTo(fifth)
        }
    }

    /**
     * Closes back to the contour's start after reaching (second, third).
     */
    fun addVerticalLineClosed(builder: PathBuilder, first: Float, second: Float, third: Float) {
        builder.apply {
            verticalLineTo(first)
            lineTo(second, third)
            close()
        }
    }

    /**
     * Starts a new contour and traces an L to (third, fourth) without closing it.
     */
    fun moveAlternatingSteps(builder: PathBuilder, first: Float, second: Float, third: Float, fourth: Float) {
        builder.apply {
            moveTo(first, second)
            horizontalLineTo(third)
            verticalLineTo(fourth)
        }
    }

    /**
     * Closes the old contour, then draws an absolute horizontal and a relative vertical from the
     * new start.
     */
    fun closeMoveAndStep(builder: PathBuilder, first: Float, second: Float, third: Float, fourth: Float) {
        builder.apply {
            close()
            moveTo(first, second)
            horizontalLineTo(third)
            verticalLineToRelative(fourth)
        }
    }

    /**
     * Relative-x counterpart of addCornerClosedMove.
     */
    fun addStepClosedMove(builder: PathBuilder, first: Float, second: Float, third: Float, fourth: Float) {
        builder.apply {
            horizontalLineToRelative(first)
            verticalLineTo(second)
            close()
            moveTo(third, fourth)
        }
    }

    /**
     * Closes after reaching absolute y fourth, whatever the relative steps added.
     */
    fun addRectangleRelative(builder: PathBuilder, first: Float, second: Float, third: Float, fourth: Float) {
        builder.apply {
            horizontalLineTo(first)
            verticalLineToRelative(second)
            horizontalLineToRelative(third)
            verticalLineTo(fourth)
            close()
        }
    }

}
