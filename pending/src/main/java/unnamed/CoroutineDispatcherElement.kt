/*
 * Coroutine context element that carries an IoDispatcher and a ChannelScope, looked up in a
 * context through its companion Key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CoroutineDispatcherElement(val dispatcher: IoDispatcher, val coroutineScope: ChannelScope) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<CoroutineDispatcherElement>
}
