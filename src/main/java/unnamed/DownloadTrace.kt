/*
 * Pairs an OpenTelemetry span with a start time in milliseconds.
 */
package unnamed

import io.opentelemetry.api.trace.Span

data class DownloadTrace(
    val span: Span,
    val startTimeMs: Long,
)
