/*
 * A no-argument callback that changes one MutableState in the way action selects. It can toggle or
 * set a Boolean, add one to a number, or assign a MenuState.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * The casts are unchecked, so the state's real type must match what action expects. A mismatch
 * fails with ClassCastException on read, or later wherever the value is used.
 */
internal class MutableStateUpdateLambda<T>(
    private val action: Int,
    private val state: MutableState<T>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any action outside 0 to 23 falls to else and sets false.
        when (action) {
            0 -> state.value = !(state.value as Boolean) as T
            1 -> state.value = false as T
            2 -> state.value = true as T
            3 -> state.value = false as T
            4 -> state.value = !(state.value as Boolean) as T
            5 -> state.value = MenuState.Menu as T
            6 -> state.value = true as T
            7 -> state.value = false as T
            8 -> state.value = MenuState.None as T
            9 -> state.value = MenuState.BugReport as T
            10 -> state.value = MenuState.Menu as T
            11 -> setBooleanState(state as MutableState<Boolean>, true)
            12 -> setBooleanState(state as MutableState<Boolean>, false)
            13 -> setBooleanState(state as MutableState<Boolean>, false)
            14 -> state.value = !(state.value as Boolean) as T
            15 -> state.value = !(state.value as Boolean) as T
            // The number goes through toInt, so an Int is stored whatever the type was. For
            // example, 2.5 becomes the Int 3.
            16 -> state.value = ((state.value as Number).toInt() + 1) as T
            17 -> state.value = ((state.value as Number).toInt() + 1) as T
            18 -> state.value = ((state.value as Number).toInt() + 1) as T
            19 -> state.value = !(state.value as Boolean) as T
            20 -> state.value = false as T
            // This case writes only when the value is true. A false state is left without a new
            // assignment.
            21 -> if (state.value as Boolean) {
                state.value = false as T
            }
            22 -> state.value = !(state.value as Boolean) as T
            23 -> state.value = !(state.value as Boolean) as T
            else -> state.value = false as T
        }
    }
}
