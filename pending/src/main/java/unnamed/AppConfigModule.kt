/*
 * Holds the store returned by DiagnosticsStore.getInstance() as a public field.
 */
package unnamed

class AppConfigModule : DiagnosticsSource {

    @JvmField
    val diagnosticsStore: DiagnosticsStore = DiagnosticsStore.getInstance()
}
