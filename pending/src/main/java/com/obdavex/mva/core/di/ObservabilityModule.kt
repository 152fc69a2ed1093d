/*
 * Builds the app's telemetry only when the OTEL_EXPORT_ENABLED preference is on, and gives Hilt a
 * no-op otherwise. buildOpenTelemetry installs a java.util.logging bridge at most once and reads
 * an optional access token. It then calls initializeRum through a replaceable factory and turns
 * any failure into NoopTelemetry. initializeRum runs the caller's configuration block first. It
 * then derives per-signal endpoints, the resource and sessions, builds tracer, logger and meter
 * providers around deferred exporters, installs instrumentations with "session" first and wraps
 * the default uncaught exception handler.
 */
package com.obdavex.mva.core.di

import android.content.Context
import com.obdavex.mva.core.utils.PreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.opentelemetry.api.OpenTelemetry
import android.app.Application
import android.os.AsyncTask
import java.util.Objects
import java.util.ServiceLoader
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger
import java.util.logging.SimpleFormatter
import javax.inject.Singleton
import unnamed.AttributeKeys
import unnamed.AttributeType
import unnamed.AttributesLogProcessor
import unnamed.BaggagePropagator
import unnamed.BatchLogProcessor
import unnamed.BatchLogProcessorBuilder
import unnamed.BatchSpanProcessor
import unnamed.BatchSpanProcessorBuilder
import unnamed.ChainedCustomizer
import unnamed.CompositePropagator
import unnamed.CrashHandler
import unnamed.CrashReporter
import unnamed.DefaultResources
import unnamed.DeferredExportersInstaller
import unnamed.DeferredLogExporter
import unnamed.DeferredMetricExporter
import unnamed.DeferredSpanExporter
import unnamed.ExportEndpoint
import unnamed.ExporterCustomizer
import unnamed.ExporterFactory
import unnamed.InitializationEvents
import unnamed.InitializationSupport
import unnamed.LoggerProviderImpl
import unnamed.LoggerProviderSetup
import unnamed.Logs
import unnamed.MeterProviderImpl
import unnamed.MeterProviderSetup
import unnamed.NamedThreadFactory
import unnamed.NoopPropagator
import unnamed.NoopTelemetry
import unnamed.PeriodicReader
import unnamed.PreconfiguredRumBuilder
import unnamed.PropagatorSet
import unnamed.ProviderCustomizer
import unnamed.ReaderSettings
import unnamed.ResourceBuilder
import unnamed.RumBuilder
import unnamed.RumConfig
import unnamed.RumInitializerConfig
import unnamed.RumInstrumentation
import unnamed.RumSdk
import unnamed.RumServices
import unnamed.ScopeConfigurator
import unnamed.SdkAction
import unnamed.ServicesCustomizer
import unnamed.SessionConfig
import unnamed.SessionLogProcessor
import unnamed.SessionManager
import unnamed.SessionSpanProcessor
import unnamed.SessionTimeoutHandler
import unnamed.ShutdownAction
import unnamed.Telemetry
import unnamed.TelemetryResource
import unnamed.TelemetryRum
import unnamed.TelemetryRumImpl
import unnamed.TelemetrySdk
import unnamed.TextPropagator
import unnamed.TraceContextPropagator
import unnamed.TracerProviderImpl
import unnamed.TracerProviderSetup

@Module
@InstallIn(SingletonComponent::class)
object ObservabilityModule {

  @Provides
  @Singleton
  fun provideOpenTelemetry(
    @ApplicationContext context: Context,
  ): OpenTelemetry {
    // The flag is read once, on the first provision, and its default of false keeps export off
    // until the preference is set.
    val otelExportEnabled = PreferenceManager.getBoolean("OTEL_EXPORT_ENABLED", false)
    return if (otelExportEnabled) {
      buildOpenTelemetry(context, "https://otel.example")
    } else {
      OpenTelemetry.noop()
    }
  }
}

/**
 * Process-wide guard so the bridge handler is attached at most once; without it every build would
 * add another handler and each warning would be logged once per handler.
 */
private val julBridgeInstalled = AtomicBoolean(false)

/**
 * rumFactory defaults to initializeRum and can be swapped for any function of the same shape, but
 * its result must be a TelemetryRumImpl or the cast below throws and the failure path returns
 * NoopTelemetry.
 */
fun buildOpenTelemetry(
    context: Context,
    endpoint: String,
    rumFactory: (Context, RumInitializerConfig.() -> Unit) -> TelemetryRum = ::initializeRum,
): Telemetry {
    // An empty or whitespace-only endpoint returns before the logging bridge is installed, so this
    // path changes no logging setup.
    if (endpoint.isBlank()) return NoopTelemetry.INSTANCE
    installOtelJulBridge()
    // runCatching catches any Throwable from the token read, the factory or the cast, logs it and
    // returns NoopTelemetry instead of propagating it.
    return runCatching {
        val accessToken = PreferenceManager.getString("OTEL_ACCESS_TOKEN", "")
            .ifBlank { null }
        val rum =
            rumFactory(context) {
                // initializeRum runs this after copying the default resource attributes, so this
                // put is applied on top of the defaults.
                resourceAction = { resource ->
                    resource.attributes.put(
                        AttributeKeys.create(AttributeType.STRING, "service.name"),
                        "mva-android-audio",
                    )
                }
                httpExport.apply {
                    // initializeRum resolves each signal's base through endpointFor, trims
                    // trailing slashes and appends /v1/traces, /v1/logs or /v1/metrics.
                    baseUrl = endpoint
                    if (!accessToken.isNullOrBlank()) {
                        headers = mapOf("Authorization" to "Bearer $accessToken")
                    }
                }
                // Suppresses the slow rendering instrumentation
                instrumentations.slowRenderingReporter.value.apply {
                    // The instrumentation and its name may both be null; only a non-null name is
                    // recorded, otherwise the suppressed set is left as it was.
                    val name = instrumentation.value?.instrumentationName
                    if (name != null) {
                        rumConfig.suppressedInstrumentations.add(name)
                    }
                }
            } as TelemetryRumImpl
        rum.telemetry
    }.getOrElse { e ->
        Logs.forest.e(e, "OTel: initialization failed — tracing disabled")
        NoopTelemetry.INSTANCE
    }
}

// Forwards warnings logged by OpenTelemetry through java.util.logging to the app's logger.
private fun installOtelJulBridge() {
    // compareAndSet lets exactly one caller switch the flag from false to true; every other
    // caller, concurrent or later, returns here.
    if (!julBridgeInstalled.compareAndSet(false, true)) return
    val bridge = object : Handler() {
        override fun publish(record: LogRecord) {
            if (isLoggable(record)) {
                // The tag is the last dot-separated part of the logger name, so "a.b.Exporter"
                // gives "Exporter"; a name without dots is used whole and a null name gives
                // "OTel".
                val tag = record.loggerName?.substringAfterLast('.') ?: "OTel"
                // formatMessage fills {0}-style parameters from the record into the text; a record
                // with a null message logs nothing.
                val message = record.message?.let { SimpleFormatter().formatMessage(record) }
                if (message != null) {
                    // WARNING and SEVERE are logged as warnings with the record's throwable, then
                    // return so they are not logged a second time.
                    if (record.level.intValue() >= Level.WARNING.intValue()) {
                        val forest = Logs.forest
                        for (tree in Logs.trees) {
                            // Each planted tree gets the tag as its explicit tag for the current
                            // thread, and the next log call on that thread uses it.
                            tree.`getExplicitTag$timber_release`().set(tag)
                        }
                        forest.w(record.thrown, message)
                        return
                    }
                    val forest = Logs.forest
                    for (tree in Logs.trees) {
                        tree.`getExplicitTag$timber_release`().set(tag)
                    }
                    forest.d(message)
                }
            }
        }

        override fun flush() {}
        override fun close() {}
    }
    // The logger level filters records before any handler sees them, and child loggers of
    // io.opentelemetry that have no level of their own inherit WARNING. Their records reach this
    // handler by the usual propagation to parent handlers.
    bridge.level = Level.WARNING
    val otelLogger = Logger.getLogger("io.opentelemetry")
    otelLogger.addHandler(bridge)
    otelLogger.level = Level.WARNING
}

private fun initializeRum(
    context: Context,
    configuration: RumInitializerConfig.() -> Unit,
): TelemetryRum {
    // Prefers the application context for the long-lived objects built here, and falls back to the
    // given context if applicationContext is null.
    val appContext = if (context is Application) context else context.applicationContext ?: context

    val config = RumConfig(11)
    val builder = RumBuilder(appContext, config)
    val rumConfig = RumInitializerConfig(config, builder.instrumentationLoader)
    // The caller's block runs before httpExport, resourceAction and sessionSettings are read
    // below, so its settings are the ones used.
    rumConfig.configuration()

    // Export endpoints for each signal
    val httpExport = rumConfig.httpExport
    val compression = httpExport.compression
    val spans = httpExport.spans
    val spansBaseUrl = httpExport.endpointFor(spans)
    // Map plus lets the right-hand map win on duplicate keys, so a global header replaces a
    // per-signal one: spans {X: a} plus global {X: b} gives {X: b}.
    val spansHeaders = spans.headers + httpExport.headers
    // trimEnd keeps the path from being doubled: a base of "base//" becomes "base/v1/traces".
    val tracesEndpoint = ExportEndpoint(spansBaseUrl.trimEnd('/') + "/v1/traces", spansHeaders, compression, 16)
    val logs = httpExport.logs
    val logsBaseUrl = httpExport.endpointFor(logs)
    val logsHeaders = logs.headers + httpExport.headers
    val logsEndpoint = ExportEndpoint(logsBaseUrl.trimEnd('/') + "/v1/logs", logsHeaders, compression, 16)
    val metrics = httpExport.metrics
    val metricsBaseUrl = httpExport.endpointFor(metrics)
    val metricsHeaders = metrics.headers + httpExport.headers
    val metricsEndpoint = ExportEndpoint(metricsBaseUrl.trimEnd('/') + "/v1/metrics", metricsHeaders, compression, 16)

    // Resource
    val defaultResource = DefaultResources.forContext(appContext)
    val resourceBuilder = ResourceBuilder()
    val attributes = resourceBuilder.attributes
    // Defaults are copied first and the schema URL is taken only when non-null, so resourceAction,
    // run afterwards, can overwrite both.
    attributes.putAll(defaultResource.attributes)
    val schemaUrl = defaultResource.schemaUrl
    if (schemaUrl != null) {
        resourceBuilder.schemaUrl = schemaUrl
    }
    rumConfig.resourceAction(resourceBuilder)
    val resource = TelemetryResource.create(attributes.build(), resourceBuilder.schemaUrl)

    // Sessions
    val sessionSettings = rumConfig.sessionSettings
    val maxLifetime = sessionSettings.maxLifetime
    val sessionConfig = SessionConfig(sessionSettings.backgroundTimeout, maxLifetime)
    val clock = rumConfig.clock
    val timeoutHandler = SessionTimeoutHandler(sessionConfig, clock)
    val servicesFactory = RumServices.factory
    // Registering with the app lifecycle of the services for appContext is what lets lifecycle
    // changes reach the timeout handler.
    servicesFactory.get(appContext).appLifecycle.value.registerListener(timeoutHandler)
    val sessionManager = SessionManager(clock, timeoutHandler, maxLifetime)
    for (observer in sessionSettings.observers.toList()) {
        sessionManager.observers.add(observer)
    }
    // These three must be set here, because the provider setups below read them through
    // requireNonNull and would throw NullPointerException if any were missing.
    builder.sessionProvider = sessionManager
    builder.resource = resource
    builder.clock = clock

    // Exporter customizers
    val spanExporterCustomizer = ExporterCustomizer(ExporterFactory(tracesEndpoint, 0), 4)
    // The new customizer wraps the builder's existing one, so the earlier customizer is kept
    // rather than replaced.
    builder.spanExporterCustomizer = ChainedCustomizer(spanExporterCustomizer, builder.spanExporterCustomizer, 4)
    val logRecordExporterCustomizer = ExporterCustomizer(ExporterFactory(logsEndpoint, 1), 5)
    builder.logRecordExporterCustomizer =
        ChainedCustomizer(logRecordExporterCustomizer, builder.logRecordExporterCustomizer, 6)
    val metricExporterCustomizer = ExporterCustomizer(ExporterFactory(metricsEndpoint, 2), 6)
    builder.metricExporterCustomizer = ChainedCustomizer(metricExporterCustomizer, builder.metricExporterCustomizer, 5)

    val builderContext = builder.context
    val services = servicesFactory.get(builderContext)

    // InitializationSupport.current is shared across calls. The first call stores the first
    // InitializationEvents found by ServiceLoader, or defaultEvents if there is none, and later
    // calls reuse it. The inner null checks keep any instance that was set in the meantime.
    if (InitializationSupport.current == null) {
        val loaded = ServiceLoader.load(InitializationEvents::class.java).firstOrNull()
        if (loaded != null) {
            if (InitializationSupport.current == null) {
                InitializationSupport.current = loaded
            }
        } else {
            val fallback = InitializationSupport.defaultEvents
            if (InitializationSupport.current == null) {
                InitializationSupport.current = fallback
            }
        }
    }
    val initializationEvents = InitializationSupport.current
        ?: throw IllegalStateException("instance can't be null here")
    val rumSettings = builder.config
    initializationEvents.onConfigured(rumSettings)
    initializationEvents.onStarted()

    val customizerSource = services.customizerSource.value
    val tracerProviderCustomizers = builder.tracerProviderCustomizers
    tracerProviderCustomizers.add(ProviderCustomizer(customizerSource, 1))
    val loggerProviderCustomizers = builder.loggerProviderCustomizers
    loggerProviderCustomizers.add(ProviderCustomizer(customizerSource, 0))
    initializationEvents.onCustomizersAdded()
    // Inserting at index 0 after the append gives the order ServicesCustomizer, any customizers
    // already on the builder, then ProviderCustomizer, and the loops below apply them in that
    // order.
    tracerProviderCustomizers.add(0, ServicesCustomizer(services, 0))
    loggerProviderCustomizers.add(0, ServicesCustomizer(services, 1))

    // The same exporter objects go into the processors and reader now and into
    // DeferredExportersInstaller, which runs on a background executor.
    val spanExporter = DeferredSpanExporter()
    val logExporter = DeferredLogExporter()
    val metricExporter = DeferredMetricExporter()

    // Tracer provider
    var tracerSetup = TracerProviderSetup()
    tracerSetup.resource = Objects.requireNonNull(builder.resource, "resource")
    tracerSetup.clock = Objects.requireNonNull(builder.clock, "clock")
    val spanProcessors = tracerSetup.spanProcessors
    spanProcessors.add(SessionSpanProcessor(builder.sessionProvider))
    val spanBatchBuilder = BatchSpanProcessorBuilder(spanExporter)
    // Keeps the batch no larger than the queue and logs a warning; a batch of 600 with a queue of
    // 500 becomes 500.
    if (spanBatchBuilder.maxExportBatchSize > spanBatchBuilder.maxQueueSize) {
        BatchSpanProcessorBuilder.logger.log(
            Level.WARNING,
            "maxExportBatchSize should not exceed maxQueueSize. Setting maxExportBatchSize to {0} instead of {1}",
            arrayOf<Any>(spanBatchBuilder.maxQueueSize, spanBatchBuilder.maxExportBatchSize),
        )
        spanBatchBuilder.maxExportBatchSize = spanBatchBuilder.maxQueueSize
    }
    spanProcessors.add(
        BatchSpanProcessor(
            spanBatchBuilder.exporter,
            spanBatchBuilder.metricsSupplier,
            spanBatchBuilder.gate,
            spanBatchBuilder.scheduleDelay,
            spanBatchBuilder.maxQueueSize,
            spanBatchBuilder.maxExportBatchSize,
            spanBatchBuilder.exportTimeout,
        ),
    )
    // Each customizer gets the previous result; one returning another type makes the cast throw
    // ClassCastException, which buildOpenTelemetry turns into NoopTelemetry.
    for (customizer in tracerProviderCustomizers) {
        tracerSetup = customizer.apply(tracerSetup, builderContext) as TracerProviderSetup
    }
    val tracerProvider = TracerProviderImpl(
        tracerSetup.clock,
        tracerSetup.idGenerator,
        tracerSetup.resource,
        tracerSetup.limitsSupplier,
        tracerSetup.sampler,
        tracerSetup.spanProcessors,
        ScopeConfigurator(tracerSetup.scopeConfig.entries),
        tracerSetup.spanEventHandler,
        tracerSetup.settingsSupplier,
    )

    // Logger provider
    var loggerSetup = LoggerProviderSetup()
    loggerSetup.resource = Objects.requireNonNull(builder.resource, "resource")
    loggerSetup.clock = Objects.requireNonNull(builder.clock, "clock")
    val logProcessors = loggerSetup.logProcessors
    logProcessors.add(SessionLogProcessor(builder.sessionProvider))
    logProcessors.add(AttributesLogProcessor())
    val logBatchBuilder = BatchLogProcessorBuilder(logExporter)
    if (logBatchBuilder.maxExportBatchSize > logBatchBuilder.maxQueueSize) {
        BatchLogProcessorBuilder.logger.log(
            Level.WARNING,
            "maxExportBatchSize should not exceed maxQueueSize. Setting maxExportBatchSize to {0} instead of {1}",
            arrayOf<Any>(logBatchBuilder.maxQueueSize, logBatchBuilder.maxExportBatchSize),
        )
        logBatchBuilder.maxExportBatchSize = logBatchBuilder.maxQueueSize
    }
    val batchLogProcessor = BatchLogProcessor(
        logBatchBuilder.exporter,
        logBatchBuilder.metricsSupplier,
        logBatchBuilder.gate,
        logBatchBuilder.scheduleDelay,
        logBatchBuilder.maxQueueSize,
        logBatchBuilder.maxExportBatchSize,
        logBatchBuilder.exportTimeout,
    )
    logProcessors.add(batchLogProcessor)
    for (customizer in loggerProviderCustomizers) {
        loggerSetup = customizer.apply(loggerSetup, builderContext) as LoggerProviderSetup
    }
    val loggerProvider = LoggerProviderImpl(
        loggerSetup.resource,
        loggerSetup.limitsSupplier,
        loggerSetup.logProcessors,
        loggerSetup.clock,
        ScopeConfigurator(loggerSetup.scopeConfig.entries),
        loggerSetup.settingsSupplier,
    )

    // Meter provider
    val exportInterval = TimeUnit.MINUTES.toNanos(1L)
    val readerExecutor = Executors.newScheduledThreadPool(1, NamedThreadFactory("PeriodicMetricReader"))
    val metricReader = PeriodicReader(metricExporter, exportInterval, readerExecutor)
    var meterSetup = MeterProviderSetup()
    meterSetup.readers[metricReader] = ReaderSettings()
    meterSetup.resource = Objects.requireNonNull(builder.resource, "resource")
    meterSetup.clock = Objects.requireNonNull(builder.clock, "clock")
    for (customizer in builder.meterProviderCustomizers) {
        meterSetup = customizer.apply(meterSetup, builderContext) as MeterProviderSetup
    }
    val meterProvider = MeterProviderImpl(
        meterSetup.views,
        meterSetup.readers,
        meterSetup.producers,
        meterSetup.clock,
        meterSetup.resource,
        meterSetup.support,
        ScopeConfigurator(meterSetup.scopeConfig.entries),
    )

    // Propagators
    val propagatorList = ArrayList<TextPropagator>()
    // Both propagators are added, so the list holds two entries and the composite branch is taken.
    for (propagator in listOf(TraceContextPropagator.INSTANCE, BaggagePropagator.INSTANCE)) {
        propagatorList.add(propagator)
    }
    val textPropagator =
        if (propagatorList.isEmpty()) {
            NoopPropagator.INSTANCE
        } else if (propagatorList.size == 1) {
            propagatorList[0]
        } else {
            CompositePropagator(propagatorList)
        }
    val propagators = PropagatorSet(Objects.requireNonNull(textPropagator, "textPropagator"))

    // Listeners are called synchronously, in list order, before any instrumentation is installed.
    val sdk = RumSdk(TelemetrySdk(tracerProvider, meterProvider, loggerProvider, propagators), SdkAction(25))
    for (listener in builder.sdkReadyListeners) {
        listener(sdk)
    }

    val preconfigured = PreconfiguredRumBuilder(
        builder.context,
        sdk,
        builder.sessionProvider,
        rumSettings,
        builder.clock,
        builder.instrumentationLoader,
    )
    preconfigured.onShutdown = ShutdownAction(builder, services, 9)
    // Submitted to the AsyncTask thread pool, so this function returns without waiting for the
    // exporters to be installed.
    AsyncTask.THREAD_POOL_EXECUTOR.execute(
        DeferredExportersInstaller(builder, services, initializationEvents, spanExporter, logExporter, metricExporter, 0),
    )
    builder.instrumentations.forEach { preconfigured.addInstrumentation(it) }

    // Install the enabled instrumentations, the session one first
    val loadedInstrumentations = builder.instrumentationLoader.instrumentations.value.values.toList()
    val allInstrumentations = preconfigured.instrumentations
    allInstrumentations.addAll(loadedInstrumentations)
    val enabled = ArrayList<RumInstrumentation>()
    for (instrumentation in allInstrumentations) {
        if (!rumSettings.suppressedInstrumentations.contains(instrumentation.name)) {
            enabled.add(instrumentation)
        }
    }
    val ordered = enabled.toMutableList()
    // Only the first instrumentation named "session" is moved to the front, and the rest keep
    // their order: [a, session, b] becomes [session, a, b].
    val sessionInstrumentation = enabled.firstOrNull { it.name == "session" }
    if (sessionInstrumentation != null) {
        ordered.remove(sessionInstrumentation)
        ordered.add(0, sessionInstrumentation)
    }
    val installOrder = ordered.toList()
    val rum = TelemetryRumImpl(preconfigured.sdk, preconfigured.sessionProvider, preconfigured.clock)
    for (instrumentation in installOrder) {
        instrumentation.install(preconfigured.context, rum)
    }

    val crashReporter = CrashReporter(preconfigured.sdk)
    // The current handler must be read before it is replaced, because it is passed to
    // CrashHandler.
    val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler(CrashHandler(preconfigured.sdk, previousHandler, crashReporter.flushTimeout))
    return rum
}
