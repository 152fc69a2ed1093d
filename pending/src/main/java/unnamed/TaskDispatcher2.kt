/*
 * Gathers many single-method callbacks into one class, where all but `then` cast `target` to the
 * type they need and either pass it on or do the work inline. `produce` reads preferences, stores
 * and feature flags and emits one session record. `accept` responds to session start and finish:
 * it schedules background work, cleans up non-fatal state, and wakes or sleeps modules. `execute`
 * reads or clears dropped-log-event counts in a database transaction, and `get` fills index
 * entries collection group by collection group within a document budget. `run` either creates a
 * preferences editor wrapper or commits one, depending on `type`.
 */
package unnamed

import com.instabug.library.model.session.CoreSession
import com.instabug.library.model.session.SessionLocalEntity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.activity.OnBackPressedDispatcher
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.offline.ProgressiveDownloader
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.ExtractorsFactory
import androidx.navigationevent.OnBackCompletedFallback
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.impl.WorkDatabase
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.obdavex.mva.common.MVApplication
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.Executor

// One shared callback object; `type` selects the behaviour for callbacks that have several variants.
class TaskDispatcher2(
    @JvmField val target: Any?,
    @JvmField val type: Int,
) : SessionEntitySource, StateConsumer, ComponentHandler, MaterialShapeDrawable.OnCornerSizeChangeListener,
    OnBackCompletedFallback, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TransactionBlock,
    Continuation<Any, Any>, ResultSupplier, EventListener.Factory, SupportSQLiteOpenHelper.Factory,
    CastStateCallback, ReturnableRunnable {

    /**
     * Builds the record for the session in `target` and emits it. When the app context is null,
     * nothing is emitted. OS level, user UUID, device and build version are filled only when the
     * users-page flag is on; otherwise they are null.
     */
    override fun produce(emitter: EntityEmitter) {
        val session = target as CoreSession
        val context = ContextProvider.getAppContext()
        // Preferences are read only when a core instance exists. With no instance, or no stored
        // value, the users-page flag is false.
        val usersPagePreferences = if (CoreInstanceHolder.getInstance() != null) {
            PreferencesProvider.getInstance().preferences as SharedPreferences?
        } else {
            null
        }
        val isUsersPageEnabled = usersPagePreferences?.getBoolean("ib_is_users_page_enabled", false) ?: false
        val syncContext = ContextProvider.getAppContext()
        val syncConfig = if (syncContext != null) DiagnosticsManager.getSyncConfiguration(syncContext) else null
        val syncMode = syncConfig?.mode ?: 0
        // Sync modes 1 and 2 both mark an inspected app. Mode 0 does not, and mode 0 is also the
        // value used when there is no context or no sync configuration.
        val isInspectedApp = syncMode == 2 || syncMode == 1
        if (context != null) {
            var userAttributeKeys = "[]"
            val id = session.id
            val osLevel = if (isUsersPageEnabled) "SDK Level ${Build.VERSION.SDK_INT}" else null
            val userUuid = if (isUsersPageEnabled) Preconditions2.getUserUuid() else null
            val startTime = StringUtils3.getInstance().startTime
            var duration = 0L
            // The current time is divided by 1000 before startTime is subtracted, so startTime
            // must be in seconds. For example, now = 1,700,000,100,000 ms and startTime =
            // 1,700,000,000 give a duration of 100. A startTime of 0 leaves the duration at 0.
            if (startTime != 0L) {
                duration = System.currentTimeMillis() / 1000L - startTime
            }
            val sessionStartTime = StringUtils3.getInstance().startTime
            val device = if (isUsersPageEnabled) SdkCore.getDevice() else null
            val buildVersion = if (isUsersPageEnabled) SdkCore.getBuildVersion() else null
            val operatorName = DeviceInfoUtils.getOperatorName(context)
            // A JSONException while serialising events is logged and replaced by "[]", so the
            // entity is still emitted.
            val userEvents = try {
                UserEvent.toJsonArray(ArrayList(UserEventsStore.getInstance().events)).toString()
            } catch (e: JSONException) {
                FlowUtils.logError("BELMETOR-Core", "parsing user events got error: " + e.message, e)
                "[]"
            }

            // The sanitised map is written back into the store before it is read. The sanitising
            // therefore lasts beyond this call, not only for this record.
            val attributesStore = AttributesStore.of(SdkHelpers.getDefault())
            attributesStore.attributes = DiagnosticsManager(20).sanitize(attributesStore.attributes)
            val attributes = attributesStore.attributes as HashMap<*, *>
            // An empty attribute map becomes "{}" without going through AttributesJson.
            val userAttributes = if (attributes.size != 0) {
                val attributesJson = AttributesJson()
                attributesJson.values = attributes
                attributesJson.toString()
            } else {
                "{}"
            }

            // No user event contributes a key, so this stays an empty JSON array.
            val eventKeys = LinkedHashSet<String>()
            val eventKeysArray = JSONArray()
            for (key in eventKeys) {
                eventKeysArray.put(key)
            }
            val userEventKeys = eventKeysArray.toString()

            // The same store is sanitised again, this time to collect only its keys. With no
            // attributes, userAttributeKeys keeps its initial "[]".
            val keysStore = AttributesStore.of(SdkHelpers.getDefault())
            keysStore.attributes = DiagnosticsManager(20).sanitize(keysStore.attributes)
            val keyAttributes = keysStore.attributes as HashMap<*, *>
            if (keyAttributes.size != 0) {
                val keysArray = JSONArray()
                for (key in keyAttributes.keys) {
                    keysArray.put(key)
                }
                userAttributeKeys = keysArray.toString()
            }

            val sdkEnabled = AppStateHelper.isSdkEnabled()
            val firstSessionPreferences = if (CoreInstanceHolder.getInstance() != null) {
                PreferencesProvider.getInstance().preferences as SharedPreferences?
            } else {
                null
            }
            // The first-session flag is stored as 1 or 0. Missing preferences and an unset
            // preference both count as a first session (1).
            val isFirstSession = if (firstSessionPreferences != null) {
                if (firstSessionPreferences.getBoolean("ib_is_first_session", true)) 1 else 0
            } else {
                1
            }
            val colorTheme = SdkCore.getColorTheme()
            val mappingToken = TokenMappingConfig.INSTANCE.getMappingToken()
            var productUsageModelJson: String? = null
            // This JSON is built only when the feature is available. Otherwise, or when any put
            // throws JSONException, the field stays null. Example shape:
            // {"store_url":"other","features":{"bugs":{"enabled":true},...}}.
            if (AppStateHelper.isFeatureAvailable("PRODUCTION_USAGE_DETECTION")) {
                productUsageModelJson = try {
                    JSONObject().apply {
                        // A null store URL is recorded as "other".
                        AppUtils2.getStoreUrl(ContextProvider.getAppContext())?.let {
                            put("store_url", it)
                        } ?: put("store_url", "other")

                        val enabledFeatures = JSONObject().apply {
                            put("bugs", JSONObject().apply {
                                put("enabled", AppStateHelper.isFeatureEnabled("BUG_REPORTING"))
                            })
                            put("surveys", JSONObject().apply {
                                put("enabled", AppStateHelper.isFeatureEnabled("SURVEYS"))
                            })
                            put("feature_requests", JSONObject().apply {
                                put("enabled", AppStateHelper.isFeatureEnabled("FEATURE_REQUESTS"))
                            })
                            put("apm", JSONObject().apply {
                                put("enabled", AppStateHelper.isApmEnabled())
                            })
                        }
                        put("features", enabledFeatures)
                    }.toString()
                } catch (e: JSONException) {
                    null
                }
            }
            val isStitchedSessionLead = session.isStitchedSessionLead

            // The arguments are positional. Many neighbouring ones share String, Long or Boolean
            // types, so putting two in the wrong order would still compile, and the constructor's
            // order must be kept by hand.
            emitter.emit(
                SessionLocalEntity(
                    id,
                    osLevel,
                    userUuid,
                    duration,
                    sessionStartTime,
                    device,
                    buildVersion,
                    "18.0.1",
                    operatorName,
                    userEvents,
                    userAttributes,
                    userEventKeys,
                    userAttributeKeys,
                    sdkEnabled,
                    isFirstSession,
                    colorTheme,
                    mappingToken,
                    isUsersPageEnabled,
                    productUsageModelJson,
                    isStitchedSessionLead,
                    isInspectedApp
                )
            )
        }
    }

    /**
     * With type 1, `target` is a SessionWatcher; with any other type it is a SessionController. In
     * both branches the value is cast to SessionState, and in the controller branch a null value
     * makes that cast throw.
     */
    override fun accept(value: Any?) {
        when (type) {
            1 -> {
                val watcher = target as SessionWatcher
                // The watcher reacts only to FINISH, only while it is not stopped and only when
                // watching is enabled. It then sends STOP_DELETE, marks the session inactive, and
                // disposes the subscription if it is not already disposed.
                if ((value as SessionState?) == SessionState.FINISH && !watcher.stopped && SessionWatcher.isEnabled()) {
                    CrashRequests.getInstance().send(SyncAction.STOP_DELETE)
                    DiagnosticsManager.getInstance()
                    BelmetorSettings.getInstance().sessionActive = false
                    if (!(watcher.subscription as SubscriptionHandle).isDisposed) {
                        (watcher.subscription as SubscriptionHandle).dispose()
                    }
                }
            }
            else -> {
                val controller = target as SessionController
                // A single START runs two blocks in order: first jobs, uploads and non-fatal
                // cleanup, then (in the else-if further down) sync config, device info, debounce
                // and wake. FINISH runs only its own block.
                val state = value as SessionState

                if (state == SessionState.START) {
                    val job = SdkCore.instance.createJob()
                    BackgroundJob.executor().execute(TaskRunnable(job, 5))
                    // The DiagnosticsTask is always created. It runs on the single-thread
                    // "diagnostics-executor" only while the BELMETOR feature is enabled.
                    val diagnosticsTask = synchronized(DiagnosticsRegistry::class.java) {
                        DiagnosticsTask(19)
                    }
                    if (AppStateHelper.isFeatureEnabled("BELMETOR")) {
                        val executor = synchronized(DiagnosticsRegistry.lock) {
                            ExecutorProvider.getSingleThreadExecutor("diagnostics-executor")
                        }
                        executor.execute(TaskRunnable(diagnosticsTask, 6))
                    }

                    val uploader = StateUploaders.instance
                    uploader.executor.execute(UploadRunnable(uploader, 1))

                    val nonFatalsManager = NonFatalsLocator.getNonFatalsManager()
                    if (nonFatalsManager != null) {
                        // Cleans stale state files: it collects the state_file column of every
                        // occurrence row, then deletes each state file on disk whose name no row
                        // refers to.
                        val stateFiles = StateFileUtils.getStateFiles("files:non_fatal_state:")
                        val occurrencesDao = nonFatalsManager.repository.occurrencesDao
                        val referenceTokens = ArrayList<String>()
                        if (occurrencesDao.database != null) {
                            // The cursor is closed on the normal path, and closed in finally only
                            // if it is still open, so an exception during the query still releases
                            // it.
                            var cursorWrapper: CursorWrapper? = null
                            try {
                                cursorWrapper = occurrencesDao.database.query(
                                    "non_fatal_occurrence", arrayOf("state_file"), null, ArrayList()
                                )
                                if (cursorWrapper != null) {
                                    val cursor = cursorWrapper.cursor
                                    if (cursor.moveToFirst()) {
                                        do {
                                            referenceTokens.add(cursorWrapper.getString(cursor.getColumnIndexOrThrow("state_file")))
                                        } while (cursor.moveToNext())
                                    }
                                }
                                cursorWrapper?.close()
                            } catch (e: Exception) {
                                // A query failure is only logged. referenceTokens then holds just
                                // the rows read before the failure, and the file loop below uses
                                // that list.
                                FlowUtils.logVerbose("BELMETOR-Core", "Something went wrong while getting non fatal state files:" + e.message)
                            } finally {
                                if (cursorWrapper != null && !cursorWrapper.cursor.isClosed) {
                                    cursorWrapper.close()
                                }
                            }
                        }
                        if (stateFiles.isNotEmpty()) {
                            fileLoop@ for (file in stateFiles) {
                                try {
                                    for (token in referenceTokens) {
                                        // A file is kept as soon as any token contains the part of
                                        // its name that starts 17 characters after where
                                        // "non_fatal_state:" begins. If the marker is missing,
                                        // indexOf returns -1, the substring starts at index 16,
                                        // and a shorter name throws. That exception is logged and
                                        // reported, and the loop goes on to the next file.
                                        if (token.contains(file.name.substring(file.name.indexOf("non_fatal_state:") + 17))) {
                                            continue@fileLoop
                                        }
                                    }

                                    // A delete that returns false is only logged. Only exceptions
                                    // are sent through Reporter.
                                    if (file.delete()) {
                                        FlowUtils.logVerbose("BELMETOR-Core", "file " + file.name + " is deleted")
                                        continue
                                    }
                                    FlowUtils.logVerbose("BELMETOR-Core", "file " + file.name + " is not deleted")
                                } catch (e: Exception) {
                                    FlowUtils.logVerbose("BELMETOR-Core", "Error: " + e.message + " while cleaning stale non fatals state files")
                                    Reporter.reportError(0, "can't clean Stale non fatals State Files", e)
                                }
                            }
                        }
                    }

                    // Second pass: every non_fatal row that has no occurrences left is deleted by
                    // id, one DELETE per row. A failure is logged for that row, and the loop
                    // continues with the rest.
                    val cleanupManager = NonFatalsLocator.getNonFatalsManager()
                    if (cleanupManager != null) {
                        val repository = cleanupManager.repository
                        for (nonFatal in repository.nonFatalsDao.getAllNonFatals()) {
                            if (repository.getOccurrences(nonFatal.id).isEmpty()) {
                                val nonFatalId = nonFatal.id
                                val database = repository.nonFatalsDao.database
                                if (database != null) {
                                    try {
                                        val selectionArgs = ArrayList<SelectionArg>()
                                        selectionArgs.add(SelectionArg(nonFatalId.toString(), true))
                                        database.delete("non_fatal", "id = ?", selectionArgs)
                                    } catch (e: Exception) {
                                        LogUtils.logWithMessage(
                                            e,
                                            StringBuilder("Something went wrong while deleting non-fatals: "),
                                            "BELMETOR-Core"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                if (state == SessionState.FINISH) {
                    // The finish time is taken before the handler check and handed to the
                    // handler's executor, so the recorded time does not depend on when that
                    // executor runs.
                    val currentTimeMillis = System.currentTimeMillis()
                    try {
                        if (FlowUtils.sessionHandler != null) {
                            val handler = FlowUtils.sessionHandler
                            (handler.fourth as Executor).execute(TimestampRunnable(handler, currentTimeMillis, 0))
                        }
                    } catch (e: Exception) {
                        Log.e("BELMETOR-Core", e.message, e)
                    }
                    val lock = BelmetorUtils.lock
                    // The initialised check and the sleep loop below each take BelmetorUtils.lock,
                    // but separately. The lock is released between them.
                    val isInitialized = synchronized(lock) {
                        BelmetorUtils.isInitialized()
                    }
                    if (!isInitialized) {
                        ExecutorProvider.runInBackground(SessionRunnable(controller, 18))
                    }
                    // On FINISH, evaluateState runs only when the SDK state is DISABLED. On START
                    // it runs every time.
                    if ((SdkStateHolder.getInstance().state as SdkState?) == SdkState.DISABLED) {
                        controller.evaluateState()
                    }
                    synchronized(lock) {
                        // Modules are asked to sleep only when canRun("sleep()") allows it. The
                        // cached current session is cleared in the same locked block, so a refused
                        // sleep leaves it in place.
                        if (BelmetorUtils.canRun("sleep()")) {
                            for (module in BelmetorUtils.modules) {
                                module.sleepIfPossible()
                            }
                            SessionCache.current = null
                        }
                    }
                } else if (state == SessionState.START) {
                    // Sync configurations are parsed from preferences. "{}" is used when there is
                    // no core instance, no preferences or no stored value.
                    val currentSyncConfigs = if (CoreInstanceHolder.getInstance() != null) {
                        val preferences = PreferencesProvider.getInstance().preferences as SharedPreferences?
                        Preconditions2.parseSyncConfig(
                            if (preferences != null) preferences.getString("ib_sessions_sync_configurations", "{}") else "{}"
                        )
                    } else {
                        Preconditions2.parseSyncConfig("{}")
                    }
                    controller.syncState.config = currentSyncConfigs

                    val ctx = controller.currentContext()
                    // The context is read through a WeakReference. Free storage is -1 when the
                    // context is null or already cleared.
                    val weakContext = WeakReference<Context>(ctx)
                    val deviceInfo = DeviceInfoUtils.getDeviceInfo()
                    val referencedContext = weakContext.get()
                    val freeStorage = if (referencedContext != null) DeviceInfoUtils.getFreeStorage(referencedContext) else -1L
                    val sdkVersion = StringUtils3.getInstance().sdkVersion

                    val uploadState = UploadTaskState(2)
                    uploadState.version = sdkVersion
                    uploadState.deviceInfo = deviceInfo
                    uploadState.freeStorage = freeStorage

                    try {
                        if (FlowUtils.sessionHandler != null) {
                            val handler = FlowUtils.sessionHandler
                            (handler.fourth as Executor).execute(RecordRunnable(handler, uploadState, 16))
                        }
                    } catch (e: Exception) {
                        Log.e("BELMETOR-Core", e.message, e)
                    }

                    controller.debouncer.debounce(DebouncedRunnable(controller, 13))

                    // refreshTask is launched only once. On later STARTs an existing task is kept,
                    // not replaced.
                    if (controller.refreshTask == null) {
                        controller.refreshTask = TaskLauncher.launch(SessionCallback(controller, 4))
                    }

                    controller.evaluateState()

                    synchronized(BelmetorUtils.lock) {
                        // Waking mirrors the sleep path on FINISH. It uses the same lock and a
                        // canRun check, here with "wake()".
                        if (BelmetorUtils.canRun("wake()")) {
                            for (module in BelmetorUtils.modules) {
                                module.wakeIfPossible()
                            }
                        }
                    }

                    // Plan features are fetched in the background only when a context reference
                    // exists and still resolves. A cleared reference logs a warning; a null
                    // reference does nothing.
                    val reference = controller.contextReference
                    if (reference != null) {
                        val safeContext = reference.get()
                        if (safeContext != null) {
                            ExecutorProvider.runInBackground(ContextRunnable(safeContext, 3))
                        } else {
                            FlowUtils.logWarning("BELMETOR-Core", "Couldn't fetch plan features because Context was null.")
                        }
                    }
                }
            }
        }
    }

    override fun handle(provider: ComponentProvider) {
        val listener = target as TokenListener
        // In the token state, `fourth` is the listener set, `first` is the token source and
        // `third` is the executor for the callback. The listener is added to the set before the
        // fetch starts.
        val tokenState = (provider.get() as ComponentRegistry).getComponent("firebase").tokenState
        (tokenState.fourth as MutableSet<Any?>).add(listener)
        val task = (tokenState.first as TokenSource).fetch()
        // The success result is delivered through SuccessListener on the executor from `third`,
        // not on the thread that calls handle.
        task.addOnSuccessListener(tokenState.third as Executor, SuccessListener(tokenState, task, listener, 9))
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return WorkDatabase.Companion.a(target as Context, configuration)
    }

    override fun createProgressiveMediaExtractor(id: PlayerId): ProgressiveMediaExtractor {
        return ProgressiveMediaSource.Factory.a(target as ExtractorsFactory, id)
    }

    /**
     * Type 10 reads the dropped-event metrics, and any other type clears them and stamps the last
     * upload time. Both run in a transaction that is marked successful only after the work
     * completes. If anything throws before that, endTransaction in finally ends it without
     * committing.
     */
    override fun execute(): Any? {
        when (type) {
            10 -> {
                val repo = target as LogEventStore
                // These are the starting fields of the builder that DroppedEventsReader fills. The
                // reader also fills droppedEvents as it walks the cursor.
                val metricsBuilder = FieldBundle(4, false)
                metricsBuilder.first = null
                metricsBuilder.second = ArrayList<Any?>()
                metricsBuilder.third = null
                metricsBuilder.fourth = ""
                val droppedEvents = HashMap<Any?, Any?>()
                val db = repo.openDatabase()
                db.beginTransaction()
                val metrics = try {
                    val result = LogEventStore.readCursor(
                        db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        DroppedEventsReader(repo, droppedEvents, metricsBuilder, 15)
                    ) as ClientMetrics
                    db.setTransactionSuccessful()
                    result
                } finally {
                    db.endTransaction()
                }
                return metrics
            }
            else -> {
                val repo = (target as MetricsResetTask).store as LogEventStore
                val db = repo.openDatabase()
                db.beginTransaction()
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The clock's current millis are put straight into the UPDATE text. The delete
                    // and the timestamp are committed together or not at all.
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + repo.clock.millis()).execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return null
            }
        }
    }

    /**
     * Walks collection groups until the document budget is used up, the index manager returns no
     * group, or a group comes back a second time. Returns how many documents were processed: for
     * example, a budget of 100 with 60 left returns 40.
     */
    override fun get(): Any {
        val backfiller = target as BackfillRunner
        val localStore = backfiller.localStore
        val indexManager = localStore.persistence.indexManager

        val processedGroups = HashSet<String>()
        var remaining = backfiller.maxDocumentsToProcess
        val maxDocuments = remaining
        while (remaining > 0) {
            val collectionGroup: String? = indexManager.nextCollectionGroup()

            // processedGroups ends the loop when nextCollectionGroup cycles back to a group
            // already handled in this call. This includes a group that produced no changes.
            if (collectionGroup == null || processedGroups.contains(collectionGroup)) {
                break
            }
            DebugLog.debug("IndexBackfiller", "Processing collection: %s", collectionGroup)

            val groupIndexManager = localStore.persistence.indexManager
            val localDocuments = backfiller.documentsSource.store.localDocuments
            val existingOffset = groupIndexManager.minOffset(collectionGroup)
            // Reads up to `remaining` documents past the group's stored offset. Overlays get only
            // the budget left over: remaining 50 and 30 documents leave room for 20 overlays, and
            // 0 left gives an empty map.
            val documents = (localDocuments.documentCache as DocumentCache).getAll(collectionGroup, existingOffset, remaining)
            val overlays = if (remaining - documents.size > 0) {
                (localDocuments.overlayCache as OverlayCache).getOverlays(
                    existingOffset.largestBatchId, remaining - documents.size, collectionGroup
                )
            } else {
                HashMap()
            }
            var largestBatchId = -1
            // An overlay whose key was not already read adds a document. For a PatchChange the
            // base document comes from the cache; for any other mutation a placeholder is used.
            // largestBatchId ends as the highest batch id among all overlays, or -1 if there are
            // none.
            for (overlay in overlays.values) {
                if (!documents.containsKey(overlay.key())) {
                    val key = overlay.key()
                    val overlayKey = overlay.key()
                    documents[key] = if (overlay.mutation() is PatchChange) {
                        (localDocuments.documentCache as DocumentCache).get(overlayKey)
                    } else {
                        MutableDoc.placeholder(overlayKey)
                    }
                }
                largestBatchId = Math.max(largestBatchId, overlay.largestBatchId())
            }
            localDocuments.populateOverlays(overlays, documents.keys)
            val views = localDocuments.computeViews(documents, overlays, Collections.EMPTY_SET)
            var documentMap = DocumentMaps.empty
            for ((key, view) in views) {
                documentMap = documentMap.insert(key as DocKey, (view as OverlayedDoc).document)
            }
            val batch = BatchResult(largestBatchId, documentMap, 11)
            // Index entries are updated from the batch's changes before the offset moves, so the
            // stored offset never gets ahead of entries that were written.
            groupIndexManager.updateIndexEntries(batch.changes())
            val iterator = batch.changes().iterator()
            // The new offset is the greatest among the existing offset and each changed document's
            // offset. Its batch id is the larger of the batch's and the previous one, so it never
            // moves back: existing 7 and overlays up to 5 keep 7.
            var newOffset = existingOffset
            while (iterator.hasNext()) {
                val candidate = IndexOffset.fromDocument(iterator.next().value as MutableDoc)
                if (candidate.compareTo(newOffset) > 0) {
                    newOffset = candidate
                }
            }
            val updatedOffset = IndexOffset(
                newOffset.readTime,
                newOffset.documentKey,
                Math.max(batch.batchId, existingOffset.largestBatchId)
            )
            DebugLog.debug("IndexBackfiller", "Updating offset: %s", updatedOffset)
            groupIndexManager.updateCollectionGroup(collectionGroup, updatedOffset)
            // The budget drops by the number of changes in this batch. A group with no changes
            // leaves the budget as it is but is still marked as processed.
            remaining -= batch.changes().size
            processedGroups.add(collectionGroup)
        }
        return maxDocuments - remaining
    }

    override fun onBackCompletedFallback() {
        OnBackPressedDispatcher.a(target as OnBackPressedDispatcher)
    }

    override fun onCastStateChanged(state: Int) {
        MVApplication.handleCastStateChanged(target as MVApplication, state)
    }

    override fun onCornerSizeChange(cornerSize: Float) {
        MaterialButton.b(target as MaterialButton, cornerSize)
    }

    override fun onProgress(total: Long, cached: Long, newlyCached: Long) {
        ProgressiveDownloader.a(target as ProgressiveDownloader, total, cached, newlyCached)
    }

    /**
     * Type 14 commits the editor held in `target` and returns the Boolean from commit. Any other
     * type opens a new editor from the store's SharedPreferences and wraps it, giving the kind of
     * PrefsCommitter that type 14 commits.
     */
    override fun run(): Any {
        when (type) {
            14 -> {
                val committer = target as PrefsCommitter
                return committer.editor.commit()
            }
            else -> {
                val store = target as PreferencesStore
                val editor = store.sharedPreferences.edit()
                return PrefsCommitter(editor)
            }
        }
    }

    /**
     * Returns true when the task succeeded, after trying to delete the downloaded file, and false
     * otherwise. Whether the delete worked does not change the result.
     */
    override fun then(task: Task<Any>): Any {
        val succeeded: Boolean
        if (task.isSuccessful) {
            val result = task.result as DownloadResult
            val file = result.file
            if (file.delete()) {
                file.path
            } else {
                file.path
            }
            succeeded = true
        } else {
            task.exception
            succeeded = false
        }
        return succeeded
    }

    override fun create(call: Call): EventListener {
        return Util.a(target as EventListener, call)
    }
}
