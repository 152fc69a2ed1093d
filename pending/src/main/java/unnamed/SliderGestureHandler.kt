package unnamed

import androidx.compose.material.SliderKt
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/**
 * Drag handler shared by the material (variant 0) and material3 (any other variant) sliders.
 */
class SliderGestureHandler(
    val floatRef: Ref.FloatRef,
    val variant: Int,
) : (PointerInputChange, Float) -> Any? {
    override operator fun invoke(
        pointerInputChange: PointerInputChange,
        offset: Float,
    ): Any? =
        when (variant) {
            // Variant 0 goes to the material slider and every other value goes to material3. The
            // result of the delegated call is returned unchanged.
            0 -> SliderKt.s(floatRef, pointerInputChange, offset)
            else -> androidx.compose.material3.SliderKt.p(floatRef, pointerInputChange, offset)
        }
}
