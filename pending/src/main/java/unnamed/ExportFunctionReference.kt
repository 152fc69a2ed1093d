/*
 * Holds a reusable reference to MetricsExporter's export function.
 */
package unnamed

object ExportFunctionReference {
    val exporter = MetricsExporter::export
}
