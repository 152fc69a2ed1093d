/*
 * Reports a diagnostic event only when the SDK is available, diagnostics may log, and the event's
 * own condition holds. These are checked in that order, so condition is not called when an earlier
 * check fails.
 */
package unnamed

/**
 * Reports SDK diagnostic events.
 */
object DiagnosticEventLogger {

    /**
     * Records the event when diagnostics are available and the event's condition holds.
     *
     * @param event Diagnostic event to be reported.
     */
    @JvmStatic
    fun report(event: CapturedEvent) {
        if (!SdkUtilities.isAvailable()) {
            return
        }
        // The cast throws if the settings object is another implementation.
        val diagnosticsSettings = SettingsManager.diagnosticsSettings as DiagnosticsSettingsImpl

        if (canLog(diagnosticsSettings) && event.condition()) {
            // A new recorder is built for each report while holding the ClientConfigProvider class
            // lock.
            val eventsRecorder = synchronized(ClientConfigProvider::class.java) {
                DiagnosticEventsRecorder(24)
            }
            eventsRecorder.addEvent(
                event.message,
                event.code,
                Thread.currentThread().stackTrace
            )
            LogUtils.logWarning(
                String.format(
                    "SDK diagnostic event %s reported.",
                    event.toString()
                )
            )
        }
    }

    private fun canLog(diagnosticsSettings: DiagnosticsSettingsImpl): Boolean =
        ContextProvider.isReady() &&
                DeviceStateProvider.isFeatureEnabled() &&
                diagnosticsSettings.isDiagnosticsAvailable
}
