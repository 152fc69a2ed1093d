/*
 * Runnable that, for priority 0, starts the screen loading feature when its flag is enabled and
 * otherwise tears down its handlers, repositories and cache. Any other priority only starts the
 * feature when the flag is enabled. Teardown removes each callback before nulling its field, and
 * any failure is logged rather than thrown.
 */
package unnamed

class ScreenLoadingStopTask(
  private val screenLoadingFeatureStarter: ScreenLoadingFeatureStarter,
  val priority: Int
) : Runnable {
  override fun run() {
    when(priority) {
      0 -> {
        // configurationProvider must be a FeatureFlag; any other type throws ClassCastException
        // here.
        if ((screenLoadingFeatureStarter.configurationProvider as FeatureFlag).isEnabled()) {
          screenLoadingFeatureStarter.start()
        } else {
          val callbacks = screenLoadingFeatureStarter.compositeApmUiTraceActivityCallbacks
          val logger = screenLoadingFeatureStarter.logger
          // A failure skips the remaining teardown steps, so fields after the failing step keep
          // their values.
          kotlin.runCatching {
            screenLoadingFeatureStarter.nativeScreenLoadingHandler?.let { callbacks.removeCallback(it) }
            screenLoadingFeatureStarter.nativeScreenLoadingRepo?.pendingMetrics?.clear()
            screenLoadingFeatureStarter.nativeScreenLoadingHandler = null
            screenLoadingFeatureStarter.nativeScreenLoadingRepo = null

            screenLoadingFeatureStarter.cpScreenLoadingRepo?.let { callbacks.removeCallback(it) }
            screenLoadingFeatureStarter.cpScreenLoadingRepo = null
            screenLoadingFeatureStarter.cacheHandler.clear()
          }.onFailure { throwable ->
            logError(
              logger = logger,
              message = "Error while stopping screenLoading feature",
              throwable = throwable
            )
          }
        }
      }

      else -> {
        if ((screenLoadingFeatureStarter.configurationProvider as FeatureFlag).isEnabled()) {
          screenLoadingFeatureStarter.start()
        }
      }
    }
  }
}
