/*
 * Bundles thirty zero-argument factories into one function class: each companion field is an
 * instance whose index selects a branch of invoke, and every call to invoke runs that branch
 * again. Some branches build a new object per call (atomics, handlers, a started thread), others
 * return shared singletons or lazy values, and two keep a weakly referenced instance in
 * ReflectiveCache under a lock. Branches that need an application context return null when
 * ContextProvider has none. Every field passes an arity of zero to Lambda, matching Function0.
 */
package unnamed

import com.instabug.library.networkv2.NetworkManager
import android.os.Handler
import android.os.HandlerThread
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Lambda

/**
 * Deferred factories; [index] selects which value [invoke] produces.
 */
class ServiceLocator(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), Function0<Any?> {

    /**
     * Nothing is memoized here, so a caller that needs one shared object must keep the first
     * result itself.
     */
    override fun invoke(): Any? {
        // Explicit arms cover 0 through 28; the else arm answers index 29 and any other value with
        // a one-element array holding a ConfigParser, or null when no configurations are returned.
        return when (index) {
            // Returns null when there is no context; otherwise the preferences are looked up
            // through ConfigHolder3 under the given name.
            0 -> ContextProvider.getContext()?.let { ConfigHolder3.getPreferences(it, "instabug_bug_reporting") }
            1 -> LazyDispatchers.lazyValue.value
            2 -> ContextProvider.getContext()?.let { ConfigHolder3.getPreferences(it, "instabug_crash") }
            3 -> {
                val crashLazy = CrashLazyHolder.lazyInstance
                CrashFeaturesUpdater(0)
            }
            // A fresh flag starting at false is built on each call, so two callers never share it
            // unless they pass one result around.
            4 -> AtomicBoolean(false)
            5 -> SessionStorage.instance
            6 -> arrayOf(CoreServices.create())
            7 -> CrashLazyHolder.create()
            8 -> LazyDispatchers.current()
            9 -> CrashLazyHolder.lazyDelegate.value
            10 -> AtomicLong(0L)
            11 -> {
                val cacheProvider = SessionCacheProvider
                ConfigHolder3.create()
            }
            12 -> TraceMap(5)
            13 -> {
                val networkModule = NetworkModule
                NetworkManager()
            }
            14 -> {
                // A new Handler is created on each call around the looper of the shared thread
                // from HandlerThreadHolder.
                val handlerThread = HandlerThreadHolder.lazyThread.value
                val looper = handlerThread.looper
                Handler(looper)
            }
            15 -> {
                val registry = ServiceRegistry
                NetworkRetryManager
            }
            16 -> {
                val registry = ServiceRegistry
                PiiStripper
            }
            // Each call creates and starts another thread named PixelCopy, and it runs until the
            // caller quits it.
            17 -> HandlerThread("PixelCopy").apply { start() }
            18 -> {
                val registry = ServiceRegistry
                ContentController
            }
            // Holding the ReflectiveCache lock makes the lookup and the insert one step, so two
            // concurrent callers cannot both build and store an instance.
            19 -> synchronized(ReflectiveCache) {
                // Reuse a weakly cached instance keyed by its class name
                val key = NetworkManager::class.toString()
                val cached = ReflectiveCache.get(key)
                if (cached != null) {
                    cached as NetworkManager
                } else {
                    val manager = NetworkManager()
                    // Only a weak reference is kept: a later call returns this same manager while
                    // something else still holds it, and after it is collected the next call
                    // builds and stores a new one.
                    ReflectiveCache.references.put(key, WeakReference(manager))
                    manager
                }
            }
            20 -> {
                // onLimited is read before the lock is taken but is used only on a cache miss; a
                // cached limiter keeps the callback it was first built with.
                val onLimited = RateLimitCallbacks.onLimited
                synchronized(ReflectiveCache) {
                    val key = RateLimiter::class.toString()
                    val cached = ReflectiveCache.get(key)
                    if (cached != null) {
                        cached as RateLimiter
                    } else {
                        val settings = SettingsManager.getInstance()
                        val limiter = RateLimiter(settings, onLimited, null)
                        ReflectiveCache.references.put(key, WeakReference(limiter))
                        limiter
                    }
                }
            }
            21 -> ContextProvider.getContext()?.let { InstabugPreferences(it) }
            22 -> ServiceLocator2.getApmConfigProvider()
            23 -> ServiceLocator2.getApmLogger()
            24 -> {
                val executorLazy = ExecutorHolder.lazyExecutor
                SessionCacheFileDirectory(
                    SessionCacheProvider.getSessionCacheDirectory(),
                    1
                )
            }
            25 -> ExecutorSettings(ExecutorHolder.executor())
            26 -> {
                val holder = BugReportProviderHolder.shared
                val executorLazy = ExecutorHolder.lazyExecutor
                val crashInstance = CrashLazyHolder.instance()
                val current = LazyDispatchers.current()
                BugReportProviderHolder(crashInstance, current)
            }
            27 -> Executor3.orderedExecutor("ui-traces-ordered-executor")
            28 -> {
                val registry = ServiceRegistry
                OfflineSyncManager
            }
            else -> arrayOf(
                FileUtils2.getConfigurations()?.let { ConfigParser(it) }
            )
        }
    }

    /**
     * Each field fixes one index with arity 0, so adding a branch also needs a field carrying its
     * index.
     */
    companion object {
        @JvmField val bugReportingDirectory = ServiceLocator(0, 0)
        @JvmField val lazyValueProvider = ServiceLocator(0, 1)
        @JvmField val crashDirectory = ServiceLocator(0, 2)
        @JvmField val crashFeaturesUpdater = ServiceLocator(0, 3)
        @JvmField val atomicFlag = ServiceLocator(0, 4)
        @JvmField val sessionStorage = ServiceLocator(0, 5)
        @JvmField val coreServicesArray = ServiceLocator(0, 6)
        @JvmField val crashHolderInstance = ServiceLocator(0, 7)
        @JvmField val currentDispatcher = ServiceLocator(0, 8)
        @JvmField val delegateProvider = ServiceLocator(0, 9)
        @JvmField val atomicCounter = ServiceLocator(0, 10)
        @JvmField val defaultConfig = ServiceLocator(0, 11)
        @JvmField val objectPoolInstance = ServiceLocator(0, 12)
        @JvmField val networkManager = ServiceLocator(0, 13)
        @JvmField val handlerThreadHandler = ServiceLocator(0, 14)
        @JvmField val networkRetryManager = ServiceLocator(0, 15)
        @JvmField val piiStripper = ServiceLocator(0, 16)
        @JvmField val pixelCopyThread = ServiceLocator(0, 17)
        @JvmField val contentController = ServiceLocator(0, 18)
        @JvmField val cachedNetworkManager = ServiceLocator(0, 19)
        @JvmField val cachedLimitedHandler = ServiceLocator(0, 20)
        @JvmField val preferences = ServiceLocator(0, 21)
        @JvmField val apmConfigProvider = ServiceLocator(0, 22)
        @JvmField val apmLogger = ServiceLocator(0, 23)
        @JvmField val sessionCacheDirectory = ServiceLocator(0, 24)
        @JvmField val executorSettings = ServiceLocator(0, 25)
        @JvmField val bugReportProvider = ServiceLocator(0, 26)
        @JvmField val uiTracesExecutor = ServiceLocator(0, 27)
        @JvmField val offlineSyncManager = ServiceLocator(0, 28)
        @JvmField val configParsers = ServiceLocator(0, 29)
    }
}
