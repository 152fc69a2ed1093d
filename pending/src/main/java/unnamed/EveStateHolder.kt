/*
 * Keeps a nullable ChannelResult in Compose state and exposes it as value, read from
 * internalState. It also offers four derived Booleans, each built by ChannelStatePredicate over
 * this holder with a different selector from 0 to 3.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

class EveStateHolder : StateHolder2 {

    val scope = FlowUtils.createScope()
    val internalState = mutableStateOf<ChannelResult?>(null)
    val pendingState = mutableStateOf<ChannelResult?>(null)

    override val value: ChannelResult?
        get() = internalState.value


    val hasData: State<Boolean?> = derivedStateOf(ChannelStatePredicate(this, 2))
    val hasError: State<Boolean?> = derivedStateOf(ChannelStatePredicate(this, 0))
    val isLoading: State<Boolean?> = derivedStateOf(ChannelStatePredicate(this, 1))
    val isReady: State<Boolean?> = derivedStateOf(ChannelStatePredicate(this, 3))
}
