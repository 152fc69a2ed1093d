package unnamed

import androidx.compose.runtime.MutableState

/**
 * Suspend action that stores every received value in [state].
 */
public fun <T> stateUpdateLambda(state: MutableState<T>): suspend (T) -> Unit = { value ->
    state.value = value
}
