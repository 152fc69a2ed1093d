/*
 * Unpacks six untyped constructor values and runs one of three jobs. Kind 0 builds the span, log
 * and metric exporters and, when disk storage is enabled, replaces them with disk-backed ones. It
 * wires the chosen exporters into their delegates and sets up the session orchestrator. Kind 1
 * forwards a request to a RequestDispatcher. Any other kind captures a view into a sink and hands
 * the result to a thread waiting on a latch.
 */
package unnamed

import android.util.Log
import android.view.View
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/** Runs one of three deferred tasks, chosen by [kind], on the values it was created with. */
public class DeferredInitRunnable(
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val third: Any?,
    @JvmField public val fourth: Any?,
    @JvmField public val fifth: Any?,
    @JvmField public val sixth: Any?,
    @JvmField public val kind: Int,
) : Runnable {
  /**
   * Each kind expects its six values in a fixed order and of fixed types; a value of the wrong
   * type fails with ClassCastException at its cast.
   */
  @Suppress("UNCHECKED_CAST")
  override fun run() {
    when (kind) {
      0 -> {
        val builder = first as CacheBuilder
        val services = second as ServiceRegistry
        val initEvents = third as InitializationEvents
        val checks = fourth as SpanDataExporter
        val result = fifth as LogRecordsExporter
        val transform = sixth as CumulativeMetricExporter
        val diskConfig = builder.config.exporterConfig
        var tracingExporter: TracingSpanExporter = builder.onStart(TracingSpanExporterBuilder())
        var logsExporter: LogsExporter = builder.onError(LogRecordsExporterBuilder())
        var metricsExporter: MetricsExporter =
            builder.onFinish(CumulativeMetricExporterBuilder(AggregationKind.CUMULATIVE))
        // The disk coordinator forwards to the exporters created above, not to the disk ones.
        val initialTracingExporter = tracingExporter
        val initialLogsExporter = logsExporter
        val initialMetricsExporter = metricsExporter
        var coordinator: TelemetryFlusher? = null

        // If disk storage is disabled, the exporters from the three builder callbacks stay in use
        // and coordinator stays null.
        if (diskConfig.enabled) {
          try {
            val diskSubmitter = services.memoryCache.value
            val diskModule = DeferredDeserializer(diskSubmitter, diskConfig)
            val signalsDir = diskModule.createSignalsDir()
            val spanDir = File(signalsDir, "spans")
            val metricDir = File(signalsDir, "metrics")
            val logDir = File(signalsDir, "logs")
            // One storage config is shared by the span, log and metric file sources.
            val sharedResult = builder.createStorageConfig(diskModule)
            val spanDiskExporter =
                TelemetryStorage(
                    StorageReader(
                        BufferedFileSource(FileSourceFactory.open(spanDir, sharedResult)),
                        TelemetryRecord.transform::toProto,
                        TelemetryRecord.transform::fromProto),
                    2)
            val logsDiskExporter =
                TelemetryStorage(
                    StorageReader(
                        BufferedFileSource(FileSourceFactory.open(logDir, sharedResult)),
                        TelemetryRecord.transform::toProtoLog,
                        TelemetryRecord.transform::fromProtoLog),
                    0)
            val metricsDiskExporter =
                TelemetryStorage(
                    StorageReader(
                        BufferedFileSource(FileSourceFactory.open(metricDir, sharedResult)),
                        TelemetryRecord.transform::toProtoMetric,
                        TelemetryRecord.transform::fromProtoMetric),
                    1)
            // The live exporters are replaced by wrappers around the disk storages. The originals
            // remain only as the coordinator's forwarding targets.
            tracingExporter =
                DiskSpanExporter(
                    MultiPurposeHolder(
                        spanDiskExporter,
                        DiskSpanExporter.retryPolicy,
                        DiskSpanExporter.exportTimeout))
            logsExporter =
                LogRetryExporter(
                    MultiPurposeHolder(
                        logsDiskExporter,
                        LogRetryExporter.retryPolicy,
                        LogRetryExporter.exportTimeout))
            metricsExporter =
                RetryingExporter(
                    MultiPurposeHolder(
                        metricsDiskExporter,
                        RetryingExporter.retryPolicy,
                        RetryingExporter.exportTimeout),
                    FactoryDispatcher(3))
            // coordinator is assigned last in the try block, so any IOException thrown earlier
            // leaves it null and sends the code below down the no-disk branch.
            coordinator =
                TelemetryFlusher(
                    spanDiskExporter,
                    initialTracingExporter,
                    logsDiskExporter,
                    initialLogsExporter,
                    metricsDiskExporter,
                    initialMetricsExporter)
          } catch (e: IOException) {
            Log.e("OpenTelemetryRum", "Could not initialize disk exporters.", e)
          }
        }
        // Whichever exporters won, in-memory or disk-backed, are registered and set as delegates;
        // the metric exporter also becomes the temporality selector.
        initEvents.register(tracingExporter)
        result.exporter.setDelegate(logsExporter)
        checks.exporter.setDelegate(tracingExporter)
        transform.aggregator.setDelegate(metricsExporter)
        transform.temporalitySelector = metricsExporter
        // An orchestrator already on the builder is kept. A new one is created only when none
        // exists and the disk coordinator was built.
        var orchestrator = builder.checkAndAddSession
        if (orchestrator == null && coordinator != null) {
          orchestrator = SessionOrchestrator(coordinator, services.networkClient.value)
        }
        builder.checkAndAddSession = orchestrator
        if (coordinator == null) {
          if (orchestrator != null) {
            // Without disk storage, any disk signal exporter already on the orchestrator is
            // detached from it and has its exporting flag set.
            val currentExporter = orchestrator.diskSignalExporter.getAndSet(null)
            if (currentExporter != null) {
              currentExporter.exporting.set(true)
            }
          }
        } else {
          // TelemetryFlusher.instance can be set only once, so a second run of kind 0 that builds
          // a coordinator throws here.
          if (TelemetryFlusher.instance != null) {
            throw IllegalStateException("An instance is already set. You can only set it once.")
          }
          TelemetryFlusher.instance = coordinator
          if (orchestrator != null) {
            val newExporter = DiskSignalExporter(orchestrator.signalCoordinator)
            // compareAndSet installs and launches the new exporter only when the slot is empty; if
            // another exporter is already installed, this one is dropped without being run.
            if (orchestrator.diskSignalExporter.compareAndSet(null, newExporter)) {
              CoroutineLauncher.launch(orchestrator.networkClient.scope) {
                newExporter.run()
              }
            }
          }
        }
      }
      // The six values map directly onto send's arguments, and the last argument is always true.
      1 ->
          (first as RequestDispatcher).send(
              second as String,
              third as String,
              fourth as Map<String, String>,
              fifth as ResponseCallback,
              sixth as ResponseCallback,
              true)
      else -> {
        val recorder = first as ScreenRecorder
        val view = second as View
        val sink = third as CaptureSink
        val resultRef = fourth as Ref.ObjectRef<CaptureResult?>
        val abandoned = fifth as AtomicBoolean
        val latch = sixth as CountDownLatch
        try {
          val capture = recorder.capture(view, sink)
          resultRef.element = capture
          // The waiting side has already given up, so the capture is handed back.
          if (!abandoned.compareAndSet(false, true) && capture != null) {
            sink.release(capture.payload)
          }
        } catch (e: Throwable) {
          // Any failure, including a failed cast of the capture, is logged and not rethrown, so
          // resultRef may still be null when the waiter wakes.
          recorder.config.logger.log("Session Replay main-thread hop failed: $e")
        } finally {
          // The latch is counted down in finally, so the waiting thread is released on success and
          // failure alike.
          latch.countDown()
        }
      }
    }
  }
}
