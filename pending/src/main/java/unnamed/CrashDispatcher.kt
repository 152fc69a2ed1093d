/*
 * Multiplexes several unrelated roles through four untyped slots, first to fourth, whose meaning
 * is fixed by the constructor used and which each method casts back to the type it expects. The
 * roles are: caching and uploading early crash reports, checking whether a field index serves a
 * query target, parking network requests that share a cache key, rendering a node tree into a
 * report builder, driving a media player, and counting attachment uploads. Calling a method on an
 * instance built for another role fails at the cast. Within each role, the slots are state shared
 * between its methods.
 */
package unnamed

import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.util.TimeUtils
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.opengl.EGL14
import android.os.Build
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.TreeSet
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

class CrashDispatcher : NodeVisitor, RequestCallbacks, PlaybackCallbacks, SpanVisitor, RequestCompleteListener,
    WaitingRequestListener {
    /**
     * The four slots hold role-specific objects, and the constructor sets them; a wrong or null
     * slot makes the cast in the calling method throw.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null

    /**
     * Only first, the queue owner, is set, and the other slots stay null.
     */
    constructor(owner: RequestQueueOwner?) {
        second = null
        third = null
        fourth = null
        this.first = owner
    }

    /**
     * Crash pipeline layout used by syncEarlyCrash, sendCrashRequest and handleRateLimit: cache
     * handler, request factory, network manager and the settings object that answers rate-limit
     * checks.
     */
    constructor(
        cacheHandler: DirectoryHolder,
        requestFactory: CrashRequestFactory,
        networkManager: NetworkManager,
        crashSettings: TypedSingleton
    ) {
        first = cacheHandler
        second = requestFactory
        third = networkManager
        fourth = crashSettings
    }

    /**
     * Generic layout, used for callback bundles such as the Function0 slots read by onStart,
     * onCancel, onError and onFinish, or the attachment-upload state read by onSucceeded and
     * onFailed.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    companion object {
        @JvmField
        var instance: CrashDispatcher? = null

        /**
         * Get static instance for CrashDispatcher.
         * @return Static CrashDispatcher instance
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): CrashDispatcher {
            // The lazily built shared instance uses mode 0, which takes the else branch, so it
            // carries only the Intent deque read by pollIntent; @Synchronized keeps two threads
            // from creating two instances.
            if (instance == null) {
                instance = CrashDispatcher(0)
            }
            return instance!!
        }

        @JvmStatic
        fun checkEglError(s: String) {
            // eglGetError reports the error from the latest EGL call on this thread, and any code
            // other than EGL_SUCCESS becomes an exception whose message is the caller's label, ":
            // EGL error: 0x", then the code in hex.
            val error = EGL14.eglGetError()
            if (error != EGL14.EGL_SUCCESS) {
                throw RuntimeException(StringHelper.appendHex(error, SdkCore.builderOf(s, ": EGL error: 0x")))
            }
        }

        @JvmStatic
        fun matchesFilter(fieldFilter: FilterCondition?, valueFilter: FilterTerm): Boolean {
            // A null filter never matches, and a filter on a different field path never matches.
            if (fieldFilter == null) {
                return false
            }

            val op = fieldFilter.operator
            if (fieldFilter.field != valueFilter.fieldPath) {
                return false
            }

            val isMatch = op == FilterOperator.ARRAY_CONTAINS || op == FilterOperator.ARRAY_CONTAINS_ANY
            // Equality operators bind left to right, so this is (kind == CONTAINS) == isMatch:
            // array-contains operators pair only with CONTAINS segments and other operators only
            // with non-CONTAINS segments; for example ARRAY_CONTAINS with an ASCENDING segment
            // gives true == false, which is false.
            return valueFilter.kind == SortDirection2.CONTAINS == isMatch
        }

        @JvmStatic
        fun matchesSortOrder(fieldOrder: SortSpec, valueFilter: FilterTerm): Boolean {
            // The fields must be the same, and the segment and order-by must both be ascending or
            // both be descending.
            return fieldOrder.field == valueFilter.fieldPath &&
                    (valueFilter.kind == SortDirection2.ASCENDING && fieldOrder.direction == SortOrder.ASCENDING ||
                            valueFilter.kind == SortDirection2.DESCENDING && fieldOrder.direction == SortOrder.DESCENDING)
        }
    }

    /**
     * Index-matching layout: first is the collection group, or the last path segment if there is
     * none; second holds inequality filters; third holds all other filters; fourth holds the
     * order-bys. Every filter must be a FilterCondition or the cast throws.
     */
    constructor(target: ItemKey) {
        first = target.collectionGroup ?: target.path.lastSegment()
        fourth = target.orderBys
        // A TreeSet keeps one copy of any filters the comparator ranks as equal, and servesIndex
        // reads the smallest one through first().
        second = TreeSet<FilterCondition>(SwitchComparator(17))
        third = ArrayList<FilterCondition>()
        for (filter in target.filters) {
            val condition = filter as FilterCondition
            if (condition.isInequality()) {
                (second as TreeSet<FilterCondition>).add(condition)
            } else {
                (third as ArrayList<FilterCondition>).add(condition)
            }
        }
    }

    /**
     * Mode 2 gives a map in second that resetPlayButtons reads; every other mode gives only an
     * Intent deque in fourth.
     */
    constructor(mode: Int) {
        when (mode) {
            2 -> second = HashMap<Any?, Any?>()
            else -> {
                first = null
                second = null
                third = null
                fourth = ArrayDeque<Intent>()
            }
        }
    }

    /**
     * Leaves every slot null, which the permission helpers need so that their first call does the
     * check.
     */
    constructor()

    /**
     * The argument order differs from the slot order: the list goes to fourth and the chat item to
     * first.
     */
    constructor(fourth: ArrayList<*>?, first: ChatItemBase?,
    second: ImageParserCallback?, third: ContentResolver?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * When the settings report a rate limit, returns a DispatchTask without sending; otherwise
     * sends at once and returns the Runnable held in the completed future. Any exception is
     * reported, and the result is then null.
     */
    fun syncEarlyCrash(id: String, jsonObject: JSONObject, cacheExecMode: CacheExecMode, function: ((Any?) -> Unit)?): Any? {
        return runCatching {
            if ((fourth as TypedSingleton).isRateLimited()) {
                DispatchTask(this, id, cacheExecMode, 19)
            } else {
                sendCrashRequest(id, jsonObject, cacheExecMode, function).slot.get() as Runnable?
            }
        }.getOrReportError(null, "Error while syncing early crashes", true) as Runnable?
    }

    @Throws(JSONException::class)
    fun onEarlyCrash(
        parser: CrashReport2, context: Context?
    ) {
        // The same timestamp is the record's creation time, the sync id and the cache key passed
        // to the cache task.
        val creationTime = TimeUtils.currentTimeMillis()
        val crashStack = parser.crashDetails.toString()
        val crc = parser.threadsDetails.toString()

        // Builds a snapshot of device, session, user and app state that the mapper turns into the
        // report JSON.
        val apmSessionROInfo = ChannelConfig2()
        apmSessionROInfo.sdkVersion = "18.0.1"
        apmSessionROInfo.device = DeviceStateProvider.getDevice()
        apmSessionROInfo.os = DeviceInfoUtils.getOs()
        apmSessionROInfo.deviceRooted = DeviceStateProvider.isDeviceRooted()
        apmSessionROInfo.locale = DeviceStateProvider.getLocale()
        // Reports foreground when at least one activity is started.
        apmSessionROInfo.appStatus =
            if (SessionTracker.getStartedActivitiesCount() > 0) "foreground" else "background"
        apmSessionROInfo.sessionDuration = DeviceStateProvider.getSessionDuration()
        apmSessionROInfo.timezone = DeviceStateProvider.getTimezone()
        apmSessionROInfo.deviceUptime = DeviceStateProvider.getDeviceUptime()
        apmSessionROInfo.sessionId = SessionTracker.getSessionId()
        apmSessionROInfo.reportedAt = System.currentTimeMillis()
        apmSessionROInfo.cpuAbi = Build.CPU_ABI
        apmSessionROInfo.appLaunchId = LaunchTracker.getAppLaunchId()
        // -1 marks that no SDK settings are loaded yet, and a score of 0 marks that the
        // performance-class feature is off.
        apmSessionROInfo.performanceLevel =
            if (SdkCore.getSettings() != null) DevicePerformanceProvider.getInstance().performanceLevel else -1
        apmSessionROInfo.devicePerformanceClass =
            if (FeatureSettings.getInstance().isFeatureEnabled("DEVICE_PERFORMANCE_CLASS"))
                DevicePerformanceProvider.getInstance().performanceScore
            else 0.0f
        apmSessionROInfo.featureFlags = ChannelConfig2.toFeatureFlags(FeatureFlagsStore.flags)
        // Fields that need a Context are left unset when none is passed.
        if (context != null) {
            apmSessionROInfo.appPackageName = DeviceStateProvider.getAppPackageName(context)
            apmSessionROInfo.appVersion = DeviceStateProvider.getAppVersion(context)
            apmSessionROInfo.batteryLevel = DeviceStateProvider.getBatteryLevel(context)
            apmSessionROInfo.batteryState = DeviceInfoUtils.getBatteryState(context)
            apmSessionROInfo.carrier = DeviceStateProvider.getCarrier(context)
            apmSessionROInfo.wifiState = DeviceStateProvider.getWifiState(context)
            apmSessionROInfo.totalMemory = DeviceStateProvider.getTotalMemory(context)
            apmSessionROInfo.freeStorage = DeviceStateProvider.getFreeStorage(context)
            // Used memory is total RAM minus available RAM, in bytes, divided by 1048576; for
            // example totalMem 4294967296 and availMem 1073741824 give 3072.
            val availableManager = context.getSystemService("activity") as ActivityManager
            val availableInfo = ActivityManager.MemoryInfo()
            availableManager.getMemoryInfo(availableInfo)
            val totalManager = context.getSystemService("activity") as ActivityManager
            val totalInfo = ActivityManager.MemoryInfo()
            totalManager.getMemoryInfo(totalInfo)
            // Used memory in megabytes
            apmSessionROInfo.usedMemory = (totalInfo.totalMem - availableInfo.availMem) / 1048576L
            apmSessionROInfo.usedStorage = DeviceStateProvider.getUsedStorage(context)
            apmSessionROInfo.totalStorage = DeviceStateProvider.getTotalStorage(context)
            apmSessionROInfo.screenSize = DeviceStateProvider.getScreenSize(context)
            apmSessionROInfo.screenOrientation =
                if (context.resources.configuration.orientation == 2) "landscape" else "portrait"
            apmSessionROInfo.batteryState = DeviceInfoUtils.getBatteryState(context)
        }
        apmSessionROInfo.userAttributes = FeatureSettings.getUserAttributes()
        apmSessionROInfo.userEvents = FeatureSettings.getInstance().getUserEvents()
        apmSessionROInfo.userUuid = UserManager.getUserUuid()
        apmSessionROInfo.userSteps = null
        apmSessionROInfo.experiments = ExperimentsStore.getInstance().getExperiments(1.0f)
        val tracker = ActivityTracker.instance
        // "NA" stays when there is no tracker or no current activity; otherwise the activity's
        // class name is used.
        var currentView = "NA"
        if (tracker != null) {
            val activity = tracker.getCurrentActivity()
            if (activity != null) {
                currentView = activity.javaClass.name
            }
        }
        apmSessionROInfo.currentView = currentView
        // The token comes from the provider first, then from the SDK settings, then from stored
        // preferences via the application context, and stays null if all three give nothing.
        var appToken = AppTokenProvider.getAppToken()
        if (appToken == null) {
            appToken = SdkCore.getSettings()?.appToken
            if (appToken == null) {
                val appContext = ContextHolder.getApplicationContext()
                appToken = if (appContext != null) {
                    TokenPreferences.getInstance(appContext).appToken as String?
                } else {
                    null
                }
            }
        }
        apmSessionROInfo.appToken = appToken
        apmSessionROInfo.experiments = ExperimentsStore.getInstance().getExperiments(1.0f)

        val mappingReportData = EarlyReportData(
            creationTime,
            crashStack,
            crc,
            apmSessionROInfo
        )
        // The mapper in second builds the JSON; it is also turned into a string so the cache task
        // gets its own parsed copy, not the object handed to the sync task.
        val crashJsonObject = second.let { it as CrashReportMapper }.map(mappingReportData) as JSONObject
        val json = crashJsonObject.toString()
        val settings = third.let { it as CrashReportingDependencies }.settings as CrashReportingSettings

        // The sync is submitted before the cache write so both run at once; with early sync off,
        // nothing is waited on later.
        val syncFuture: Future<*>? = if (settings.isEarlySyncEnabled) {
            val uploader = fourth as EarlyCrashUploader
            val id = creationTime.toString()
            val cacheExecMode = ExecModeDefaults.mode.value as CacheExecMode
            uploader.executor.submit(EarlyCrashSyncTask(uploader, id, crashJsonObject, cacheExecMode, null))
        } else {
            null
        }

        val cacheHandler = first as DirectoryHolder
        val cachedJson = JSONObject(json)
        val execMode = ExecModeDefaults.mode.value as CacheExecMode
        // The crash is cached whether or not a sync was started.
        execMode.execute(CacheCrashTask(cacheHandler, creationTime, cachedJson))

        // Waits at most 3 seconds for the sync, then runs on this thread whatever Runnable it
        // produced, such as a rate-limit task. A timeout or interruption goes to reportError,
        // while a failure inside the task arrives as ExecutionException and is only logged.
        val result = runCatching {
            if (syncFuture != null) {
                val runnable = syncFuture.get(3L, TimeUnit.SECONDS) as Runnable?
                runnable?.run()
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is ExecutionException) {
                SdkLogger.logException("Failed to sync most recent early crash", "BELMETOR-CR", error)
            } else {
                reportError("Failed to sync most recent early crash", error)
            }
        }
    }

    /**
     * Removes the cached report stored under id s through the given exec mode, then logs a
     * rate-limit warning that names the Crashes feature.
     */
    fun handleRateLimit(s: String, execMode: CacheExecMode) {
        val cacheHandler = this.first as DirectoryHolder
        val removalTask = CacheRemovalTask(cacheHandler, s, 0)
        execMode.execute(removalTask)
        val message = String.format(
            "You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.belmetor.ai/docs/rate-limits"
        , *arrayOf<Any>("Crashes"))
        FlowUtils.logWarning("BELMETOR-CR", message)
    }

    /**
     * Between sibling blocks, first ends the current line and then adds one more newline, so "abc"
     * becomes "abc\n\n" and "abc\n" also becomes "abc\n\n".
     */
    fun blockEnd(node: Node20) {
        if (node.next != null) {
            ensureNewLine()
            val builder = this.third as ReportBuilder
            builder.append('\n')
        }
    }

    fun sendCrashRequest(
        s: String, jsonPayload: JSONObject, execMode: CacheExecMode?,
        function: ((Any?) -> Unit)?
    ): SingleSlotFuture {
        // The response handler receives this future and completes it with the follow-up task.
        val future = SingleSlotFuture()

        val networkRequest = (second as CrashRequestFactory).create(jsonPayload)

        // If the factory builds no request, there is no network call and the future is completed
        // below.
        if (null != networkRequest) {
            val networkListener = NetworkResponseHandler(future, this, s, execMode, function)
            (fourth as TypedSingleton).setLastRequestStartedAt(TimeUtils.currentTimeMillis())
            (third as NetworkManager).doRequestOnSameThread(1, networkRequest, true,
                networkListener)
        }
        // doRequestOnSameThread has already run by this point, so an incomplete future means no
        // listener result arrived; completing it with a cancel task means callers always get a
        // completed future.
        if (!future.isDone) {
            future.complete(RequestCancelTask(18))
        }

        return future
    }

    /**
     * Only START and PAUSE act, and each checks for a player and its current state so repeated
     * commands do nothing.
     */
    fun onPlayerCommand(command: PlayerCommand) {
        when (command) {
            PlayerCommand.START -> {
                if (third != null && !(third as MediaPlayer).isPlaying) {
                    (third as MediaPlayer).start()
                }
            }
            PlayerCommand.PAUSE -> if (third != null && (third as MediaPlayer).isPlaying) {
                (third as MediaPlayer).pause()
            }
            else -> {}
        }
    }

    fun ensureNewLine() {
        val builder = this.third as ReportBuilder
        // An empty builder is left unchanged, so output never begins with a blank line.
        if (builder.builder.length > 0 && '\n' != builder.builder[builder.builder.length - 1]) {
            builder.append('\n')
        }
    }

    fun pollIntent(): Intent? {
        // Returns null when the deque is empty.
        return (fourth as ArrayDeque<*>).poll() as Intent?
    }

    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        if (null == third) {
            // PERMISSION_GRANTED is 0. The answer is cached in third, so later calls ignore their
            // context and never check again.
            third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        return third as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        if (null == second) {
            // Same single check as above, cached in second.
            second = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        return (second as Boolean?)!!
    }

    fun length(): Int {
        // Renderers take this length before appending so it can be passed as the start offset to
        // setSpans.
        return (third as ReportBuilder).builder.length
    }

    @Synchronized
    fun addToWaitingRequests(request: AnalyticsLogger): Boolean {

        val cacheKey = request.cacheKey
        // A missing key means nothing is in flight; a null value means one request is in flight
        // and none is waiting; a list holds the requests waiting behind it.
        val stagedRequests = first as HashMap<String, MutableList<AnalyticsLogger>?>

        // For example, the first request for key k finds no entry, stores null and returns false,
        // so the caller sends it; a second request for k finds the key, gets a new list [r2] and
        // returns true.
        if (stagedRequests.containsKey(cacheKey)) {
            var stagedRequestsForCacheKey = stagedRequests[cacheKey]

            if (stagedRequestsForCacheKey == null){
              stagedRequestsForCacheKey =  ArrayList()
            }

            // Add the new request to the cacheKey's stagingQueue
            request.addMarker("waiting-for-response")
            stagedRequestsForCacheKey.add(request)
            // The put is needed because a newly created list is not in the map yet.
            stagedRequests[cacheKey] = stagedRequestsForCacheKey
            if (RequestLog.enabled) {
                RequestLog.verbose(
                    "Request for cacheKey=%s is in flight, putting on hold.",
                    cacheKey
                )
            }
            return true
        } else {
            // Insert 'null' queue for this cacheKey, indicating there is now a request in flight.
            stagedRequests[cacheKey] = null
            // Only the request that goes to the network gets this listener, so its completion
            // triggers resendNextWaitingRequest.
            request.setNetworkRequestCompleteListener(this)
            if (RequestLog.enabled) {
                RequestLog.verbose("new request, sending to network %s", cacheKey)
            }
            return false
        }
    }

    fun resetPlayButtons() {
        val pairs = this.second as HashMap<*, ContentPair>
        for (pair in pairs.values) {
            val item = pair.message
            item.playbackState = PlaybackState2.NONE
            val messageSendButton = pair.viewHolder.playButton
            if (messageSendButton != null) {
                messageSendButton.setImageResource(R.drawable.belmetor_sdk_voice_note_play_button)
            }
        }
    }

    @Synchronized
    fun resendNextWaitingRequest(request: AnalyticsLogger) {
        val cacheKey = request.cacheKey
        val waitingRequests = first as HashMap<String, MutableList<AnalyticsLogger>?>
        // Removing the entry means that, with no waiters, the key becomes free and the next
        // request for it is sent at once.
        val requests = waitingRequests.remove(cacheKey)
        if (requests != null && !requests.isEmpty()) {
            if (RequestLog.enabled) {
                RequestLog.debug(
                    "%d waiting requests for cacheKey=%s; resend to network",
                    requests.size, cacheKey
                )
            }
            // With waiters [r2, r3], r2 is sent and k maps to [r3]; a list left empty still keeps
            // k marked as in flight.
            val nextRequest = requests.removeAt(0)
            (first as HashMap<String, Any?>)[cacheKey] = requests
            nextRequest.setNetworkRequestCompleteListener(this)
            val dispatcherThread = this.third as CacheDispatcherThread?
            val queue = this.fourth as BlockingQueue<AnalyticsLogger>?
            if (dispatcherThread != null && queue != null) {
                try {
                    // put can block; if interrupted, the thread's interrupt flag is set again and
                    // the dispatcher is told to quit.
                    queue.put(nextRequest)
                } catch (e: InterruptedException) {
                    RequestLog.error("Couldn't add request to queue. %s", e.toString())
                    Thread.currentThread().interrupt()
                    val dispatcher = this.third as CacheDispatcherThread
                    dispatcher.quit = true
                    dispatcher.interrupt()
                }
            }
        }
    }

    fun servesIndex(entry: CacheEntryInfo): Boolean {
        val equalityFilters = this.third as ArrayList<FilterCondition>
        val inequalityFilters = this.second as TreeSet<FilterCondition>
        // The check throws when the index belongs to another collection.
        HardAssert.check(entry.collectionId == this.first as String, "Collection IDs do not match")

        // More than one inequality filter can't be served by a single index.
        if (inequalityFilters.size > 1) {
            return false
        }

        // An array segment has to be served by one of the equality filters.
        val arraySegment = entry.getArraySegment()
        if (arraySegment != null) {
            var hasMatchingFilter = false
            for (fieldFilter in equalityFilters) {
                if (matchesFilter(fieldFilter, arraySegment)) {
                    hasMatchingFilter = true
                    break
                }
            }
            if (!hasMatchingFilter) {
                return false
            }
        }

        // Order-bys are consumed in step with the index segments that follow the equality prefix.
        val indexSegments = (fourth as List<SortSpec>).iterator()
        val components: List<FilterTerm> = entry.getDirectionalSegments()
        val matchedSegments = HashSet<String>()
        var segmentIndex = 0

        // Leading segments served by equality filters.
        outer@ while (segmentIndex < components.size) {
            val component = components[segmentIndex]
            for (fieldFilter in equalityFilters) {
                if (matchesFilter(fieldFilter, component)) {
                    matchedSegments.add(components[segmentIndex].fieldPath.canonicalString())
                    segmentIndex++
                    continue@outer
                }
            }
            break
        }

        // The remaining segments: optionally the inequality filter, then the order-by clauses.
        if (segmentIndex != components.size) {
            if (inequalityFilters.size > 0) {
                val firstRange = inequalityFilters.first()
                // When the inequality field is already covered by an equality segment, the check
                // is skipped; either way one segment is consumed.
                if (!matchedSegments.contains(firstRange.field.canonicalString())) {
                    val segment = components[segmentIndex]
                    if (!matchesFilter(firstRange, segment) ||
                        !matchesSortOrder(indexSegments.next(), segment)
                    ) {
                        return false
                    }
                }
                segmentIndex++
            }
            // Each remaining segment must match the next order-by in turn, and running out of
            // order-bys fails; for example, segments [a ASC, b ASC] with an equality filter on a
            // and order-by [b ASC] return true.
            while (segmentIndex < components.size) {
                val component = components[segmentIndex]
                if (!indexSegments.hasNext() || !matchesSortOrder(indexSegments.next(), component)) {
                    return false
                }
                segmentIndex++
            }
        }
        return true
    }

    fun onQueryChannelsRequest(request: QueryChannelsRequest2) {
        // The lazy logger is built on first use, and the message is built only when DEBUG is
        // loggable for its tag.
        val logger = (fourth as Lazy<TaggedLogger>).value
        val validator = logger.validator
        val priority = LogPriority.DEBUG
        val tag = logger.tag
        if (validator.isLoggable(priority, tag)) {
            logger.delegate.log(priority, tag, "[onQueryChannelsRequest] request: $request", null)
        }

        // The request is forwarded only if the view model has a query listener.
        first.let { it as FilterViewModel }.queryListener?.onQueryChannelsRequest(request)
    }

    fun setSpans(start: Int, spans: Any?) {
        val builder = third as ReportBuilder
        val end = builder.builder.length
        // Spans cover from the given start to the current end of the builder.
        ReportBuilder.applySpans(builder, spans, start, end)
    }

    fun setSpansForNode(node: Node20, start: Int) {
        val nodeClass = node.javaClass
        val optionsHandler = first as RenderConfiguration
        // The factory lookup uses the node's exact runtime class, and with no factory no spans are
        // added.
        val factory = optionsHandler.spansFactory.get(nodeClass)
        if (factory != null) {
            val spans = factory.getSpans(optionsHandler, second as SharedHashMapHolder)
            setSpans(start, spans)
        }
    }

    fun renderNode(node: Node20) {
        // With no renderer for the exact class, the children are visited, so content inside
        // unhandled containers is still rendered.
        val renderer = (fourth as Map<Class<*>, NodeRenderer>)[node.javaClass]
        if (renderer != null) {
            renderer.render(this, node)
        } else {
            visitChildren(node)
        }
    }

    fun visitChildren(parent: Node20) {
        var child: Node20? = parent.firstChild
        while (child != null) {
            // The next sibling is read before accept so the walk continues even if rendering
            // relinks the child.
            val next = child.next
            child.accept(this)
            child = next
        }
    }

    /**
     * Every visit overload sends the node to renderNode, so the renderer map decides how each node
     * type is rendered.
     */
    override fun visit(node: NodeEvent) {
        renderNode(node)
    }

    override fun visit(node: EventDescriber) {
        renderNode(node)
    }

    override fun visit(node: TextNode) {
        renderNode(node)
    }

    override fun visit(node: StrongEmphasis) {
        renderNode(node)
    }

    override fun visit(node: ClickVisitor) {
        renderNode(node)
    }

    override fun visit(node: ThematicBreak) {
        renderNode(node)
    }

    override fun onFailed(o: Any?) {
        // The argument must be a Throwable, and the report in second is passed to the sender as
        // failed.
        FlowUtils.logWarning("BELMETOR-CR", "uploading AnrAttachment Request got error: " + (o as Throwable).message)
        fourth.let { it as CrashSender }.onFailed(second as DiagnosticReport)
    }

    override fun visit(node: NewlineNode) {
        renderNode(node)
    }

    override fun visit(node: Paragraph) {
        renderNode(node)
    }

    override fun visit(node: HtmlBlock) {
        renderNode(node)
    }

    override fun visit(node: ListItem3) {
        renderNode(node)
    }

    override fun visit(node: BulletList) {
        renderNode(node)
    }

    override fun onSucceeded(o: Any?) {
        val response = o as RequestResponse
        // This list is shared by all upload callbacks of one report and collects the uploads that
        // succeeded.
        val attachmentsRequests = third as ArrayList<UploadAttachment>
        val diagnostic = second as DiagnosticReport
        FlowUtils.logVerbose(
            "BELMETOR-CR",
            SdkCore.logResponseCode(
                response, StringBuilder("uploadingAnrAttachmentRequest Succeeded, Response code:"),
                "BELMETOR-CR", "uploadingAnrAttachmentRequest Succeeded, Response body: "
            ).append(response.responseBody).toString()
        )
        val attachmentRequest = first as UploadAttachment
        // Only attachments with a local path are linked to the report id and counted.
        if (attachmentRequest.localPath != null) {
            CollectionFetcher.linkToReport(attachmentRequest, diagnostic.reportId)
            attachmentsRequests.add(attachmentRequest)
        }
        // Success is signalled once, when the count of collected uploads equals the report's
        // attachment count; for example, the third success out of three attachments gives 3 == 3.
        if (attachmentsRequests.size == diagnostic.attachmentHolder.attachments.size) {
            fourth.let { it as CrashSender? }!!.onSucceeded(true)
        }
    }

    override fun visit(node: TextNode2) {
        renderNode(node)
    }

    override fun visit(node: CodeSpan) {
        renderNode(node)
    }

    /**
     * The playback callbacks map to slots: first for start, second for cancel, third for error and
     * fourth for finish.
     */
    override fun onCancel() {
        (second as Function0<*>).invoke()
    }

    override fun onError() {
        (third as Function0<*>).invoke()
    }

    override fun onStart() {
        (first as Function0<*>).invoke()
    }

    override fun visit(node: Image6) {
        renderNode(node)
    }

    override fun visit(node: BlockQuote) {
        renderNode(node)
    }

    override fun visit(node: OrderedList) {
        renderNode(node)
    }

    override fun visit(node: Heading) {
        renderNode(node)
    }

    override fun visit(node: FencedCodeBlock) {
        renderNode(node)
    }

    override fun onFinish(event: PlaybackEvent) {
        (fourth as Function0<*>).invoke()
    }

    override fun visit(node: Emphasis) {
        renderNode(node)
    }

    override fun visit(node: Link) {
        renderNode(node)
    }

    override fun visit(node: IndentedCodeBlock) {
        renderNode(node)
    }

    override fun visit(node: StringValueNode) {
        renderNode(node)
    }

    override fun visit(node: HardLineBreak) {
        renderNode(node)
    }

}
