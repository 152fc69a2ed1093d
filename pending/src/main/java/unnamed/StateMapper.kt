/*
 * Maps one argument through a Compose State, with kind picking the operation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Draggable2DKt
import androidx.compose.foundation.gestures.DraggableKt
import androidx.compose.foundation.gestures.Scrollable2DStateKt
import androidx.compose.material.SwitchKt
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.obdavex.mva.core.bitmovinplayer.presentation.view.BitmovinPlayerViewKt
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter

class StateMapper(
    val kind: Int,
    val stateHolder: State<*>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 and 5 do the same thing: they read the state's value as a function and call it
        // with the Animatable's current value. Kinds 4, 7 and 9 ignore p1. Kind 11 and every value
        // outside 0 to 10, negative ones included, fall to TabRowDefaults.c.
        return when (kind) {
            0 -> {
                val anim = p1 as Animatable<*, *>
                (stateHolder.value as (Any?) -> Any?).invoke(anim.value)
                Unit
            }
            1 -> BitmovinPlayerViewKt.notifyFullscreenChanged(stateHolder, p1 as Boolean)
            2 -> Draggable2DKt.b(stateHolder, p1 as Offset)
            3 -> DraggableKt.a(stateHolder, (p1 as Float).toFloat())
            4 -> stateHolder.value as EveRecommendationFilter
            5 -> {
                val anim = p1 as Animatable<*, *>
                (stateHolder.value as (Any?) -> Any?).invoke(anim.value)
                Unit
            }
            6 -> {
                val scope = p1 as GraphicsLayerScope
                // Sets the layer's alpha from the state's number on each call, e.g. a value of 0.5
                // makes the layer half transparent.
                scope.alpha = (stateHolder.value as Number).toFloat()
                Unit
            }
            // toInt truncates, so a state value of 2.7 yields an x offset of 2. Kind 9 goes
            // through Mapper2.roundToInt instead.
            7 -> IntOffset((stateHolder.value as Number).toInt(), 0)
            8 -> Scrollable2DStateKt.a(stateHolder, p1 as Offset)
            9 -> IntOffset(Mapper2.roundToInt((stateHolder.value as Number).toFloat()), 0)
            10 -> SwitchKt.g(stateHolder, p1 as DrawScope)
            else -> TabRowDefaults.c(stateHolder, p1 as Density)
        }
    }
}
