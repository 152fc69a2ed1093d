/*
 * Turns a value from a Compose UI event into a state update and a callback call, with caseIndex
 * fixing the value's type and the order of the two steps. Each branch casts the value, so a value
 * of the wrong type throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import com.obdavex.mva.core.common.MVAppTheme

/**
 * Updates [state] and forwards the received value to [callback]; [caseIndex] selects the variant.
 */
class ComposeStateCallback(
    private val callback: (Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val caseIndex: Int,
) : (Any) -> Unit {

    /**
     * Takes the same arguments in another order, so callers can pass state first.
     */
    constructor(state: MutableState<Any?>, callback: (Any?) -> Unit, caseIndex: Int) :
        this(callback, state, caseIndex)

    override fun invoke(value: Any) {
        when (caseIndex) {
            0, 10, 11 -> {
                val str = value as String
                state.value = str
                // Passes state.value back rather than str; it is the same string just stored.
                callback(state.value)
            }
            1 -> {
                val bool = value as Boolean
                state.value = bool
                callback(bool)
            }
            2 -> {
                val result = value as TextLayoutResult
                state.value = result
                callback(result)
            }
            // Maps a tap position to a character offset of the stored layout
            3 -> {
                val offset = value as Offset
                // Reads the layout stored by a case 2 instance sharing this state; until one
                // arrives the tap is ignored.
                val result = state.value as TextLayoutResult?
                if (result != null) {
                    val offsetPos = result.getOffsetForPosition(offset)
                    callback(offsetPos)
                }
            }
            4 -> {
                val order = value as OrderOption
                // The callback runs before state is reset to false, so it still sees the old
                // state.
                callback(order)
                state.value = false
            }
            5 -> {
                val selectedReaction = value as Reaction
                state.value = selectedReaction
                callback(selectedReaction)
            }
            6 -> {
                val speedRaw = value as Int
                // Raw values are tenths: 15 gives 1.5 and the label "1.5 x", 50 gives 5.0, clamped
                // to 3.0, and 0 is raised to 0.1.
                val speed = (speedRaw / 10.0f).coerceIn(0.1f, 3.0f)
                state.value = "$speed x"
                callback(speed)
            }
            7, 8 -> {
                val str = value as String
                state.value = false
                callback(str)
            }
            9 -> {
                val reaction = value as Reaction
                callback(reaction)
                state.value = false
            }
            else -> {
                val theme = value as MVAppTheme
                state.value = theme
                callback(theme)
            }
        }
    }
}
