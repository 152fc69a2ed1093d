/*
 * Builds and caches the process-wide services for monitoring, storage and event dispatch, and
 * holds unrelated helpers for JSON format setup, coroutine start, logging and scope strings. Most
 * services are created on first request and stored in fields. Getters pick up their dependencies
 * by calling one another: the application context feeds the DbHelpers and the database manager,
 * the database manager feeds the handlers and dispatchers, and the config provider and a logger go
 * into most objects. Guarding is by a synchronized method, by double-checked locking on the class
 * monitor over a @Volatile field, or by a WeakReference that is rebuilt once its object is
 * collected. When a dependency is missing, the getter returns null and tries again on the next
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.instabug.bug.view.reporting.ReportingView
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Factory for creating usecase objects and obtaining managers.
 */
object ServiceLocator2 {

    @Volatile
    @JvmField
    var anrSessionHandler: AnrSessionHandler? = null

    @JvmField
    var primaryDbHelper: DbHelper? = null

    @JvmField
    var secondaryDbHelper: DbHelper? = null

    @Volatile
    @JvmField
    var cachedSettingsStore: SettingsStoreImpl? = null

    /**
     * Held weakly: getDbHandler builds a new handler once this one has been collected.
     */
    @Volatile
    @JvmField
    var dbHandlerReference: WeakReference<ApmDbHandler>? = null

    /**
     * Weak cache behind reportingManager. It is set to null when a dependency is missing, so the
     * next read tries again.
     */
    @Volatile
    @JvmField
    var sessionReportProvider: WeakReference<ReportingManager>? = null

    /**
     * Backing field of networkDispatcher. It stays null while settingsStore or the config provider
     * is unavailable.
     */
    @Volatile
    @JvmField
    var eventSnapshotProvider: EventDispatcher? = null

    @Volatile
    @JvmField
    var screenReference: WeakReference<*>? = null

    /**
     * Written only inside the class-monitor block of getAppStateDispatcher.
     */
    @Volatile
    @JvmField
    var uiEventProvider: StateDispatcher? = null

    @Volatile
    @JvmField
    var analyticsTracker: AnalyticsTracker? = null

    @Volatile
    @JvmField
    var callbackReference: WeakReference<*>? = null

    /**
     * These nine constants are all zero.
     */
    const val DEFAULT_MODE = 0
    const val DEFAULT_STATE = 0
    const val DEFAULT_FLAGS = 0
    const val DEFAULT_PRIORITY = 0
    const val DEFAULT_INDEX = 0
    const val DEFAULT_STATUS = 0
    const val DEFAULT_TYPE = 0
    const val DEFAULT_LEVEL = 0
    const val DEFAULT_OFFSET = 0

    /**
     * When set, getApplicationContext returns it ahead of ContextProvider.
     */
    @JvmField
    var application: Application? = null

    @JvmField
    var statusCache: StatusCache? = null

    @JvmField
    var apmConfigProvider: ApmConfigurationProvider? = null

    @JvmField
    var traceStore: TraceStore? = null

    @JvmField
    var configurationHolder: ConfigurationHolder? = null

    @JvmField
    var primaryEventQueue: EventQueue? = null

    @JvmField
    var crashHandler: CrashHandler? = null

    @JvmField
    var eventQueue: EventQueue? = null

    @JvmField
    var stateStore: StateStore? = null

    @JvmField
    var reportProcessor: ReportProcessor? = null

    /**
     * Maps pool name to its single-thread executor. It stays null until the first
     * getSingleThreadExecutor call stores a map. The key may be null.
     */
    @JvmField
    var executors: MutableMap<String?, ThreadPoolExecutor>? = null

    @JvmField
    var workScheduler: WorkScheduler? = null

    @JvmField
    var fragmentHandler: EventDispatcher? = null

    @JvmField
    var eventCoordinator: EventCoordinator? = null

    @JvmField
    var traceHandler: TraceHandler? = null

    @JvmField
    var secondaryEventQueue: EventQueue? = null

    @JvmField
    var sdkCoordinator: SdkCoordinator? = null

    @JvmField
    var screenCaptureRegistry: SharedComponent? = null

    /**
     * Weak cache rebuilt by getSessionMetaDataHandler after collection. Each rebuild hands out a
     * new, empty handler.
     */
    @JvmField
    var sessionMetaDataHandlerReference: WeakReference<SessionMetaDataCacheHandler>? = null

    @JvmField
    var contextReference: WeakReference<*>? = null

    /**
     * Weak cache of the registry built in getCaptureRegistry.
     */
    @JvmField
    var captureRegistryReference: WeakReference<CaptureRegistry>? = null

    @JvmField
    var listenerReference: WeakReference<*>? = null

    @JvmField
    var sessionDispatcher: EventDispatcher? = null

    @JvmField
    var uploadQueue: UploadQueue? = null

    /**
     * Weakly holds the DatabaseManager singleton that getDbManager obtained.
     */
    @JvmField
    var dbManagerReference: WeakReference<DatabaseManager>? = null

    @JvmField
    var cacheHolder: CacheHolder? = null

    @JvmField
    var repository: ApmRepository? = null

    @JvmField
    var networkManager: NetworkManager? = null

    @JvmField
    var timingStore: TimingStore? = null

    @JvmField
    var interactionTracker: InteractionTracker? = null

    /**
     * Shared by every StateDispatcher that createSpanDispatcher returns.
     */
    @Volatile
    @JvmField
    var spanCacheHandler: FragmentSpansCacheHandler? = null

    @Volatile
    @JvmField
    var spanEventsCacheHandler: FragmentSpansEventsCacheHandler? = null

    @Volatile
    @JvmField
    var fragmentSpanDispatcher: StateDispatcher? = null

    @Volatile
    @JvmField
    var fragmentEventDispatcher: EventDispatcher? = null

    /**
     * Created once by the first createFragmentEventDispatcher call and bound to that call's events
     * cache handler.
     */
    @Volatile
    @JvmField
    var eventSyncHandler: EventSyncHandler? = null

    /**
     * The two markers are separate instances, each labelled by its string.
     */
    @JvmField
    val NO_OWNER = LockMarker("NO_OWNER")

    @JvmField
    val ALREADY_LOCKED_BY_OWNER = LockMarker("ALREADY_LOCKED_BY_OWNER")

    /**
     * Holds 33 reserved event names, one of them ad_impression.
     */
    @JvmField
    val EVENT_NAMES = arrayOf(
        "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure",
        "app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel",
        "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update",
        "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss",
        "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start",
        "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter",
        "app_background", "firebase_campaign"
    )

    @JvmField
    val AD_IMPRESSION_EVENT_NAMES = arrayOf("ad_impression")

    /**
     * Also 33 entries, the same count as EVENT_NAMES, and the four app_store_* names sit at the
     * same positions (10th to 13th) in both arrays. "_cmp" appears twice, as the 16th and the 33rd
     * entry.
     */
    @JvmField
    val EVENT_NAME_ABBREVIATIONS = arrayOf(
        "_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui", "app_store_refund",
        "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
        "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e",
        "_ai", "_vs", "_ep", "_ab", "_cmp"
    )

    @JvmField
    val ECOMMERCE_EVENT_NAMES = arrayOf(
        "purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart",
        "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart",
        "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund",
        "set_checkout_option", "checkout_progress", "select_content", "view_search_results"
    )

    /**
     * Returns the discriminator of the first DiscriminatorAnnotation on the descriptor. Other
     * annotations are skipped. With no such annotation it falls back to the format-wide
     * classDiscriminator setting.
     */
    @JvmStatic
    fun findDiscriminator(json: JsonFormat, descriptor: SerialDescriptor): String {
        for (annotation in descriptor.annotations) {
            if (annotation is DiscriminatorAnnotation) {
                return annotation.discriminator
            }
        }
        return json.settings.classDiscriminator
    }

    @JvmStatic
    @Synchronized
    fun getSingleThreadExecutor(poolName: String?): ThreadPoolExecutor {
        // On the first call a new ConcurrentHashMap is created. It is stored in the field once the
        // new executor has been added.
        val map: MutableMap<String?, ThreadPoolExecutor> = if (executors == null) {
            ConcurrentHashMap()
        } else {
            executors!!
        }
        val executor: ThreadPoolExecutor? = map[poolName]
        return if (executor == null) {
            val executor2 = ThreadPoolExecutor(
                1,  // Initial pool size
                1,  // Max pool size
                30,  // Keep-alive time
                TimeUnit.MINUTES,  // TimeUnit
                LinkedBlockingQueue(),  // Task queue
                NamedThreadFactory(poolName)
            )
            map[poolName] = executor2
            executors = map
            executor2
        } else {
            executor
        }
    }

    /**
     * Rejects enum, primitive and polymorphic kinds with IllegalStateException, each with its own
     * message. Any other kind returns normally.
     */
    @JvmStatic
    fun checkKind(kind: DescriptorKind) {
        if (kind is EnumKind) {
            throw IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
        }
        if (kind is PrimitiveTypeKind) {
            throw IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
        }
        if (kind is PolymorphicTypeKind) {
            throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")
        }
    }

    /**
     * Builds the tag by prefixing "TRuntime." to the given tag. String.format runs only when DEBUG
     * is loggable for that tag, so no formatting work is done otherwise.
     */
    @JvmStatic
    fun logDebug(arg: Any?, tag: String, format: String) {
        if (Log.isLoggable("TRuntime.$tag", Log.DEBUG)) {
            Log.d("TRuntime.$tag", String.format(format, arg))
        }
    }

    /**
     * Same tag scheme as logDebug. The exception is passed to Log.e, so its stack trace is logged
     * with the message.
     */
    @JvmStatic
    fun logError(e: Exception?, tag: String, message: String?) {
        val fullTag = "TRuntime.$tag"
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, e)
        }
    }

    /**
     * ALWAYS_TRUE and ALWAYS_FALSE short-circuit without invoking the evaluator. Every other
     * element has its value passed to the ConditionEvaluator. The result is cast to Boolean, so a
     * non-Boolean result throws ClassCastException.
     */
    @JvmStatic
    fun evaluateCondition(
        type: ConditionElement,
        variables: Set<*>,
        serialName: String?,
        adapterContext: AdapterContext
    ): Boolean {
        val fn = ConditionEvaluator(variables, adapterContext, null, serialName)
        return when (type) {
            Conditions.ALWAYS_TRUE -> true
            Conditions.ALWAYS_FALSE -> false
            else -> fn.invoke(type.value) as Boolean
        }
    }

    /**
     * Lookup and insert happen under NamedInstance.lock, so concurrent callers with the same name
     * all receive the one instance stored in NamedInstance.instances.
     */
    @JvmStatic
    fun getNamedInstance(instanceName: String): NamedInstance {
        synchronized(NamedInstance.lock) {
            var instance = NamedInstance.instances[instanceName]
            if (instance == null) {
                instance = NamedInstance()
                NamedInstance.instances[instanceName] = instance
            }
            return instance
        }
    }

    /**
     * Splits on single spaces and lowercases each token with Locale.ROOT. If "openid" is absent,
     * it appends "openid" and returns the lowercased join. Example: "Email Profile" gives "email
     * profile openid", and "" gives "openid" after trim. If "openid" is present, the input is
     * returned as given, so "OpenID Email" stays "OpenID Email".
     */
    @JvmStatic
    fun normalizeScope(scope: String): String {
        val scopeList = scope.split(" ")
        val normalizedScopes = ArrayList<String>(scopeList.size)
        for (item in scopeList) {
            val lowercaseString = item.lowercase(Locale.ROOT)
            normalizedScopes.add(lowercaseString)
        }
        if (!normalizedScopes.contains("openid")) {
            val scopes = normalizedScopes + "openid"
            val newScope = scopes.joinToString(" ")
            return newScope.trim()
        }
        return scope
    }

    /**
     * Double-checked locking. The re-read inside the lock keeps two threads that both saw null
     * from creating two trackers.
     */
    @JvmStatic
    fun getAnalyticsTracker(): AnalyticsTracker {
        var currentAnalyticsTracker = analyticsTracker
        if (currentAnalyticsTracker == null) {
            synchronized(ServiceLocator2::class.java) {
                currentAnalyticsTracker = analyticsTracker
                if (currentAnalyticsTracker == null) {
                    currentAnalyticsTracker = AnalyticsTracker().also { analyticsTracker = it }
                }
            }
        }
        return currentAnalyticsTracker!!
    }

    /**
     * Order matters. An executor that is already a ListenableExecutor is returned as is, even if
     * it is also scheduled. A ScheduledExecutorService gets the scheduled wrapper. Any other
     * ExecutorService gets the plain decorator.
     */
    @JvmStatic
    fun wrapScheduledExecutor(executor: ExecutorService): ListenableExecutor {
        if (executor is ListenableExecutor) {
            return executor
        } else if (executor is ScheduledExecutorService) {
            return ScheduledListenableExecutor(executor)
        } else {
            return ListenableExecutorDecorator(executor)
        }
    }

    /**
     * Builds the recorder while holding the StackTraceRegistry class lock. The stack of the
     * calling thread is then recorded under the given key outside that lock.
     */
    @JvmStatic
    fun recordStackTrace(key: String?) {
        val recorder = synchronized(StackTraceRegistry::class.java) {
            StackTraceRecorder(24)
        }
        recorder.record(key, Thread.currentThread().stackTrace)
    }

    /**
     * Takes the stack trace on the caller's thread before handing off. The reporter's executor
     * thread therefore records where the timing came from, not its own stack.
     */
    @JvmStatic
    fun logTiming(t1: Long, t2: Long, tag: String?) {
        val timingReporter = TimingReporters.getInstance()
        val stackTrace = Thread.currentThread().stackTrace
        timingReporter.executor.execute(TimingReportTask(timingReporter, stackTrace, t1, t2, tag))
    }

    @JvmStatic
    @Synchronized
    fun getSecondaryDbHelper(): DbHelper? {
        if (secondaryDbHelper == null) {
            val context = getApplicationContext()
            if (context != null) {
                secondaryDbHelper = DbHelper(context, 1)
            }
        }
        return secondaryDbHelper
    }

    /**
     * Built only on API 34 and later. CaptureSettings must list capture types, the shared
     * component's target must not be DISABLED, and one listed type must be SCREENSHOT. The first
     * SCREENSHOT match creates the registry wrapping a ScreenCaptureCallback and stops the loop.
     * If any check fails, the field stays null and is checked again next call.
     */
    @JvmStatic
    fun getScreenCaptureRegistry(): SharedComponent? {
        if (screenCaptureRegistry == null) {
            if (Build.VERSION.SDK_INT >= 34) {
                val sConfig: CaptureSettings? = CaptureSettings.getInstance()
                if (sConfig!!.captureTypes != null) {
                    if (SharedComponent.getInstance().target as CaptureState != CaptureState.DISABLED) {
                        for (i in 0 until sConfig.captureTypes.length()) {
                            if (CaptureType.SCREENSHOT === sConfig.captureTypes.get(i) as CaptureType) {
                                val callback = ScreenCaptureCallback(CaptureSettings.getInstance())
                                val registry = SharedComponent()
                                registry.target = callback
                                screenCaptureRegistry = registry
                                break
                            }
                        }
                    }
                }
            }
        }
        return screenCaptureRegistry
    }

    /**
     * Wraps the given type names in a PossibleTypesTerm inside a new ConditionElement.
     */
    @JvmStatic
    fun createTypeFilter(vararg typenames: String): ConditionElement {
        return ConditionElement(PossibleTypesTerm(kotlin.collections.c.A0(typenames)))
    }

    /**
     * Created once, from the core storage and the value of the ConfigDefaults lazy source.
     */
    @JvmStatic
    @Synchronized
    fun getApmConfigProvider(): ApmConfigurationProvider {
        if (apmConfigProvider == null) {
            apmConfigProvider = ApmConfigurationProvider(CoreServices.getStorage(), ConfigDefaults.lazySource.value as ConfigSource?)
        }
        return apmConfigProvider!!
    }

    /**
     * Sends the message and throwable to DescriptorKind.reportError and also logs the message
     * through LogUtils. The tag is used only for the LogUtils call.
     */
    @JvmStatic
    fun logException(msg: String?, tag: String?, throwable: Throwable?) {
        DescriptorKind.reportError(msg, throwable)
        LogUtils.logError(tag, msg)
    }

    /**
     * Not synchronized. The queue, the new ReportProcessor and the coordinator all share
     * EventHandler.instance. The eventQueue field is reused if it is already set.
     */
    @JvmStatic
    fun getEventCoordinator(): EventCoordinator {
        if (eventCoordinator == null) {
            if (eventQueue == null) {
                eventQueue = EventQueue(EventHandler.instance)
            }
            val queue = eventQueue!!
            val handler = EventHandler.instance
            val processor = ReportProcessor(handler)
            eventCoordinator = EventCoordinator(queue, processor, handler)
        }
        return eventCoordinator!!
    }

    // Runs the block in place and completes the coroutine with its result unless it suspended.
    @JvmStatic
    fun startUndispatched(
        coroutine: ScopedJob,
        alwaysRethrow: Boolean,
        receiver: ScopedJob,
        block: suspend ScopedJob.() -> Any?
    ): Any? {
        var result: Any?
        try {
            // Runs the block on the current thread until it finishes or first suspends.
            // COROUTINE_SUSPENDED means the block will resume later through the coroutine.
            result = block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: DispatchException) {
            // Marks the coroutine failed with the dispatch exception's cause before rethrowing
            // that cause to the caller.
            val cause = e.cause
            coroutine.completeWithState(FailedState(cause, false))
            throw cause
        } catch (e: Throwable) {
            // Any other throwable is not rethrown here. It becomes the completion result and is
            // handled like a failed block.
            result = FailedState(e, false)
        }
        if (result !== COROUTINE_SUSPENDED) {
            val state = coroutine.tryCompleteWithState(result)
            // COMPLETING_WAITING means children are still running. The caller then gets
            // COROUTINE_SUSPENDED and completion happens later.
            if (state !== JobStates.COMPLETING_WAITING) {
                coroutine.onUndispatchedCompletion()
                if (state is FailedState) {
                    // With alwaysRethrow false, a TimeoutCancellationException raised by this
                    // coroutine's own timeout is not thrown. The block's own outcome is returned,
                    // or its own failure cause is thrown.
                    if (!alwaysRethrow) {
                        val cause = state.cause
                        if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                            if (result is FailedState) {
                                throw result.cause
                            }
                            return result
                        }
                    }
                    throw state.cause
                }
                return JobStates.unbox(state)
            }
        }
        return COROUTINE_SUSPENDED
    }

    /**
     * A new logger is built on every call. All of them read the same config provider.
     */
    @JvmStatic
    fun getApmLogger(): ApmLogger {
        return ApmLogger(ServiceLocator2.getApmConfigProvider())
    }

    /**
     * The config provider fills both of the first two constructor slots. The one syncDispatcher is
     * given to the LogPipe and to the coordinator, so both share it.
     */
    @JvmStatic
    @Synchronized
    fun getSdkCoordinator(): Coordinator {
        if (sdkCoordinator == null) {
            val syncDispatcher = SharedComponent(7)
            syncDispatcher.target = SharedAdapter(getApmLogger(), 13)
            val logger = getApmLogger()
            sdkCoordinator = SdkCoordinator(
                getApmConfigProvider(),
                getApmConfigProvider(),
                LogPipe(syncDispatcher, logger, 10),
                syncDispatcher,
                logger
            )
        }
        return sdkCoordinator!!
    }

    /**
     * If the weak cache is empty or collected, a new registry is built and the local strong
     * reference is returned. That keeps it from being collected before the caller holds it. After
     * that, the registry lives only as long as someone else references it.
     */
    @JvmStatic
    @Synchronized
    fun getCaptureRegistry(): CaptureRegistry? {
        if (captureRegistryReference == null || captureRegistryReference!!.get() == null) {
            val rqMonitor = RequestMonitor(13)
            val instance = CaptureRegistry()
            instance.collector = SharedCollector(23)
            instance.formatter = StatusCache(23)
            instance.filter = SharedFilter(23)
            instance.monitor = rqMonitor
            captureRegistryReference = WeakReference(instance)
            return instance
        }
        return captureRegistryReference!!.get()
    }

    /**
     * Follows the same weak-cache pattern as getCaptureRegistry.
     */
    @JvmStatic
    @Synchronized
    fun getSessionMetaDataHandler(): SessionMetaDataCacheHandler? {
        if (sessionMetaDataHandlerReference == null || sessionMetaDataHandlerReference!!.get() == null) {
            val handler = SessionMetaDataCacheHandler()
            sessionMetaDataHandlerReference = WeakReference(handler)
            return handler
        }
        return sessionMetaDataHandlerReference!!.get()
    }

    @JvmStatic
    @Synchronized
    fun getStateStore(): StateStore {
        if (stateStore == null) {
            stateStore = StateStore()
        }
        return stateStore!!
    }

    @JvmStatic
    @Synchronized
    fun getCacheHolder(): CacheHolder? {
        if (cacheHolder == null) {
            cacheHolder = CacheHolder(13)
        }
        return cacheHolder
    }

    /**
     * Returns the value of PreferencesHolder.lazyPreferences. Null means no preferences are
     * available.
     */
    @JvmStatic
    @Synchronized
    fun getSharedPreferences(): SharedPreferences? {
        return PreferencesHolder.lazyPreferences.value as SharedPreferences?
    }

    /**
     * Holds this object's monitor and then the ExecutorPool class lock while fetching the pool
     * named "sync-Executor".
     */
    @JvmStatic
    @Synchronized
    fun getSyncExecutor(): Executor? {
        val executor: Executor?
        synchronized(ExecutorPool::class.java) {
            executor = ExecutorPool.getExecutor("sync-Executor")
        }
        return executor
    }

    @JvmStatic
    @Synchronized
    fun getExecutor(poolName: String?): Executor? {
        return ExecutorPool.getExecutor(poolName)
    }

    @JvmStatic
    @Synchronized
    fun getUploadQueue(): UploadQueue? {
        if (uploadQueue == null) {
            uploadQueue = UploadQueue(14)
        }
        return uploadQueue
    }

    @JvmStatic
    @Synchronized
    fun getFragmentHandler(): EventDispatcher {
        if (fragmentHandler == null) {
            fragmentHandler = EventDispatcher(18)
        }
        return fragmentHandler!!
    }

    /**
     * Double-checked creation of the dispatcher on a named executor over the shared ExecutorPool
     * backend. Both return paths read the field.
     */
    @JvmStatic
    fun getAppStateDispatcher(): StateDispatcher? {
        if (uiEventProvider == null) {
            synchronized(ServiceLocator2::class.java) {
                if (uiEventProvider == null) {
                    val backpressure = NamedExecutor("app_state_dispatcher_executor", ExecutorPool.getInstance().backend)
                    uiEventProvider = StateDispatcher(backpressure)
                }
            }
            return uiEventProvider
        }
        return uiEventProvider
    }

    /**
     * The dispatcher is created and cached even when getDbManager returns null. In that case its
     * databaseManager stays null.
     */
    @JvmStatic
    @Synchronized
    fun getSessionDispatcher(): EventDispatcher {
        if (sessionDispatcher == null) {
            val dispatcher = EventDispatcher(21, false)
            val dbHandler = getDbManager()
            dispatcher.databaseManager = dbHandler
            dispatcher.logger = getApmLogger()
            dispatcher.uploadQueue = getUploadQueue()
            sessionDispatcher = dispatcher
        }
        return sessionDispatcher!!
    }

    @JvmStatic
    @Synchronized
    fun getPrimaryDbHelper(): DbHelper? {
        if (primaryDbHelper == null) {
            val context = getApplicationContext()
            if (context != null) {
                primaryDbHelper = DbHelper(context, 0)
            }
        }
        return primaryDbHelper
    }

    /**
     * Prefers the application field. Otherwise it asks ContextProvider, and it returns null only
     * when neither has a context.
     */
    @JvmStatic
    fun getApplicationContext(): Context? {
        synchronized(ServiceLocator2::class.java) {
            return if (application == null) {
                if (ContextProvider.hasContext()) {
                    ContextProvider.getContext()
                } else {
                    null
                }
            } else {
                application
            }
        }
    }

    /**
     * Each call returns a new NamedExecutor, and all of them run on the one ExecutorPool backend.
     */
    @JvmStatic
    fun createWebViewExecutor() = NamedExecutor(
        "WebViewExecutor",
        ExecutorPool.getInstance().backend
    )

    /**
     * Copies the default format's settings into a builder and lets builderAction change them.
     * Indent, pretty-print and discriminator mode are taken from the defaults, not from the
     * builder. The indent read before the action must be four spaces or IllegalArgumentException
     * is thrown.
     */
    @JvmStatic
    fun createConfiguredJson(builderAction: (JsonSettingsBuilder) -> Unit): JsonFormatImpl {
        val from = JsonFormat.defaultFormat
        val builder = JsonSettingsBuilder()
        val settings = from.settings
        builder.encodeDefaults = settings.encodeDefaults
        builder.allowStructuredMapKeys = settings.allowStructuredMapKeys
        builder.ignoreUnknownKeys = settings.ignoreUnknownKeys
        builder.isLenient = settings.isLenient
        val indent = settings.prettyPrintIndent
        builder.explicitNulls = settings.explicitNulls
        builder.classDiscriminator = settings.classDiscriminator
        val discriminatorMode = settings.classDiscriminatorMode
        val prettyPrint = settings.prettyPrint
        builder.serializersModule = from.serializersModule
        builderAction.invoke(builder)
        if (indent != "    ") {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
        val configuration = JsonSettings(
            builder.encodeDefaults,
            builder.ignoreUnknownKeys,
            builder.isLenient,
            builder.allowStructuredMapKeys,
            indent,
            builder.explicitNulls,
            builder.classDiscriminator,
            prettyPrint,
            discriminatorMode
        )
        val module = builder.serializersModule
        val json = JsonFormatImpl(configuration, module)
        // The empty module has no serializers to check, so validation is skipped.
        if (module == EmptySerializerModule.instance) {
            return json
        }
        // Validates the registered serializers against the class discriminator settings.
        val validator = ModuleValidator(0)
        validator.discriminator = configuration.classDiscriminator
        // Discriminator checks apply unless the mode is NONE.
        validator.usesDiscriminator = configuration.classDiscriminatorMode != DiscriminatorMode.NONE
        module.dumpTo(validator)
        return json
    }

    /**
     * The repository is built only when both DbHelpers exist, that is, once an application context
     * is available. Until then the field stays null and later calls try again.
     */
    @JvmStatic
    fun getRepository(): ApmRepository? {
        if (repository == null) {
            val context1 = getPrimaryDbHelper()
            val context2 = getSecondaryDbHelper()
            if (context1 != null && context2 != null) {
                repository = ApmRepository(
                    context1, context2, SharedCollector(24), getApmConfigProvider(),
                    getApmLogger(), RepositoryCallbacks()
                )
            }
        }
        return repository
    }

    /**
     * Double-checked rebuild of the weakly held handler. Inside the lock the new handler is
     * returned through a local strong reference. If there is no database manager, the reference is
     * set to null and the next call retries.
     */
    @JvmStatic
    fun getDbHandler(): ApmDbHandler? {
        if (dereference(dbHandlerReference) == null) {
            synchronized(ServiceLocator2::class.java) {
                if (dereference(dbHandlerReference) == null) {
                    val dbHandler = getDbManager()
                    val handler = if (dbHandler == null) null else ApmDbHandler(dbHandler, getApmLogger())
                    dbHandlerReference = if (handler == null) null else WeakReference(handler)
                    return handler
                }
            }
        }
        return dereference(dbHandlerReference) as ApmDbHandler?
    }

    @JvmStatic
    fun createDefaultClient(): DefaultClient {
        return DefaultClient(false)
    }

    /**
     * Returns null without touching the cache when there is no application context. If
     * DatabaseManager.getInstance throws, the error is logged through a new ApmLogger and null is
     * returned, so a later call tries again.
     */
    @JvmStatic
    @Synchronized
    fun getDbManager(): DatabaseManager? {
        if (dbManagerReference == null || dbManagerReference!!.get() == null) {
            if (getApplicationContext() == null) {
                return null
            }
            try {
                dbManagerReference = WeakReference(DatabaseManager.getInstance())
            } catch (e: Exception) {
                getApmLogger()
                    .logError("Error while getting database manager: " + e.message)
                return null
            }
        }
        return dbManagerReference!!.get()
    }

    /**
     * Fast path with no lock once the store exists. Otherwise it is built under the class monitor,
     * and only when both the config provider and shared preferences are present. The preferences
     * are wrapped in a SharedComponent used as the writer.
     */
    @JvmStatic
    val settingsStore: SettingsStore?
        get() {
            if (cachedSettingsStore != null) {
                return cachedSettingsStore
            }
            synchronized(ServiceLocator2::class.java) {
                if (cachedSettingsStore == null) {
                    val configProvider = getApmConfigProvider()
                    val prefsProvider = getSharedPreferences()
                    val writer = if (prefsProvider != null) SharedComponent(prefsProvider) else null
                    val storage = CoreServices.getStorage()
                    cachedSettingsStore = if (writer != null && configProvider != null) SettingsStoreImpl(
                        configProvider,
                        storage,
                        writer
                    ) else null
                }
            }
            return cachedSettingsStore
        }

    /**
     * Double-checked weak cache. A manager is built only when the db handler, the session
     * meta-data handler and settingsStore are all non-null. The new manager is returned directly
     * so it is not collected before the caller holds it.
     */
    @JvmStatic
    val reportingManager: ReportingManager?
        get() {
            if (sessionReportProvider == null || sessionReportProvider!!.get() == null) {
                synchronized(ServiceLocator2::class.java) {
                    if (sessionReportProvider == null || sessionReportProvider!!.get() == null) {
                        val dbHandler = getDbHandler()
                        val anrMetaSourse = getSessionMetaDataHandler()
                        val settingsProvider = settingsStore
                        val manager =
                            if (dbHandler != null && anrMetaSourse != null && settingsProvider != null)
                                ReportingManager(dbHandler, anrMetaSourse, settingsProvider, getApmLogger())
                            else null
                        sessionReportProvider = if (manager == null) null else WeakReference(manager)
                        return manager
                    }
                }
            }
            return dereference(sessionReportProvider) as ReportingManager?
        }

    /**
     * Built once under the class monitor from settingsStore and the config provider. Each of the
     * two BackpressureHandler slots gets its own instance, and a new WebView executor is used. It
     * stays null, and is retried, while either dependency is missing.
     */
    @JvmStatic
    val networkDispatcher: EventDispatcher?
        get() {
            if (eventSnapshotProvider == null) {
                synchronized(ServiceLocator2::class.java) {
                    if (eventSnapshotProvider == null) {
                        val settings = settingsStore
                        val config = getApmConfigProvider()
                        var netDispatcher: EventDispatcher? = null
                        if (settings != null && config != null) {
                            val backpressureHandler = BackpressureHandler(14)
                            netDispatcher = EventDispatcher(
                                settings,
                                config,
                                backpressureHandler,
                                BackpressureHandler(14),
                                createWebViewExecutor()
                            )
                        }
                        eventSnapshotProvider = netDispatcher
                    }
                }
            }
            return eventSnapshotProvider
        }

    /**
     * The first successful build is cached. A null result from createSpanDispatcher is not cached,
     * so the next call tries again.
     */
    @JvmStatic
    fun getFragmentSpanDispatcher(): StateDispatcher? {
        if (fragmentSpanDispatcher == null) {
            synchronized(ServiceLocator2::class.java) {
                if (fragmentSpanDispatcher == null) {
                    fragmentSpanDispatcher = createSpanDispatcher()
                }
            }
        }
        return fragmentSpanDispatcher
    }

    @JvmStatic
    fun getFragmentEventDispatcher(): EventDispatcher? {
        if (fragmentEventDispatcher == null) {
            synchronized(ServiceLocator2::class.java) {
                if (fragmentEventDispatcher == null) {
                    fragmentEventDispatcher = createFragmentEventDispatcher()
                }
            }
        }
        return fragmentEventDispatcher
    }

    /**
     * The context and flag of the first call are used. Later calls get the cached manager and
     * their arguments are ignored.
     */
    @JvmStatic
    @Synchronized
    fun getNetworkManager(context: Context?, shouldInitConnectivityLogs: Boolean): NetworkManager? {
        if (networkManager == null) {
            networkManager = NetworkManager(context, shouldInitConnectivityLogs)
        }
        return networkManager
    }

    /**
     * Not synchronized. The cache is created on first read and kept in statusCache.
     */
    @JvmStatic
    val sessionStatusCache: StatusSource?
        get() {
            if (statusCache == null) {
                statusCache = StatusCache(24)
            }
            return statusCache
        }

    /**
     * The processor is created once around the shared event coordinator, and every report goes
     * through it.
     */
    @JvmStatic
    fun submitReport(view: ReportingView?): ProcessedReport? {
        if (reportProcessor == null) {
            reportProcessor = ReportProcessor(getEventCoordinator())
        }
        return reportProcessor!!.process(view)
    }

    /**
     * Returns null both for a null reference and for a collected referent.
     */
    @JvmStatic
    fun dereference(reference: WeakReference<*>?): Any? {
        return reference?.get()
    }

    /**
     * Applies only when the base is a sealed serializer. It fails with IllegalStateException if
     * the actual class has a property named like the discriminator. Example: discriminator "type"
     * with a subclass property "type".
     */
    @JvmStatic
    fun checkDiscriminatorConflict(
        baseClass: TypeSerializer<*>,
        actualSerializer: TypeSerializer<*>,
        discriminator: String?
    ) {
        if (baseClass is SealedSerializer<*>
            && DescriptorNames.elementNames(actualSerializer.descriptor).contains(discriminator)
        ) {
            val baseName = baseClass.descriptor.serialName()
            val actualName = actualSerializer.descriptor.serialName()
            error(
                "Sealed class '" + actualName + "' cannot be serialized as base class '" + baseName +
                        "' because it has property name that conflicts with JSON class discriminator '" +
                        discriminator + "'. You can either change class discriminator in JsonConfiguration, " +
                        "rename property with @SerialName annotation or fall back to array polymorphism"
            )
        }
    }

    /**
     * The spans cache handler is created once, and only when a database manager exists. Without
     * it, or without a session meta-data handler, null is returned. Otherwise a new
     * StateDispatcher is returned on each call, wired to the shared span cache handlers, the
     * meta-data handler, the config provider and a logger.
     */
    @JvmStatic
    fun createSpanDispatcher(): StateDispatcher? {
        if (spanCacheHandler == null) {
            synchronized(ServiceLocator2::class.java) {
                if (spanCacheHandler == null) {
                    val dbHandler = getDbManager()
                    spanCacheHandler =
                        if (dbHandler == null) null else FragmentSpansCacheHandler(dbHandler, getApmLogger())
                }
            }
        }
        val metaDataHandler = getSessionMetaDataHandler()
        if (spanCacheHandler != null && metaDataHandler != null) {
            if (spanEventsCacheHandler == null) {
                synchronized(ServiceLocator2::class.java) {
                    if (spanEventsCacheHandler == null) {
                        spanEventsCacheHandler = FragmentSpansEventsCacheHandler()
                    }
                }
            }
            val configProvider = getApmConfigProvider()
            val apmLogger = getApmLogger()
            return StateDispatcher(0).apply {
                fragmentSpansCacheHandler = spanCacheHandler!!
                fragmentSpansEventsCacheHandler = spanEventsCacheHandler!!
                sessionMetaDataCacheHandler = metaDataHandler
                apmConfigurationProvider = configProvider
                this.apmLogger = apmLogger
            }
        }
        return null
    }

    /**
     * A new FragmentEventsCacheHandler is created on every call. The sync handler is created only
     * on the first call, with that call's cache handler. Later dispatchers therefore get a new
     * cache handler but share the sync handler bound to the first one.
     */
    @JvmStatic
    fun createFragmentEventDispatcher(): EventDispatcher {
        // 1. events cache handler
        val eventsCacheHandler = FragmentEventsCacheHandler(28)
        // 2. config provider
        val configProvider = getApmConfigProvider()
        // 3. sync dispatcher
        if (eventSyncHandler == null) {
            synchronized(ServiceLocator2::class.java) {
                if (eventSyncHandler == null) {
                    eventSyncHandler = EventSyncHandler(
                        eventsCacheHandler,
                        getSdkCoordinator()
                    )
                }
            }
        }
        // 4.execution handler
        val executorService = NamedExecutor("FragmentEventDispatcher", ExecutorPool.getInstance().backend)

        // Each returned dispatcher also gets its own NamedExecutor over the shared backend and its
        // own logger.
        val apmLogger = getApmLogger()
        return EventDispatcher(configProvider, eventSyncHandler!!, eventsCacheHandler, executorService, apmLogger)
    }
}
