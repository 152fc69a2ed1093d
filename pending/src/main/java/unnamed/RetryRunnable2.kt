package unnamed

class RetryRunnable2(
    val owner: TaskScheduler,
    val function: JobSupplier,
    val attempt: Int,
    val delayMillis: Long
) : Runnable {
    override fun run() {
        val scheduler: TaskScheduler = owner
        val job: JobSupplier = function
        // The job runs only while the scheduler is not running.
        if (!scheduler.isRunning) {
            try {
                job.invoke()
            } catch (e: Exception) {
                // Retries up to 8 attempts, growing the delay by 1.5x and capping it at 10 seconds
                val nextAttempt = attempt + 1
                if (nextAttempt < 8L) {
                    // For example, 1000 ms becomes 1500 and then 2250, and never goes above 10000.
                    scheduler.schedule(nextAttempt, Math.min(delayMillis * 1.5f, 10000f).toLong(), job)
                }
            }
        }
    }
}
