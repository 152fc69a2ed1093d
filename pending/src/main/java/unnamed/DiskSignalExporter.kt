/*
 * Drains persisted spans, metrics and logs through the delegate's matching exporters when run. It
 * logs a single error if any of the three flushes reports failure.
 */
package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class DiskSignalExporter(private val delegate: TelemetryFlusher) : Runnable {

    private val timeout: Duration = 10.toDuration(DurationUnit.SECONDS)

    private val exporting: AtomicBoolean = AtomicBoolean(false)

    override fun run() {
        val spansFlushed = delegate.flushAll(
            storage = delegate.spanStorage,
            exportFn = delegate.spanExporter::export,
        )
        val metricsFlushed = delegate.flushAll(
            storage = delegate.metricStorage,
            exportFn = delegate.metricExporter::export,
        )
        val logsFlushed = delegate.flushAll(
            storage = delegate.logStorage,
            exportFn = delegate.logExporter::export,
        )
        // All three flushes have already run before this check, so a failed span flush does not
        // skip the metric or log flushes.
        if (!spansFlushed ||
            !metricsFlushed ||
            !logsFlushed
        ) {
            Log.e("OpenTelemetryRum", "Error while exporting signals from disk.")
        }
    }
}
