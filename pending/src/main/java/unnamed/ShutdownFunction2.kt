/*
 * Shuts down the given metrics exporter and returns its CompletableResultCode.
 */
package unnamed

import io.opentelemetry.sdk.common.CompletableResultCode

object ShutdownFunction2 : (MetricsExporter) -> CompletableResultCode {
    override fun invoke(exporter: MetricsExporter): CompletableResultCode = exporter.shutdown()
}
