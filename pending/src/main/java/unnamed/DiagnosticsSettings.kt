/*
 * Exposes isDiagnosticsAvailable as a property delegated to the entry that
 * PreferenceStore.pairToEntry builds from AppUtils5.crashDiagnosticsFlag.
 */
package unnamed

class DiagnosticsSettings : SettingsProvider {
    private val diagnosticsAvailableDelegate = PreferenceStore.pairToEntry(AppUtils5.crashDiagnosticsFlag)
    var isDiagnosticsAvailable by diagnosticsAvailableDelegate
}
