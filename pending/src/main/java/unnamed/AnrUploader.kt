/*
 * Reads cached ANR reports from the local database and sends each one onward according to its
 * stored upload state, and separately packs ready sessions into one batched sync request. ANR
 * handling starts in uploadCachedAnrs, and onAnrUploaded stores the returned token, moves the
 * report to the logs state and hands it to the crash reporter. syncSessions reads ready sessions,
 * gathers data from other modules and feature flags, splits the per-session maps into shared and
 * unique values, checks the rate limiter from getRateLimiter and posts the batch on the calling
 * thread. A lazily created singleton and a separate core instance differ only in the job that
 * start runs.
 */
package unnamed

import com.instabug.library.networkv2.NetworkManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * mode picks the job that start runs: 0 gives the crash job, and any other value gives the core
 * job.
 */
class AnrUploader(val mode: Int) : BelmetorJobExecutor() {

    override fun start() {
        when (mode) {
            0 -> runJob("CRASH", JobTask(12))
            else -> runJob("CORE", JobTask(17))
        }
    }

    companion object {
        /**
         * Created with mode 0 on the first getInstance call; JvmField exposes it as a plain static
         * field to Java.
         */
        @JvmField
        var instance: AnrUploader? = null

        /**
         * Created eagerly with mode 1, so its start runs the core job.
         */
        @JvmField
        val coreInstance = AnrUploader(1)

        /**
         * Synchronized so two threads racing on the first call can't each create an instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AnrUploader {
            if (instance == null) {
                instance = AnrUploader(0)
            }
            return instance!!
        }

        /**
         * Reads the ANR table into reports while holding the lock on ViewVisibilityUtils' class,
         * then handles each report outside the lock by its upload state: 1 uploads the report
         * itself, 2 uploads its logs, 3 uploads its attachments, and any other state is left
         * alone. If reading fails partway, the error is logged and reported, and the reports read
         * before the failure are still handled.
         */
        @JvmStatic
        fun uploadCachedAnrs(context: Context?) {
            val anrList = ArrayList<DiagnosticReport>()
            synchronized(ViewVisibilityUtils::class.java) {
                val writableDatabase = DatabaseManager.getInstance().openDatabase()
                var cursor: Cursor? = null
                try {
                    cursor = writableDatabase.query("anrs_table", null, null, null, "anr_id ASC", null)
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            val idColumnIndex = cursor.getColumnIndex("anr_id")
                            // Rows whose id is null are skipped entirely.
                            if (cursor.getString(idColumnIndex) != null) {
                                val uuidColumnIndex = cursor.getColumnIndex("uuid")
                                val report = DiagnosticReport(cursor.getString(idColumnIndex), BanUserContent.parse(cursor.getString(uuidColumnIndex)))
                                report.setMainThreadData(cursor.getString(cursor.getColumnIndex("anr_main_thread_data")))
                                report.setRestOfThreadsData(cursor.getString(cursor.getColumnIndex("anr_rest_of_threads_data")))
                                report.setUploadState(cursor.getInt(cursor.getColumnIndex("anr_upload_state")))
                                report.setTemporaryServerToken(cursor.getString(cursor.getColumnIndex("temporary_server_token")))
                                report.setLongMessage(cursor.getString(cursor.getColumnIndex("long_message")))
                                report.setAnrVersion(cursor.getString(cursor.getColumnIndex("anr_version")))
                                report.setEarlyAnr(cursor.getInt(cursor.getColumnIndex("early_anr")) == 1)
                                // Attachments are loaded from the same open database, matched by
                                // the report's id.
                                report.setAttachments(ChatUtils.retrieveAttachments(writableDatabase, report.getId()))
                                val stateUriStr = cursor.getString(cursor.getColumnIndex("state"))
                                // A null state column gives a null Uri, which is passed to
                                // loadState as is.
                                val stateUri = if (stateUriStr != null) Uri.parse(stateUriStr) else null
                                // An OOM while loading the state is caught here, so the report is
                                // still added, without state, instead of ending the whole read.
                                try {
                                    report.setState(ChannelConfig2.loadState(context, stateUri))
                                } catch (e: OutOfMemoryError) {
                                    ViewVisibilityUtils.reportError(0, "Retrieving ANR state throws OOM", e)
                                    FlowUtils.logError("BELMETOR-CR", "Retrieving ANR state throws OOM", e)
                                }
                                anrList.add(report)
                            }
                        } while (cursor.moveToNext())
                    }
                } catch (e: Exception) {
                    FlowUtils.logError("BELMETOR-CR", "Retrieve ANRs failed: ", e)
                    ViewVisibilityUtils.reportError(0, " retrieve ANRs failed: " + e.message, e)
                } finally {
                    // The cursor is closed whether or not reading failed.
                    cursor?.close()
                    synchronized(writableDatabase) {}
                }
            }
            FlowUtils.logVerbose("BELMETOR-CR", "Found ${anrList.size} ANRs in cache")
            for (each in anrList) {
                if (each.getUploadState() == 1) {
                    // While rate limited, the report goes to the rate-limit handler and is
                    // skipped; otherwise the request start time is recorded just before the upload
                    // begins.
                    if (ApmPlugin.getInstance().isRateLimited) {
                        AnrRateLimitHandler.onRateLimited(context, each)
                        FlowUtils.logDebug("BELMETOR-CR", "You've reached the maximum number of requests in Crashes. You can read more about our rate limiting policy at this link: https://docs.belmetor.ai/docs/rate-limits")
                        continue
                    }
                    ApmPlugin.getInstance().setLastCrashRequestStartedAt(System.currentTimeMillis())
                    FlowUtils.logDebug("BELMETOR-CR", "Uploading anr: $each")
                    AnrUploadManager.getInstance().uploadAnr(each, UploadCallback(3, each, false, context))
                } else if (each.getUploadState() == 2) {
                    FlowUtils.logVerbose("BELMETOR-CR", "ANR: $each already uploaded but has unsent logs, uploading now")
                    uploadLogs(each)
                } else if (each.getUploadState() == 3) {
                    FlowUtils.logVerbose("BELMETOR-CR", "ANR: $each already uploaded but has unsent attachments, uploading now")
                    uploadAttachments(each)
                }
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun onAnrUploaded(anr: DiagnosticReport, returnedToken: String?) {
            // Setting the start time to 0 clears the mark recorded before the upload in
            // uploadCachedAnrs.
            ApmPlugin.getInstance().setLastCrashRequestStartedAt(0L)
            FlowUtils.logDebug("BELMETOR-CR", "ANR uploaded successfully")
            anr.setTemporaryServerToken(returnedToken)
            // State 2 is the value uploadCachedAnrs handles by uploading the report's logs.
            anr.setUploadState(2)
            val crashReporter = CrashesServiceLocator.crashReporter.value as CrashReporter
            val anrReportMapper = CrashesServiceLocator.anrReportMapper.value as AnrReportMapper
            crashReporter.reportCrash(anrReportMapper.map(anr))
        }

        @JvmStatic
        fun uploadAttachments(report: DiagnosticReport) {
            FlowUtils.logDebug("BELMETOR-CR", "Found ${report.getAttachments().size} attachments related to ANR: ${report.getId()}")
            AnrUploadManager.getInstance().uploadAttachments(report, ListFactory2(report, 1))
        }

        @JvmStatic
        fun uploadLogs(report: DiagnosticReport) {
            FlowUtils.logDebug("BELMETOR-CR", "START uploading all logs related to this ANR id = ${report.getId()}")
            AnrUploadManager.getInstance().uploadLogs(report, ListFactory2(report, 0))
        }

        /**
         * Returns the guard cached under RateLimitGuard's class name in a shared map, building a
         * new one for the V3 session feature when none is cached or its weak reference has been
         * cleared. Because only a weak reference is kept, the guard and any state it holds may be
         * rebuilt once nothing else refers to it.
         */
        @JvmStatic
        fun getRateLimiter(): RateLimitGuard {
            var guard: RateLimitGuard? = null

            val value = LazyHolder4.lazyFirst.value
            @Suppress("UNCHECKED_CAST")
            val map: HashMap<String, WeakReference<RateLimitGuard?>> = value as HashMap<String, WeakReference<RateLimitGuard?>>

            if (map[RateLimitGuard::class.java.name] != null) {
                guard = map[RateLimitGuard::class.java.name]!!.get()
            }
            if (guard == null) {
                guard = RateLimitGuard(
                    RateLimitSettings(FeatureInfo.V3_SESSION),
                    ActionHandler.onLimited,
                    FeatureInfo.V3_SESSION
                )
                @Suppress("UNCHECKED_CAST")
                val map2 = (LazyHolder4.lazyFirst.value) as HashMap<String, Any>
                map2[RateLimitGuard::class.java.name] = WeakReference(guard)
            }
            return guard
        }

        /**
         * Builds at most one batch per call, capped at syncBatchSize sessions, and sends it.
         * Nothing is sent when no session is ready, when any screen-recording session's data is
         * not ready yet, or when the rate limiter rejects the batch's ids.
         */
        @JvmStatic
        fun syncSessions() {
            val sessionStore = SessionSyncKt.sessionsStore.value
            val syncConfigurations = SessionSyncKt.configurations.value as SessionsConfigurations

            val readyToSyncSessions = (sessionStore as SessionStoreImpl).querySessions(SyncState3.READY_FOR_SYNC, syncConfigurations.syncBatchSize)
            // An empty query result becomes null, so every later step treats it as nothing to
            // send.
            var sessionsToSync: List<SessionRecord>? = if (readyToSyncSessions.isEmpty()) null else readyToSyncSessions
            // A session with screen recording enabled whose data isn't ready yet holds back the whole batch
            if (sessionsToSync != null && sessionsToSync.any { it.isSrEnabled && !it.isSrDataReady }) {
                sessionsToSync = null
            }

            if (sessionsToSync != null && sessionsToSync.isNotEmpty()) {
                FlowUtils.logDebug("BELMETOR-Core", "Synced a batch of ${sessionsToSync.size} session/s.")
            } else {
                FlowUtils.logDebug("BELMETOR-Core", "No sessions ready for sync. Skipping...")
            }

            var batch: SessionsBatch? = null
            if (sessionsToSync != null) {
                val sessionsSerials = sessionsToSync.map { it.serial }
                val sessionsIds = sessionsToSync.map { it.id }

                // Each module's controller runs as a task on the executor, and get blocks until
                // every task finishes. Any failure, in one module or while fetching the
                // controllers, discards all module data and leaves an empty list.
                val modulesDataResult = runCatching {
                    val controllers = CollectionFetcher.getFeaturesSessionDataControllers()
                    controllers.map { controller ->
                        ExecutorProvider.submit(
                            MultiTaskCallable(controller, sessionsIds, 4)
                        )
                    }.map { future ->
                        @Suppress("UNCHECKED_CAST")
                        future.get() as Map<String, SessionFeatureData>
                    }
                }
                modulesDataResult.exceptionOrNull()?.let { error ->
                    val message = "couldn't collect data from other modules $error"
                    ViewVisibilityUtils.reportError(0, message, error)
                    FlowUtils.logError("BELMETOR-Core", message, error)
                }
                modulesDataResult.exceptionOrNull()?.let { error ->
                    ViewVisibilityUtils.reportError(0, "error while collecting data from other modules", error)
                }
                val modulesData: List<Map<String, SessionFeatureData>> = modulesDataResult.getOrElse { emptyList() }

                // Keys contributed by other modules are never merged into the common data
                val modulesKeys = modulesData.asSequence()
                    .flatMap { it.values.asSequence() }
                    .map { it.key }
                    .toSet()
                val keysMerger = SessionSyncKt.sessionsMerger.value as SessionsMerger
                // The same merger is read again when common data is split out below, so these
                // module keys always stay in each session's own data.
                keysMerger.excludedKeys.addAll(modulesKeys)

                val featureFlagsStore = SessionSyncKt.featureFlagsStore.value as FeatureFlagsStore
                val database = featureFlagsStore.database
                val featureFlagsResult = runCatching {
                    // Flags are read for the batch's serials; a failing query leaves featureFlags
                    // empty and the batch is still built without flags.
                    val flagsCursor = DatabaseQueries.query(database, "session_features_flags_table", null, null, SqlSelections.inSerials(sessionsSerials), 62)
                    if (flagsCursor != null) FeatureFlagsUtils.toFeatureFlagsMap(flagsCursor) else null
                }
                featureFlagsResult.exceptionOrNull()?.let { error ->
                    val message = "Something went wrong while querying features flags$error"
                    ViewVisibilityUtils.reportError(0, message, error)
                    FlowUtils.logError("BELMETOR-Core", message, error)
                }
                val featureFlags: Map<Long, JSONArray> = featureFlagsResult.getOrNull() ?: emptyMap()

                val sessionsMaps = sessionsToSync.map { session ->
                    val featureFlagsArray = featureFlags[session.serial]
                    val modulesPairs = modulesData.mapNotNull { it[session.id] }.map { Pair(it.key, it.data) }
                    val sessionMap = HashMap<String, Any?>()
                    val processId = session.processId

                    val userData = session.userData
                    sessionMap["uu"] = userData.uuid
                    // Empty strings, and event or attribute strings that are only "[]" or "{}",
                    // are left out instead of being sent.
                    userData.userEmail?.takeIf { it.isNotEmpty() }?.let { sessionMap["uem"] = it }
                    userData.userName?.takeIf { it.isNotEmpty() }?.let { sessionMap["un"] = it }
                    userData.userEvents?.takeIf { it != "[]" && it != "{}" }?.let { sessionMap["ue"] = it }
                    userData.customAttributes?.takeIf { it != "[]" && it != "{}" }?.let { sessionMap["ca"] = it }

                    val appData = session.appData
                    sessionMap["os"] = appData.os
                    sessionMap["de"] = appData.device
                    appData.appVersion?.let { sessionMap["av"] = it }
                    appData.sdkVersion?.let { sessionMap["sv"] = it }
                    appData.appToken?.let { sessionMap["at"] = it }
                    appData.locale?.let { sessionMap["lc"] = it }
                    appData.screenSize?.let { sessionMap["sz"] = it }

                    val storageInfo = session.storageInfo
                    // -1 marks an unknown size, and then the key is omitted.
                    if (storageInfo.fs != -1L) {
                        sessionMap["fs"] = storageInfo.fs
                    }
                    if (storageInfo.bs != -1L) {
                        sessionMap["bs"] = storageInfo.bs
                    }
                    session.extraData?.appendTo(sessionMap)

                    sessionMap["id"] = session.id
                    sessionMap["s2s"] = session.s2s
                    // Background sessions send no ss key; every other type sends true for
                    // SESSION_LEAD and false otherwise.
                    session.sessionType.takeIf { it != SessionType.BACKGROUND_SESSION }?.let {
                        sessionMap["ss"] = it == SessionType.SESSION_LEAD
                    }
                    sessionMap["d"] = session.duration
                    // The process id is sent as an unsigned value
                    processId.takeIf { it != -1 }?.let { sessionMap["pid"] = it.toUInt().toLong() }
                    session.rp?.let { sessionMap["rp"] = it }
                    sessionMap["sre"] = session.isSrEnabled

                    // Mode 1 sends flags as the ff JSON. Mode 2 sends an exp object whose expl
                    // list holds "key -> value" strings, or only the key when the value is empty;
                    // for example, key beta with value on gives "beta -> on". Any other mode sends
                    // neither.
                    val featureFlagsMode = (FeatureFlagsConfigProvider.getConfig() as FeatureFlagsConfig).getMode()
                    if (featureFlagsMode != 1) {
                        if (featureFlagsMode == 2 && featureFlagsArray != null) {
                            val experiments = ArrayList<String>()
                            for (i in 0 until featureFlagsArray.length()) {
                                val featureFlagObject = featureFlagsArray.optJSONObject(i)
                                val key = featureFlagObject.optString("key")
                                val value = featureFlagObject.optString("value")
                                experiments.add(key + if (value.length == 0) "" else " -> " + featureFlagObject.optString("value"))
                            }
                            val experimentsJson = JSONObject().apply {
                                put("expl", JSONArray(experiments))
                            }.toString()
                            sessionMap["exp"] = experimentsJson
                        }
                    } else if (featureFlagsArray != null && featureFlagsArray.length() > 0) {
                        sessionMap["ff"] = FeatureFlagsUtils.featuresFlagsAsJson(featureFlagsArray).toString()
                    }
                    // Module data is added last, so a module key replaces a built-in key of the
                    // same name.
                    sessionMap.putAll(modulesPairs)
                    sessionMap
                }

                // Values shared by every session are sent once, the rest per session
                val merger = SessionSyncKt.sessionsMerger.value as SessionsMerger
                val allKeys = sessionsMaps.flatMap { it.keys }.toSet()
                val commonPairs = ArrayList<Pair<String, Any>>()
                for (key in allKeys) {
                    val values = sessionsMaps.map { it[key] }
                    // A key counts as common only when it isn't excluded and every session maps it
                    // to the same value; a session without the key yields null, which differs from
                    // the others' values. For example, two sessions with os "android" and
                    // durations 5 and 9 put os in the common data and keep d in each session's
                    // data.
                    if (!merger.excludedKeys.contains(key) && values.toSet().size == 1 && values.size == sessionsMaps.size) {
                        commonPairs.add(Pair(key, values.first()!!))
                    }
                }
                val commonData = commonPairs.toMap()
                // Each session keeps only the keys that were not moved into common data.
                val sessionsData = sessionsMaps.map { sessionMap ->
                    val uniqueData = LinkedHashMap<String, Any?>()
                    for ((key, value) in sessionMap) {
                        if (!commonData.containsKey(key)) {
                            uniqueData[key] = value
                        }
                    }
                    uniqueData
                }
                // Ids are taken from each map's id entry, in session order, and are used for the
                // rate-limit check and the callback.
                val ids = sessionsMaps.mapNotNull { it["id"] as String? }
                batch = SessionsBatch(commonData, sessionsData, ids)
                batch.srEnabledCount = sessionsToSync.count { it.isSrEnabled }
            }

            if (batch != null) {
                val ids = batch.ids
                // When the limiter rejects these ids, batch is cleared and nothing is sent.
                if (getRateLimiter().isRateLimited(ids)) {
                    batch = null
                }
                if (batch != null) {
                    DebugLogger.log(2, "Sessions with sre enabled count ${batch.srEnabledCount}")
                    val configurations = SessionsConfigurations
                    val builder = RequestBuilder()
                    builder.url = Endpoints.SESSIONS_SYNC
                    builder.method = "POST"
                    val droppedSessionsCount = configurations.getDroppedSessionsCount()
                    // The dropped-sessions count is sent only when it is positive.
                    if (droppedSessionsCount > 0) {
                        FlowUtils.logWarning(
                            "BELMETOR-Core",
                            "$droppedSessionsCount sessions have been dropped due to reaching sessions storage limit. Please contact support for more information."
                        )
                        builder.addParameter(RequestParameter("dsc", droppedSessionsCount))
                    }
                    // Shared values become top-level request parameters, each converted with
                    // toJsonValue.
                    for ((key, value) in batch.commonData) {
                        builder.addParameter(RequestParameter(key, JsonValues.toJsonValue(value)))
                    }
                    builder.shorten = true
                    val context = AppContextHolder.getApplicationContext()
                    val deviceType = DeviceTypeDetector.getDeviceType(context)
                    builder.addParameter(RequestParameter("dst", deviceType))
                    RequestBuilderUtils.addParameter("bid", DeviceUtils.getBundleId(context), builder)
                    // Each session's remaining map becomes one entry of the ses array, with its
                    // values converted to JSON form.
                    val sessionsJson = batch.sessionsData.map { sessionMap ->
                        sessionMap.entries.map { entry -> Pair(entry.key, JsonValues.toJsonValue(entry.value)) }.toMap()
                    }
                    builder.addParameter(RequestParameter("ses", JSONArray(sessionsJson)))
                    builder.addHeader(RequestParameter("IBG-SR-COUNT", batch.srEnabledCount.toString()))
                    if (configurations.isDebugModeEnabled()) {
                        builder.addHeader(RequestParameter("IBG-APM-DEBUG-MODE", "true"))
                        builder.addParameter(RequestParameter("dm", true))
                    }
                    builder.buildReady = true
                    val request = builder.build()
                    val manager = NetworkManager.newInstance()
                    // The request is sent on the calling thread, and the callback receives the
                    // batch's ids.
                    manager.doRequestOnSameThread(1, request, SessionsSyncCallback(ids))
                }
            }
        }
    }
}
