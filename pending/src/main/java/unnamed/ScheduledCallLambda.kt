/*
 * Uploads the given diagnostics snapshot and duration through the core when invoked.
 */
package unnamed

class ScheduledCallLambda(val core: AmplitudeCore, val config: DiagnosticsSnapshot, val duration: Double) {
    suspend fun invoke(): Unit {
        core.upload(config, duration)
    }
}
