package unnamed

import java.util.concurrent.TimeUnit

/**
 * Callers must hold the lock that owns AsyncTimeout.condition, because signal and await require
 * it.
 */
object TimeoutScheduler {

    @JvmStatic
    fun schedule(scheduler: TimeoutScheduler, node: AsyncTimeout) {
        // Start the watchdog thread and create the idle sentinel when the first timeout is scheduled.
        if (AsyncTimeout.idleSentinel == null) {
            AsyncTimeout.idleSentinel = AsyncTimeout()
            IdleWorkerThread("Okio Watchdog").apply {
                isDaemon = true
                start()
            }
        }

        node.setTimeoutAt()

        // Insert the timeout into the queue, doubling its array when it is full.
        val queue = AsyncTimeout.queue
        // The heap is 1-based and slot 0 is never used. A queue with 7 entries in an array of 8
        // gets its eighth entry at index 8, so the array grows to 16.
        queue.size++
        val index = queue.size
        val items = queue.items
        if (index == items.size) {
            val grown = arrayOfNulls<AsyncTimeout>(index * 2)
            items.copyInto(grown)
            queue.items = grown
        }
        queue.heapifyUp(node, index)

        // Wake the watchdog thread if this timeout was added to the head.
        if (node.index == 1) {
            AsyncTimeout.condition.signal()
        }
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun takeNext(): AsyncTimeout? {
        // Index 1 is the heap head, which holds the earliest timeout.
        var next = AsyncTimeout.queue.items[1]
        if (next == null) {
            val startNanos = System.nanoTime()
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            // The sentinel is returned only if the queue stayed empty for the whole idle period.
            // Null tells the caller to check the queue again.
            return if (AsyncTimeout.queue.items[1] == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                AsyncTimeout.idleSentinel // The idle timeout elapsed.
            } else {
                null // The situation has changed.
            }
        }

        val waitNanos = next.remainingNanos(System.nanoTime())

        // Get the next eligible node.
        if (waitNanos > 0) {
            // Waiting for the next node to time out.
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
            // Null after waiting, because an earlier timeout may have been inserted meanwhile.
            return null
        }

        AsyncTimeout.queue.remove(next)
        next.state = 2
        return next
    }

}
