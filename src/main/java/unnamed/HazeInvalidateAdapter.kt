/*
 * Exposes a HazeEffectNode's invalidateDraw as a FunctionAdapter. Equality and hashing follow the
 * bound reference, so two adapters are equal and hash alike when both wrap the same node.
 */
package unnamed

import androidx.compose.ui.node.invalidateDraw
import dev.chrisbanes.haze.HazeEffectNode
import kotlin.jvm.internal.FunctionAdapter

class HazeInvalidateAdapter(
    val node: HazeEffectNode
) : FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return node::invalidateDraw
    }

    override fun equals(other: Any?): Boolean {
        if (other is HazeInvalidateAdapter && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
