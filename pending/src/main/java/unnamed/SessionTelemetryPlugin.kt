/*
 * An instrumentation plugin named session. On install it builds an otel.session logger and
 * registers it as an observer of the session provider. It does this only when that provider is a
 * SessionTracker; otherwise install does nothing.
 */
package unnamed

import android.content.Context

internal class SessionTelemetryPlugin : InstrumentationPlugin {
    override val name: String
        get() = "session"

    override fun install(context: Context, openTelemetryRum: OpenTelemetryRum) {
        val telemetryProvider = openTelemetryRum.otelSdk.tracerProvider.loggerProvider
        val logger = telemetryProvider.loggerBuilder("otel.session").build()
        val sp = openTelemetryRum.sessionProvider
        if (sp is SessionTracker) {
            sp.registerObserver(EventLoggerHolder(logger))
        }
    }
}
