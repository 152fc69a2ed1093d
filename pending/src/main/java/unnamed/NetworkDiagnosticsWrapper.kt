/*
 * Pairs network diagnostics for today with those of the last active day.
 */
package unnamed

data class NetworkDiagnosticsWrapper(
    val today: NetworkDiagnostics,
    val lastActiveDay: NetworkDiagnostics
)
