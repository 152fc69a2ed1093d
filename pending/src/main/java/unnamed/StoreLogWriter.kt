/*
 * Receiver that queues each log entry on LogsStore as a task; any exception from enqueueing is
 * caught and reported through logFailure.
 */
package unnamed

class StoreLogWriter(val logStore: LogsStore) : Receiver {

    override fun log(log: Loggable) {
        val entry = log as LogEntry
        val result = runCatching {
            logStore.enqueueTask(
                MultiActionLambda(logStore, entry, 6)
            )
        }
        logFailure(result, 6, "Error while delegating data to store.", null)
    }
}
