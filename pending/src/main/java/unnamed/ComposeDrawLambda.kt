/*
 * Single function object standing in for several Compose callbacks, with the branch chosen by the
 * integer type fixed at construction. The untyped primary and secondary slots carry the captured
 * values, and invoke casts them and its argument to the types that branch expects, so the slot
 * order must match the branch or a ClassCastException follows. Most branches forward factor and
 * both slots to a library function; type 4 builds a radial gradient itself.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.internal.DraggableAnchorsConfig
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

/**
 * type picks the branch in invoke: 0 to 4 by number, and any other value, including the 5 the
 * secondary constructor sets, goes to the animation-state branch.
 */
public class ComposeDrawLambda(
    private val factor: Float,
    private val primary: Any?,
    private val secondary: Any?,
    private val type: Int
) : (Any?) -> Any? {

    public constructor(state: UpdatableAnimationState, factor: Float, onFrame: Function1<*, *>) :
        this(factor, state, onFrame, 5)

    override fun invoke(obj: Any?): Any? {
        return when (type) {
            0 -> {
                val imageBitmap = primary as ImageBitmap
                val colorFilter = secondary as ColorFilter
                AndroidCursorHandle_androidKt.a(factor, imageBitmap, colorFilter, obj as ContentDrawScope)
            }
            1 -> {
                val floatRef = primary as Ref.FloatRef
                val scrollScope = secondary as LazyLayoutScrollScope
                LazyLayoutScrollScopeKt.b(factor, floatRef, scrollScope, obj as AnimationScope<*, *>)
            }
            2 -> {
                val intSize = primary as IntSize
                val sheetState = secondary as SheetState
                ModalBottomSheetKt.p(factor, intSize, sheetState, obj as DraggableAnchorsConfig<*>)
            }
            3 -> {
                // The slot order is reversed from type 2: here primary holds the sheet state and
                // secondary the size.
                val sheetState = primary as ModalBottomSheetState
                val intSize = secondary as IntSize
                androidx.compose.material.ModalBottomSheetKt.l(
                    factor,
                    sheetState,
                    intSize,
                    obj as androidx.compose.material.DraggableAnchorsConfig<*>
                )
            }
            4 -> {
                val colors = primary as List<*>
                val center = secondary as Pair<*, *>
                // The scope's current size drives the radius; for example, width 200 with factor
                // 0.5 gives 100.
                val cacheDrawScope = obj as CacheDrawScope
                // Gradient radius scales with the drawing width
                val radius = cacheDrawScope.size.width * factor
                // With n colors the stops are spaced 1/(n-1) apart: three colors give step 0.5 and
                // stops 0, 0.5 and 1. A single color keeps step 1 and gets one stop at 0, so there
                // is no division by zero.
                var step = 1.0f
                if (colors.size > 1) {
                    step = 1.0f / (colors.size - 1)
                }
                // Evenly spaced color stops
                val colorStops = colors.mapIndexed { index, color -> Pair(index * step, color as Color) }.toTypedArray()
                // The center pair may hold any Number types, and both are converted to Float for
                // the Offset.
                val brush = Brush.radialGradient(
                    *colorStops,
                    center = Offset((center.first as Number).toFloat(), (center.second as Number).toFloat()),
                    radius = radius
                )
                // The draw result returned here is what invoke returns for this branch.
                cacheDrawScope.onDrawBehind(BrushDrawLambda(brush, 0))
            }
            else -> {
                val animationState = primary as UpdatableAnimationState
                val onFrame = secondary as Function1<*, *>
                // The argument must be a Long in this branch, or the cast throws.
                UpdatableAnimationState.b(animationState, factor, onFrame, obj as Long)
            }
        }
    }
}
