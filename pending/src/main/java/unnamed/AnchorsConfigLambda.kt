/*
 * Dispatches on mode, casting target and the argument to the types that mode expects and passing
 * the three floats to one of three helpers. Mode 0 pairs a Ref.FloatRef with a material
 * DraggableAnchorsConfig, and mode 1 pairs a SheetState with a material3 internal
 * DraggableAnchorsConfig. Any other mode pairs a Placeable with its PlacementScope.
 */
package unnamed

import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.DraggableAnchorsConfig
import androidx.compose.material3.BottomSheetScaffoldKt
import androidx.compose.material3.HorizontalCenterOpticallyKt
import androidx.compose.material3.SheetState
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

// Mode 0: backdrop anchors, mode 1: bottom sheet anchors, otherwise optical centering placement.
class AnchorsConfigLambda(
    val first: Float,
    val second: Float,
    val third: Float,
    val mode: Int,
    val target: Any?
) : Function1<Any?, Any?> {

    /**
     * Fixes mode at 1, so the sheet state becomes the target and only the bottom sheet branch can
     * run.
     */
    constructor(sheetState: SheetState, first: Float, second: Float, third: Float) :
        this(first, second, third, 1, sheetState)

    override fun invoke(p1: Any?): Any? {
        // If target or p1 does not match the type the branch expects, the cast throws
        // ClassCastException. The else branch also takes every mode other than 0 and 1.
        when (mode) {
            0 -> {
                val floatRef = target as Ref.FloatRef
                val config = p1 as DraggableAnchorsConfig<*>
                return BackdropScaffoldKt.g(first, second, third, floatRef, config)
            }
            1 -> {
                val sheetState = target as SheetState
                val config = p1 as androidx.compose.material3.internal.DraggableAnchorsConfig<*>
                return BottomSheetScaffoldKt.h(sheetState, first, second, third, config)
            }
            else -> {
                val placeable = target as Placeable
                val scope = p1 as Placeable.PlacementScope
                return HorizontalCenterOpticallyKt.c(first, second, third, placeable, scope)
            }
        }
    }
}
