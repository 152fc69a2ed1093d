/*
 * Runs the session replay lifecycle, with most of its work queued on orderedExecutor under the
 * SR-ordered-exec key. A session start applies the current config, resets sizeTracker, sets the
 * current directory in fileManager and inserts a RUNNING metadata row. Finalizing takes the
 * RUNNING rows other than the current session and marks OFFLINE those that the file operation
 * returns. A sync event then moves OFFLINE rows to READY_FOR_SYNC and triggers uploadManager. When
 * the feature is off, every stored session directory and metadata row is deleted, and several
 * steps block on futures from the file and directory executors.
 */
package unnamed

import com.instabug.library.util.TimeUtils
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/**
 * Handles session replay events and feature configuration changes on the ordered executor.
 */
class SessionReplayHandler(dependencies: SessionDependencies) : SessionEventListener<ReplayEvent> {

    private val fileManager: FilesDirectory = dependencies.fileManager
    private val uploadManager: SessionReplayCleaner = dependencies.uploadManager
    private val sizeTracker: ScreenshotStorageLimiter = dependencies.sizeTracker
    private val orderedExecutor: TaskExecutor2 = dependencies.orderedExecutor
    private val sessionMetadataStore: SessionReplayMetadataDao = dependencies.sessionMetadataStore

    // UUIDFilter
    private val uuidFilter: FileOperation2 = dependencies.uuidFilter

    // Configrations
    private val configurationStore = dependencies.configurationStore

    private val configurationSyncer: ConfigUpdater = ConfigHolder3.getUpdater()
    private val monitor: DatabaseHelper = SessionReplayServiceLocator.monitorLazy.value
    private val enabledNotifier: EnabledNotifier = dependencies.enabledNotifier
    private val sessionConfig: SessionConfig = SessionConfig.DEFAULT
    private val sizeCollector: SizeCollector = SessionReplayServiceLocator.sizeCollectorLazy.value

    /**
     * Set from isSrAvailable at each session start and sent to monitor in every
     * ConfigurationSnapshot.
     */
    private var sessionRecording = false
    /**
     * Every write happens inside a task on orderedExecutor; the ENDED branch waits on this future
     * before clearing it.
     */
    private var pendingTask: FutureTask<*>? = null
    private var stateHolder: ConsumerObserver? = null

    init {
        // Sessions left from earlier runs are finalized once, on the ordered executor, as soon as
        // the handler is built.
        orderedExecutor.execute("SR-ordered-exec") {
            finalizeOldSessions()
        }
    }

    override fun onEvent(event: ReplayEvent) {
        orderedExecutor.execute("SR-ordered-exec") {
            when (event) {
                is DataStoreEvent -> handleSessionEvent(event)
                is SyncEvent -> handleSyncEvent(event)
            }
        }
    }

    private fun handleSessionEvent(event: DataStoreEvent) {
        when (event) {
            is UuidEntry -> {
                // Session is started
                sessionRecording = (configurationStore as SessionReplayConfig2).isSrAvailable
                // sessionRecording is set first so that the snapshot startNewSession sends to
                // monitor carries the new value.
                startNewSession(event)
            }
            AnalyticsEventB.ENDED -> {
                // Session finished, wait for pending logs
                Logger2.log(2, "Running session ended, waiting on pending logs")
                // get() blocks the ordered executor until the future finishes, so events queued
                // after ENDED wait too; a failure in that task is rethrown here as an
                // ExecutionException.
                pendingTask?.get()
                pendingTask = null
                orderedExecutor.execute("SR-ordered-exec") {
                }
            }
            else -> {
                // Do nothing
            }
        }

    }

    private fun handleSyncEvent(event: SyncEvent) {
        if (event is SessionsReadyForSync) {
            // Finalizing first turns stale RUNNING rows into OFFLINE, so the update below can
            // match them.
            finalizeOldSessions()
            val uuids = event.uuids
            // Move the given offline sessions to the ready-for-sync state
            runCatching {
                val values = DatabaseValues()
                values.put("status", "READY_FOR_SYNC", true)
                val whereClause = "suuid in " + SqlUtils.placeholders(uuids) + " and status = ?"
                sessionMetadataStore.database?.let { database ->
                    val whereArgs = uuids.map { SelectionArg(it, true) }.toMutableList()
                    whereArgs.add(SelectionArg("OFFLINE", true))
                    database.update("session_replay_metadata", values, whereClause, whereArgs)
                }
            }.logFailure(6, "Something went wrong when updating v3 sync status", null)
            // Runs even when the update failed or no database was open.
            uploadManager.trigger()
            return
        }
        if (event is SessionsRemoved) {
            for (sessionId in event.uuids) {
                // Each directory removal is awaited before that session's metadata row is deleted,
                // one session at a time.
                fileManager.submit(SessionDirectoryOperation(sessionId, 0)).get()
                sessionMetadataStore.deleteSession(sessionId)
            }
        }
    }

    /**
     * Runs on the caller's thread, not on the ordered executor, and blocks on executor futures.
     */
    fun handleConfigurationChanges() {
        Logger2.log(2, "== Handling feature configuration changes")
        val configuration = configurationStore
        val diagnosticState = DiagnosticsManager.getInstance().getDiagnosticState()
        // When a diagnostic state exists, its modes are applied to the config before the config is
        // pushed to configurationSyncer and monitor.
        diagnosticState?.let {
            MapUtils.toMap(it.config)?.let { modes -> (configuration as SessionReplayConfig2).applyModes(modes) }
        }
        configurationSyncer.update(configuration)
        monitor.applyConfigurations(
            ConfigurationSnapshot(configurationStore, sessionRecording)
        )
        val enabled = (configurationStore as SessionReplayConfig2).isSrAvailable
        enabledNotifier.notifyEnabled(enabled)
        val supported = FeatureChecks.isSupported()
        // The config flag and FeatureChecks must both allow the feature; otherwise every stored
        // session is wiped below.
        if (enabled && supported) {
            orderedExecutor.execute("SR-ordered-exec") {
                finalizeOldSessions()
            }
            val runningSession = (fileManager.executor as TaskExecutor2)
                .submit("SR-dir-exec", FileManagerTask(fileManager, 10))
                .get()
            // A non-null result from the directory task means a session is already running, so no
            // second session is started.
            if (runningSession != null) {
                Logger2.log(2, "== A session already running, aborting session starting attempt")
                return
            }
            // Start a session for the current one unless its start time is unset
            val started = CustomIdentity.currentSession
                ?.takeUnless { it.startTime.isUnset() }
                ?.let { session ->
                    val startTimeMillis = TimeUnit.MICROSECONDS.toMillis(session.startTime.micros)
                    startNewSession(UuidEntry(session.index, session.id, startTimeMillis))
                }
            // started is null only when there is no current session or its start time is unset;
            // startNewSession returns Unit, so started is non-null even when that call aborts.
            if (started == null) {
                Logger2.log(2, "== Starting new session is not possible, v3 is not started")
            }
            return
        }
        Logger2.log(2, "== Feature is disabled, cleansing old files")
        // Clears the current session and turns off size tracking before every stored session is
        // deleted.
        fileManager.setCurrentSession(null)
        sizeTracker.isEnabled = false
        (monitor.executor as TaskExecutor2).execute("sr-monitor-exec", MonitorTask(monitor, 2))
        val sessionIds = sessionMetadataStore.getAllSessions().map { it.uuid }
        for (sessionId in sessionIds) {
            fileManager.submit(SessionDirectoryOperation(sessionId, 0)).get()
            sessionMetadataStore.deleteSession(sessionId)
        }
        orderedExecutor.execute("SR-ordered-exec") {
            // Queued after the earlier ordered tasks, so any future stored by scheduleCompletion
            // is dropped.
            pendingTask = null
        }
    }


    // Session Metadata
    fun startNewSession(sessionStart: UuidEntry) {
        // Runs on the ordered executor for UuidEntry events, and on the caller's thread when
        // called from handleConfigurationChanges.
        Logger2.log(2, "New session is starting")

        // Check feature state
        val diagnosticState = DiagnosticsManager.getInstance().getDiagnosticState()
        val configuration = configurationStore
        diagnosticState?.let {
            MapUtils.toMap(it.config)?.let { modes -> (configuration as SessionReplayConfig2).applyModes(modes) }
        }
        configurationSyncer.update(configuration)
        val enabled = (configuration as SessionReplayConfig2).isSrAvailable

        if (!enabled) {
            // Feature disabled
            Logger2.log(2, "== Feature disabled, aborting starting process")
            return
        }

        // session timestamp
        val timestamp = sessionStart.timestamp
        val sessionId = sessionStart.uuid
        // The index goes through UInt and back to Int below, so a negative index comes back
        // unchanged; for example -1 becomes 4294967295u and then -1 again.
        val sessionIndex = sessionStart.index.toUInt()

        (monitor.executor as TaskExecutor2).execute("sr-monitor-exec", MonitorSessionTask(monitor, sessionId, 28))
        // update the configrations changed at the session starts
        monitor.applyConfigurations(
            ConfigurationSnapshot(configuration, sessionRecording)
        )

        fileManager.setCurrentSession(sessionId)
        // The directory size is computed on the directory executor while the counters are reset,
        // and the result is awaited below.
        val aggregateSize = (fileManager.executor as TaskExecutor2)
            .submit("SR-dir-exec", DirectoryTask(DirectoryOperation(2), fileManager, 17))
        // Reset size tracker on starting a new session
        sizeTracker.startTime = TimeUtils.currentTimeMillis()
        sizeTracker.screenshotCount = 0
        sizeTracker.sessionBytes = 0L
        sizeTracker.pendingBytes = 0L
        (aggregateSize.get() as Long?)?.let { sizeTracker.aggregateBytes = it }
        // Integer division by 1048576 rounds down, so 3,670,016 bytes is logged as 3MB(s).
        Logger2.log(2, "== Aggregate bytes count -> " + sizeTracker.aggregateBytes / 1048576L + "MB(s)")
        sizeTracker.isEnabled = true
        // Runs before this session's RUNNING row is inserted, so this pass cannot mark the new
        // session OFFLINE.
        finalizeOldSessions()
        sizeCollector.start()
        // Create a new session metadata
        val metadata = SessionMetadata(sessionIndex.toInt(), sessionId, "RUNNING", timestamp)
        // Log it to db for tracking
        runCatching {
            // With no open database the insert is skipped; failures are logged, not thrown.
            sessionMetadataStore.database?.insert(
                "session_replay_metadata",
                SessionReplayMetadataDao.toContentValues(metadata)
            )
        }.logFailure(6, "Failed to insert SR session metadata", null)
        uploadManager.trigger()

    }

    fun scheduleCompletion(future: FutureTask<*>) {
        // The future is stored from a task on the ordered executor, so it is set in order with the
        // ENDED handler that waits on it.
        orderedExecutor.execute("SR-ordered-exec") {
            pendingTask = future
        }
    }

    fun scheduleSessionCheck() {
        orderedExecutor.execute("SR-ordered-exec") {
            finalizeOldSessions()
        }
    }

    /**
     * Runs on the calling thread; init and scheduleSessionCheck queue it on orderedExecutor, while
     * handleSyncEvent and startNewSession call it inline.
     */
    fun finalizeOldSessions() {
        val result = runCatching {
            Logger2.log(2, "== Finalizing old sessions")

            val activeSessions = sessionMetadataStore.getSessionsByStatus(
                "RUNNING"
            ).map { it.uuid }
            val activeSessionUuid = CustomIdentity.currentSession?.id
            // The current session is left out even though its row is RUNNING; for example, RUNNING
            // rows A and B with current session B leave only A.
            val sessionsToBeFinalized = activeSessions.filter { it != activeSessionUuid }
            val allSessions = fileManager
                .submit(
                    FileWriteOperation(sessionsToBeFinalized, uuidFilter)
                )
                .get()

            // Only the ids returned by the file operation are marked OFFLINE; a null result marks
            // none.
            allSessions?.forEach { sessionUUID ->
                sessionMetadataStore.updateStatus(sessionUUID, "OFFLINE")
            }
        }
        // A failure is reported to monitor and then logged; nothing is rethrown.
        result.exceptionOrNull()?.let { e ->
            monitor.reportError(
                com.instabug.library.sessionreplay.monitoring.g("571", "Failed to finalized old SR sessions", e)
            )
        }
        result.logFailure(6, "Error finalizing old SR sessions", null)
    }
}
