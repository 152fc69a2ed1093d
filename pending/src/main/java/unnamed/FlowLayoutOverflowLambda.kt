/*
 * Adapts one of fourteen actions to a single-argument function, picked by caseIndex. Two cases
 * treat the argument as a String and call block with it, -1 and false. The other cases cast the
 * argument to FlowLayoutOverflowState and pass block and that state to a companion function of
 * ContextualFlowColumnOverflow, ContextualFlowRowOverflow, FlowColumnOverflow or FlowRowOverflow.
 */
package unnamed

import androidx.compose.foundation.layout.ContextualFlowColumnOverflow
import androidx.compose.foundation.layout.ContextualFlowRowOverflow
import androidx.compose.foundation.layout.FlowColumnOverflow
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.FlowRowOverflow

/**
 * Single-argument callback whose behaviour is selected by [caseIndex]: either
 * forwards a text to [block] or hands [block] and an overflow state to a flow
 * layout overflow companion.
 */
class FlowLayoutOverflowLambda(
    val block: Function3<Any?, Any?, Any?, Any?>,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Any caseIndex outside 0 to 12, including negatives, falls to the else branch. If the
        // argument's type does not match the branch, the cast throws a ClassCastException.
        return when (caseIndex) {
            // Cases 0 and 7 behave the same and return Unit rather than block's result.
            0 -> {
                val text = o as String
                block.invoke(text, -1, false)
                Unit
            }

            1 -> ContextualFlowColumnOverflow.Companion.a(block, o as FlowLayoutOverflowState)

            2 -> ContextualFlowColumnOverflow.Companion.d(block, o as FlowLayoutOverflowState)

            3 -> ContextualFlowColumnOverflow.Companion.f(block, o as FlowLayoutOverflowState)

            4 -> ContextualFlowRowOverflow.Companion.b(block, o as FlowLayoutOverflowState)

            5 -> ContextualFlowRowOverflow.Companion.e(block, o as FlowLayoutOverflowState)

            6 -> ContextualFlowRowOverflow.Companion.a(block, o as FlowLayoutOverflowState)

            7 -> {
                val text = o as String
                block.invoke(text, -1, false)
                Unit
            }

            8 -> FlowColumnOverflow.Companion.e(block, o as FlowLayoutOverflowState)

            9 -> FlowColumnOverflow.Companion.f(block, o as FlowLayoutOverflowState)

            10 -> FlowColumnOverflow.Companion.d(block, o as FlowLayoutOverflowState)

            11 -> FlowRowOverflow.Companion.f(block, o as FlowLayoutOverflowState)

            12 -> FlowRowOverflow.Companion.a(block, o as FlowLayoutOverflowState)

            else -> FlowRowOverflow.Companion.d(block, o as FlowLayoutOverflowState)
        }
    }
}
