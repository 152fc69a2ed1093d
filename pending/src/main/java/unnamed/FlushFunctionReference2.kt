/*
 * Wraps MetricsExporter.flush as a function value, and flushReference holds one shared instance to
 * pass around.
 */
package unnamed

import io.opentelemetry.sdk.common.CompletableResultCode

class FlushFunctionReference2 : (MetricsExporter) -> CompletableResultCode {
    companion object {    val flushReference = FlushFunctionReference2() }
    override fun invoke(p1: MetricsExporter): CompletableResultCode = p1.flush()
}
