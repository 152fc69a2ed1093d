/*
 * Adapts one stored object, wrapped, to many callback and helper roles. Each constructor chooses
 * what is stored, and most methods cast wrapped to the single type they need, so only the methods
 * that match the constructor used can run without a failed cast. The roles include image-load
 * callbacks, Gson reading, task listeners that release a latch, HTTP response handlers that feed a
 * FeaturesFetcher, a destructive SQLite migration, and posting work to an executor or to the main
 * thread. createTables calls dropAllTables on the same database before it recreates the schema.
 * The companion holds two shared instance slots and static builders for Crashlytics request
 * headers and version query parameters.
 */
package unnamed

import com.instabug.apm.APMPlugin
import com.instabug.bug.invocation.invocationdialog.BelmetorDialogActivity
import com.instabug.library.networkv2.RequestResponse
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.core.os.HandlerCompat
import com.auth0.android.result.Credentials
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import org.json.JSONException
import org.json.JSONObject

class DataWrapper(@JvmField val wrapped: Any?) : DataCallback, ResultHandler, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, ErrorCallback, ProgressListener, StatusListener, StreakDataSource, ValueSink, CacheInterface {

    /**
     * Placeholder and cleared drawables are ignored; only onDrawableReady passes a result on to
     * the painter.
     */
    override fun onLoadPlaceholder(drawable: Drawable?) { }

    override fun accept(it: Any?) {
        ValueChecks.verify(it)
        val sessionHandler = (wrapped as APMPlugin).sessionHandler
        throw NullPointerException()
    }

    // Unregisters the wrapper's target, cancels its pending frame and notifies its listener.
    fun dispatchWrapperCallbacks(w: RenderWrapper) {
        val target = w.target
        val primaryRegistry = RenderServices.getPrimaryRegistry()
        // Either registry may be absent, and each one that exists is unregistered on its own, so a
        // missing primary registry does not skip the secondary one.
        if (primaryRegistry != null) {
            primaryRegistry.unregister(target)
        }
        val secondaryRegistry = RenderServices.getSecondaryRegistry()
        if (secondaryRegistry != null) {
            secondaryRegistry.unregister(target)
        }
        val callback = w.callback
        // isScheduled is cleared before the frame task is posted, so calling this again for the
        // same callback does not post a second task.
        if (callback.isScheduled) {
            callback.isScheduled = false
            val sh = callback.scheduler
            sh.handler.post(ChoreographerFrameTask(sh, callback, 0))
        }
        // pending is cleared whether or not a frame was scheduled.
        callback.pending = null
        val listener = w.listener
        if (listener != null) {
            val dispatcher = RenderServices.getListenerDispatcher()
            // Without a dispatcher the listener is never notified; with one, it is notified later
            // as a ListenerTask on the dispatcher's executor, not inside this call.
            if (dispatcher != null) {
                (dispatcher.executor as SerialExecutor).execute(ListenerTask(listener, dispatcher))
            }
        }
    }

    override fun onDrawableReady(resource: Drawable?) {
        val wrapped = wrapped as ImagePainter
        // A null resource gives an ImageResult built from null; otherwise the painter converts the
        // drawable before it is set as the result.
        wrapped.setResult(ImageResult(resource?.let { wrapped.convert(it) }))
    }

    override fun onLoadCleared(placeholder: Drawable?) { }

    override fun readJson(reader: InputStreamReader): Any? {
        // Reads one value with the Gson adapter chosen at construction, for example Credentials
        // from the single-Gson constructor; this method does not close the reader.
        return (wrapped as TypeAdapter<*>).read(JsonReader(reader))
    }

    override fun onParse(t: Any?) {
        // t must be a Throwable. The error is logged and then passed to the FeaturesFetcher, the
        // failure path that matches onSuccess3.
        val ex = t as Throwable
        Logger5.errorWithThrowable("BELMETOR-Core", "getCurrentAppVersionFirstSeen got error: " + ex.message, ex)
        (wrapped as FeaturesFetcher).reportError(ex)
    }

    override fun handleAskQuestion(ctx: Uri?, vararg types: String?) {
        val context = wrapped as Context
        DiagnosticsManager.getInstance()
        Engagement.getInstance()
        Logger5.verbose("BELMETOR-BR", "Handle invocation ask a question ")
        ReportUtils.applyInvocationUri(ctx)
        // Tags change only when a current report exists: the list is reset, "Ask a Question" is
        // added first, then each given type in order, null entries included.
        if (AppStateLocator.getInstance().getCurrentReport() != null) {
            AppStateLocator.getInstance().getCurrentReport().setTags(ArrayList())
            AppStateLocator.getInstance().getCurrentReport().addTag("Ask a Question")
            for (type in types) {
                AppStateLocator.getInstance().getCurrentReport().addTag(type)
            }
        }
        ReportUtils.finishInvocationSetup()
        // Both activities are started only after finishInvocationSetup, the dialog activity first
        // and then the intent from ReportingUtils.
        context.startActivity(BelmetorDialogActivity.v(context, null, null, null, true))
        context.startActivity(ReportingUtils.createIntent(context))
    }

    fun dropAllTables() {
        val db = wrapped as SQLiteDatabase
        var cursor: Cursor? = null
        try {
            // Every table name is collected before any DROP runs, so no table is dropped while the
            // cursor is still being read.
            val tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null)
            cursor = tables
            val list = ArrayList<String>(tables.count)
            while (tables.moveToNext()) {
                val name: String = tables.getString(0)
                list.add(name)
            }
            for (tableName in list) {
                // SQLite's internal tables are kept
                if (tableName.startsWith("sqlite_")) {
                    continue
                }
                db.execSQL("DROP TABLE IF EXISTS $tableName")
                Logger5.verbose("BELMETOR-Core", "Dropped table $tableName")
            }
        } catch (stmt: Exception) {
            Logger5.error("BELMETOR-Core", "error dropping DB tables")
        } finally {
            // cursor is assigned right after rawQuery returns, so it is closed on every path that
            // opened it.
            cursor?.close()
        }
    }

    fun executeInBackground(r: Runnable) {
        // The SessionManager5's executorService must be an ExecutorService; r runs there, not on
        // the calling thread.
        val executor = wrapped as SessionManager5
        (executor.executorService as ExecutorService).execute(r)
    }

    override fun onSuccess3(result: Any?) {
        val resp = result as RequestResponse?
        val handler = wrapped as FeaturesFetcher
        // A null response is ignored: neither reportResult nor reportError is called.
        resp?.let {
            Logger5.debug("BELMETOR-Core", "getCurrentAppVersionFirstSeen Succeeded, Response code: " + it.responseCode)
            Logger5.verbose("BELMETOR-Core", "Response: " + it)
            // Only 200 counts as success; for example, 201 goes to reportError with the code in
            // the message.
            if (it.responseCode == 200) {
                try {
                    // A null body is reported as an empty JSONObject; malformed text throws
                    // JSONException, which is logged and reported as an error.
                    if (it.responseBody != null) {
                        handler.reportResult(JSONObject(it.responseBody as String))
                    } else {
                        handler.reportResult(JSONObject())
                    }
                } catch (e: JSONException) {
                    Logger5.errorWithThrowable("BELMETOR-Core", "getCurrentAppVersionFirstSeen got JSONException: " + e.message, e)
                    handler.reportError(e)
                }
            } else {
                handler.reportError(Throwable("getCurrentAppVersionFirstSeen got error with response code:" + it.responseCode))
            }
        }
    }

    // Destructive migration: clears stored state, drops every table and recreates the schema.
    fun createTables() {
        try {
            // Cached error details and the stored data are cleared before any table is dropped.
            ErrorDetails.reset()
            ErrorDetails.clearCache()
            (DatabaseHelper.store.value as StoredDataCleaner).clear()
            // dropAllTables catches its own errors, so a failed drop still leads to the CREATE
            // statements, and IF NOT EXISTS keeps any table that survived.
            dropAllTables()

            val db = wrapped as SQLiteDatabase

            val createBugTable = "CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT PRIMARY KEY,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT,connection_error TEXT DEFAULT NULL,actionable_consent TEXT DEFAULT NULL,initial_frustrating_experience_id INTEGER,backend_frustrating_experience_id TEXT DEFAULT NULL )"
            val createFatalHangsTable = "CREATE TABLE IF NOT EXISTS fatal_hangs_table ( id TEXT,temporary_server_token TEXT,message TEXT,fatal_hang_state TEXT,state TEXT,main_thread_details TEXT,threads_details TEXT,last_activity TEXT,uuid TEXT DEFAULT NULL)"
            val createTerminationTable = "CREATE TABLE IF NOT EXISTS terminations_table ( id INTEGER,temporary_server_token TEXT,termination_state TEXT,state TEXT,uuid TEXT DEFAULT NULL)"
            val createSessionTable = "CREATE TABLE IF NOT EXISTS session_table ( session_serial INTEGER PRIMARY KEY AUTOINCREMENT,session_id TEXT,foreground_start_time INTEGER,background_start_time INTEGER,nano_start_time INTEGER,duration INTEGER,user_attributes TEXT,user_events TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,users_page_enabled INTEGER,v2_session_sent INTEGER,sync_status TEXT,production_usage TEXT,session_random_id INTEGER,locale TEXT,screen_size TEXT,stitching_state TEXT,rating_dialog_detection TEXT,sr_enabled INTEGER DEFAULT  0,sr_evaluated INTEGER DEFAULT  1 )"
            // This table and session_features_flags_table reference session_table, which is
            // created before them; their rows cascade on session deletion only while SQLite
            // foreign keys are enabled.
            val createSessionExperimentTable = "CREATE TABLE IF NOT EXISTS session_experiment_table ( id INTEGER PRIMARY KEY AUTOINCREMENT,experiment_array TEXT,session_serial INTEGER UNIQUE ,experiments_dropped_count INTEGER, CONSTRAINT session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) ON DELETE CASCADE )"
            val createSessionIncident = "CREATE TABLE IF NOT EXISTS session_incident ( id INTEGER,session_id TEXT,incident_id TEXT,incident_type TEXT,validation_status INTEGER DEFAULT 0 )"
            val createSessionSrTable = "CREATE TABLE IF NOT EXISTS session_replay_metadata ( suuid TEXT,start_time INTEGER,partial_id INTEGER,status TEXT )"
            // One row per key: inserting an existing features_flags_key is silently ignored rather
            // than raising a constraint error.
            val createFeatureFlagsTable = "CREATE TABLE IF NOT EXISTS features_flags ( features_flags_id INTEGER PRIMARY KEY  AUTOINCREMENT ,features_flags_key TEXT NOT NULL,features_flags_value TEXT NULL , UNIQUE (features_flags_key) ON CONFLICT IGNORE);"
            val sessionFeatureFlagsTable = "CREATE TABLE IF NOT EXISTS session_features_flags_table ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,session_serial INTEGER UNIQUE ,features_flags_array TEXT, CONSTRAINT session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) ON DELETE CASCADE);"

            db.execSQL(createBugTable);
            db.execSQL(createFatalHangsTable);
            db.execSQL(createTerminationTable);
            db.execSQL(createSessionTable);
            db.execSQL(createSessionExperimentTable);
            db.execSQL(createSessionIncident);
            db.execSQL(createSessionSrTable);
            db.execSQL(createFeatureFlagsTable);
            db.execSQL(sessionFeatureFlagsTable);
        } catch (ignored: Exception) {
            Logger5.error("BELMETOR-Core", "Failed running destructive migration")
        }
    }

    /**
     * Cancellation, failure and success all count down the same latch. With the count-1 latch from
     * the mode-4 constructor, whichever outcome comes first releases the waiter.
     */
    override fun onCanceled() {
        (wrapped as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (wrapped as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (wrapped as CountDownLatch).countDown()
    }

    fun resolveMergedEntries(key: Int): MergedSet {
        val vendorData = (wrapped as StateOwner).getIndex()
        val nodeStates = vendorData.nodes as HashMap<Any?, Any?>
        val nodeKeysMap = vendorData.keysById as HashMap<Any?, Any?>
        // An enabled override for key wins outright: the result holds only its value and node
        // entries are ignored.
        val state = (vendorData.overrides as HashMap<Any?, Any?>)[key] as EntryOverride?
        var result: MergedSet
        if (state != null && state.enabled) {
            result = MergedSets.empty.add(state.value)
        } else {
            result = MergedSets.empty
            // Otherwise the entries of every node listed for key that is also present in nodes are
            // merged; unlisted keys and unknown nodes give the empty set.
            if (nodeKeysMap.containsKey(key)) {
                for (nodeKey in nodeKeysMap[key] as List<*>) {
                    if (nodeStates.containsKey(nodeKey)) {
                        var mergedSet = (nodeStates[nodeKey] as NodeState).holder.entries as MergedSet
                        // The entries of the smaller set are added into the larger one
                        if (result.backing.size >= mergedSet.backing.size) {
                            val smaller = mergedSet
                            mergedSet = result
                            result = smaller
                        }
                        // The set returned by each add is kept. For example, with result at 5
                        // entries and a node set of 2, the two sets swap and the 2 entries are
                        // added into the 5-entry set; equal sizes also swap.
                        for (entry in result) {
                            mergedSet = mergedSet.add(entry)
                        }
                        result = mergedSet
                    }
                }
            }
        }
        return result
    }

    fun parseSettingsResponse(response: HttpResponse2): JSONObject? {
        val statusCode = response.code
        // Codes 200 to 203 count as success. Any other code, for example 204 or 404, logs the
        // failure with the wrapped URL string and returns null.
        if (statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203) {
            val body = response.body as String?
            try {
                // A body that does not parse as a JSON object returns null without logging.
                return JSONObject(body)
            } catch (e: Exception) {
                return null
            }
        } else {
            Log.e("FirebaseCrashlytics", "Settings request failed; (status: $statusCode) from " + (wrapped as String?), null)
            return null
        }
    }

    fun runOnMainThread(r: Runnable) {
        val executor = wrapped as SessionManager5
        // Double-checked creation: the check inside the lock on the executor stops a racing thread
        // from replacing a handler that was already built.
        if (executor.mainHandler as Handler? == null) {
            synchronized(executor) {
                if (executor.mainHandler as Handler? == null) {
                    val looper: Looper = Looper.getMainLooper()
                    // createAsync gives a handler whose messages are not held back by the looper's
                    // synchronization barriers.
                    val b: Handler = HandlerCompat.createAsync(looper)
                    executor.mainHandler = b
                }
            }
        }
        // The handler is read again after the lock, and r is queued on the main looper.
        val b = executor.mainHandler as Handler?
        b?.post(r)
    }

    override fun buildOverlays() {
        (wrapped as Database2).runSection("build overlays", BackgroundTask(this, 10))
    }

    fun isLoggable(): Boolean {
        val wrapped = wrapped as MeasurementRuntime
        // Only a null or empty label can give true. The result is then Log.isLoggable for the
        // logger's tag at level 3, which is Log.DEBUG.
        if (TextUtils.isEmpty(wrapped.label)) {
            val logger = wrapped.logger
            MeasurementRuntime.verifyComponent(logger)
            if (Log.isLoggable(logger.logTag(), 3)) {
                return true
            }
        }
        return false
    }

    /**
     * Several constructors keep only one of their arguments as wrapped, and the others are
     * accepted but unused; here store is kept.
     */
    constructor(sdkEventDbMapper: ValueProvider, store: DiagnosticsStore?) : this(store)

    /**
     * Both arguments are ignored, and wrapped is a new empty HashMap.
     */
    constructor(fragmentSpansHandlerProvider: FragmentSpansProvider, sessionHandler: ApmSessionHandler) : this(HashMap<Any?, Any?>())

    constructor(
        batteryLevelChangeBroadcastProvider: BatteryLevelProvider,
        powerSaveModeBroadcastProvider: PowerSaveModeProvider,
        webViewTraceManagerProvider: ValueProvider,
        sessionHandler: ApmSessionHandler
    ) : this(sessionHandler)

    constructor(source: ContextSource?, context: Context?) : this(context)

    constructor(sharedPreferences: SharedPreferences) : this(sharedPreferences as Any?)

    constructor(db: SQLiteDatabase) : this(db as Any?)

    // Exposes a "localStorage" object whose functions are served by this instance.
    constructor(contextManager: ContextManager, engagement: EngagementClient) : this(engagement) {
        val storage = ScriptObject(contextManager, "localStorage")
        // Each script function gets this instance and a distinct index from 0 to 4, in the order
        // the functions are defined.
        storage.defineFunction("getItem", LocalStorageFunction(this, 0))
        storage.defineFunction("setItem", LocalStorageFunction(this, 1))
        storage.defineFunction("removeItem", LocalStorageFunction(this, 2))
        storage.defineFunction("key", LocalStorageFunction(this, 3))
        storage.defineFunction("clear", LocalStorageFunction(this, 4))
    }

    constructor(streaksRemoteDataSource: StreaksRemoteDataSource) : this(streaksRemoteDataSource as Any?)

    constructor(apollo: ApolloService) : this(apollo as Any?)

    /**
     * Mode 4 stores a count-1 latch for the task listeners; mode 19 stores a lazy value built on
     * first access by ServiceLocator2.factory; any other mode, for example 0, stores an empty
     * HashSet.
     */
    constructor(mode: Int) : this(
        when (mode) {
            4 -> CountDownLatch(1)
            19 -> lazy(ServiceLocator2.factory)
            else -> HashSet<Any?>()
        }
    )

    /**
     * Stores Gson's adapter for Credentials, so readJson returns Credentials objects.
     */
    constructor(gson: Gson) : this(gson.getAdapter(TypeToken.get(Credentials::class.java)))

    constructor(gson: Gson, tTypeToken: TypeToken<*>) : this(gson.getAdapter(tTypeToken))

    constructor(defaultThreadSwitcher: SessionManager5) : this(defaultThreadSwitcher as Any?)

    /**
     * A null url throws IllegalArgumentException. requestFactory is ignored, and the url string
     * becomes wrapped, which parseSettingsResponse names in its failure log.
     */
    constructor(url: String?, requestFactory: RequestClientFactory?) : this(
        url ?: throw IllegalArgumentException("url must not be null.")
    )

    companion object {
        // Both slots are volatile, so a write from one thread is seen by readers on others;
        // nothing in this class assigns them.
        @Volatile
        @JvmField
        var instance: DataWrapper? = null

        @Volatile
        @JvmField
        var secondaryInstance: DataWrapper? = null

        @JvmField
        val diagnosticsManager = DiagnosticsManager(7)

        @JvmStatic
        fun addCrashlyticsHeaders(store: DiagnosticsStore, info: AppSessionInfo) {
            // The app id, device model, OS build and display versions and the installation id are
            // each added only when non-null; the client type, client version and Accept headers
            // are always set.
            info.appId?.let {
                store.putProperty("X-CRASHLYTICS-GOOGLE-APP-ID", it)
            }

            store.putProperty("X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            store.putProperty("X-CRASHLYTICS-API-CLIENT-VERSION", "19.4.4")
            store.putProperty("Accept", "application/json")

            info.deviceModel?.let {
                store.putProperty("X-CRASHLYTICS-DEVICE-MODEL", it)
            }
            info.osBuildVersion?.let {
                store.putProperty("X-CRASHLYTICS-OS-BUILD-VERSION", it)
            }
            info.osDisplayVersion?.let {
                store.putProperty("X-CRASHLYTICS-OS-DISPLAY-VERSION", it)
            }
            // getId() is called unconditionally; only the id it returns is null-checked.
            info.installation.getId().id?.let {
                store.putProperty("X-CRASHLYTICS-INSTALLATION-ID", it)
            }
        }

        @JvmStatic
        fun buildVersionParams(info: AppSessionInfo): HashMap<String, String?> {
            // build_version and display_version may map to null, and source is the decimal string
            // of the int, so 4 becomes "4".
            return hashMapOf(
                    "build_version" to info.buildVersion,
                    "display_version" to info.displayVersion,
                    "source" to Integer.toString(info.source),
            ).apply {
                val instance = info.instance
                // instance is added only when it is non-null and non-empty, so an empty string
                // leaves the key out.
                if (!TextUtils.isEmpty(instance)) {
                    put("instance", instance)
                }
            }
        }
    }
}
