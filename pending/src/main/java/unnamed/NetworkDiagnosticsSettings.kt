/*
 * Exposes the "network_diagnostics_callback" preference, which defaults to true, as a delegated
 * property.
 */
package unnamed

internal class NetworkDiagnosticsSettings {
    private val networkDiagnosticsDelegate = PrefsHelper.keyedPreference(initialValue = true, "network_diagnostics_callback")
    var networkDiagnosticsEnabled by networkDiagnosticsDelegate
}
