/*
 * Builds a new ActivityTimingTracker on each create call. Every tracker shares the executor,
 * handler provider, configuration provider and logger given once to this factory, and the
 * LoadingTimer passed in becomes its entry.
 */
package unnamed

import java.util.concurrent.Executor

class ExecutorBoundFactory(
    private val executor: Executor,
    private val mainThreadHandlerProvider: MainThreadHandlerProvider,
    private val configurationProvider: FeatureFlag2,
    private val logger: ErrorLogger,
) : RequestFactory {
    override fun create(type: LoadingTimer): ActivityTimingTracker {
        return ActivityTimingTracker(
            executor = executor,
            mainThreadHandlerProvider = mainThreadHandlerProvider,
            configurationProvider = configurationProvider,
            entry = type,
            logger = logger,
        )
    }
}
