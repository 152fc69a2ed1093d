package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

class EventSender(
    val config: ClientConfig,
    val api: Api,
    val executor: ExecutorService,
) : EventListener {

    companion object {
        @JvmField
        val started = AtomicBoolean(false) // ensure that send task is started only once
    }

    @Synchronized
    override fun send(postHog: EventBatch) {
        // The flag lives in the companion, so only the first send per process submits the task;
        // every later call just shuts its own executor down.
        if (!started.compareAndSet(false, true)) {
            // Task was already started, shut down this executor
            executor.shutdown()
            return
        }

        ExecutorUtils.submitTask(MultiCaseRunnable(this, 9), executor)
        executor.shutdown() // lets the submitted task run but accepts no further tasks
    }

    fun EventQueue.handleParseError(e: Throwable) {
        config.logger.log("Event failed to parse: $e.")
        remove()
    }
}
