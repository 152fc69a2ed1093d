/*
 * Handles pointer input in one of two modes, fixed by the constructor used. The function overload
 * sets kind 0, which detects taps and long presses. The MutableState overload sets kind 1, which
 * detects drags that begin with a long press. state is shared with the callbacks in both modes,
 * while first and second hold the mode's callbacks or extra states.
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Private, so the public overloads are the only way to pair a kind with matching types for first
 * and second, and invoke relies on that pairing for its casts.
 */
internal class PointerGestureHandler private constructor(
    val kind: Int,
    val state: MutableState<*>,
    val first: Any?,
    val second: Any?,
) : PointerInputEventHandler
{
    constructor(state: MutableState<*>, first: MutableState<*>, second: MutableState<*>) : this(1, state, first, second)

    constructor(state: MutableState<*>, first: Function0<*>, second: Function1<*, *>) : this(0, state, first, second)

    override suspend fun PointerInputScope.invoke() = when (kind)
    {
        0 ->
        {
            val onLongPress = first as () -> Unit
            val onTap = second as (Offset) -> Unit

            // The long press calls onLongPress through a wrapper, and the tap handler also
            // receives state.
            @Suppress("Unchecked_Cast")
            detectTapGestures(
                onLongPress = CallbackLambda(onLongPress, 16),
                onTap = StateCallbackLambda(state, onTap, 3),
            )
        }
        else ->
        {
            // These casts hold only for the kind-1 constructor.
            val offset = first as MutableState<Offset?>
            val isMovable = second as MutableState<Boolean>

            // Drag start receives all three states, drag end receives only offset, and each drag
            // step receives only isMovable.
            @Suppress("Unchecked_Cast")
            detectDragGesturesAfterLongPress(
                onDragStart = StateTripleLambda(state, offset, isMovable, 1),
                onDragEnd = DismissAction2(11, offset),
                onDrag = ComposeLambda7(12, isMovable),
            )
        }
    }
}
