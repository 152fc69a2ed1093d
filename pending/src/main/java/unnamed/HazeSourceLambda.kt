package unnamed

import androidx.compose.ui.node.invalidateDraw
import dev.chrisbanes.haze.HazeEffectNode
import dev.chrisbanes.haze.HazeSourceNode

internal class HazeSourceLambda private constructor(
    private val caseIndex: Int,
    private val source: HazeSourceNode?,
) {
    /**
     * node is not stored. This form may pass a null source, which the zIndex check allows for.
     */
    constructor(node: HazeEffectNode, source: HazeSourceNode?) : this(0, source)

    /**
     * Case 1 can only be built with a non-null source, so the later `!!` cannot fail.
     */
    constructor(source: HazeSourceNode) : this(1, source)

    /**
     * Throws ClassCastException if the argument does not match the type for this case.
     */
    operator fun invoke(it: Any): Any =
        when (caseIndex) {
            0 -> invoke(it as HazeAreaState)
            else -> invoke(it as Long)
        }

    // Case 0: true when there is no source or the area's z-index is negative
    operator fun invoke(it: HazeAreaState): Boolean = source == null || it.zIndex.floatValue < 0.0f

    // Case 1: invalidates the drawing of every tracked node
    operator fun invoke(it: Long) {
        for (modifierNode in source!!.h.e) {
            modifierNode.node.invalidateDraw()
        }
    }
}
