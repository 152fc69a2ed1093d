/*
 * A no-argument function object that dispatches to one of four static TextFieldSelectionState
 * functions. It always passes the same origin handle, state and touch reference to them.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

/**
 * The two Ref.LongRef boxes are shared mutable cells, so changes made through them are visible to
 * whoever else holds them.
 */
class SelectionLambda(
    val `$originActiveHandle`: Ref.LongRef,
    val state: TextFieldSelectionState,
    val `$selectionWasMadeByTouch`: Ref.LongRef,
    val `$textToolbarState`: Int,
) : () -> Any? {
    /**
     * Takes state third instead of second and forwards to the primary constructor, so both
     * argument orders build the same object.
     */
    constructor(
        `$originActiveHandle`: Ref.LongRef,
        `$selectionWasMadeByTouch`: Ref.LongRef,
        state: TextFieldSelectionState,
        `$textToolbarState`: Int
    ) : this(
        `$originActiveHandle`,
        state,
        `$selectionWasMadeByTouch`,
        `$textToolbarState`
    )

    override fun invoke(): Any? {

        // 0 calls l, 1 calls b, 2 calls a, and any other value, negative ones included, calls h.
        when (this.`$textToolbarState`) {
            0 -> return TextFieldSelectionState.l(this.`$originActiveHandle`, state, this.`$selectionWasMadeByTouch`)
            1 -> return TextFieldSelectionState.b(this.`$originActiveHandle`, state, this.`$selectionWasMadeByTouch`)
            2 -> return TextFieldSelectionState.a(this.`$originActiveHandle`, state, this.`$selectionWasMadeByTouch`)
            else -> return TextFieldSelectionState.h(this.`$originActiveHandle`, state, this.`$selectionWasMadeByTouch`)
        }
    }
}
