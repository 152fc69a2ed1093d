/*
 * Runs named jobs on the executor that ExecutorProvider picks for each identifier.
 */
package unnamed

abstract class BelmetorJobExecutor {
    abstract fun initialize()

    fun executeJob(identifier: String, runnable: Runnable) {
        ExecutorProvider.executorFor(identifier).execute { startJob(identifier, runnable) }
    }

    /**
     * Runs inline on the calling thread; with no current context the runnable is skipped and only
     * a warning is logged under jobTag.
     */
    fun startJob(identifier: String, runnable: Runnable) {
        if (ContextProvider.getCurrentContext() != null) {
            logInfo(jobTag, "$identifier Started")
            runnable.run()
            return
        }
        logWarning(jobTag, "Context was null while trying to start job: $identifier")
    }

    companion object {
        const val jobTag: String = "BELMETOR-Core"
    }
}
