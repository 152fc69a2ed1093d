package unnamed

/**
 * Coordinates session replay monitoring: applies monitoring configurations, starts and shuts down
 * the monitoring components of a session and hands monitoring events to the data store.
 * All work runs on the "sr-monitor-exec" queue of the executor.
 */
internal class SrMonitor(
    // Infrastructure dependencies
    private val executor: BackgroundExecutor,
    private val loggingMonitor: LoggingMonitor,
    private val dataStore: MonitoringStore,
    private val directoryFactory: DirectoryFactory,
    private val screenshotsAnalyticsEventBus: ScreenshotsAnalyticsBus,
    configurationsProvider: ConfigurationsProvider,
    garbageCollector: MultiCallbackHandler
) :
    DiagnosticsListener<MonitorEvent> {

    /**
     * Null until the init task runs, so the first known value always counts as a change.
     */
    private var enabled: Boolean? = null
    private var sessionInfo: MonitoringSpanDirectory? = null
    private var sessionDisposable: Disposable? = null
    private var sessionId: String? = null

    /**
     * Applies monitoring configurations on the executor and starts or stops monitoring
     * for the current session when the enabled state changes.
     *
     * @param configurations The configuration snapshot containing session replay monitoring settings.
     */
    fun applyConfigurations(configurations: ConfigurationSnapshot) {
        executor.execute("sr-monitor-exec") {
            // A missing flag counts as disabled.
            val enabled = configurations.srMonitorConfig.enabled ?: false
            // Unchanged state is a no-op, so repeated snapshots never restart or re-shut
            // monitoring.
            if (this.enabled == enabled) return@execute
            this.enabled = enabled
            if (enabled) {
                // Without a known session id, only the flag changes; nothing starts.
                val sessionId = sessionId
                if (sessionId != null) {
                    startMonitoring(sessionId)
                }
            } else {
                shutdown()
            }
        }
    }

    init {
        executor.execute("sr-monitor-exec") {
            val enabled = configurationsProvider.getConfigurations().srMonitorConfig.enabled ?: false
            this@SrMonitor.enabled = enabled

            if (enabled) {
                // Triggered only when monitoring is enabled at construction.
                garbageCollector.onDataSynced()
            }
        }
    }

    /**
     * Starts monitoring for a session: prepares the session directory, the logging controller,
     * the subscription to screenshot analytics and the data store for the session.
     *
     * @param sessionId The identifier of the session being monitored.
     */
    fun startMonitoring(sessionId: String) {
        Logger.debug("[Monitoring] Initializing monitoring components", "BELMETOR-SR")
        this.sessionId = sessionId
        // Must be set before create(), which builds the directory for the current session id.
        directoryFactory.sessionId = sessionId
        sessionInfo = directoryFactory.create()
        Logger.debug("[Monitoring] Initializing logging controller", "BELMETOR-SR")
        loggingMonitor.loggingController = LoggingController(sessionId)
        // Keeps an existing subscription, so starting twice never subscribes twice.
        sessionDisposable = sessionDisposable ?: screenshotsAnalyticsEventBus.subscribe(this)
        // Throws if the factory returned null.
        val directory = requireNotNull(sessionInfo)
        val operation = DirectoryOperationTask(2)
        val spanSelector = FileSelector(1)
        SpanDirectoryOperation(operation, spanSelector).execute(directory)
        // Runs on the store's own queue, so the span may start after this method returns.
        dataStore.executor.execute("sr-monitoring-store-exec") {
            dataStore.startSpan(sessionId)
        }
    }

    /**
     * Posts a flush of the pending monitoring data to the monitor executor.
     */
    fun flush() = executor.execute("sr-monitor-exec") {
        dataStore.flush()
    }

    /**
     * Shuts down monitoring.
     * Stops all monitoring components, waits for the data store queue and resets the session directory.
     */
    fun shutdown() {
        Logger.debug("[Monitoring] Shutting down monitoring components", "BELMETOR-SR")
        Logger.debug("[Monitoring] Shutting down logging controller", "BELMETOR-SR")
        loggingMonitor.loggingController = null
        sessionDisposable?.dispose()
        sessionDisposable = null
        // get() blocks the caller until clear has finished on the store queue.
        dataStore.executor.submit("sr-monitoring-store-exec") {
            dataStore.clear()
        }.get()
        // Cleared before create(), so the directory is rebuilt without a session id.
        directoryFactory.sessionId = null
        sessionInfo = directoryFactory.create()
        sessionInfo?.let { DirectoryOperationTask(0).run(it) }
    }

    /**
     * Dispatch a monitor event.
     * Stores the event in the appropriate data store with the current timestamp.
     *
     * @param event The monitor event to be stored.
     */
    override fun onResult(event: MonitorEvent) {
        executor.execute("sr-monitor-exec") {
            // The timestamp is taken when the task runs on the executor, not when the event
            // arrived.
            dataStore.dispatch(event, System.currentTimeMillis())
        }
    }

    /**
     * Dispatch a log entry.
     * Stores the log entry in the appropriate data store with the current timestamp.
     *
     * @param log The log entry to be stored.
     */
    override fun onLog(log: JsonConvertible, id: Int) {
        executor.execute("sr-monitor-exec") {
            dataStore.store(log, System.currentTimeMillis())
        }
    }

    /**
     * Handles a status code on the monitor executor.
     */
    override fun onCode(code: Int) {
        executor.execute("sr-monitor-exec") { }
    }

    /**
     * Handles the throwable on the monitor executor.
     *
     * @param throwable The exception that was thrown.
     */
    override fun onError(throwable: Throwable) {
        executor.execute("sr-monitor-exec") {
            // Only logged; the error is not rethrown.
            Logger.error(throwable, "[Monitoring] Non fatal error: $throwable")
        }
    }

}
