package unnamed

import android.content.ContentValues

/**
 * The ScreenLoadingMetricRecorder class records the UI loading metrics of screens
 * and updates their pending time metrics.
 *
 */
class ScreenLoadingMetricRecorder(
    private val metricHandlerFactory: UiLoadingMetricHandlerFactory,
    screenLoadingCacheHandler: ScreenLoadingCacheHandler,
    private val stagesValidator: NativeScreenLoadingStagesValidator) : LoadingTimer {

    /**
     * Metrics waiting for a time update, looked up by screen name in updateTimeMetric.
     */
    private val pendingMetrics: ScreenMetricsCache = ScreenMetricsCache(5)

    /**
     * Persists the loading metric to the database if it is complete and valid.
     *
     * @param screenLoadingWrapper The ScreenLoadingWrapper instance containing the metric.
     */
    fun persistMetric(screenLoadingWrapper: ScreenLoadingWrapper) {
        val handler = screenLoadingWrapper.uiLoadingMetricHandler
        // A metric with a non-positive first-frame or ready time counts as incomplete and is
        // dropped.
        val metric = (handler.calculator as UiLoadingMetricCalculator).calculate(handler.metrics)
            ?.takeIf { it.firstFrameTime > 0 && it.readyTime > 0 }

        // Every required stage must have a positive duration.
        if (metric != null && !metric.attributes.isNullOrEmpty() &&
            stagesValidator.requiredStages.asSequence()
                .map { stage -> metric.attributes?.get(stage) }
                .all { it != null && it > 0L }
        ) {
            // With no database manager available, the metric is skipped without error.
            ServiceLocator.getDbManager()?.let { dbManager ->
                val db = dbManager.openDatabase()
                val values = ContentValues().apply {
                    put("ui_trace_id", screenLoadingWrapper.uiTraceId)
                    put("duration_micro", metric.firstFrameTime)
                    put("start_timestamp", metric.readyTime)
                    put("type", metric.startType)
                }

                try {
                    val id = db.insert("apm_ui_loading", values)
                    // Stages are stored only after a successful row insert; -1 means no row id
                    // exists to link them to.
                    metric.attributes?.takeIf { it.isNotEmpty() && id != -1L }?.let {
                        ScreenLoadingCacheHandler.insertLoadingStages(db, it, id)
                    }
                } finally {
                    synchronized(db) {}
                }
            }
        }
    }

    /**
     * Updates the time metric for the specified screen if the current one is still pending.
     *
     * @param screenName The name of the screen.
     * @param timeMetric The Clock instance representing the new time metric.
     * @param metricIndex The index of the time metric to update.
     */
    override fun updateTimeMetric(screenName: String, timeMetric: Clock, metricIndex: Int) {
        (pendingMetrics[screenName]
            ?.uiLoadingMetricHandler
            ?.metrics
            ?.takeIf { metricIndex in it.indices && it[metricIndex] is PendingTimeMetric }
            ?.also { it[metricIndex] = timeMetric })
    }
}
