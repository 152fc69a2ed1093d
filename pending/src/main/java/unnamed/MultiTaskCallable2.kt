/*
 * Runs one of several unrelated background jobs through a single Callable, picking the job from
 * taskKind and casting payload to the type that job expects. Most kinds are short: running a
 * callback, loading a JSON settings file, checking for a previous crash, fetching experiment data,
 * opening a settings request or returning a component. Kind 11 is long: it stores a non-fatal
 * error record, trims the record table to its limit, and saves a state file for each new
 * occurrence. Kind 4 delegates to resetChannel, which rebuilds a gRPC channel and the call options
 * that go with it. No state is kept between calls apart from what the payload objects hold.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import io.grpc.ManagedChannelProvider.ProviderNotFoundException
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.json.JSONException
import org.json.JSONObject

/**
 * payload is cast in call() to the type its kind requires, so pairing a kind with the wrong
 * payload fails with a ClassCastException when call() runs, not when the object is built.
 */
class MultiTaskCallable2 (val payload: Any?, val taskKind: Int) : Callable<Any?> {

    /**
     * Wraps a bare Kotlin lambda as kind 12, so call() simply invokes it and returns its result.
     */
    constructor(function: Function0<*>) : this(function, 12)

    @Throws(IOException::class)
    override fun call(): Any? {
        // Any taskKind outside 0 to 12 falls to the else branch, which returns the payload itself
        // cast to TouchedView.
        return when (taskKind) {
            0 -> {
                (payload as Runnable).run()
                null
            }
            1 -> {
                val loader = payload as SettingsFileSource
                // Locking on the loader makes two tasks that read the same settings source take
                // turns, so their reads of the file do not interleave.
                synchronized(loader) {
                    var stream: FileInputStream? = null
                    var result: ConfigSettings? = null
                    try {
                        stream = loader.context.openFileInput(loader.fileName)
                        // The buffer is sized from available(), so one read call is expected to
                        // deliver the whole file contents.
                        val available = stream.available()
                        val buffer = ByteArray(available)
                        stream.read(buffer, 0, available)
                        val jsonString = String(buffer, charset("UTF-8"))
                        // Bad JSON and a missing file are both swallowed, so result stays null;
                        // any other IOException escapes, as declared on call().
                        result = ConfigSettings.parse(JSONObject(jsonString))
                    } catch (_: JSONException) {
                    } catch (_: FileNotFoundException) {
                    } finally {
                        // Closing in finally releases the file handle on success and on both
                        // swallowed errors.
                        stream?.close()
                    }
                    result
                }
            }
            2 -> {
                val controller = (payload as AuthComponent).controller
                // The disk-thread check runs before any file access in this branch.
                SdkToolkit.checkDiskThread()
                val marker = controller.crashMarker
                val fileStore = marker.fileStore as CrashlyticsComponent
                val markerName = marker.markerName as String
                // Without a marker file, the answer falls back to whether the current session
                // already has crash data.
                if (!File(fileStore.transport as File, markerName).exists()) {
                    val sessionId = controller.sessionId()
                    // A null session id short-circuits to false, so hasCrashData is only asked
                    // about a real session.
                    sessionId != null && controller.crashDataSource.hasCrashData(sessionId)
                } else {
                    // A leftover marker means the previous run crashed; consume it
                    val store = marker.fileStore as CrashlyticsComponent
                    // The marker is deleted as it is read, so a second check in the same run
                    // returns false unless the session has crash data.
                    File(store.transport as File, markerName).delete()
                    true
                }
            }
            3 -> {
                val controller = payload as PassedController
                val provider = controller.userProvider
                // A blocking provider may wait for the user; any other provider, or none, answers
                // straight away or gives null.
                val providedUser = if (provider is BlockingUserProvider) {
                    try {
                        provider.awaitUser()
                    } catch (e: TimeoutException) {
                        // The timeout is rethrown unchecked, so the fetch is abandoned rather than
                        // run without the provided user.
                        throw IllegalStateException(e)
                    }
                } else {
                    provider?.getUser()
                }
                // With no stored user an empty ClientUser is used, so the library field is still
                // filled in below.
                val baseUser = controller.user ?: ClientUser()
                // A library value already set on the user is kept; only a missing one gets the
                // fixed client string.
                val library = baseUser.library ?: "experiment-android-client/1.15.0"
                val userBuilder = baseUser.toBuilder()
                userBuilder.library = library
                // The user from the provider is merged over the stored user, which now always
                // carries a library value.
                val mergedUser = UserMerger.merge(userBuilder.build(), providedUser)
                val config = controller.config
                controller.fetchInternal(mergedUser, config.fetchTimeout, config.retry)
                // Kind 3 returns the controller itself, so the caller can chain on it after the
                // fetch has run.
                controller
            }
            // Kind 4 rebuilds the network channel; see resetChannel for the steps and what it
            // changes on the payload.
            4 -> resetChannel()
            // Kind 5 looks up the component registered under the key "firebase" and returns it as
            // is.
            5 -> (payload as ComponentRegistry).getComponent("firebase")
            6 -> {
                val controller = payload as MonitoredContentProcessor
                var screenshotsDir: File? = null
                // A null result here means no base folder is available, and the branch then
                // returns null without touching the disk.
                val reproDir =
                controller.resolveScreenshotsDir()
                if (reproDir != null) {
                    // Each span gets its own subfolder, named by its span id, under the resolved
                    // folder; it is created only if it is missing.
                    screenshotsDir = File(reproDir, controller.spanId)
                    if (!screenshotsDir.exists())
                    screenshotsDir.mkdirs()
                }
                // The folder is returned even when mkdirs fails, so callers may get a path that
                // does not exist.
                screenshotsDir
            }
            7 -> {
                val callback = payload as BugFetchCallback
                try {
                    // The callback's own return value becomes the task's result when it completes
                    // normally.
                    callback.run()
                } catch (throwable: Throwable) {
                    // Every throwable is reported and swallowed, so kind 7 yields null instead of
                    // failing the surrounding Future.
                    CommonUtils2.reportThrowable(throwable)
                    if (throwable is OutOfMemoryError) {
                        // Out-of-memory errors are reported a second time through a dedicated
                        // path, in addition to the general report.
                        CommonUtils2.reportOutOfMemory(throwable)
                    }
                    null
                }
            }
            8 -> {
                // The payload's params hold both the request target and the app data that drives
                // the query and the headers.
                val controller = ((payload as NotificationSequence).params as SettingsRequestParams)
                val dataWrapper = controller.dataWrapper as SettingsSpiCall
                val appData = controller.sessionInfo as SettingsRequest
                // The network-thread check runs before the request is built.
                SdkToolkit.checkNetworkThread()
                try {
                    // Query parameters come from the app data and are set on the request as its
                    // extra value.
                    val queryParams = SettingsSpiCall.buildQueryParams(appData)
                    val url = dataWrapper.url
                    val request = SdkToolkit()
                    request.url = url
                    request.extra = queryParams
                    request.headers = HashMap()
                    // Headers start from an empty map, so only these two and those added by
                    // applyHeaders are sent.
                    request.header("User-Agent", "Crashlytics Android SDK/19.4.4")
                    request.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "<crashlytics-developer-token>")
                    // App-specific headers are added after the fixed ones, so any header with the
                    // same name that it sets comes last.
                    SettingsSpiCall.applyHeaders(request, appData)
                    queryParams.toString()
                    // The raw response goes to parseResponse, whose result is the task's value.
                    dataWrapper.parseResponse(request.execute())
                } catch (e: IOException) {
                    // A failed request is only logged, and the task yields null, so callers must
                    // treat null as no settings.
                    Log.e("FirebaseCrashlytics", "Settings request failed.", e)
                    null
                }
            }
            9 -> {
                val query = payload as DatabaseMutation
                // requireNotNull throws IllegalArgumentException when the slot is empty; otherwise
                // the peeked value is resolved and its result returned.
                val result = requireNotNull(query.slot.peek())
                (result as SingleSlotFuture).resolve()
            }
            10 -> {
                val logger = payload as IndexedFunctionLambda
                // Kind 10 invokes the payload as a function and returns whatever it produces.
                logger()
            }
            11 -> {
                // Kind 11 does nothing unless a plugin exists and its state provider is enabled;
                // ignored entries are logged and not stored.
                val nonFatal = payload as NonFatalRecord
                val plugin = ContentPlugin.currentPlugin()
                if(plugin != null) {
                    val manager = plugin.stateProvider
                    if(manager.enabled) {
                        // The ignore list must really be a HashSet, or the cast throws before any
                        // filtering happens.
                        if(NonFatalFilter.isIgnored(nonFatal, manager.ignoredEntries as HashSet<*>)) {
                            FlowUtils.log("BELMETOR-Core", "NonFatal ${nonFatal.exceptionType} - ${nonFatal.fileName} was ignored")
                        } else {
                            val storage = plugin.storage
                            val config = storage.config
                            val occurrences = storage.occurrences
                            val records = storage.records
                            // -1 marks "no record id yet"; it is replaced by a found or newly
                            // inserted id.
                            var recordId = -1L
                            // Look up an already stored record for the same crash location
                            records.database?.let {
                                // Each location field is added as a query argument only when it is
                                // present, and the line number only when it is not zero.
                                val selectArgs = ArrayList<ListItem>()
                                val exceptionType = nonFatal.exceptionType
                                if (exceptionType != null) {
                                    selectArgs.add(ListItem(exceptionType, true))
                                }
                                val declaringClass = nonFatal.declaringClass
                                if (declaringClass != null) {
                                    selectArgs.add(ListItem(declaringClass, true))
                                }
                                val fileName = nonFatal.fileName
                                if (fileName != null) {
                                    selectArgs.add(ListItem(fileName, true))
                                }
                                val methodName = nonFatal.methodName
                                if (methodName != null) {
                                    selectArgs.add(ListItem(methodName, true))
                                }
                                val lineNumber = nonFatal.lineNumber
                                if (lineNumber != 0) {
                                    selectArgs.add(ListItem(lineNumber.toString(), true))
                                }
                                var wrapper: CursorWrapper? = null
                                try {
                                    wrapper = it.queryRows(
                                        "non_fatal",
                                        arrayOf("id"),
                                        "exception_type = ? and declaring_class = ? and file_name = ? and method_name = ? and line_number = ?",
                                        selectArgs
                                    )
                                    if (wrapper != null) {
                                        val cursor = wrapper.cursor
                                        if (cursor.moveToFirst()) {
                                            // Only the first matching row is used, so a duplicate
                                            // location reuses the id of that row.
                                            recordId = wrapper.getLong(cursor.getColumnIndex("id"))
                                        }
                                    }
                                } catch (e: Exception) {
                                    // A failed lookup is only logged, so recordId stays -1 and a
                                    // new record is inserted below.
                                    FlowUtils.log("BELMETOR-Core", "Something went wrong while retrieving non-fatal id: " + e.message)
                                } finally {
                                    wrapper?.close()
                                }
                            }
                            // Insertion, and the trimming after it, only happen when no record for
                            // this location was found.
                            if(recordId == -1L) {
                                val database = records.database
                                if (database != null) {
                                    recordId = try {
                                        val values = DbContentValues()
                                        val id = nonFatal.id
                                        // An id of -1 is left out, so the database assigns one.
                                        if (id != -1L) {
                                            values.putLong("id", id, true)
                                        }
                                        val exceptionType = nonFatal.exceptionType
                                        if (exceptionType != null) {
                                            values.putString("exception_type", exceptionType, true)
                                        }
                                        val declaringClass = nonFatal.declaringClass
                                        if (declaringClass != null) {
                                            values.putString("declaring_class", declaringClass, true)
                                        }
                                        val fileName = nonFatal.fileName
                                        if (fileName != null) {
                                            values.putString("file_name", fileName, true)
                                        }
                                        val methodName = nonFatal.methodName
                                        if (methodName != null) {
                                            values.putString("method_name", methodName, true)
                                        }
                                        values.putInt(true, nonFatal.lineNumber, "line_number")
                                        values.putString("message", nonFatal.message, true)
                                        val stackTrace = nonFatal.stackTrace
                                        if (stackTrace != null) {
                                            values.putString("stackTrace", stackTrace, true)
                                        }
                                        values.putInt(true, nonFatal.priority, "priority")
                                        // The insert runs through the database's executor, and a
                                        // null result is turned into -1, the same as a failed
                                        // insert.
                                        val inserted = (database.extra as DatabaseExecutor).submit(DatabaseTask(database, values, 1)) as Long?
                                        inserted ?: -1L
                                    } catch (e: Exception) {
                                        ErrorLogger.logException(e, StringBuilder("Something went wrong while inserting non-fatal: "), "BELMETOR-Core")
                                        -1L
                                    }
                                } else {
                                    recordId = -1L
                                }
                                // If the record could not be stored the task ends here and still
                                // returns true, skipping trimming and the occurrence.
                                if(recordId == -1L) return true
                                // Pick the oldest records beyond the limit, dropping non-priority ones first
                                val maxRecords = config.maxRecords
                                var staleIds: List<Long>? = null
                                if (database != null) {
                                    val allRecords = records.allRecords()
                                    if (allRecords.size > maxRecords) {
                                        // For example, 12 records with a limit of 10 give an
                                        // excess of 2, so two ids are chosen for removal.
                                        val excess = allRecords.size - maxRecords
                                        val ids = ArrayList<Long>()
                                        val iterator = allRecords.iterator()
                                        while (iterator.hasNext() && ids.size < excess) {
                                            val record = iterator.next() as NonFatalRecord
                                            // The first pass takes only records whose priority is
                                            // not 1, in the order allRecords returns them, and
                                            // removes each from the list.
                                            if (record.priority != 1) {
                                                ids.add(record.id)
                                                iterator.remove()
                                            }
                                        }
                                        var index = 0
                                        // If too few non-priority records were found, the rest are
                                        // taken from the front of what is left. With an excess of
                                        // 2 and only one non-priority record, the second id is the
                                        // first remaining record.
                                        while (ids.size < excess) {
                                            ids.add((allRecords[index] as NonFatalRecord).id)
                                            index++
                                        }
                                        staleIds = ids
                                    }
                                }
                                if (staleIds != null) {
                                    for (staleId in staleIds) {
                                        // Before a stale record is deleted, the state file paths
                                        // of all its occurrences are collected, so those files can
                                        // be handled as well.
                                        var stateFiles: Array<String?>? = null
                                        val occurrencesDb = occurrences.database
                                        if (occurrencesDb != null) {
                                            var wrapper: CursorWrapper? = null
                                            try {
                                                val selectArgs = ArrayList<ListItem>()
                                                selectArgs.add(ListItem(staleId.toString(), true))
                                                wrapper = occurrencesDb.queryRows(
                                                    "non_fatal_occurrence",
                                                    arrayOf("state_file"),
                                                    "non_fatal_id = ?",
                                                    selectArgs
                                                )
                                                if (wrapper != null && wrapper.cursor.moveToFirst()) {
                                                    val cursor = wrapper.cursor
                                                    // The array holds one slot per returned row and is
                                                    // filled in cursor order.
                                                    val files = arrayOfNulls<String>(cursor.count)
                                                    var index = 0
                                                    do {
                                                        files[index] = wrapper.getString(cursor.getColumnIndexOrThrow("state_file"))
                                                        index++
                                                    } while (cursor.moveToNext())
                                                    stateFiles = files
                                                } else {
                                                    stateFiles = null
                                                }
                                                wrapper?.close()
                                            } catch (e: Exception) {
                                                FlowUtils.log("BELMETOR-Core", "Something went wrong while getting non fatal state files: " + e.message)
                                                stateFiles = null
                                            } finally {
                                                if (wrapper != null && !wrapper.cursor.isClosed) {
                                                    wrapper.close()
                                                }
                                            }
                                        }
                                        if (stateFiles != null) {
                                            for (path in stateFiles) {
                                                // Each stored path is parsed as a URI and passed to
                                                // its own file task.
                                                UriFileTask(Uri.parse(path), 0).execute()
                                            }
                                        }
                                    }
                                }
                                if (database != null && staleIds != null) {
                                    try {
                                        // All stale rows are deleted inside one transaction; a
                                        // failure is only logged, so the table may stay over its
                                        // limit.
                                        database.beginTransaction()
                                        for (staleId in staleIds) {
                                            database.delete("non_fatal", "id = ?",
                                                Collections.singletonList(ListItem(staleId.toString(), true)))
                                        }
                                        database.endTransaction()
                                    } catch (e: Exception) {
                                        ErrorLogger.logException(e, StringBuilder("Something went wrong while trimming non-fatal table: "), "BELMETOR-Core")
                                    }
                                }
                            }
                            // From here on a record id is known, either found or just inserted,
                            // and an occurrence is counted against it.
                            if(recordId != -1L) {
                                // count stays -1 when no occurrence rows exist or the query fails,
                                // which is always below a limit of zero or more.
                                var count = -1
                                occurrences.database?.let {
                                    val selectArgs = ArrayList<ListItem>()
                                    selectArgs.add(ListItem(recordId.toString(), true))
                                    var wrapper: CursorWrapper? = null
                                    try {
                                        wrapper = it.queryRows("non_fatal_occurrence", null, "non_fatal_id = ?", selectArgs)
                                        wrapper?.let { w ->
                                            if(w.cursor.moveToFirst()) {
                                                count = w.cursor.count
                                            }
                                        }
                                    } catch (e: Exception) {
                                        FlowUtils.log("BELMETOR-Core", "Something went wrong while retrieving occurrences count: ${e.message}")
                                    } finally {
                                        if (wrapper != null) {
                                            try {
                                                wrapper.close()
                                            } catch (e: Exception) {
                                                ErrorLogger.logException(e, StringBuilder("Cursor not closed: "), "BELMETOR-Core")
                                            }
                                        }
                                    }
                                }
                                // New occurrences are recorded only while the record has fewer
                                // than maxOccurrences of them.
                                if(count < config.maxOccurrences) {
                                    // Reading the current context under the plugin class lock
                                    // keeps it consistent with other code that locks on that
                                    // class.
                                    val context = synchronized(ContentPlugin::class.java) {
                                        ContextProvider.currentContext()
                                    }
                                    var stateFile: File? = null
                                    if(context != null) {
                                        val state = StateBuilderBase(context).build()
                                        // The file name uses the current time in milliseconds, so
                                        // each occurrence gets its own state file.
                                        stateFile = File(
                                            context.filesDir.absolutePath +
                                                File.pathSeparator +
                                                "non_fatal_state" +
                                                File.pathSeparator +
                                                "${System.currentTimeMillis()}.txt"
                                        )
                                        try {
                                            val builder = SurveyController(1, stateFile, false, state.getSettings())
                                            // The captured state is written through the cache
                                            // controller, and the URI it resolves is kept on the
                                            // state.
                                            state.recordUri = CacheController(context, builder, 1).resolveUri()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // Any failure while writing the state drops the file
                                            // reference, so no occurrence row is inserted.
                                            stateFile = null
                                        }
                                    }
                                    stateFile?.let {
                                        // The occurrence stores the record id, the time of
                                        // reporting and the state file's URI string.
                                        val occurrence = NonFatalState(recordId, System.currentTimeMillis(), it.toURI().toString())
                                        var inserted = false
                                        val database = occurrences.database
                                        if (database != null) {
                                            try {
                                                val values = DbContentValues()
                                                values.putLong("non_fatal_id", occurrence.nonFatalId(), true)
                                                if (occurrence.stateFile() != null) {
                                                    values.putString("state_file", occurrence.stateFile(), true)
                                                }
                                                values.putLong("reported_at", occurrence.reportedAt(), true)
                                                // The occurrence insert also runs through the
                                                // database executor; a null row id counts as failed.
                                                val rowId = (database.extra as DatabaseExecutor).submit(CacheController(database, values, 4)) as Long?
                                                inserted = (rowId ?: -1L) != -1L
                                            } catch (e: Exception) {
                                                ErrorLogger.logException(e, StringBuilder("Something went wrong while inserting non-fatal occurrence: "), "BELMETOR-Core")
                                            }
                                        }
                                        // When no row points to the state file it is deleted, so
                                        // no unreferenced state files stay on disk.
                                        if(!inserted)
                                            it.delete()
                                    }
                                }
                                // This success line is logged once a record id exists, even if the
                                // occurrence itself was skipped or failed.
                                FlowUtils.log("BELMETOR-Core", "${nonFatal.exceptionType} has been reported")
                            } else {
                                FlowUtils.log("BELMETOR-Core", "Something went wrong! NonFatal not reported!!")
                            }
                        }
                    }
                }
                // Kind 11 returns true whether or not anything was stored.
                true
            }
            // Kind 12 is the lambda passed to the secondary constructor; its result is returned
            // unchanged.
            12 -> (payload as Function0<*>)()
            else -> payload as TouchedView
        }
    }

    /**
     * Rebuilds the network channel from the payload's settings, sets the client's transport to the
     * new call options and returns the channel; it throws when no channel provider can be loaded.
     */
    private fun resetChannel(): ChannelHandle {
        val client = payload as CrashlyticsComponent
        val context: Context = client.metadata as Context
        // The options object supplies both the target address and the closed flag that decides
        // whether TLS is used.
        val options: StateHolder = client.installationIdProvider as StateHolder

        try {
            // Failures to update the SSL context are only logged, so the channel is still built
            // with the existing context.
            SslContextUpdater.update(context) // Refresh the current process's SSL Context via GMS
        } catch (e: GooglePlayServicesNotAvailableException) {
            Logger4.warn("GrpcCallProvider", "Failed to update ssl context: %s", e)
        } catch (e: GooglePlayServicesRepairableException) {
            Logger4.warn("GrpcCallProvider", "Failed to update ssl context: %s", e)
        } catch (e: IllegalStateException) {
            Logger4.warn("GrpcCallProvider", "Failed to update ssl context: %s", e)
        }
        val target = options.value as String
        // Lazily load and rank the available channel providers
        val registry = synchronized(ServiceRegistry::class.java) {
            // The provider registry is built once, under the class lock, and reused by every later
            // call.
            if (ServiceRegistry.instance == null) {
                val loaded = ServiceLoaders.loadAll(
                    ChannelProvider::class.java,
                    ServiceRegistry.hardcodedClasses(),
                    ChannelProvider::class.java.classLoader,
                    ProviderPriority(14)
                )
                ServiceRegistry.instance = ServiceRegistry()
                for (provider in loaded as List<ChannelProvider>) {
                    ServiceRegistry.logger.fine("Service loader found $provider")
                    val current = ServiceRegistry.instance
                    synchronized(current) {
                        current.allProviders.add(provider)
                    }
                }
                val current = ServiceRegistry.instance
                synchronized(current) {
                    val sorted = ArrayList(current.allProviders)
                    // Providers are sorted in descending order by the comparator, so the entry at
                    // index 0 is the one that ranks highest.
                    Collections.sort(sorted, Collections.reverseOrder(ProviderComparator(2)))
                    current.effectiveProviders = Collections.unmodifiableList(sorted)
                }
            }
            ServiceRegistry.instance
        }
        val providers = synchronized(registry) {
            registry.effectiveProviders
        }
        // An empty provider list means no channel can be made, so the method stops with
        // ProviderNotFoundException.
        if ((if (providers.isEmpty()) null else providers[0]) == null) {
            throw ProviderNotFoundException()
        }
        val builder = GrpcChannelBuilder(target)
        // While the options are not closed, the channel uses plaintext instead of negotiating TLS.
        if (!options.closed) {
            builder.negotiationType = NegotiationType.PLAINTEXT
        }

        // Keep-alive is 30 seconds, raised to the minimum allowed when that is larger; a value at
        // or above the infinite threshold becomes Long.MAX_VALUE, which turns keep-alive off.
        builder.keepAliveTimeNanos = TimeUnit.SECONDS.toNanos(30L)
        builder.keepAliveTimeNanos = Math.max(builder.keepAliveTimeNanos, KeepAliveLimits.minKeepAliveNanos)
        if (builder.keepAliveTimeNanos >= GrpcChannelBuilder.infiniteThresholdNanos) {
            builder.keepAliveTimeNanos = Long.MAX_VALUE
        }
        val sdkChannelBuilder =
            ChannelBuilder(builder)
        sdkChannelBuilder.context = context
        // Right after it is built, the channel is handed to a task on the client's work queue
        // together with the client.
        val channel: ChannelHandle = sdkChannelBuilder.build()
        (client.store as WorkQueue).enqueue(
            TaskRunnable(
                client,
                channel as ChannelBase,
                0
            )
        )
        // The call options are rebuilt in steps: the async executor option first, then the
        // client's container, then the work queue's executor.
        val connection =
            ChannelCallOptions.DEFAULT.withOption(OptionKeys.EXECUTOR, CallType.ASYNC)
        val container = client.container as CallContainer
        val containerBuilder = ChannelCallOptions.toBuilder(connection)
        containerBuilder.container = container
        val withContainer = ChannelCallOptions(containerBuilder)
        val queueExecutor = (client.store as WorkQueue).queueExecutor
        val executorBuilder = ChannelCallOptions.toBuilder(withContainer)
        executorBuilder.executor = queueExecutor
        // The finished options replace the client's transport, so calls made after this point use
        // the new channel's settings.
        client.transport = ChannelCallOptions(executorBuilder)
        Logger4.debug("GrpcCallProvider", "Channel successfully reset.")
        // The new channel is returned as the result of kind 4.
        return channel
    }

}
