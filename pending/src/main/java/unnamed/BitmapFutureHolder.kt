package unnamed

import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

// Future that completes once a value or the cancellation marker is put into its single slot
class BitmapFutureHolder : Future<Any?> {
    /**
     * Capacity 1 means only the first offer or cancel succeeds; later calls return false.
     */
    val slot = LinkedBlockingQueue<Any>(1) // Holds either a ValueResult or CancelledResult

    val task = FutureTask<Any?>(MultiTaskCallable2(this, 9))

    /**
     * The task runs only after a value is stored, so get() unblocks with that outcome.
     */
    fun offer(value: Any?): Boolean {
        val offer = slot.offer(ValueResult(value))
        if (offer) {
            task.run()
        }
        return offer
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val offer = slot.offer(CancelledResult)
        if (offer) {
            task.cancel(mayInterruptIfRunning)
        }
        return offer
    }

    override fun get(): Any? {
        return task.get()
    }

    override fun isCancelled(): Boolean {
        return slot.peek() == CancelledResult
    }

    /**
     * Done as soon as the slot holds either a value or the cancellation marker.
     */
    override fun isDone(): Boolean {
        return !slot.isEmpty()
    }

    override fun get(timeout: Long, unit: TimeUnit): Any? {
        return task.get(timeout, unit)
    }
}
