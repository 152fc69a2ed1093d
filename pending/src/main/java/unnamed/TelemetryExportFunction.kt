/*
 * Holds a callable reference to TelemetryExporter's export so it can be passed as a value.
 */
package unnamed

val TelemetryExportFunction = TelemetryExporter::export
