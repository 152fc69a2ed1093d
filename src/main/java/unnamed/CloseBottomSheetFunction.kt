/*
 * Invoking the instance writes false into the wrapped MutableState<Boolean>.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class CloseBottomSheetFunction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
