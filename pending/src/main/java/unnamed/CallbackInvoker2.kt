/*
 * Turns a no-argument callback into a one-argument function whose id sets the argument type it
 * expects and what it does with it: run the callback, wrap it in a dispose object, or pass it with
 * the argument to a helper and return that helper's result. Every branch casts the argument first,
 * so a value of the wrong type throws before the callback runs.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.material.SwitchKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density

class CallbackInvoker2(@JvmField val callback: Function0<Any?>, @JvmField val id: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Ids not listed below fall through to the else branch, which acts the same as the
        // OverflowMode group.
        when (id) {
            0 -> {
                p1 as DisposableEffectScope
                // The callback is not run here; it goes into a new DisposeCallback whose own id is
                // fixed at 2.
                return DisposeCallback(callback, 2)
            }
            1, 20, 21 -> {
                p1 as MoreOptionsEvent
                callback.invoke()
                return Unit
            }
            2 -> {
                p1 as String
                callback.invoke()
                return Unit
            }
            3, 4, 5, 6, 9, 10, 11, 12, 13, 15, 19, 25 -> {
                p1 as OverflowMode
                callback.invoke()
                return Unit
            }
            7 -> {
                return ProgressIndicatorKt.l(callback, p1 as SemanticsPropertyReceiver)
            }
            8 -> {
                return ProgressIndicatorKt.z(callback, p1 as SemanticsPropertyReceiver)
            }
            14 -> {
                // The nullable casts here and for id 22 let a null argument through, while the
                // non-null casts in the other branches throw on null.
                val offset = p1 as Offset?
                callback.invoke()
                return Unit
            }
            16 -> {
                p1 as KeyboardActionScope
                callback.invoke()
                return Unit
            }
            17 -> {
                return SelectionManager_androidKt.e(callback, p1 as Density)
            }
            18 -> {
                val floatValue = p1 as Float
                // The cast unboxes to Float, so null throws here; the helper's result is returned
                // unchanged.
                return SheetState.c(callback, floatValue)
            }
            22 -> {
                val error = p1 as Throwable?
                callback.invoke()
                return Unit
            }
            23 -> {
                return SwitchKt.c(callback, p1 as Density)
            }
            24 -> {
                return TextFieldDragAndDropNode_androidKt.a(callback, p1 as DragAndDropEvent)
            }
            26 -> {
                p1 as DownloadState
                callback.invoke()
                return Unit
            }
            else -> {
                p1 as OverflowMode
                callback.invoke()
                return Unit
            }
        }
    }
}
