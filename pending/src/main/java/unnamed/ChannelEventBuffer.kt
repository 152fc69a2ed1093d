package unnamed

import java.util.concurrent.ArrayBlockingQueue

/**
 * Bounded FIFO buffer of events for a channel.
 *
 * Notes:
 * - Uses an [ArrayBlockingQueue] with a capacity of 512; events offered while it is full are dropped.
 * - Offers are synchronized on [localProcessingLock].
 */
internal class ChannelEventBuffer(channel: EventChannel) {

    val localProcessingLock = Any()
    val eventBuffer = ArrayBlockingQueue<ChannelEvent>(512)

    fun enqueueEvent(event: ChannelEvent) {
        synchronized(localProcessingLock) {
            // The Boolean from offer is ignored, so callers cannot tell a dropped event from a
            // stored one.
            eventBuffer.offer(event)
        }
    }
}
