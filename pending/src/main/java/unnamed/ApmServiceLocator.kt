package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

/**
 * Service locator that creates and holds core APM components:
 * - [ApmTraceManager]
 * - [SyncEngine]
 * - [CompositeActivityLifecycleCallbacks]
 * - [FrameCallbackManager]
 * It also builds the [ComposedFactory] that optionally contains a [WebViewTracker].
 *
 * ### Thread Safety
 * Each component is lazily initialized using the Double-Checked Locking (DCL) pattern,
 * synchronized on the [ServiceLocator] class. The `@Volatile` annotation ensures that
 * changes to these fields are visible to all threads.
 *
 * @see ServiceLocator For application-wide dependencies and configuration.
 */
internal object ApmServiceLocator {

    // Volatile variables ensure visibility of changes across threads during lazy initialization.
    @Volatile
    private var sessionTracker: ApmTraceManager? = null

    @Volatile
    private var eventListener: CompositeActivityLifecycleCallbacks? = null

    @Volatile
    private var apmController: SyncEngine? = null

    @Volatile
    private var mainThreadTracker: FrameCallbackManager? = null

    private var contextRef: WeakReference<Context>? = null
    /**
     * A weak reference, so the locator never keeps an activity alive. It reads as null once the
     * activity is collected.
     */
    var activityRef: WeakReference<Activity>? = null

    /**
     * Kotlin's lazy is synchronized by default, so the executor is fetched from ServiceLocator
     * once, on first use.
     */
    private val uiTracesExecutorLazy: Lazy<Executor> = lazy { ServiceLocator.getUiTracesExecutor() }

    // =========================================================================
    // FACTORY METHODS
    // These methods are responsible for the construction of the components.
    // =========================================================================

    fun createWebViewTracker(): ComposedFactory {
        // Nothing is cached here. Each call builds a new ComposedFactory and re-reads the support
        // level.
        val supportLevel = SpanReceiver.getInstance()
        val context = ServiceLocator.getContext()
        val webViewUsageTracker: WebViewTracker? =
            if (supportLevel.getSupportLevel(context) == 2) {
                val okThreeMixinLoader = OkThreeMixinLoader()
                val urlParamReplacer = UrlParamReplacer(29)
                val handlerMapping = HandlerMapping(29)
                WebViewTracker(okThreeMixinLoader, urlParamReplacer, handlerMapping)
            } else {
                null
            }
        val cstcProvider = CstcProvider(0)
        val factory2 = SerializeReplayTaskFactory(29)
        return ComposedFactory(webViewUsageTracker, cstcProvider, factory2)
    }

    private fun createApmController(): SyncEngine =
        SyncEngine(
            getEventListener(),
            DurationProviderFactory(26),
            BridgeFactory(24),
            HandlerMapping(25),
            ServiceLocator.getApmConfigurationProvider(),
            getUiTracesExecutor(),
            getSessionTracker(),
            ApmRegistry.getInstance(),
            Aggregator(24),
            SpanReceiver.getInstance(),
            ServiceLocator.getApmLogger(),
            Aggregator(25),
        )


    private fun createSessionTracker(): ApmTraceManager =
        ApmTraceManager(
            postAdErrorPublisher = DurationProviderFactory(28),
            deploymentUtil = LifecycleManager(28),
            logger = ServiceLocator.getApmLogger(),
            localeManager = DeviceInfo(
                appSystemServiceProvider = BridgeFactory(22),
                appPackageManagerProvider = Aggregator(27),
                contextProvider = HandlerMapping(29),
                uiModeOptionsProvider = ServiceLocator.getSessionHandler(),
            )
        )

    // =========================================================================
    // PUBLIC GETTERS / PROVIDERS WITH LAZY INITIALIZATION
    // =========================================================================

    /**
     * Returns a singleton instance of [CompositeActivityLifecycleCallbacks].
     */
    fun getEventListener(): CompositeActivityLifecycleCallbacks {
        if (eventListener == null) {
            synchronized(ServiceLocator::class.java) {
                if (eventListener == null) {
                    // Building into a local first means the volatile field is only ever seen unset
                    // or holding a complete instance.
                    val listener = CompositeActivityLifecycleCallbacks()
                    eventListener = listener
                }
            }
        }
        // The non-null assertion holds because these fields are private and only ever set to
        // non-null values.
        return eventListener!!
    }

    /**
     * Returns a singleton instance of [SyncEngine].
     */
    fun getApmController(): SyncEngine {
        if (apmController == null) {
            synchronized(ServiceLocator::class.java) {
                if (apmController == null) {
                    // This builds under the lock and calls getEventListener and getSessionTracker,
                    // which take the same monitor again. JVM monitors are reentrant, so the same
                    // thread does not block itself.
                    apmController = createApmController()
                }
            }
        }
        return apmController!!
    }

    /**
     * Returns a lazy-initialized [Executor] for handling UI-related traces.
     * The executor is delegated from the main [ServiceLocator].
     */
    fun getUiTracesExecutor(): Executor = uiTracesExecutorLazy.value

    /**
     * Returns a singleton instance of [ApmTraceManager].
     */
    fun getSessionTracker(): ApmTraceManager {
        if (sessionTracker == null) {
            synchronized(ServiceLocator::class.java) {
                if (sessionTracker == null) {
                    sessionTracker = createSessionTracker()
                }
            }
        }
        return sessionTracker!!
    }


    /**
     * Returns a singleton instance of [FrameCallbackManager], created with a main-thread
     * [Handler], the UI traces executor and the APM logger.
     */
    fun getMainThreadTracker(): FrameCallbackManager {
        // @Volatile ensures that changes are visible across threads.
        if (mainThreadTracker == null) {
            // Synchronize on the ServiceLocator class to ensure thread safety during initialization.
            synchronized(ServiceLocator::class.java) {
                // Re-check inside the synchronized block.
                if (mainThreadTracker == null) {
                    // The handler is bound to the main looper whichever thread first calls this
                    // getter.
                    val mainThreadHandler = Handler(Looper.getMainLooper())
                    val executor = getUiTracesExecutor()
                    val apmLogger = ServiceLocator.getApmLogger()

                    mainThreadTracker = FrameCallbackManager(mainThreadHandler, executor, apmLogger)
                }
            }
        }
        return mainThreadTracker!!
    }
}
