/*
 * Extends ChannelFlowBuilder so that a flow built from a producer block fails if the block returns
 * while its channel is still open for send. create rebuilds this same class with new context,
 * capacity and overflow settings, so derived flows keep the check. collectTo first runs the block
 * through the parent and only then inspects the channel.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

class CallbackFlowBuilder<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = CallbackFlowBuilder(block, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // The block is expected to end with awaitClose, which leaves the channel closed
        if (!scope.isClosedForSend) {
            val message = """'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.
                |Otherwise, a callback/listener may leak in case of external cancellation.
                |See callbackFlow API documentation for the details.""".trimMargin()
            // Thrown only after the block has returned normally with the channel still open; the
            // message names awaitClose as the ending that closes it.
            throw IllegalStateException(message)
        }
    }
}
