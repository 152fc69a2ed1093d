/*
 * Keeps the current state in a flow and replaces it on each event, using a handler looked up first
 * by the state's class and then by the event's class. A mutex applies events one at a time.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlin.reflect.KClass

class StateMachine(
    initialState: Any,
    private val stateFunctions: Map<KClass<*>, Map<KClass<*>, (Any, Any) -> Any>>,
    private val defaultEventHandler: (Any, Any) -> Any,
) {
    private val mutex: Mutex = Mutex()

    private val state: MutableStateFlow<Any> = MutableStateFlow(initialState)

    val stateFlow: MutableStateFlow<Any> = state

    /**
     * The lookup uses exact runtime classes, so a subclass of a registered state or event class
     * falls through to the default handler.
     */
    suspend fun handleEvent(eventType: Any) {
        mutex.lock()
        try {
            val currentState = state.value
            // Falls back to the default handler when no handler is registered for this state and event
            val handler = stateFunctions[currentState::class]?.get(eventType::class) ?: defaultEventHandler
            state.value = handler(currentState, eventType)
        } finally {
            mutex.unlock()
        }
    }
}
