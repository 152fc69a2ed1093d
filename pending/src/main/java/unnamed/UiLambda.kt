/*
 * Acts as a one-argument lambda whose behaviour is picked by switchId. Case 0 sets layer scale and
 * rotation directly; cases 1 and 2 pass a GraphicsLayerScope to B and k; case 3 and every other
 * value pass a Float to i and v.
 */
package unnamed

import androidx.compose.material.B
import androidx.compose.material.i
import androidx.compose.material.k
import androidx.compose.material.v
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class UiLambda(
    private val floatValue: Float,
    private val state: State<Float>,
    private val switchId: Int
) : Function1<Any?, Any?> {

    /**
     * Only swaps the parameter order of state and floatValue.
     */
    constructor(state: State<Float>, floatValue: Float, switchId: Int) : this(floatValue, state, switchId)

    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                val scope = p1 as GraphicsLayerScope
                // state.value is read on every call, so a state of 1.5 sets both scaleX and scaleY
                // to 1.5.
                scope.scaleX = state.value
                scope.scaleY = state.value
                scope.rotationZ = floatValue
                return Unit
            }
            1 -> return B(floatValue, state, p1 as GraphicsLayerScope)
            2 -> return k(floatValue, state, p1 as GraphicsLayerScope)
            3 -> return i(state, floatValue, p1 as Float)
            else -> return v(state, floatValue, p1 as Float)
        }
    }
}
