/*
 * A UiTraceSession whose startMetrics does no work on the calling thread. It hands a
 * MultiTaskRunnable2 to the injected executor, which decides where and when that runnable runs.
 */
package unnamed

import android.app.Activity
import java.util.concurrent.Executor

class ExecutorTimeTracker(
    configurationProvider: FeatureFlagProvider,
    cacheHandler: ServiceDispatcher,
    val executor: Executor,
    val logger: ErrorLogger
) : UiTraceSession {
    /**
     * The FeatureFlagProvider given to the constructor is kept under the ConfigurationSource type.
     */
    val configurationProvider: ConfigurationSource = configurationProvider

    override fun startMetrics(
        activity: Activity,
        timeMetric: Clock2
    ) {

        val task = MultiTaskRunnable2(this, this)
        executor.execute(task)
    }

}
