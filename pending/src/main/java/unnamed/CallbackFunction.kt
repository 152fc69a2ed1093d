/*
 * Dispatches one-argument callbacks through a single Function1 whose behaviour is fixed by caseId
 * when the object is built. Most branches cast p1 to the type they expect, call action and return
 * Unit. Cases 4, 5, 6, 28 and the else branch instead use action as a supplier of scroll data and
 * turn one of its values into an IntOffset with x = 0. Cases 14, 18 and 21 pass action on to
 * another function and return that result.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class CallbackFunction(
    private val action: (() -> Any?)?,
    private val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * The cast of p1 acts as a type check, so a wrong argument type throws before action runs. Any
     * caseId not listed, including negatives, falls through to the else branch.
     */
    override fun invoke(p1: Any?): Any? {

        return when (caseId) {

            28 -> {
                val scope = p1 as Density

                // Each call reads fresh ScrollData from action. bannerOffset is truncated toward
                // zero, so -12.7 gives y = -12.
                val data = action!!() as ScrollData

                IntOffset(
                    x = 0,
                    y = data.bannerOffset.toInt()
                )
            }

            27 -> {
                // The nullable cast means a null Throwable is accepted and still triggers action.
                val error = p1 as Throwable?
                action!!()
                Unit
            }

            26 -> {
                val icon = p1 as ButtonVariant
                action!!()
                Unit
            }

            25 -> {
                val image = p1 as String
                action!!()
                Unit
            }

            24 -> {
                val item = p1 as ArrowDirection
                action!!()
                Unit
            }

            23 -> {
                val k = p1 as KeyboardActionScope
                // This is the only branch that tolerates a null action by skipping it. The
                // branches using action!! throw instead.
                action?.invoke()
                Unit
            }

            22 -> {
                val item = p1 as ArrowDirection
                action!!()
                Unit
            }

            21 -> {
                val effect = p1 as PointerInputChange
                // The uncast p1 is passed along with action, and this branch returns the call's
                // result instead of Unit.
                DragGestureDetectorKt.i(action, p1)
            }

            20 -> {
                val item = p1 as ArrowDirection
                action!!()
                Unit
            }

            19 -> {
                val item = p1 as ArrowDirection
                action!!()
                Unit
            }

            18 -> {
                return DefaultTwoRowsTopAppBarOverride.g(
                    action,
                    p1 as DrawScope,
                )
            }

            17 -> {
                val item = p1 as ArrowDirection
                action!!()
                Unit
            }

            16 -> {
                val error = p1 as Throwable?
                action!!()
                Unit
            }

            15 -> {
                val set = p1 as ToolbarStyle
                action!!()
                Unit
            }

            14 -> {
                val scope = p1 as DisposableEffectScope
                // Nothing runs here; the branch returns a new DisposeCallback built from action
                // and case 0.
                DisposeCallback(action, 0)
            }

            13 -> {
                val result = p1 as ActivityResult

                // action runs only when resultCode is exactly 1. Any other code is ignored, and
                // Unit is returned either way.
                if (result.resultCode == 1) {
                    action!!()
                }
                Unit
            }

            12 -> {
                val color = p1 as ArrowDirection
                action!!()
                Unit
            }

            11 -> {
                val color = p1 as ArrowDirection
                action!!()
                Unit
            }

            10 -> {
                val color = p1 as ArrowDirection
                action!!()
                Unit
            }

            9 -> {
                val color = p1 as ArrowDirection
                action!!()
                Unit
            }

            8 -> {
                val color = p1 as ArrowDirection
                action!!()
                Unit
            }

            7 -> {
                val color = p1 as ArrowDirection
                action!!()
                Unit
            }

            6 -> {
                val scope = (p1 as Density)

                // Cases 6, 5 and 4 read the same DetailsScrollData and differ only in the height
                // used as y: contentHeight, totalHeight or headerHeight.
                val data = action!!() as DetailsScrollData

                IntOffset(
                    x = 0,
                    y = data.contentHeight
                )
            }

            5 -> {
                val scope = (p1 as Density)

                val data = action!!() as DetailsScrollData

                IntOffset(
                    x = 0,
                    y = data.totalHeight
                )
            }

            4 -> {
                val scope = (p1 as Density)

                val data = action!!() as DetailsScrollData

                IntOffset(
                    x = 0,
                    y = data.headerHeight
                )
            }

            3 -> {
                val color = p1 as String
                action!!()
                Unit
            }

            2 -> {
                val radii = p1 as ArrowDirection
                action!!()
                Unit
            }

            1 -> {
                val radii = p1 as ArrowDirection
                action!!()
                Unit
            }

            0 -> {
                val radii = p1 as ArrowDirection
                action!!()
                Unit
            }

            else -> {
                val scope = p1 as Density

                val data = action!!() as ScrollData
                // The banner part is clamped at zero before headerOffset is added. With
                // bannerHeight 200, bannerOffset -250 and headerOffset 30, the result is max(0,
                // -50) + 30 = 30. With bannerOffset -50 it is 150 + 30 = 180, and toInt then
                // truncates any fraction.
                val totalOffset = kotlin.math.max(0f, data.bannerHeight + data.bannerOffset) + data.headerOffset

                IntOffset(
                    x = 0,
                    y = totalOffset.toInt()
                )
            }
        }
    }
}
