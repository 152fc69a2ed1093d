/*
 * Pairs a Compose state for a survey response with an event stream. Up to 64 events are buffered
 * without suspending the sender, and flow exposes that stream read-only.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StateChannelHolder(response: SurveyResponse) {
    val state: MutableState<SurveyResponse> = mutableStateOf(response)
    val channel: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 64)
    val flow: SharedFlow<Any?> = channel.asSharedFlow()
}
