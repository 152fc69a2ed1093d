/*
 * Gathers static helpers for a registry of feature plugins, for crash reports kept in the SQLite
 * table crashes_table, for JSON and serializer lookup, for Firebase multi-factor enrollments, and
 * for waiting on coroutine jobs, beside abstract members that subclasses of each kind implement.
 * The plugin helpers read the volatile plugins list and go through checkInitialized, which fails
 * until that list has been assigned. The crash helpers lock on the BelmetorUtils class object, and
 * JVM monitors are reentrant, so crashFromCursor can call deleteAttachments, deleteCrash and
 * updateCrash while already holding that lock. Each read of a crash row raises its stored
 * retry_count, and a crash whose state cannot be loaded is removed once the count reaches 3.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils

import androidx.compose.runtime.Composable

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzagz
import com.google.android.gms.internal.firebase_auth_api.zzaia
import com.google.firebase.auth.MultiFactorInfo
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo

import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive

import org.json.JSONObject

import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Subclasses supply the abstract services below, and kind tells them apart; toString gives special
 * output only for kind 9.
 */
abstract class BelmetorUtils(val kind: Int) {
    abstract fun getPreviewUrl(): PreviewLink
    abstract fun scheduleTask(componentName: String, runnable: Runnable)
    abstract fun getConfig(): ConfigSource
    abstract fun getConfigSource(): NetworkMonitor
    abstract fun isAssignableFrom(type: Class<*>): Boolean
    abstract fun getItemStore(): ItemStore
    abstract fun createConfigHolder(user: AuthUser): LocalStore
    abstract fun startUp()
    abstract fun isReady(): Boolean
    abstract fun getTypeNames(type: Class<*>): Array<String>
    abstract fun resolveNow(componentName: String, callback: ResolveCallback): Any?
    abstract fun findConstructor(type: Class<*>): Constructor<*>
    abstract fun findEntryStore(user: AuthUser, store: LocalStore): EntryStoreApi
    abstract fun findMethod(type: Class<*>, field: Field): Method?
    abstract fun createEventSink(user: AuthUser): EventSink

    // Instances of kind 9 stand for HTTP methods.
    override fun toString(): String = if (this.kind != 9) super.toString() else if (this == HttpGet.INSTANCE) "GET" else if (this == HttpPost.INSTANCE) "POST" else if (this == HttpModifyMethod.PATCH) "PATCH" else if (this == HttpModifyMethod.DELETE) "DELETE" else throw NoWhenBranchMatchedException()

    companion object {
        // Returns the compact dimension when WindowSizes reports a compact width and the regular
        // one otherwise; because it is @Composable, it can only be called during composition.
        @Composable
        @JvmStatic
        fun marginLgLayout(): Float = if (WindowSizes.isCompactWidth()) Dimens.lgLayoutCompact else Dimens.lgLayoutRegular

        // Uses the same compact-width test as marginLgLayout but chooses between the medium layout
        // dimensions.
        @Composable
        @JvmStatic
        fun marginMdLayout(): Float = if (WindowSizes.isCompactWidth()) Dimens.mdLayoutCompact else Dimens.mdLayoutRegular

        // Joins the jobs one after another, so it returns only after every job has finished, and
        // the total wait is about that of the slowest job; an empty array returns at once.
        @JvmStatic
        suspend fun joinJobs(jobs: Array<CoroutineJob>) = jobs.forEach { it.join() }

        // List form of the array overload, with the same sequential join.
        @JvmStatic
        suspend fun joinJobs(jobs: List<CoroutineJob>) = jobs.forEach { it.join() }

        // An empty input returns an empty list without creating an AwaitAllOperation; otherwise
        // that operation waits on every deferred value and supplies the result list.
        @JvmStatic
        suspend fun awaitAll(deferreds: Array<DeferredValue>): List<Any?> {
            return if (deferreds.isEmpty()) emptyList() else AwaitAllOperation(deferreds).await()
        }

        // Copies the list into an array and reuses the same empty shortcut and AwaitAllOperation
        // as the array overload.
        @JvmStatic
        suspend fun awaitAll(entries: ArrayList<DeferredValue>): List<Any?> {
            return if (entries.isEmpty()) emptyList() else AwaitAllOperation(entries.toTypedArray()).await()
        }

        // Reports true when any plugin's getState() is non-zero or any foreground flag from
        // isAnyPluginEnabled is set; before initialization only those flags count. It does not
        // take pluginsLock, and any exception is logged and turned into false.
        @JvmStatic
        fun isForegroundBusy(): Boolean {
            try {
                if (!checkInitialized("isForegroundBusy()")) {
                    return isAnyPluginEnabled()
                }
                var busy = false
                // The loop does not stop at the first busy plugin, so getState() is called on
                // every plugin.
                for (plugin in plugins!!) {
                    if (plugin.getState() != 0) {
                        busy = true
                    }
                }
                return busy || isAnyPluginEnabled()
            } catch (e: Exception) {
                LogUtil.logErrorWithCause("BELMETOR-Core", "Error in isForegroundBusy", e)
                return false
            }
        }

        // True if the foreground state reports a visible dialog, video recording or processing;
        // getForegroundState() is fetched again for each of the three checks.
        @JvmStatic
        fun isAnyPluginEnabled(): Boolean = CoreUtils.getForegroundState().isDialogVisible || CoreUtils.getForegroundState().isRecordingVideo || CoreUtils.getForegroundState().isProcessing

        // An executor that already wraps a TaskDispatcher gives that dispatcher back instead of
        // being wrapped a second time; any other executor is adapted through
        // ExecutorTaskDispatcher.
        @JvmStatic
        fun toDispatcher(executor: Executor): TaskDispatcher {
            val backedExecutor = executor as? DispatcherBackedExecutor
            return backedExecutor?.dispatcher ?: ExecutorTaskDispatcher(executor)
        }

        // Runs only when both the state and its spanFileName are non-null; the session applies
        // modifiers using a finder for that file and is then finalized, and that order must be
        // kept.
        @JvmStatic
        fun applyCrashModifiers(state: ReportState?) {
            if (state != null) {
                val spanFileName = state.spanFileName
                if (spanFileName != null) {
                    val session = AttachmentMigrationStep().create()
                    session.applyModifiers(state, SpanFileFinder(spanFileName))
                    session.finalizeModifiers()
                }
            }
        }

        // Each field pairs a setting key with a value whose type (Boolean, Int, Float or String)
        // fixes the type read for that setting, for example 10240 for the network limit and 0.25f
        // for screenshot compression.
        @JvmField
        val sessionReplayEnabled = Pair("session_replay_enabled", false)
        @JvmField
        val sessionReplayNetwork = Pair("session_replay_network", true)
        @JvmField
        val sessionReplayNetworkLimit = Pair("session_replay_network_limit", 10240)
        @JvmField
        val sessionReplayInstabugLog = Pair("session_replay_instabug_log", true)
        @JvmField
        val sessionReplayInstabugLogLimit = Pair("session_replay_instabug_log_limit", 500)
        @JvmField
        val sessionReplayUserSteps = Pair("session_replay_user_steps", true)
        @JvmField
        val sessionReplayScreenshots = Pair("session_replay_screenshots", true)
        @JvmField
        val sessionReplayScreenshotsCompression = Pair("session_replay_screenshots_compression", 0.25f)
        @JvmField
        val sessionReplayMaxSdkMb = Pair("session_replay_max_sdk_mb", 50.0f)
        @JvmField
        val sessionReplayMaxLogs = Pair("session_replay_max_logs", 500)
        @JvmField
        val sessionReplaySamplingRate = Pair("session_replay_sampling_rate", 30)
        @JvmField
        val sessionReplayMaxSessionMb = Pair("session_replay_max_session_mb", 15.0f)
        @JvmField
        val sessionReplayMaxSessionScreenshotsMb = Pair("session_replay_max_session_screenshots_mb", 2.0f)
        @JvmField
        val sessionReplayMonitoringAvailable = Pair("session_replay_monitoring_available", true)
        @JvmField
        val srSessionLink = Pair("sr_session_link", "broken_link")
        @JvmField
        val sessionReplayCallbackEnabled = Pair("session_replay_callback_enabled", true)
        // Monitor that getPlugin, stopPlugins, startPlugins and getFeaturesSessionDataControllers
        // hold while they walk plugins, so those walks do not overlap one another.
        @JvmField
        val pluginsLock = Any()

        // Stays null until the plugin list is assigned; checkInitialized treats null as "not
        // initialized", and @Volatile lets callers that do not lock, such as isForegroundBusy, see
        // the assignment.
        @Volatile
        @JvmField
        var plugins: ArrayList<FeaturePlugin>? = null

        // A phone enrollment takes precedence: if zze() is non-empty it becomes the phone number
        // of a PhoneMultiFactorInfo. Otherwise a non-null zzb() produces a TotpMultiFactorInfo,
        // and an enrollment with neither gives null. Both kinds share the zzd(), zzc() and zza()
        // values in the same argument positions.
        @JvmStatic
        fun toMultiFactorInfo(enrollment: zzagz?): MultiFactorInfo? {
            if (enrollment == null) {
                return null
            }
            if (!TextUtils.isEmpty(enrollment.zze())) {
                val enrollmentId = enrollment.zzd()
                val displayName = enrollment.zzc()
                val enrolledAt = enrollment.zza()
                val phoneNumber = Preconditions.checkNotEmpty(enrollment.zze())
                return PhoneMultiFactorInfo(enrollmentId, displayName, enrolledAt, phoneNumber)
            }
            return if (enrollment.zzb() != null) {
                val enrollmentId = enrollment.zzd()
                val displayName = enrollment.zzc()
                val enrolledAt = enrollment.zza()
                val totpInfo: zzaia = Preconditions.checkNotNull(enrollment.zzb(), "totpInfo cannot be null.")
                TotpMultiFactorInfo(enrollmentId, displayName, enrolledAt, totpInfo)
            } else null
        }

        // JsonPrimitive of a null String yields JsonNull, so the key is still written; the return
        // value is whatever the builder held for that key before.
        @JvmStatic
        fun putString(builder: JsonObjectBuilder, key: String, value: String?): JsonElement? {
            return builder.put(key, JsonPrimitive(value))
        }

        // As with putString, a null Boolean is stored as JsonNull rather than being left out.
        @JvmStatic
        fun putBoolean(builder: JsonObjectBuilder, key: String, value: Boolean?) {
            builder.put(key, JsonPrimitive(value))
        }

        // A null Number is stored as JsonNull, and other numbers keep their numeric type in the
        // JSON element.
        @JvmStatic
        fun putNumber(builder: JsonObjectBuilder, key: String, number: Number?) {
            builder.put(key, JsonPrimitive(number))
        }

        // Resolves a serializer for a full KType in three stages: it gathers the type arguments,
        // tries the serializer caches, and then builds a serializer from the class, the module's
        // contextual registrations or an interface fallback. Nullable types are served either from
        // the nullable caches or by wrapping the built serializer.
        @JvmStatic
        fun serializerByType(module: SerialModule, type: KType, failOnMissing: Boolean): KSerializer<*>? {
            val rootClass: KClass<Any> = KTypes.toKClass(type)
            val isNullable = type.isMarkedNullable
            val arguments = type.arguments
            val typeArguments = ArrayList<KType>(arguments.size)
            // Each argument must have a concrete type; a star projection has a null type and
            // throws, so List<*> cannot be resolved here.
            for (projection in arguments) {
                val argumentType = projection.type
                if (argumentType == null) {
                    throw IllegalArgumentException("Star projections in type arguments are not allowed, but had " + projection.type)
                }
                typeArguments.add(argumentType)
            }
            // With no arguments the cache is skipped only for an interface that has a contextual
            // serializer in the module, so that registration is not hidden. With arguments the
            // cache is skipped whenever the module has any interface contextual.
            val cachedSerializer: KSerializer<*>? = if (typeArguments.isEmpty()) {
                if (!SerializerPlatform.isInterface(rootClass) || module.getContextual(rootClass, emptyList()) == null) {
                    if (isNullable) {
                        SerializerCaches.nullable.get(rootClass)
                    } else {
                        SerializerCaches.nonNullable.get(rootClass)
                    }
                } else {
                    null
                }
            } else if (!(module as SerialModuleImpl).hasInterfaceContextual) {
                // Example: List<String>? has one argument and is nullable, so it reads
                // parametrizedNullable with [String]; getOrNull turns a failed cache entry into
                // null so the build stage runs.
                val result = if (!isNullable) {
                    SerializerCaches.parametrized.get(rootClass, typeArguments)
                } else {
                    SerializerCaches.parametrizedNullable.get(rootClass, typeArguments)
                }
                result.getOrNull()
            } else {
                null
            }
            // A cached hit is returned as it is, because the nullable caches already hold
            // serializers that accept null.
            if (cachedSerializer != null) {
                return cachedSerializer
            }
            val serializer: KSerializer<*>?
            if (typeArguments.isEmpty()) {
                // Order of preference: a serializer found for the class, then a contextual one
                // from the module, then InterfaceSerializer for interfaces; anything else ends
                // with null.
                serializer = SerializerLookup.serializerOrNull(rootClass)
                    ?: module.getContextual(rootClass, emptyList())
                    ?: if (SerializerPlatform.isInterface(rootClass)) InterfaceSerializer(rootClass) else null
            } else {
                // If any argument cannot be resolved (with failOnMissing passed on to that
                // lookup), the whole type resolves to null.
                val argumentSerializers = SerializerLookup.serializersForTypeArguments(module, typeArguments, failOnMissing) ?: return null
                // The built-in parametrized lookup gets the argument serializers together with a
                // lambda over the type arguments; the module's contextual lookup and the interface
                // fallback come after it.
                serializer = SerializerLookup.parametrizedSerializerOrNull(rootClass, argumentSerializers, TypeArgumentLambda(0, typeArguments))
                    ?: module.getContextual(rootClass, argumentSerializers)
                    ?: if (SerializerPlatform.isInterface(rootClass)) InterfaceSerializer(rootClass) else null
            }
            if (serializer != null) {
                // Only serializers that were built here are wrapped for nullability; cached ones
                // returned earlier.
                return if (isNullable) NullableSerializers.wrap(serializer) else serializer
            }
            return null
        }

        // A directory is looked up only when the state has repro configurations and the entry at
        // index is above 1. For example, a mode of 2 leads to the lookup, while 0, 1 or a missing
        // entry returns null. InterruptedException and ExecutionException from the lookup reach
        // the caller.
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun findScreenshotsDirIfEligible(state: ReportState, reproScreenshotsDir: ScopeProvider, index: Int): File? {
            val reproConfigurations = state.reproConfigurations ?: return null
            val mode = reproConfigurations[index]
            if (mode == null || mode <= 1) return null
            return ChannelItemMerger.findReproScreenshotsDir(reproScreenshotsDir, state)
        }

        // Clears the trace only when the entry at index is exactly 0; a null state, missing
        // configurations or any other mode leave the trace as it is.
        @JvmStatic
        fun clearTrace(state: ReportState?, index: Int) {
            if (state != null) {
                val reproConfigurations = state.reproConfigurations
                if (reproConfigurations != null) {
                    val mode = reproConfigurations[index]
                    if (mode != null && mode == 0) {
                        state.trace = null
                    }
                }
            }
        }

        // Replaces analyticsJson with the provider's current analytics after mapping them to a
        // JSONObject; the casts throw ClassCastException if the lazily resolved values have other
        // types.
        @JvmStatic
        fun updateReproState(state: ReportState?) {
            if (state == null) {
                return
            }
            state.analyticsJson = ((StringTransform.analyticsMapper.value as AnalyticsMapper).map((ServiceLocator.analyticsProvider.value as AnalyticsProvider).getAnalytics()) as JSONObject).toString()
        }

        // Turns the attributes JSON into a string map that keeps insertion order, dropping entries
        // whose value is null and calling toString on the rest. For example, a parsed map of a=1
        // and b=null gives a="1". Malformed JSON or any other Throwable yields null, as does a
        // null state or null attributes.
        @JvmStatic
        fun parseCrashMap(state: ReportState?): Map<String, String>? = try {
            if (state == null) {
                null
            } else {
                val attributesJson = state.attributesJson
                if (attributesJson == null) {
                    null
                } else {
                    val parsed: LinkedHashMap<String, Any?> = JsonConverters.toMap(JSONObject(attributesJson))
                    val nonNullEntries = LinkedHashMap<String, Any?>()
                    for (entry in parsed.entries) {
                        if (entry.value != null) nonNullEntries[entry.key] = entry.value
                    }
                    // The capacity comes from MapUtils for the number of non-null entries, so the
                    // copy does not need to grow.
                    val stringValues = LinkedHashMap<String, String>(MapUtils.capacity(nonNullEntries.size))
                    for (entry in nonNullEntries.entries) {
                        stringValues[entry.key] = entry.value.toString()
                    }
                    stringValues
                }
            }
        } catch (e: Throwable) {
            null
        }

        // Returns the first plugin in list order that is an instance of type, so a subclass
        // instance matches a superclass type. It returns null when none matches or before
        // initialization.
        @JvmStatic
        fun getPlugin(type: Class<*>): FeaturePlugin? {
            synchronized(pluginsLock) {
                if (checkInitialized("getXPlugin()")) {
                    for (plugin in plugins!!) {
                        if (type.isInstance(plugin)) {
                            return plugin
                        }
                    }
                    return null
                }
            }
            return null
        }

        // Calls stopIfPossible on each plugin while holding pluginsLock; it does nothing before
        // initialization, and an exception from a plugin ends the loop and reaches the caller.
        @JvmStatic
        fun stopPlugins() {
            synchronized(pluginsLock) {
                if (checkInitialized("stopPlugins()")) {
                    for (plugin in plugins!!) {
                        plugin.stopIfPossible()
                    }
                }
            }
        }

        // Mirror of stopPlugins: every plugin gets startIfPossible with the given context, while
        // pluginsLock is held.
        @JvmStatic
        fun startPlugins(context: Context) {
            synchronized(pluginsLock) {
                if (checkInitialized("startPlugins()")) {
                    for (plugin in plugins!!) {
                        plugin.startIfPossible(context)
                    }
                }
            }
        }

        // A null or empty input gives a new empty list; otherwise each enrollment is converted in
        // order, and entries that toMultiFactorInfo turns into null are left out.
        @JvmStatic
        fun toMultiFactorInfoList(list: List<zzagz?>?): ArrayList<MultiFactorInfo> {
            if (list != null && !list.isEmpty()) {
                val arrayList = ArrayList<MultiFactorInfo>()
                for (enrollment in list) {
                    val multiFactorInfo = toMultiFactorInfo(enrollment)
                    if (multiFactorInfo != null) {
                        arrayList.add(multiFactorInfo)
                    }
                }
                return arrayList
            }
            return ArrayList()
        }

        // Logs the calling method's name and returns false while plugins is null; callers treat
        // false as "do nothing" or "return an empty or default result".
        @JvmStatic
        fun checkInitialized(methodName: String): Boolean {
            if (plugins == null) {
                LogUtil.logError("BELMETOR-Core", "PluginsManager.$methodName was called before PluginsManager.init() was called")
                return false
            }
            return true
        }

        // Checks only the first count elements, so later nulls pass. A count larger than the array
        // throws ArrayIndexOutOfBoundsException, and the first null found throws an NPE that names
        // its index.
        @JvmStatic
        fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
            for (index in 0 until count) {
                if (elements[index] == null) {
                    throw NullPointerException(CoreUtils.indexMessage(index, "at index "))
                }
            }
        }

        // Blocks the caller until the named surveys executor has run the task and returned its
        // result; a null result becomes a new empty list.
        @JvmStatic
        fun getSurveys(): List<*> {
            val list = NamedExecutors.get("surveys-db-executor").executeAndWait(HandlerProvider(20)) as List<*>?
            if (list != null) {
                return list
            }
            return ArrayList<Any?>()
        }

        // Returns the state column of every crash row, or an empty list when no Context is
        // available. Any error is logged, and states added before it stay in the list; the cursor
        // is closed in all cases.
        @JvmStatic
        fun getCrashStates(): ArrayList<String> {
            val arrayList = ArrayList<String>()
            if (ContextProvider.getContext() != null) {
                var cursor: Cursor? = null
                try {
                    cursor = DatabaseManager.getInstance().openDatabase().query("crashes_table", arrayOf("state"), null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            arrayList.add(cursor.getString(cursor.getColumnIndexOrThrow("state")))
                        } while (cursor.moveToNext())
                    }
                } catch (e: Exception) {
                    LogUtil.logErrorWithCause("BELMETOR-CR", "Error while getting crash state files", e)
                } finally {
                    cursor?.close()
                }
            }
            return arrayList
        }

        // Builds a CrashReport from the row the cursor is on, which must include every column read
        // here; level is set only when its column is non-null. Each call raises retry_count by one
        // and writes it back. For example, a stored 0 becomes 1 even when the state loads.
        @JvmStatic
        fun crashFromCursor(cursor: Cursor, database: DatabaseWrapper, context: Context?): CrashReport? {
            val crashId = cursor.getString(cursor.getColumnIndexOrThrow("crash_id"))
            if (crashId == null) {
                LogUtil.logError("BELMETOR-CR", "Crash id is null, couldn't create crash")
                return null
            }
            // Gets the crash's attachments from the database by crash id, after its fields have
            // been filled from the cursor.
            val crash: CrashReport = CrashFactory.create(crashId, IncidentMetadata.fromUuid(cursor.getString(cursor.getColumnIndexOrThrow("uuid"))))
            crash.setHandled(cursor.getInt(cursor.getColumnIndexOrThrow("handled")) != 0)
            // CrashState.valueOf throws for a name outside the enum, and that exception reaches
            // the caller.
            crash.setCrashState(CrashState.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("crash_state"))))
            crash.setTemporaryServerToken(cursor.getString(cursor.getColumnIndexOrThrow("temporary_server_token")))
            crash.setThreadsDetails(cursor.getString(cursor.getColumnIndexOrThrow("threads_details")))
            crash.setFingerprint(cursor.getString(cursor.getColumnIndexOrThrow("fingerprint")))
            if (!cursor.isNull(cursor.getColumnIndexOrThrow("level"))) {
                crash.setLevel(cursor.getInt(cursor.getColumnIndexOrThrow("level")))
            }
            crash.setAttachments(AttachmentRemover.retrieve(database, crashId))
            crash.setRetryCount(cursor.getInt(cursor.getColumnIndexOrThrow("retry_count")))
            val stateString = cursor.getString(cursor.getColumnIndexOrThrow("state"))
            // A missing state column gives a null Uri, and ReportState.fromUri receives it as it
            // is.
            val crashState: Uri? = if (stateString != null) Uri.parse(stateString) else null
            val retryCount = crash.getRetryCount() + 1
            var stateError: Throwable? = null
            // OutOfMemoryError is caught separately because it is not an Exception; either kind of
            // failure is reported and logged instead of being thrown.
            try {
                crash.setState(ReportState.fromUri(context, crashState))
            } catch (e: OutOfMemoryError) {
                stateError = e
            } catch (e: Exception) {
                stateError = e
            }
            if (stateError != null) {
                IncidentReporter.report(0, "retrieving crash state throwed an error", stateError)
                CoreUtils.logFailure("BELMETOR-CR", StringBuilder("Retrieving crash state throws an exception: "), stateError)
                // After the third failed attempt the crash and its files are removed.
                if (retryCount >= 3) {
                    if (ContextProvider.getContext() != null) {
                        try {
                            // An IOException from the state-file step is ignored, so the
                            // attachments and the row are still removed.
                            val stateFile = StateFileReader(crashState, 0)
                            FilterConverter(stateFile, 8).execute()
                        } catch (e: IOException) {
                        }
                    }
                    if (crash.getId() != null) {
                        synchronized(BelmetorUtils::class.java) {
                            deleteAttachments(crash.getId(), crash.getAttachments())
                        }
                        deleteCrash(crash.getId())
                        return null
                    }
                    LogUtil.logError("BELMETOR-CR", "Couldn't delete crash attachments: crash id was null")
                    return null
                }
            }
            // This runs after a successful read and after a failed read below the limit, so the
            // stored count always matches the returned crash.
            val contentValues = ContentValues()
            contentValues.put("retry_count", retryCount)
            if (crash.getId() != null) {
                updateCrash(crash.getId(), contentValues)
            }
            crash.setRetryCount(retryCount)
            return crash
        }

        // Selects exactly the columns crashFromCursor reads and uses only the first row whose
        // crash_id matches. The cursor is closed even if building the crash throws, and that
        // exception reaches the caller.
        @JvmStatic
        fun getCrashById(crashId: String?, context: Context?, database: DatabaseWrapper): CrashReport? {
            var cursor: Cursor? = null
            try {
                cursor = database.queryWithLimit("crashes_table", arrayOf("crash_id", "temporary_server_token", "crash_state", "state", "handled", "retry_count", "threads_details", "fingerprint", "level", "uuid"), "crash_id = ?", arrayOf(crashId), null, null)
                return if (cursor != null && cursor.moveToFirst()) {
                    crashFromCursor(cursor, database, context)
                } else {
                    null
                }
            } finally {
                cursor?.close()
            }
        }

        // Deletes the row inside a transaction, which is marked successful only after the delete
        // returns; if the delete throws, endTransaction runs without that mark and the exception
        // reaches the caller.
        @JvmStatic
        fun deleteCrash(crashId: String?) {
            synchronized(BelmetorUtils::class.java) {
                LogUtil.logVerbose("BELMETOR-CR", "delete crash: $crashId")
                val database = DatabaseManager.getInstance().openDatabase()
                val whereArgs = arrayOf(crashId)
                database.beginTransaction()
                try {
                    database.delete("crashes_table", "crash_id=? ", whereArgs)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                    synchronized(database) {}
                }
            }
        }

        // Writes optional columns only when their values are non-null, so the stored row leaves
        // them unset. When the crash has an id, each attachment is inserted first and receives its
        // new id. Returns the new row id, or -1 after any exception, in which case the transaction
        // is ended without being marked successful.
        @JvmStatic
        fun insertCrash(crash: CrashReport, database: DatabaseWrapper): Long {
            return synchronized(BelmetorUtils::class.java) {
                database.beginTransaction()
                try {
                    val contentValues = ContentValues()
                    if (crash.getCrashMessage() != null) {
                        contentValues.put("crash_message", crash.getCrashMessage())
                    }
                    // crash_state is stored as the enum name, which crashFromCursor reads back
                    // with CrashState.valueOf.
                    contentValues.put("crash_state", crash.getCrashState().name)
                    contentValues.put("handled", crash.isHandled())
                    if (crash.getState() != null && crash.getState()!!.stateUri != null) {
                        contentValues.put("state", crash.getState()!!.stateUri.toString())
                    }
                    if (crash.getTemporaryServerToken() != null) {
                        contentValues.put("temporary_server_token", crash.getTemporaryServerToken())
                    }
                    if (crash.getThreadsDetails() != null) {
                        contentValues.put("threads_details", crash.getThreadsDetails())
                    }
                    if (crash.getFingerprint() != null) {
                        contentValues.put("fingerprint", crash.getFingerprint())
                    }
                    if (crash.getLevel() != null) {
                        contentValues.put("level", crash.getLevel()!!.getSeverity())
                    }
                    if (crash.getId() != null) {
                        contentValues.put("crash_id", crash.getId())
                        for (attachment in crash.getAttachments()) {
                            attachment.setId(AttachmentRemover.insert(attachment, crash.getId()))
                        }
                    }
                    if (crash.getMetadata().getUuid() != null) {
                        contentValues.put("uuid", crash.getMetadata().getUuid())
                    }
                    val rowId: Long = database.insert("crashes_table", contentValues)
                    database.setTransactionSuccessful()
                    LogUtil.logInfo("BELMETOR-CR", "crash inserted to db successfully")
                    rowId
                } catch (e: Exception) {
                    LogUtil.logError("BELMETOR-CR", "Error:" + e.message + "while inserting crash ")
                    IncidentReporter.report(0, "Error while inserting crash" + e.message, e)
                    -1L
                } finally {
                    database.endTransaction()
                    synchronized(database) {}
                }
            }
        }

        // Loads the crash by id and adds its crash message, which is read separately from the same
        // database. Because this goes through crashFromCursor, it also raises retry_count and can
        // delete a crash whose state keeps failing; any Throwable is logged and reported, and null
        // is returned.
        @JvmStatic
        fun getLatestCrash(context: Context, crashId: String): CrashReport? {
            return synchronized(BelmetorUtils::class.java) {
                val database = DatabaseManager.getInstance().openDatabase()
                try {
                    val crash: CrashReport? = getCrashById(crashId, context, database)
                    if (crash == null) {
                        null
                    } else {
                        crash.setCrashMessage(CrashMessageReader().read(database, crashId))
                        crash
                    }
                } catch (e: Throwable) {
                    ErrorLog.logAndReport("Error: " + e.message + " while retrieving latest crash", "BELMETOR-CR", e)
                    null
                } finally {
                    synchronized(database) {}
                }
            }
        }

        // Among rows with the given handled flag, ordered by crash_id ascending, removes the
        // oldest until only limit remain. For example, 7 rows with a limit of 5 removes the first
        // 2, and a count at or below the limit removes none. Each removal processes the state
        // file, then deletes the attachments, then the row.
        @JvmStatic
        fun deleteOldestCrashes(handled: Boolean, limit: Int, database: DatabaseWrapper) {
            val strArr = arrayOf<String>("crash_id", "state")
            val strArr2 = arrayOf<String>(if (handled) "1" else "0")
            var cursor: Cursor? = null
            try {
                cursor = database.queryWithLimit("crashes_table", strArr, "handled = ?", strArr2, "crash_id ASC", null)
                if (cursor == null) {
                    return
                }
                val count = cursor.count
                if (count < limit) {
                    return
                }
                // The cursor starts before the first row, so moveToNext walks the first excess
                // rows; if the rows run out early, the method returns.
                val excess = count - limit
                for (index in 0 until excess) {
                    if (!cursor.moveToNext()) {
                        return
                    }
                    val crashId: String? = cursor.getString(cursor.getColumnIndexOrThrow("crash_id"))
                    val stateString: String? = cursor.getString(cursor.getColumnIndexOrThrow("state"))
                    val attachments = AttachmentRemover.retrieve(database, crashId)
                    val stateUri: Uri? = if (stateString != null) Uri.parse(stateString) else null
                    if (stateUri != null && ContextProvider.getContext() != null) {
                        try {
                            val stateFile = StateFileReader(stateUri, 0)
                            FilterConverter(stateFile, 8).execute()
                        } catch (e: IOException) {
                        }
                    }
                    deleteAttachments(crashId, attachments)
                    deleteCrash(crashId)
                }
            } finally {
                cursor?.close()
            }
        }

        // Returns the number of rows in crashes_table as an Int; any error is logged and reported,
        // and 0 is returned.
        @JvmStatic
        fun getCrashesCount(): Int {
            return synchronized(BelmetorUtils::class.java) {
                LogUtil.logVerbose("BELMETOR-CR", "getting Crashes Count")
                val database = DatabaseManager.getInstance().openDatabase()
                try {
                    database.queryNumEntries("crashes_table").toInt()
                } catch (e: Exception) {
                    LogUtil.logErrorWithCause("BELMETOR-CR", "Error while getting crashes count: " + e.message, e)
                    IncidentReporter.report(0, "Error while getting crashes count: " + e.message, e)
                    0
                } finally {
                    synchronized(database) {}
                }
            }
        }

        // Only attachments that have both a local path and a name are handled; their file is
        // deleted first, and then the database row is removed.
        @JvmStatic
        fun deleteAttachments(crashId: String?, attachments: ArrayList<Attachment>) {
            synchronized(BelmetorUtils::class.java) {
                for (attachment in attachments) {
                    if (attachment.getLocalPath() != null && attachment.getName() != null) {
                        File(attachment.getLocalPath()).delete()
                        // An id of -1 is treated as "no row id", so the row is deleted by name
                        // within the crash instead; when the crash id is null as well, only an
                        // error is logged.
                        if (attachment.getId() != -1L) {
                            AttachmentRemover.deleteById(attachment.getId())
                        } else if (crashId != null) {
                            AttachmentRemover.deleteByName(attachment.getName(), crashId)
                        } else {
                            LogUtil.logError("BELMETOR-CR", "Couldn't delete attachments: crash.getId() is null")
                        }
                    }
                }
            }
        }

        // While holding pluginsLock, maps the plugin list through controllerMapper; an empty list
        // is returned before initialization or after any Throwable, which is logged and reported.
        @JvmStatic
        fun getFeaturesSessionDataControllers(): ArrayList<*> {
            return synchronized(pluginsLock) {
                try {
                    if (checkInitialized("getFeaturesSessionDataControllers()")) {
                        HandlerProvider.controllerMapper.map(plugins)
                    } else {
                        ArrayList<Any?>()
                    }
                } catch (e: Throwable) {
                    ErrorLog.logAndReport("couldn't getFeaturesSessionDataControllers" + e.message, "BELMETOR-Core", e)
                    ArrayList<Any?>()
                }
            }
        }

        // Returns every crash id in ascending order, and an empty list if the query gives no
        // cursor. On any Throwable a new empty list is returned, discarding ids already read, and
        // the cursor is always closed.
        @JvmStatic
        fun getCrashIds(): ArrayList<String> {
            return synchronized(BelmetorUtils::class.java) {
                val database = DatabaseManager.getInstance().openDatabase()
                val arrayList = ArrayList<String>()
                var cursor: Cursor? = null
                try {
                    cursor = database.query("crashes_table", arrayOf("crash_id"), null, null, "crash_id ASC")
                    if (cursor == null) {
                        return arrayList
                    }
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(cursor.getColumnIndexOrThrow("crash_id")))
                    }
                    arrayList
                } catch (e: Throwable) {
                    ErrorLog.logAndReport("Error: " + e.message + " while retrieving crashes ids", "BELMETOR-CR", e)
                    ArrayList<String>()
                } finally {
                    cursor?.close()
                }
            }
        }

        // Writes the given values to the rows whose crash_id matches, inside a transaction that is
        // committed only if the update returns; crashFromCursor uses it to store the new
        // retry_count.
        @JvmStatic
        fun updateCrash(crashId: String?, contentValues: ContentValues?) {
            synchronized(BelmetorUtils::class.java) {
                LogUtil.logVerbose("BELMETOR-CR", "Updating crash " + crashId)
                val database = DatabaseManager.getInstance().openDatabase()
                val whereArgs = arrayOf(crashId)
                database.beginTransaction()
                try {
                    database.update("crashes_table", contentValues, "crash_id=? ", whereArgs)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                    synchronized(database) {}
                }
            }
        }
    }
}
