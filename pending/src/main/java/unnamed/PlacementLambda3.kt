/*
 * Placement callback for a measured layout child: kind picks one of fourteen cases, most of which
 * pass the placeable and scope to a library placement function. Kinds 6 and 7 place the child
 * directly, and any kind outside 0 to 12 falls to the tooltip case.
 */
package unnamed

import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.TextFieldSizeKt
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.ClockFaceSizeModifier
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.test.DensityForcedSizeKt

class PlacementLambda3(
    val kind: Int,
    val placeable: Placeable,
) : Function1<Placeable.PlacementScope, Any?> {

    @Override
    override fun invoke(scope: Placeable.PlacementScope): Any? {
        return when (kind) {
            0 -> AppBarKt.y(placeable, scope)
            1 -> BasicTextFieldKt.v(placeable, scope)
            2 -> ClockFaceSizeModifier.a(placeable, scope)
            3 -> DensityForcedSizeKt.f(placeable, scope)
            4 -> DragHandleKt.c(placeable, scope)
            5 -> `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.g(placeable, scope)
            6 -> with(scope) {
                // place does not mirror the position for right-to-left layouts.
                placeable.place(0, 0)
            }

            7 -> with(scope) {
                // Shifts the child up by half its height using integer division, so height 41
                // gives y = -20. placeRelative mirrors x in right-to-left layouts.
                placeable.placeRelative(0, -placeable.height / 2)
            }

            8 -> SliderDefaults.o(placeable, scope)
            9 -> SliderDefaults.p(placeable, scope)
            10 -> TextFieldImplKt.b(placeable, scope)
            11 -> TextFieldSizeKt.c(placeable, scope)
            12 -> TextFieldTextLayoutModifierNode.a(placeable, scope)
            else -> TooltipKt.d(placeable, scope)
        }
    }
}
