/*
 * Holds the SDK, session provider and clock, and builds a logger scoped as
 * io.opentelemetry.rum.events.
 */
package unnamed

class RumEventLogger(
    private val openTelemetrySdk: ExtendedOpenTelemetrySdk,
    private val sessionProvider: RumSessionProvider,
    private val clock: Clock3
) : EventLogger {

    private val logger =
        openTelemetrySdk.sdk.loggerProvider.loggerBuilder("io.opentelemetry.rum.events").build()
}
