/*
 * Implements MetricsExporter by forwarding export, flush and shutdown to a DelegatingLogExporter.
 * That exporter is built once in init from three shared function references and the label "span
 * data".
 */
package unnamed

class SpanDataExporter : MetricsExporter {
    private val exporter: DelegatingLogExporter

    init {
        val export = ExportFunctionReference.exporter
        val flush = FlushFunctionReference.flushReference
        val shutdown = ShutdownFunction.instance
        exporter = DelegatingLogExporter(export, flush, shutdown, "span data")
    }

    override fun export(spans: Collection<*>): ExportResultFuture {
        return exporter.export(spans)
    }

    override fun flush(): ExportResultFuture {
        return exporter.flush()
    }

    override fun shutdown(): ExportResultFuture {
        return exporter.shutdown()
    }
}
