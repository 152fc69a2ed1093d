/*
 * Metric exporter that passes every submit, flush and shutdown call straight to one wrapped
 * exporter. That exporter is built from three function objects and the label "metrics".
 * Temporality questions go to a selector that can be replaced.
 */
package unnamed

class CumulativeMetricExporter : DispatchingInterceptor {
  private val exporter = DelegatingLogExporter(
    MetricExportFunction.INSTANCE,
    MetricFlushFunction.INSTANCE,
    MetricShutdownFunction.INSTANCE,
    "metrics",
  )

  override fun getAggregationTemporality(instrumentType: InstrumentType): AggregationKind {
    return temporalitySelector.getAggregationTemporality(instrumentType)
  }

  /**
   * Starts as always-cumulative and is read on every getAggregationTemporality call, so
   * reassigning it changes later answers.
   */
  var temporalitySelector: AggregationKindSelector =
    AggregationKindSelector.alwaysCumulative()

  override fun submitAll(metrics: Collection<RecordThrowableFallback>): ExportResultFuture {
    return exporter.export(metrics)
  }

  override fun flush(): ExportResultFuture {
    return exporter.flush()
  }

  override fun shutdown(): ExportResultFuture {
    return exporter.shutdown()
  }
}
