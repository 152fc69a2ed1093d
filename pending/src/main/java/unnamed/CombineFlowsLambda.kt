/*
 * Combines an array of flows into one stream of "latest value per flow" snapshots. One coroutine
 * is launched per flow through FlowCollectLambda, and each sends indexed values into a shared
 * channel sized to the flow count. The shared counter is handed to those coroutines. The invoking
 * coroutine then drains the channel in batches and keeps the newest value for each index. Once
 * every flow has produced at least one value, it passes a snapshot to transformLambda after each
 * batch. It stops when the channel is closed and no more elements can be received.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class CombineFlowsLambda(
    val collector: FlowCollector7,
    val transform: () -> Array<Any?>?,
    val transformLambda: suspend (FlowCollector7, Array<Any?>) -> Unit,
    val flows: Array<Flow<*>>
) {

    // Collects all flows concurrently and passes the latest values on once every flow has emitted
    suspend operator fun invoke(scope: LaunchScope) {
        // UNINITIALIZED marks an index whose flow has not emitted yet, so a real null value can
        // still be told apart from "nothing yet".
        val uninitialized = CoroutineHelpers.UNINITIALIZED
        val size = flows.size
        // With no flows, nothing is launched and nothing is ever emitted.
        if (size == 0) {
            return
        }
        val latestValues = arrayOfNulls<Any?>(size)
        ArrayHelpers.fill(uninitialized, latestValues, 0, size)
        val channel = ChannelFactory.create(size)
        val remaining = AtomicInteger(size)
        for (i in 0 until size) {
            CoroutineHelpers.launch(scope, block = FlowCollectLambda(flows, i, remaining, channel, null))
        }
        // These are per-index batch stamps: an index whose stamp equals currentEpoch has already
        // received a value in the current batch. The stamp starts at 0 and the first batch uses 1,
        // so no index matches on the first round.
        val lastReceivedEpoch = ByteArray(size)
        var currentEpoch: Byte = 0
        var remainingAbsentValues = size
        while (true) {
            currentEpoch = (currentEpoch + 1).toByte()
            // This suspends until an element arrives. A closed or failed channel yields null,
            // which ends the whole combine.
            var element = channel.receiveCatching().getOrNull() as IndexedValue<*>? ?: return
            while (true) {
                val index = element.index
                val previous = latestValues[index]
                latestValues[index] = element.value
                if (previous === uninitialized) {
                    // Counts down only on the first real value for an index. Example: with 3 flows
                    // and values for indexes 0 and 1, the count is 1 and nothing is emitted; the
                    // first value for index 2 brings it to 0.
                    remainingAbsentValues--
                }
                // A second value for the same index within one batch is stored but ends the batch.
                // That index's older value is therefore replaced rather than emitted separately.
                if (lastReceivedEpoch[index] == currentEpoch) {
                    break
                }
                lastReceivedEpoch[index] = currentEpoch
                // This drains without suspending any further elements that are already queued, so
                // several flows' values can be merged into one emission.
                element = channel.tryReceive().getOrNull() as IndexedValue<*>? ?: break
            }
            if (remainingAbsentValues == 0) {
                // If transform returns an array, the latest values are copied into it before the
                // call, so transformLambda gets its own array. If it returns null, the live
                // latestValues array is passed, and the next batch will overwrite it.
                val results = transform.invoke()
                if (results == null) {
                    transformLambda(collector, latestValues)
                } else {
                    ArrayHelpers.copyInto(latestValues, results)
                    transformLambda(collector, results)
                }
            }
        }
    }
}
