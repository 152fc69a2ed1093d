/*
 * Starts screen-loading tracking in one of two modes and registers the resulting tracker with the
 * composite UI-trace activity callbacks. start reads the mode from settingsManager: the value 2
 * selects the native path, and any other value selects the cp path. Each path creates its objects
 * lazily and keeps them in fields, so calling again registers no second callback. Failures inside
 * start are logged, not thrown, but a direct call to initNativeScreenLoading has no such guard.
 */
package unnamed

import java.util.concurrent.Executor

/**
 * Top-level screen loading startup logic.
 */
class ScreenLoadingFeatureStarter(
    private val configurationProvider: FeatureFlagProvider,
    private val executor: Executor,
    private val settingsManager: SettingsManager,
    private val nativeScreenLoadingHandlerFactoryProvider: SettingsManager,
    private val cpScreenLoadingHandlerProvider: CpScreenLoadingHandlerProvider,
    private val compositeApmUiTraceActivityCallbacks: CompositeApmUiTraceActivityCallbacks,
    private val nativeScreenLoadingRepoFactory: CpScreenLoadingHandlerProvider,
    private val cacheHandler: CacheHandler,
    private val logger: ErrorLogger,
    contextProvider: ContextProvider,
    endScreenLoadingValidatorProvider: EndScreenLoadingValidatorProvider
) {
    private var nativeScreenLoadingHandler: NativeScreenLoadingHandler? = null
    private var nativeScreenLoadingRepo: NativeScreenLoadingRepo? = null
    private var cpScreenLoadingRepo: CpScreenLoadingRepo? = null

    fun start() {
        runCatching {
            val context = ContextHolder.getApplicationContext()

            if (settingsManager.getScreenLoadingMode(context) == 2) {
                initNativeScreenLoading()
            } else if (cpScreenLoadingRepo == null) {
                val tracker = cpScreenLoadingHandlerProvider.createScreenLoadingTracker()
                // The created tracker must be both a UiTraceCallback and a CpScreenLoadingRepo; a
                // failed cast is caught by start and logged.
                compositeApmUiTraceActivityCallbacks.addCallback(tracker as UiTraceCallback)
                cpScreenLoadingRepo = tracker as CpScreenLoadingRepo
            }
        }.onFailure {
            logger.logError("Error while starting ScreenLoading feature", it)
        }
    }

    fun initNativeScreenLoading() {
        if (nativeScreenLoadingRepo == null) {
            nativeScreenLoadingRepo = nativeScreenLoadingRepoFactory.createMetricsFactory() as NativeScreenLoadingRepo
        }
        val repo = nativeScreenLoadingRepo
        // The handler is built from the repo and registered only once. If a cast in this method
        // fails on a direct call, the exception reaches the caller.
        if (repo != null && nativeScreenLoadingHandler == null) {
            val handler = (nativeScreenLoadingHandlerFactoryProvider.provide() as NativeScreenLoadingHandlerFactory)
                .create(repo)
            compositeApmUiTraceActivityCallbacks.addCallback(handler as UiTraceCallback)
            nativeScreenLoadingHandler = handler as NativeScreenLoadingHandler
        }
    }
}
