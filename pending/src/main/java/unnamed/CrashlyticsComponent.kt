/*
 * Builds crash events from a throwable, stores them and later uploads them; the same class also
 * acts as a checked dependency lookup, a token result builder, a holder of files and keys, a gRPC
 * connectivity watcher and a deferred SQLite query. On the report path, createInstance fills the
 * seven fields, and persistException turns a throwable into an event and merges custom keys and
 * logs through withCustomKeys and attachLogs before writing it. sendReports then reads the stored
 * reports back, fills in missing ids and queues each one for sending. Every role reuses the same
 * untyped fields, so each method casts them to the types its own setup put there. Calling a method
 * on an instance set up for another role fails on the cast.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.DependencyException
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.Stack
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicMarkableReference

/**
 * One instance serves one of several roles depending on how it was built (report coordinator,
 * restricted dependency container, token result builder, file store, key store or DB query);
 * every role keeps its state in the same seven fields.
 */
class CrashlyticsComponent : x8h, k93 {

    /**
     * Holds one of: the px3 event builder for reports, the set of keys that a and c may return,
     * the first token string, the session id in the key-store role, or the table name passed to
     * SQLiteDatabase.query.
     */
    @JvmField
    var dataCapture: Any? = null

    /**
     * Holds one of: the sx3 report writer, the allowed Provider keys for f, the registration
     * status that build requires, the root directory used by deleteSessionDirectory, the lb0 that
     * schedules the connectivity timer, the wd used by registerCustomScalarAdapter, or the column
     * array of the query.
     */
    @JvmField
    var reportPersistence: Any? = null

    /**
     * Holds one of: the cd4 that queues uploads, the allowed Deferred keys for e, a token string,
     * or the selection clause of the query.
     */
    @JvmField
    var reportsSender: Any? = null

    /**
     * Holds one of: the wd that withCustomKeys reads the session id from, the allowed Set keys for
     * g, the i51 of custom keys, the base directory of resolveFile, the pending connectivity timer
     * (null when none), or the selection arguments of the query.
     */
    @JvmField
    var logStore: Any? = null

    /**
     * Holds one of: the key-store instance whose fields feed withCustomKeys and attachLogs, the
     * allowed Provider<Set> keys for b, the i51 of internal keys, the expiresInSecs value that
     * build requires, or the orderBy clause.
     */
    @JvmField
    var userMetadata: Any? = null

    /**
     * Holds one of: the tz9 that supplies ids in sendReports, the set of published event types
     * that a passes to y6h, the to4 read by attachLogs, the tokenCreationEpochInSecs value that
     * build requires, or the limit clause.
     */
    @JvmField
    var idProvider: Any? = null

    /**
     * Holds one of: the fyl whose i field takes deferred event writes, the k93 that every
     * dependency lookup delegates to after its check, an AtomicMarkableReference that starts null
     * and unmarked, the last token string, or the tv9 that run queries.
     */
    @JvmField
    var workers: Any? = null

    /**
     * Fills only the first three fields; the other four stay null.
     */
    constructor(issuer: String, audience: String, verifier: p90?) {
        dataCapture = issuer
        reportPersistence = audience
        reportsSender = verifier
    }

    /**
     * Sets up the key-store role. logStore and userMetadata get separate i51 holders, created with
     * flag false and true, and withCustomKeys reads them as custom and internal keys; idProvider
     * gets the to4 that attachLogs reads. Any instance used as userMetadata in persistException
     * must come from this constructor, or those casts fail.
     */
    constructor(sessionId: String?, fileStore: CrashlyticsComponent?, crashlyticsWorkers: fyl?) {
        logStore = i51(this, false)
        userMetadata = i51(this, true)
        idProvider = to4(3)
        workers = AtomicMarkableReference<Any?>(null, false)
        dataCapture = sessionId
        reportPersistence = nzc(fileStore)
        reportsSender = crashlyticsWorkers
    }

    /**
     * Leaves every field null, so the fields must be assigned before any method that casts them is
     * called, as createInstance does.
     */
    constructor()

    companion object {
        // 15 * 1000 = 15000 ms, passed with CONNECTIVITY_ATTEMPT_TIMER when
        // updateConnectivityState schedules a timer for a CONNECTING channel.
        const val CONNECTIVITY_ERROR_TIMEOUT_MS: Long = 15 * 1000L

        // Limit passed to wna.a for both the key and the value of each newly supplied custom
        // attribute.
        const val MAX_CUSTOM_KEY_SIZE: Int = 1024
        // Cap on distinct custom keys: once the merged map holds 64 entries, new keys are skipped,
        // but values of keys already present can still be replaced.
        const val MAX_ATTRIBUTES: Int = 64

        // Returns a copy of the event with the session id from the native session file and with
        // the current custom and internal keys attached as sorted lists. Each wna map is copied
        // while holding its lock, so a concurrent writer cannot change it during the copy.
        @JvmStatic
        fun withCustomKeys(
            crashDataBuilder: kv0,
            nativeSessionFile: wd,
            crashlyticsComponent: CrashlyticsComponent,
            newCustomAttributes: Map<*, *>
        ): kv0 {
            val eventBuilder = crashDataBuilder.a()
            val sessionId = (nativeSessionFile.i as lc7).r()
            // A null session id leaves field e as it was copied from the input.
            if (sessionId != null) {
                eventBuilder.e = xv0(sessionId)
            }
            val attributeLimiter = crashlyticsComponent.logStore as i51
            val customKeys: Map<*, *>
            // With no new attributes, the stored custom keys are used as they are; otherwise they
            // are merged with the new ones, and the new values win on equal keys.
            if (newCustomAttributes.isEmpty()) {
                val attributes = (attributeLimiter.l as AtomicMarkableReference<*>).reference as wna
                customKeys = synchronized(attributes) {
                    Collections.unmodifiableMap(
                        HashMap<Any?, Any?>(
                            attributes.a
                        )
                    )
                }
            } else {
                val attributes = (attributeLimiter.l as AtomicMarkableReference<*>).reference as wna
                val limitedCustomKeys = synchronized(attributes) {
                    Collections.unmodifiableMap(
                        HashMap<Any?, Any?>(
                            attributes.a
                        )
                    )
                }
                val customKeys2 = HashMap<Any?, Any?>(limitedCustomKeys)
                // Limit the size of the map
                for (entry in newCustomAttributes.entries) {
                    val truncatedKey = wna.a(MAX_CUSTOM_KEY_SIZE, entry.key as String?)
                    // Example: with 64 keys stored, a new key "x" is dropped, while a new value
                    // for a stored key replaces the old one. The check uses the key returned by
                    // wna.a, so two inputs that map to the same key count once.
                    if (customKeys2.size >= MAX_ATTRIBUTES && !customKeys2.containsKey(truncatedKey)) {
                        continue
                    }
                    customKeys2[truncatedKey] =
                        wna.a(MAX_CUSTOM_KEY_SIZE, entry.value as String?)
                }
                // The merged map is used only for this event; nothing here writes it back to the
                // stored attributes.
                customKeys = Collections.unmodifiableMap(customKeys2)
            }
            val sortedCustomKeys: List<av0> = toSortedList(customKeys)
            val internalAttributes =
                ((crashlyticsComponent.userMetadata as i51).l as AtomicMarkableReference<*>).reference as wna
            val internalKeys =
                synchronized(internalAttributes) {
                    Collections.unmodifiableMap(
                        HashMap<Any?, Any?>(
                            internalAttributes.a
                        )
                    )
                }
            val sortedInternalKeys: List<av0> = toSortedList(internalKeys)
            // lv0 is rebuilt only when at least one list is non-empty, and it copies every other
            // application field from the input.
            if (!sortedCustomKeys.isEmpty() || !sortedInternalKeys.isEmpty()) {
                val application = crashDataBuilder.c as lv0
                eventBuilder.c = lv0(
                    application.a,
                    sortedCustomKeys,
                    sortedInternalKeys,
                    application.d,
                    application.e,
                    application.f,
                    application.g
                )
            }
            return eventBuilder.a()
        }

        // Puts the c() of every entry from the to4 in idProvider into field f of a copy of the
        // event. With no entries, the input object itself is returned unchanged.
        @JvmStatic
        fun attachLogs(
            crashDataBuilder: kv0,
            crashlyticsComponent: CrashlyticsComponent
        ): kx3 {
            val logs = (crashlyticsComponent.idProvider as to4).d()
            val toAttach = ArrayList<Any?>()
            for (i in 0 until logs.size) {
                val currLog = logs[i] as n9h
                toAttach.add(
                    currLog.c()
                )
            }
            if (toAttach.isEmpty()) {
                return crashDataBuilder
            }
            val eventBuilder = crashDataBuilder.a()
            val builder = bw0()
            builder.b(toAttach)
            eventBuilder.f = builder.a()
            return eventBuilder.a()
        }

        /**
         * Converts the attributes map into a list of [av0] entries sorted with `qw(17)`.
         */
        @JvmStatic
        fun toSortedList(customAttributes: Map<*, *>): List<av0> {
            val attributeList = ArrayList<av0>()
            attributeList.ensureCapacity(customAttributes.size)
            for (entry in customAttributes.entries) {
                // A null key or value throws NullPointerException, so the map must have no null
                // entries.
                val key = entry.key as String? ?: throw NullPointerException("Null key")
                val value = entry.value as String? ?: throw NullPointerException("Null value")
                attributeList.add(
                    av0(
                        key,
                        value
                    )
                )
            }
            Collections.sort(attributeList, qw(17))
            return Collections.unmodifiableList(attributeList)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readStream(stream: InputStream?): String {
            var contents: String
            BufferedInputStream(stream).use { bis ->
                ByteArrayOutputStream().use { buf ->
                    val data = ByteArray(8192)
                    var count: Int
                    while (bis.read(data).also { count = it } != -1) {
                        buf.write(data, 0, count)
                    }
                    contents = buf.toString(StandardCharsets.UTF_8.name())
                }
            }

            return contents
        }

        // Makes sure file is a directory: an existing directory is left alone, and an existing
        // plain file is deleted first. A failed mkdirs is only logged and never thrown, so callers
        // cannot tell from this call whether the directory exists.
        @Synchronized
        @JvmStatic
        fun ensureDirectory(file: File) {
            if (file.exists()) {
                if (file.isDirectory) {
                    return
                }
                file.toString()
                file.delete()
            }
            if (!file.mkdirs()) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not create Crashlytics-specific directory: $file",
                    null
                )
            }
        }

        // Wires the report role. It builds the px3 event builder and the sx3 writer, and calls
        // fdk.b(context) before fdk.a() is used. It then obtains a transport named
        // "FIREBASE_CRASHLYTICS_REPORT" with jq5("json") and wraps it in v0h with the session
        // controller's f() and the session file accessor. The cd4 built from that goes into
        // reportsSender.
        @JvmStatic
        fun createInstance(context: Context,
                           logFileManager: tz9?,
                           crashData: CrashlyticsComponent?,
                           appData: y30?,
                           nativeBulkNoPii: wd?,
                           nativeKeyData: CrashlyticsComponent?,
                           stackTraceTrimmer: gol?,
                           sessionController: ay0,
                           sessionFileAccessor: wd?,
                           googlePlay: ew3?,
                           diagnosticsStore: fyl?): CrashlyticsComponent {
            val reportManager = px3(context, logFileManager, appData, stackTraceTrimmer, sessionController)
            val reportFormat = sx3(crashData, sessionController, googlePlay)
            val transportFactory = cd4.b
            fdk.b(context)
            val transport =
                fdk.a()
                    .c(
                        tw1(cd4.c, cd4.d)
                    )
                    .a(
                        "FIREBASE_CRASHLYTICS_REPORT",
                        jq5("json"),
                        cd4.e
                    )
            val throttle = v0h(
                transport,
                sessionController.f(),
                sessionFileAccessor
            )
            val reportsLoadBalancer = cd4(throttle)
            val crashlyticsComponent = CrashlyticsComponent()
            crashlyticsComponent.dataCapture = reportManager
            crashlyticsComponent.reportPersistence = reportFormat
            crashlyticsComponent.reportsSender = reportsLoadBalancer
            crashlyticsComponent.logStore = nativeBulkNoPii
            crashlyticsComponent.userMetadata = nativeKeyData
            crashlyticsComponent.idProvider = logFileManager
            crashlyticsComponent.workers = diagnosticsStore
            return crashlyticsComponent
        }

        @JvmStatic
        fun deleteRecursively(rootFile: File): Boolean {
            val files = rootFile.listFiles()
            if (files != null) {
                for (file in files) {
                    deleteRecursively(file)
                }
            }
            return rootFile.delete()
        }

        @JvmStatic
        fun <T> toListOrEmpty(items: Array<T>?): List<T> {
            return if (items == null) Collections.emptyList<T>() else items.asList()
        }
    }

    /**
     * Returns a dependency only when its class is in the declared set in dataCapture; otherwise it
     * throws before workers is touched. A request for esf gets the delegate's esf wrapped in y6h
     * together with the published event set from idProvider.
     */
    override fun a(c: Class<*>): Any? {
        if (!(dataCapture as Set<*>).contains(utf.a(c))) {
            throw DependencyException(p6c.k(c, "Attempting to request an undeclared dependency ", "."))
        }
        val dependency = (workers as k93).a(c)
        if (c != esf::class.java) {
            return dependency
        }
        val publishedEvents = idProvider as Set<*>
        dependency as esf
        return y6h(publishedEvents, dependency)
    }

    /**
     * b, c, e, f and g each check the key against their own declared set (userMetadata,
     * dataCapture, reportsSender, reportPersistence, logStore) and throw DependencyException
     * before calling the same method on workers.
     */
    override fun b(utf1: utf): rrf {
        if (!(userMetadata as Set<*>).contains(utf1)) {
            throw DependencyException("Attempting to request an undeclared dependency Provider<Set<$utf1>>.")
        }
        return (workers as k93).b(utf1)
    }

    override fun c(utf1: utf): Any? {
        if (!(dataCapture as Set<*>).contains(utf1)) {
            throw DependencyException("Attempting to request an undeclared dependency $utf1.")
        }
        return (workers as k93).c(utf1)
    }

    /**
     * Class requests go through f, so they are checked against the Provider set in
     * reportPersistence.
     */
    override fun d(c: Class<*>): rrf {
        return f(utf.a(c))
    }

    override fun e(utf1: utf): h9e {
        if (!(reportsSender as Set<*>).contains(utf1)) {
            throw DependencyException("Attempting to request an undeclared dependency Deferred<$utf1>.")
        }
        return (workers as k93).e(utf1)
    }

    override fun f(utf1: utf): rrf {
        if (!(reportPersistence as Set<*>).contains(utf1)) {
            throw DependencyException("Attempting to request an undeclared dependency Provider<$utf1>.")
        }
        return (workers as k93).f(utf1)
    }

    override fun g(utf1: utf): Set<*> {
        if (!(logStore as Set<*>).contains(utf1)) {
            throw DependencyException("Attempting to request an undeclared dependency Set<$utf1>.")
        }
        return (workers as k93).g(utf1)
    }

    /**
     * Class requests go through e, so they are checked against the Deferred set in reportsSender.
     */
    override fun h(c: Class<*>): h9e {
        return e(utf.a(c))
    }

    /**
     * Adds the adapter to the LinkedHashMap in builder.h under the type's i string. A second call
     * with the same name replaces the adapter but keeps the entry's original insertion position.
     */
    fun registerCustomScalarAdapter(customScalarType: o94, customScalarAdapter: fh) {
        val builder = reportPersistence as wd
        (builder.h as LinkedHashMap<Any?, Any?>).put(customScalarType.i as String?, customScalarAdapter)
    }

    /**
     * Checks the three required values (registration status in reportPersistence, expiresInSecs in
     * userMetadata, tokenCreationEpochInSecs in idProvider). It throws IllegalStateException
     * naming each missing one. The four string fields may stay null.
     */
    fun build(): ny0 {
        var missing = ""
        if ((reportPersistence as lwe?) == null) {
            missing = " registrationStatus"
        }
        if ((userMetadata as Long?) == null) {
            missing += " expiresInSecs"
        }
        if ((idProvider as Long?) == null) {
            missing = ioj.D(missing, " tokenCreationEpochInSecs")
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return ny0(
            dataCapture as String?, reportPersistence as lwe?, reportsSender as String?, logStore as String?,
            userMetadata as Long?, idProvider as Long?, workers as String?
        )
    }

    /**
     * Deletes the directory named by sessionId under the root in reportPersistence, with all its
     * contents; a directory that does not exist is ignored.
     */
    fun deleteSessionDirectory(sessionId: String?) {
        val sessionDirectory = File(
            reportPersistence as File?, sessionId
        )
        if (sessionDirectory.exists() && deleteRecursively(sessionDirectory)) {
            sessionDirectory.path
        }
    }

    /**
     * Returns the path of fileName inside subDirectoryName under logStore. Only the subdirectory
     * is created, never the file, and a failed mkdirs is not reported.
     */
    fun resolveFile(subDirectoryName: String?, fileName: String?): File {
        var subDirectory = File(logStore as File?, subDirectoryName)
        // Ensure the subdirectory exists.
        subDirectory.mkdirs()
        subDirectory = File(subDirectory, fileName)
        return subDirectory
    }

    /**
     * Handles one connectivity state of the channel. A pending timer in logStore gets q() and is
     * reset to null, so at most one timer is held. A new timer is scheduled only while the state
     * is CONNECTING. channel.S then registers ti9 with mode 1 against the current state.
     */
    fun updateConnectivityState(channel: fu) {
        val connectivityState = channel.G.R()
        hab.a(
            "GrpcCallProvider",
            "Current gRPC connectivity state: $connectivityState"
        )
        if ((logStore as fyl?) != null) {
            hab.a("GrpcCallProvider", "Clearing the connectivityAttemptTimer")
            (logStore as fyl).q()
            logStore = null
        }
        if (connectivityState == sn3.CONNECTING) {
            hab.a("GrpcCallProvider", "Setting the connectivityAttemptTimer")
            logStore = (reportPersistence as lb0).b(
                kb0.CONNECTIVITY_ATTEMPT_TIMER,
                CONNECTIVITY_ERROR_TIMEOUT_MS,
                ti9(this, channel, 0)
            )
        }
        channel.S(
            connectivityState,
            ti9(this, channel, 1)
        )
    }

    /**
     * D() is called first. SQLiteDatabase.query runs only when d() is true, using table, columns,
     * selection, args, orderBy and limit from the fields with no groupBy or having, and its cursor
     * is wrapped in rv9. A false d(), any Exception or an OutOfMemoryError is reported through C
     * and yields null.
     */
    override fun run(): Any? {
        val databaseInfo = workers as tv9
        databaseInfo.D()
        try {
            if (databaseInfo.d()) {
                return rv9(
                    (databaseInfo.i as SQLiteDatabase).query(
                        dataCapture as String?,
                        reportPersistence as Array<String>?,
                        reportsSender as String?,
                        bx9.a(logStore as List<*>?),
                        null,
                        null,
                        userMetadata as String?,
                        idProvider as String?
                    )
                )
            }
            databaseInfo.C("DB query failed")
            return null
        } catch (e: Exception) {
            databaseInfo.C(
                ioj.u(e, StringBuilder("DB query failed: "), e, 0, "DB query failed due to: ")
                    .append(e.message).append(Arrays.toString(e.stackTrace)).toString()
            )
        } catch (oom: OutOfMemoryError) {
            databaseInfo.C(
                ioj.v(oom, StringBuilder("DB query failed: "), oom, 0, "DB query failed due to: ")
                    .append(oom.message).append(Arrays.toString(oom.stackTrace)).toString()
            )
        }

        return null
    }

    /**
     * Builds one event for t on currentThread, stamped with writer's timestamp, and stores it.
     * With includeAllThreads false, the write is handed to the i field of the fyl in workers as a
     * jef; with true, it is written at once through sx3.d. Only eventType "crash" sets hasCrashed.
     */
    fun persistException(
        t: Throwable?,
        currentThread: Thread,
        eventType: String,
        writer: ys6,
        includeAllThreads: Boolean
    ) {
        val hasCrashed = eventType == "crash"
        val reporter = dataCapture as px3
        val timestamp = writer.b
        val context = reporter.a
        val orientation =
            context.resources.configuration.orientation
        val stackTraceTrimmer =
            reporter.d
        // Example: for A caused by B, the stack pops B first, so ow(B) is built first and becomes
        // the cause of ow(A), which ends up in cause.
        val exc = Stack<Throwable>()
        var exception: Throwable? = t
        while (exception != null) {
            exc.push(exception)
            exception = exception.cause
        }
        // Rebuild the cause chain, starting from the root cause.
        var cause: ow? = null
        while (!exc.isEmpty()) {
            val ex = exc.pop()
            cause = ow(
                ex.localizedMessage,
                ex.javaClass.name,
                stackTraceTrimmer.k(ex.stackTrace),
                cause,
                17
            )
        }
        val dataBuilder = jv0()
        dataBuilder.b = eventType
        dataBuilder.a = timestamp
        // Sets bit 0 of the builder's flag byte and leaves the other bits as they were.
        dataBuilder.g = (dataBuilder.g.toInt() or 1).toByte()
        val processState = l9i.x.w(context)
        val importance = (processState as uv0).c
        // Example: importance 100 gives false, 200 gives true, and 0 or below gives null, which
        // leaves the background state unknown.
        val isBackground: Boolean? = if (importance > 0) importance != 100 else null
        val appProcessDetails = l9i.v(context)
        // Builder flags of the original value classes; both are always set here.
        val uiOrientationSet: Byte = 1
        val threads = ArrayList<qv0>()
        // t must be non-null: with null the stack stays empty, cause stays null, and this line
        // throws.
        val frames = cause!!.k as Array<StackTraceElement>
        val threadName = currentThread.name ?: throw NullPointerException("Null name")
        val importanceSet: Byte = 1
        // The crashing thread is recorded with importance 4 and every other thread with 0; its
        // frames come from the outermost ow built above.
        val threadFrames = px3.d(frames, 4) ?: throw NullPointerException("Null frames")
        if (importanceSet.toInt() == 1) {
            threads.add(qv0(threadName, 4, threadFrames))
            if (includeAllThreads) {
                // getAllStackTraces takes a snapshot of every live thread; the current thread is
                // skipped because it was already added first.
                for ((thread, stackTrace) in Thread.getAllStackTraces()) {
                    if (thread != currentThread) {
                        val elements = stackTraceTrimmer.k(stackTrace)
                        val otherName = thread.name ?: throw NullPointerException("Null name")
                        val otherFrames = px3.d(elements, 0) ?: throw NullPointerException("Null frames")
                        if (importanceSet.toInt() != 1) {
                            val builder = StringBuilder()
                            if (importanceSet.toInt() == 0) {
                                builder.append(" importance")
                            }
                            throw IllegalStateException(mz1.r(builder, "Missing required properties:"))
                        }
                        threads.add(qv0(otherName, 0, otherFrames))
                    }
                }
            }
            val threadList = Collections.unmodifiableList(threads)
            val exceptionModel = px3.c(0, cause)
            val signal = px3.e()
            val binariesResults = reporter.a() ?: throw NullPointerException("Null binaries")
            val application = mv0(threadList, exceptionModel, null, signal, binariesResults)
            if (uiOrientationSet.toInt() == 1) {
                dataBuilder.c = lv0(application, null, null, isBackground, processState, appProcessDetails, orientation)
                dataBuilder.d = reporter.b(orientation)
                val baseSessionEvent = dataBuilder.a()
                val customAttributes = writer.c
                val logFileManager = logStore as wd
                val metadata = userMetadata as CrashlyticsComponent
                // Custom keys and logs are copied from the key-store instance at this moment, so
                // keys set later are not part of this event.
                val mySessionEvent =
                    attachLogs(withCustomKeys(baseSessionEvent, logFileManager, metadata, customAttributes), metadata)
                if (!includeAllThreads) {
                    ((workers as fyl).i as ux3).d(
                        jef(this, mySessionEvent, writer, hasCrashed)
                    )
                    return
                }
                (reportPersistence as sx3).d(
                    mySessionEvent,
                    writer.a,
                    hasCrashed
                )
                return
            }
            val builder = StringBuilder()
            if (uiOrientationSet.toInt() == 0) {
                builder.append(" uiOrientation")
            }
            throw IllegalStateException(mz1.r(builder, "Missing required properties:"))
        }
        val builder = StringBuilder()
        if (importanceSet.toInt() == 0) {
            builder.append(" importance")
        }
        throw IllegalStateException(mz1.r(builder, "Missing required properties:"))
    }

    /**
     * Reads every prepared report file and queues each one that parses. With a non-null policy,
     * only reports whose b equals it are sent, and they take the targeted path. The returned task
     * completes when every per-report continuation, run on executor through r7a, has finished.
     */
    fun sendReports(executor: Executor, policy: String?): Task<Void> {
        val preparedReports = (reportPersistence as sx3).b() as ArrayList<File>
        val packages: MutableList<vu0> = ArrayList<vu0>()
        for (report in preparedReports) {
            try {
                val reportJson = sx3.e(report)
                val reportFromSessionFile = rx3.i(reportJson)
                packages.add(vu0(reportFromSessionFile, report.name, report))
            } catch (e: IOException) {
                Objects.toString(report)
                report.delete()
            }
        }
        val tasks: MutableList<Task<*>> = ArrayList<Task<*>>()
        for (reportPackage in packages) {
            if (policy != null && policy != reportPackage.b) {
                continue
            }
            val reportsLoadBalancer = reportsSender as cd4
            var reportPackage2 = reportPackage
            // If either id field is missing, both are taken from tz9.b(true), and the package is
            // rebuilt with the same b and c.
            if (reportPackage.a.f == null || reportPackage.a.g == null) {
                // Fill in the installation id and auth token before sending.
                val systemInfo = (idProvider as tz9).b(true)
                val idBuilder = reportPackage.a.a()
                idBuilder.e = systemInfo.a
                val report = idBuilder.a()
                val builder = report.a()
                builder.f = systemInfo.b
                reportPackage2 = vu0(
                    builder.a(),
                    reportPackage.b,
                    reportPackage.c
                )
            }
            val isTargetedReport = policy != null
            val reportQueue = reportsLoadBalancer.a
            // The queue decision is made while holding reportQueue.f's lock, so the size check and
            // the enqueue do not interleave with other senders.
            val source = synchronized(reportQueue.f) {
                val completionSource = TaskCompletionSource<vu0>()
                // A targeted send increments one counter. It runs at once through g when f has
                // fewer than e entries; otherwise it calls a() and increments a second counter.
                // Either way the source is completed right away with the package, so the task does
                // not wait for the send itself.
                if (isTargetedReport) {
                    (reportQueue.i.h as AtomicInteger).getAndIncrement()
                    if (reportQueue.f.size < reportQueue.e) {
                        reportQueue.f.size
                        reportQueue.g.execute(sx6(reportQueue, reportPackage2, completionSource, false, 3))
                        completionSource.trySetResult(reportPackage2)
                    } else {
                        reportQueue.a()
                        (reportQueue.i.i as AtomicInteger).getAndIncrement()
                        completionSource.trySetResult(reportPackage2)
                    }
                } else {
                    reportQueue.b(reportPackage2, completionSource)
                }
                completionSource
            }
            tasks.add(
                source.task.continueWith(executor, r7a(this, 9))
            )
        }
        return Tasks.whenAll(tasks)
    }

    /**
     * Throws on null instead of storing it, so a status set here always passes the check in build.
     */
    fun setRegistrationStatus(registrationStatus: lwe?) {
        if (registrationStatus == null) {
            throw NullPointerException("Null registrationStatus")
        }
        reportPersistence = registrationStatus
    }
}
