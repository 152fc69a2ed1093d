/*
 * Tags each emitted value with this collector's fixed index and sends it into the shared channel,
 * then yields.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

internal class IndexedEmitter<Out : Any, Suspend : SendChannel<IndexedValue<Out>>>(
    private val channel: Suspend,
    private val index: Int
) : FlowCollector3<Out> {

    override suspend fun emit(value: Out) {
        channel.send(IndexedValue(index, value))

        CommonUtils4.yieldCoroutine()
    }

}
