package unnamed

import java.util.concurrent.TimeUnit

/**
 * Holds the storages and exporters for spans, logs and metrics and waits on their exports.
 */
class TelemetryFlusher(
    val spanStorage: TelemetryStorage,
    val spanExporter: SpanExporter,
    val logStorage: TelemetryStorage,
    val logExporter: LogRecordExporter,
    val metricStorage: TelemetryStorage,
    val metricExporter: FlushableExecutor,
) {
    /**
     * Applies to each batch separately: 5000 ms each, so three batches can wait up to 15000 ms.
     */
    val timeoutMillis: Long = TimeUnit.SECONDS.toMillis(5)

    /**
     * Runs [exporter] on each batch and waits up to [timeoutMillis] for its result.
     *
     * @return `false` as soon as one export does not succeed, `true` otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    fun exportBatches(batches: TelemetryBatches, exporter: (Collection<*>) -> ExportResult): Boolean {
        // The unchecked cast throws ClassCastException if batches is not Iterable; no batches
        // returns true.
        for (collection in batches as Iterable<Collection<*>>) {
            val result = exporter(collection)
            result.await(timeoutMillis, TimeUnit.MILLISECONDS)
            // Stops at the first failed batch, so later batches are never exported.
            if (!result.isSuccessful()) {
                return false
            }
        }
        return true
    }

    companion object {
        @JvmField
        var instance: TelemetryFlusher? = null
    }
}
