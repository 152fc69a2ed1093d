/*
 * Forwards export, flush and shutdown of log records unchanged to one DelegatingLogExporter built
 * with fixed references and the label log records.
 */
package unnamed

internal class LogRecordsExporter : LogRecordExporter {
    private val exporter = DelegatingLogExporter(
        ExportReference.INSTANCE,
        FlushReference.flushFunction,
        ShutdownReference.shutdownFunction,
        "log records"
    )

    override fun export(logs: MutableCollection<LogRecordData>): CompletableResultCode {
        return exporter.export(logs)
    }

    override fun flush(): CompletableResultCode {
        return exporter.flush()
    }

    override fun shutdown(): CompletableResultCode {
        return exporter.shutdown()
    }
}
